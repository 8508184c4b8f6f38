package app.zalletix.zpage.login;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import app.zalletix.AppTest;
import app.zalletix.MainActivity;
import app.zalletix.R;
import app.zalletix.common.Constants;
import app.zalletix.common.LoginManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    private LoginActivity typePhone(String phone) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_login_activity_phone)).setText(phone);
        return activity;
    }

    @Test
    public void smsCodeLoginOpensTheMainScreen() {
        LoginActivity activity = typePhone("13800000000");
        assertEquals("138 0000 0000", text(activity, R.id.et_login_activity_phone));
        click(activity, R.id.tv_sendsms);
        solvePuzzle();
        await(() -> text(activity, R.id.tv_sendsms).endsWith("s"));
        ((EditText) activity.findViewById(R.id.et_login_activity_msgCode)).setText(Server.lastCode("13800000000"));
        ((CheckBox) activity.findViewById(R.id.ck_login_activity_check)).setChecked(true);
        click(activity, R.id.bt_login_activity_login);
        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Constants.getLoginStatus());
        assertEquals("10001", LoginManager.getInstance().getUserInfo().getCustomerId());
    }
}
