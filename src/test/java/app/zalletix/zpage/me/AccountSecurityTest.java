/*
 * Runs the forgotten-password, change-password and change-phone screens end to end against Server.
 * It checks their validation messages and that password changes log the member out. Each flow ends
 * by logging in with the new password or phone through loginAs, which proves the change was
 * stored. The helpers take either an Activity or a View as root, so the same calls work on whole
 * screens and on the step containers of AlterPhoneActivity. sendCode chains tapping the code
 * button, solving the puzzle and waiting until Server holds a code.
 */
package app.zalletix.zpage.me;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.zalletix.AppTest;
import app.zalletix.MainActivity;
import app.zalletix.common.App;
import app.zalletix.common.Constants;
import app.zalletix.common.LoginManager;
import app.zalletix.zpage.login.AccountPwdActivity;
import app.zalletix.zpage.login.ForgetPassWordActivity;
import app.zalletix.zpage.login.LoginActivity;
import app.zalletix.zpage.me.activity.AlterPhoneActivity;
import app.zalletix.zpage.me.activity.SettingLoginPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Server;

import static app.zalletix.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountSecurityTest extends AppTest {
    private static final String PHONE = "13800000000";

    private static View find(Object root, int id) {
        // A root that is neither an Activity nor a View fails the cast with ClassCastException.
        return root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
    }

    private static void type(Object root, int id, String text) {
        ((EditText) find(root, id)).setText(text);
    }

    /** Runs the looper first, so that ButterKnife's debouncer lets the click through. */
    private static void tap(Object root, int id) {
        await(() -> true);
        // performClick returns false when no click listener handled the click, so an unwired view
        // fails the test here.
        assertTrue(find(root, id).performClick());
    }

    private static void sendCode(Object root, int id, String phone) {
        tap(root, id);
        solvePuzzle();
        await(() -> Server.lastCode(phone) != null);
    }

    private static void assertStarted(Activity activity, Class<?> next) {
        // Consumes the next started intent, so two checks in a row compare successive screens.
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordResetsItAndLogsOut() throws Exception {
        loginAs(PHONE, "abc123");
        ForgetPassWordActivity a = Robolectric.setupActivity(ForgetPassWordActivity.class);
        // With PHONE logged in, the screen shows it masked as first three digits, four stars and
        // last four digits: 138****0000.
        assertEquals("138****0000", text(a, et_phone));
        sendCode(a, tv_forget_pwd_activity_getMsgCode, PHONE);
        // "0" cannot match the sent code, so the server's error appears before the real code is
        // typed.
        type(a, et_forget_pwd_activity_msgCode, "0");
        tap(a, bt_forget_pwd_activity_next);
        await(() -> "验证码错误".equals(text(a, tv_forget_pwd_activity_errMsg)));
        type(a, et_forget_pwd_activity_msgCode, Server.lastCode(PHONE));
        tap(a, bt_forget_pwd_activity_next);
        // The new-password form is shown only after the code has been accepted.
        await(find(a, ll_forget_pwd_activity_modify)::isShown);
        type(a, et_forget_pwd_activity_pwd, "newpass1");
        type(a, et_forget_pwd_activity_again, "newpass2");
        tap(a, bt_forget_pwd_activity_commit);
        // Asserted straight after the tap, with no await, so the mismatch is caught on the screen
        // before any request.
        assertEquals("两次输入的密码不一致", text(a, tv_forget_pwd_activity_errPwd));
        type(a, et_forget_pwd_activity_again, "newpass1");
        tap(a, bt_forget_pwd_activity_commit);
        await(a::isFinishing);
        assertStarted(a, LoginActivity.class);
        // Resetting the password logs the member out and returns to LoginActivity.
        assertFalse(Constants.getLoginStatus());
        loginAs(PHONE, "newpass1");
    }

    @Test
    public void forgottenPasswordRefusesUnknownPhoneAndOpensFromPasswordLogin() {
        // Caches a phone that Server has no account for. The screen then reports the unknown user
        // without any puzzle being solved.
        Constants.cacheInfo("{\"phone\":\"13700000000\"}");
        ForgetPassWordActivity a = Robolectric.setupActivity(ForgetPassWordActivity.class);
        tap(a, tv_forget_pwd_activity_getMsgCode);
        await(() -> "用户不存在请注册".equals(text(a, tv_error)));
        AccountPwdActivity pwdLogin = Robolectric.setupActivity(AccountPwdActivity.class);
        tap(pwdLogin, tv_account_pwd_forget);
        // The forgot-password link on the password login screen opens the same
        // ForgetPassWordActivity.
        assertStarted(pwdLogin, ForgetPassWordActivity.class);
    }

    @Test
    public void changeOfLoginPasswordChecksOldAndNewPasswordsThenLogsOut() throws Exception {
        loginAs(PHONE, "abc123");
        App.getContext().cityName = "杭州";
        // Sets a city and a tab so the logout at the end can be seen resetting them to null and 0.
        MainActivity.lastTabCurrent = 2;
        SettingLoginPasswordActivity a = Robolectric.setupActivity(SettingLoginPasswordActivity.class);
        type(a, et_setting_login_password_former_paw, "wrong1");
        tap(a, btn_setting_login_password_next);
        // A wrong old password is refused with a toast, and the form for the new password stays
        // hidden.
        awaitToast("原密码错误");
        type(a, et_setting_login_password_former_paw, "abc123");
        tap(a, btn_setting_login_password_next);
        await(find(a, ll_setting_login_password_affirm)::isShown);
        tap(a, tv_add);
        // tv_add starts a screen with isSettingLogin set to 1.
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("isSettingLogin", 0));
        EditText pwd = a.findViewById(et_setting_login_password);
        tap(a, iv_setting_login_password_new);
        // Each tap on the eye icon switches the field's input type: 144 after the first tap, back
        // to 129 after the second.
        assertEquals(144, pwd.getInputType());
        tap(a, iv_setting_login_password_new);
        assertEquals(129, pwd.getInputType());
        pwd.setText("abc12");
        type(a, et_setting_login_password_que_ren, "abc12");
        tap(a, btn_setting_login_password_affirm);
        // abc12 has five characters and is refused even though both fields match.
        assertEquals("密码必须必须大于6位数", text(a, tv_setting_login_password_errPwd));
        pwd.setText("newpass1");
        tap(a, btn_setting_login_password_affirm);
        // An eight-character password gets past the length rule and meets the mismatch check
        // instead.
        assertEquals("两次输入的密码不一致", text(a, tv_setting_login_password_errPwd));
        type(a, et_setting_login_password_que_ren, "newpass1");
        tap(a, btn_setting_login_password_affirm);
        await(a::isFinishing);
        assertStarted(a, LoginActivity.class);
        assertFalse(Constants.getLoginStatus());
        // The logout after the change also clears the stored city and resets the static tab.
        assertNull(App.getContext().cityName);
        assertEquals(0, MainActivity.lastTabCurrent);
        loginAs(PHONE, "newpass1");
    }

    @Test
    public void changeOfPhoneMovesTheAccountToTheNewPhone() throws Exception {
        loginAs(PHONE, "abc123");
        // Cached before the screen opens, because the service toast includes this template id.
        Constants.cachePlatFormTemplatedId("kf_template_1");
        AlterPhoneActivity a = Robolectric.setupActivity(AlterPhoneActivity.class);
        View s1 = find(a, step1), s2 = find(a, step2);
        tap(a, tvService);
        awaitToast("在线客服 kf_template_1：10001_2_1.0.9_Android_Zalletix_13800000000_1");
        // Step one verifies the current phone with a code sent to it.
        sendCode(s1, tv_alter_getCode, PHONE);
        type(s1, et_alter_code, Server.lastCode(PHONE));
        tap(s1, bt_alter_next);
        await(s2::isShown);
        assertTrue(text(a, top).startsWith("第2步"));
        type(s2, et_alter_phone, "13900000000");
        type(s2, et_alter_code, "0");
        tap(s2, bt_alter_next);
        // A phone that already has an account is refused with a toast. Here the typed code is only
        // "0".
        awaitToast("该手机号已注册");
        type(s2, et_alter_phone, "13700000000");
        sendCode(s2, tv_alter_getCode, "13700000000");
        type(s2, et_alter_code, Server.lastCode("13700000000"));
        tap(s2, bt_alter_next);
        await(find(a, llFinish)::isShown);
        assertEquals("修改成功", text(a, tv_title));
        // After step two the logged-in member's phone is the new one, and the old password works
        // with it.
        assertEquals("13700000000", LoginManager.getInstance().getUserInfo().getPhone());
        loginAs("13700000000", "abc123");
        tap(a, bt_alter_back_me);
        // The back-to-me button reopens MainActivity on tab 2.
        assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra(MainActivity.TAB, 0));
    }
}
