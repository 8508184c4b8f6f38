package app.zalletix.common;

import app.zalletix.entity.resulte.LoginResult;

import com.google.gson.Gson;

/** Keeps the logged-in member in the cache and clears it on logout. */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void loginIn(LoginResult loginResult) {
        Constants.cacheToken(loginResult.getToken());
        Constants.cacheAccountPhone(loginResult.getCustomerInfo().getPhone());
        Constants.cacheInfo(new Gson().toJson(loginResult.getCustomerInfo()));
        Constants.cacheLoginStatus(true);
    }

    /** The cached member, or null when nobody is logged in. */
    public LoginResult.CustomerInfoBean getUserInfo() {
        return new Gson().fromJson(Constants.getInfo(), LoginResult.CustomerInfoBean.class);
    }

    /** Drops the session; the cached phone stays to prefill the login screen. */
    public void logout() {
        Constants.cacheToken("");
        Constants.cacheLoginStatus(false);
    }
}
