package app.zalletix.common;

import android.content.Intent;

import app.zalletix.MainActivity;
import app.zalletix.common.base.RealBaseActivity;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.xiaonengchat.CustomerServiceChatUtils;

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

    /** Logs the member in and opens the main screen in place of the login screens. */
    public void enter(RealBaseActivity activity, LoginResult loginResult) {
        loginIn(loginResult);
        App.getContext().isNewUser = loginResult.isIsNewUser();
        CustomerServiceChatUtils.getInstance().utLogin(loginResult);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent, true);
    }

    /** The cached member, or null before anyone has logged in; logout keeps it. */
    public LoginResult.CustomerInfoBean getUserInfo() {
        return new Gson().fromJson(Constants.getInfo(), LoginResult.CustomerInfoBean.class);
    }

    /** Drops the session; the cached phone stays to prefill the login screen. */
    public void logout() {
        Constants.cacheToken("");
        Constants.cacheLoginStatus(false);
    }
}
