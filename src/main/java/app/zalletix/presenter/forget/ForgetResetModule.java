package app.zalletix.presenter.forget;

/** The phone and its new password twice, as MD5 values. */
public class ForgetResetModule {
    private String phone;
    private String password;
    private String passwordAgain;

    public ForgetResetModule(String phone, String password, String passwordAgain) {
        this.phone = phone;
        this.password = password;
        this.passwordAgain = passwordAgain;
    }
}
