/*
 * Holds the WeChat profile values that LoginAuthCodePresenter.loginWXAuthCode posts to login/wx.
 * Gson writes its private fields into the JSON body, so it needs only setters, and Gson's default
 * leaves out any field never set.
 */
package app.zalletix.presenter.login;

/** The WeChat account values a WeChat login sends. */
public class LoginAccountWXModule {
    private String openId;
    private String unionId;
    private String avatar;
    private String gender;
    private String nickName;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
