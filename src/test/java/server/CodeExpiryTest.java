package server;

import android.widget.CheckBox;
import android.widget.EditText;

import app.zalletix.AppTest;
import app.zalletix.R;
import app.zalletix.zpage.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;

/** An expired SMS code is refused with the server's message on the login screen. */
public class CodeExpiryTest extends AppTest {

    @After
    public void restoreTtl() {
        Accounts.codeTtlMillis = 5 * 60 * 1000;
    }

    @Test
    public void anExpiredCodeIsRefused() {
        Accounts.codeTtlMillis = -1;
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_login_activity_phone)).setText("13800000000");
        click(activity, R.id.tv_sendsms);
        solvePuzzle();
        await(() -> Server.lastCode("13800000000") != null);
        ((EditText) activity.findViewById(R.id.et_login_activity_msgCode)).setText(Server.lastCode("13800000000"));
        ((CheckBox) activity.findViewById(R.id.ck_login_activity_check)).setChecked(true);
        click(activity, R.id.bt_login_activity_login);
        await(() -> "验证码已过期，请重新获取".equals(text(activity, R.id.tv_login_activity_errMsg)));
        assertFalse(activity.isFinishing());
    }
}
