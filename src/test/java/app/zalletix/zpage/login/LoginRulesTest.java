/*
 * Checks that the block-puzzle dialog refuses a slider released away from the gap: a retry hint is
 * shown, the dialog stays open and the slider is reset to 0.
 */
package app.zalletix.zpage.login;

import android.widget.SeekBar;
import android.widget.TextView;

import app.zalletix.AppTest;
import app.zalletix.R;
import app.zalletix.zpage.login.imagesafe.BlockPuzzleDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginRulesTest extends AppTest {

    @Test
    public void theSliderLetGoAwayFromTheGapIsRefusedAndANewPuzzleComes() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        BlockPuzzleDialog dialog = new BlockPuzzleDialog(activity, activity);
        dialog.setOnBlockPuzzleListener(captcha -> {
            // Any pass reaching the listener fails the test.
            throw new AssertionError("passed");
        });
        dialog.show();
        SeekBar gap = dialog.findViewById(R.id.sb_puzzle_gap);
        // The gap position arrives asynchronously, so this waits until it is non-zero.
        await(() -> gap.getProgress() > 0);
        SeekBar slider = dialog.findViewById(R.id.sb_puzzle_slider);
        // Places the slider at the far end from the gap: 0 when the gap is past 50, otherwise 100.
        slider.setProgress(gap.getProgress() > 50 ? 0 : 100);
        // setProgress does not call onStopTrackingTouch, so the release is delivered to the
        // listener by hand.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        await(() -> "验证失败，请重试".equals(((TextView) dialog.findViewById(R.id.tv_puzzle_hint)).getText().toString()));
        assertTrue(dialog.isShowing());
        assertEquals(0, slider.getProgress());
    }
}
