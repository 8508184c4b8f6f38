/*
 * Drives the login screen under Robolectric through its SMS-code, WeChat, agreement-link and
 * back-key paths. Each test checks the screen started next, the error text shown or the login
 * status left in Constants. Each test builds a fresh activity with typePhone. sendAndEnterCode and
 * nextScreen are static and package-visible, so other tests in the package can reuse the
 * code-sending flow and the next-screen check. The WeChat account set on UMShareAPI is static
 * state, so it is cleared after each test.
 */
package app.zalletix.zpage.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import app.zalletix.AppTest;
import app.zalletix.MainActivity;
import app.zalletix.R;
import app.zalletix.common.Constants;
import app.zalletix.common.LoginManager;
import app.zalletix.h5.WebPageActivity;
import app.zalletix.presenter.msgcode.GetMsgCodePresenter;

import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    @After
    public void uninstallWeChat() {
        // Runs after every test because weChatLogin puts an account on UMShareAPI, and a leftover
        // account would change what the WeChat button does in later tests.
        UMShareAPI.setWeChatAccount(null);
    }

    private LoginActivity typePhone(String phone) {
        // Builds a fresh, resumed activity on each call. An empty phone leaves the field blank for
        // tests that never use it.
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_login_activity_phone)).setText(phone);
        return activity;
    }

    /** Sends a code to the typed phone through the puzzle and enters it with the agreement ticked. */
    static void sendAndEnterCode(LoginActivity activity, String phone) {
        click(activity, R.id.tv_sendsms);
        solvePuzzle();
        // A code reaches Server only once the puzzle has been passed, so this polls until
        // Server.lastCode has one for this phone before the code is read and typed.
        await(() -> Server.lastCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_login_activity_msgCode)).setText(Server.lastCode(phone));
        ((CheckBox) activity.findViewById(R.id.ck_login_activity_check)).setChecked(true);
    }

    static String nextScreen(android.app.Activity activity) {
        // The shadow hands out each started intent once, so a second call returns the one after
        // it. The method returns null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void smsCodeLoginOpensTheMainScreen() {
        LoginActivity activity = typePhone("13800000000");
        // The field groups the eleven digits 3-4-4, so 13800000000 is shown as 138 0000 0000.
        assertEquals("138 0000 0000", text(activity, R.id.et_login_activity_phone));
        sendAndEnterCode(activity, "13800000000");
        // Waits until the send button's label ends in "s", as a running countdown does, before
        // login is pressed.
        await(() -> text(activity, R.id.tv_sendsms).endsWith("s"));
        click(activity, R.id.bt_login_activity_login);
        // Login finishes the activity asynchronously, so the started screen is read only after
        // isFinishing turns true.
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        assertTrue(Constants.getLoginStatus());
        assertEquals("10001", LoginManager.getInstance().getUserInfo().getCustomerId());
    }

    @Test
    public void getCodeNeedsElevenDigitsAndAnUnregisteredPhoneGoesToRegistration() {
        LoginActivity activity = typePhone("138000000");
        // With nine digits the get-code button stays disabled. Replacing them with eleven enables
        // it with no other action.
        assertFalse(activity.findViewById(R.id.tv_sendsms).isEnabled());
        ((EditText) activity.findViewById(R.id.et_login_activity_phone)).setText("13700000000");
        assertTrue(activity.findViewById(R.id.tv_sendsms).isEnabled());
        click(activity, R.id.tv_sendsms);
        // peek leaves the intent in place, so the get on the next line still returns it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13700000000", next.getStringExtra("phone"));
    }

    @Test
    public void loginChecksAreShownBeforeAnyRequest() {
        LoginActivity activity = typePhone("12345678901");
        ((EditText) activity.findViewById(R.id.et_login_activity_msgCode)).setText("123456");
        click(activity, R.id.bt_login_activity_login);
        // 12345678901 has eleven digits but fails the phone check. That message is asserted
        // straight after the click, with no await, so it is set before any request.
        assertEquals("手机号码不正确", text(activity, R.id.tv_login_activity_errMsg));
        ((EditText) activity.findViewById(R.id.et_login_activity_phone)).setText("13800000000");
        click(activity, R.id.bt_login_activity_login);
        // Once the phone is valid, the unticked agreement is the next thing refused. The phone
        // check is therefore made before the agreement check.
        assertEquals("请先同意用户隐私协议及用户协议", text(activity, R.id.tv_login_activity_errMsg));
    }

    @Test
    public void aWrongCodeShowsTheServerMessage() {
        LoginActivity activity = typePhone("13800000000");
        sendAndEnterCode(activity, "13800000000");
        // Picks a code that cannot match the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrong = Server.lastCode("13800000000").equals("000000") ? "111111" : "000000";
        ((EditText) activity.findViewById(R.id.et_login_activity_msgCode)).setText(wrong);
        click(activity, R.id.bt_login_activity_login);
        await(() -> "验证码错误".equals(text(activity, R.id.tv_login_activity_errMsg)));
        // A wrong code leaves the member on the login screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSendWithoutAPassedCheckAsksForThePuzzleAgain() {
        LoginActivity activity = typePhone("13800000000");
        // Calls the presenter directly with null where a puzzle result would go. The send is
        // refused with a toast asking for the security check.
        new GetMsgCodePresenter(activity).getMsgCode("13800000000", 2, null, activity);
        awaitToast("请先完成安全验证");
        solvePuzzle();
        solvePuzzle();
        // After the refusal, a code reaches Server for this phone only once the puzzle has been
        // passed.
        await(() -> Server.lastCode("13800000000") != null);
    }

    @Test
    public void weChatLogin() {
        LoginActivity activity = typePhone("");
        click(activity, R.id.tv_login_activity_weChat);
        // With no WeChat account set, the button only toasts that WeChat must be installed.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        Map<String, String> account = new HashMap<>();
        account.put("openid", "wx-openid-new");
        UMShareAPI.setWeChatAccount(account);
        click(activity, R.id.tv_login_activity_weChat);
        await(activity::isFinishing);
        assertEquals(LoginWXActivity.class.getName(), nextScreen(activity));
        // An openid of wx-openid-new leads to LoginWXActivity and leaves the member logged out.
        assertFalse(Constants.getLoginStatus());

        account.put("openid", "wx-openid-10001");
        // A fresh activity is built because the first one has finished. With openid
        // wx-openid-10001 the login goes straight to MainActivity.
        LoginActivity again = typePhone("");
        click(again, R.id.tv_login_activity_weChat);
        await(again::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreen(again));
        assertTrue(Constants.getLoginStatus());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity activity = typePhone("");
        click(activity, R.id.tv_login_activity_private);
        // The privacy link starts a page whose URL extra is Constants.USER_DETAIL_INTIMATE.
        assertEquals(Constants.USER_DETAIL_INTIMATE, shadowOf(activity).getNextStartedActivity().getStringExtra(WebPageActivity.URL));
        click(activity, R.id.tv_login_activity_member);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        // The member-agreement link opens WebPageActivity on a URL ending in h5/user_detail.
        assertTrue(page.getStringExtra(WebPageActivity.URL).endsWith("h5/user_detail"));
    }

    @Test
    public void backTwiceExits() {
        LoginActivity activity = typePhone("");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only toasts and keeps the screen open. A second press finishes it.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
