package app.zalletix.presenter.login;

public interface ByPhoneView {
    /** Whether the phone belongs to a member. */
    void getByPhone(boolean isHave);
}
