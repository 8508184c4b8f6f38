/*
 * Covers registering, password login and binding a WeChat visitor. Each account screen is started
 * with a phone extra. register asks for an SMS code, passes the slider puzzle, reads the code the
 * local Server last issued for that phone, ticks the agreement and goes on. A successful login
 * finishes the screen, starts MainActivity and caches the user's phone in LoginManager.
 */
package app.zalletix.zpage.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import app.zalletix.AppTest;
import app.zalletix.MainActivity;
import app.zalletix.R;
import app.zalletix.common.Constants;
import app.zalletix.common.LoginManager;
import app.zalletix.presenter.login.LoginAccountWXModule;
import app.zalletix.presenter.login.LoginAuthCodePresenter;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountScreensTest extends AppTest {

    private static <T extends Activity> T start(Class<T> screen, String phone) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("phone", phone)).setup().get();
    }

    private static void register(RegisterActivity activity, String phone) {
        click(activity, R.id.tv_register_activity_getMsgCode);
        solvePuzzle();
        // The code only exists once the puzzle is passed and the server has answered, so it is
        // awaited before it is typed in.
        await(() -> Server.lastCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_register_activity_msgCode)).setText(Server.lastCode(phone));
        ((CheckBox) activity.findViewById(R.id.ck_login_activity_check)).setChecked(true);
        click(activity, R.id.bt_register_activity_next);
    }

    private static void assertLoggedIn(Activity activity, String phone) {
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Constants.getLoginStatus());
        assertEquals(phone, LoginManager.getInstance().getUserInfo().getPhone());
    }

    @Test
    public void registerANewPhoneLogsIn() {
        RegisterActivity activity = start(RegisterActivity.class, "13700000000");
        // The phone extra is shown in groups of 3, 4 and 4 digits.
        assertEquals("137 0000 0000", text(activity, R.id.et_register_activity_phone));
        register(activity, "13700000000");
        assertLoggedIn(activity, "13700000000");
    }

    @Test
    public void registerARegisteredPhoneShowsTheServerError() {
        RegisterActivity activity = start(RegisterActivity.class, "13800000000");
        register(activity, "13800000000");
        await(() -> "该手机号已注册，请直接登录".equals(text(activity, R.id.tv_register_activity_errMsg)));
        // An already registered phone shows the server's message under the form and leaves the
        // member logged out.
        assertFalse(Constants.getLoginStatus());
    }

    @Test
    public void passwordLogin() {
        AccountPwdActivity activity = start(AccountPwdActivity.class, "13800000000");
        ((EditText) activity.findViewById(R.id.et_account_pwd_password)).setText("wrong");
        click(activity, R.id.bt_account_pwd_login);
        // A wrong password shows the server error in the form and leaves the screen open, so the
        // second attempt on the same screen must log in.
        await(() -> "账号或密码错误".equals(text(activity, R.id.tv_account_pwd_errMsg)));
        ((EditText) activity.findViewById(R.id.et_account_pwd_password)).setText("abc123");
        click(activity, R.id.bt_account_pwd_login);
        assertLoggedIn(activity, "13800000000");
    }

    @Test
    public void aWeChatVisitorBindsAPhoneAndIsAMember() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        LoginAccountWXModule weChat = new LoginAccountWXModule();
        weChat.setOpenId("wx-openid-new");
        // A WeChat login with an unknown openid finishes the login screen without logging in; the
        // bind screen is then started directly.
        new LoginAuthCodePresenter(login, login).loginWXAuthCode(weChat);
        await(login::isFinishing);
        LoginWXActivity activity = start(LoginWXActivity.class, "13700000000");
        assertEquals("绑定手机号", text(activity, R.id.tv_title));
        register(activity, "13700000000");
        assertLoggedIn(activity, "13700000000");
        LoginManager.getInstance().logout();
        // After a logout, the same openid must log straight back in as the phone it was bound to.
        new LoginAuthCodePresenter(login, login).loginWXAuthCode(weChat);
        await(() -> "13700000000".equals(LoginManager.getInstance().getUserInfo().getPhone()) && Constants.getLoginStatus());
    }
}
