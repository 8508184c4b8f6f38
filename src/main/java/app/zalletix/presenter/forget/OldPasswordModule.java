package app.zalletix.presenter.forget;

/** The phone and its present password as an MD5 value. */
public class OldPasswordModule {
    private String phone;
    private String password;

    public OldPasswordModule(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
