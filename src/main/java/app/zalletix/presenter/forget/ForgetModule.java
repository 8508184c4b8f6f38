package app.zalletix.presenter.forget;

/** The phone and the password-reset code sent to it. */
public class ForgetModule {
    private String phone;
    private String code;

    public ForgetModule(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
