/*
 * Shows a failure screen with the default title bar and sets its title text. It has no other
 * behaviour.
 */
package app.zalletix.zpage.me.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseActivity;

public class OpenMemberFailedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_open_member_failed, R.layout.title_default);
        ((TextView) findViewById(R.id.tv_title)).setText("开通失败");
    }
}
