package app.zalletix.presenter.login;

/** A phone and the SMS code sent to it. */
public class LoginAuthCodeModule {
    private String phone;
    private String code;

    public LoginAuthCodeModule(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
