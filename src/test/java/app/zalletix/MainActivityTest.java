/*
 * Checks the main screen after a cached login. It expects the startup configuration calls to store
 * the template id and the self-pick flag in the "config" preferences. It also expects the TAB
 * extra to select the member centre and the chosen tab to be kept in a static field.
 */
package app.zalletix;

import android.content.Intent;
import android.widget.RadioButton;

import app.zalletix.common.App;
import app.zalletix.common.Constants;
import app.zalletix.zpage.me.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void startAsksForTheConfigsAndKeepsThem() throws Exception {
        loginAs("13800000000", "abc123");
        Robolectric.setupActivity(MainActivity.class);
        await(() -> "kf_template_1".equals(Constants.getPlatFormTemplatedId()));
        assertTrue(App.getContext().getSharedPreferences("config", 0).getBoolean("isSelfPickOrderCancelDays", false));
    }

    @Test
    public void theMemberCentreIsTabTwoAndTheLastTabIsKept() throws Exception {
        loginAs("13800000000", "abc123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.TAB, 2)).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_content) instanceof MeFragment);
        assertEquals(2, MainActivity.lastTabCurrent);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_main_me)).isChecked());
        // A second MainActivity started without the TAB extra still shows the member tab checked,
        // because lastTabCurrent is static and keeps 2 from the first launch.
        assertTrue(Robolectric.setupActivity(MainActivity.class).<RadioButton>findViewById(R.id.rb_main_me).isChecked());
    }
}
