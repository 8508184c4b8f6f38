/*
 * Two seek bars carry the puzzle. gap is disabled and only shows the server's target position;
 * slider is the one the user drags. show loads a puzzle, and letting go of the slider sends its
 * position for checking. A failed check shows the server message and loads a fresh puzzle with the
 * slider back at 0. The current puzzle is held between load and check, and all requests are tied
 * to one presenter that is detached on dismiss.
 */
package app.zalletix.zpage.login.imagesafe;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BDialogObserver;
import app.zalletix.model.javabean.SMSBody;
import app.zalletix.remote.NetFactory;
import app.quanqiuwa.bussinessutils.base.BaseDialog;

/**
 * The slider check before a code is sent: the server places the gap, the user drags the slider to
 * it, and the server checks where it was let go. A passed check goes to the listener; a failed one
 * gets a new puzzle.
 */
public class BlockPuzzleDialog extends BaseDialog {
    private final Activity activity;
    private final BaseNPresenter presenter = new BaseNPresenter();
    private final SeekBar slider;
    private final SeekBar gap;
    private final TextView tvHint;
    /**
     * Null until the first puzzle arrives, and check does nothing before then.
     */
    private SMSBody.CaptchaBean puzzle;
    private OnBlockPuzzleListener listener;

    public BlockPuzzleDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        contentView(R.layout.dialog_block_puzzle);
        layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        slider = findViewById(R.id.sb_puzzle_slider);
        gap = findViewById(R.id.sb_puzzle_gap);
        tvHint = findViewById(R.id.tv_puzzle_hint);
        // Disabled so the user cannot move the target marker.
        gap.setEnabled(false);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the release triggers a check, not each progress step, so one drag makes one
                // request.
                check(seekBar.getProgress());
            }
        });
        // Any dismissal detaches the presenter, including the one after a passed check.
        setOnDismissListener(dialog -> presenter.detachView());
    }

    public void setOnBlockPuzzleListener(OnBlockPuzzleListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // The dialog is shown before the request, so it is visible while the puzzle loads.
        loadPuzzle();
    }

    private void loadPuzzle() {
        // Resets the handle so every new puzzle starts from the left.
        slider.setProgress(0);
        NetFactory.SERVICE_API.getCaptcha().subscribe(new BDialogObserver<SMSBody.CaptchaBean>(presenter, activity) {
            @Override
            public void onSuccess(SMSBody.CaptchaBean captcha) {
                // Kept for check, which sends it back with the user's position.
                puzzle = captcha;
                gap.setProgress(captcha.getTargetX());
            }
        });
    }

    private void check(int pointX) {
        if (puzzle == null) {
            return;
        }
        // The bean from the server goes back with the released position set; a release at 137
        // sends pointX 137.
        puzzle.setPointX(pointX);
        NetFactory.SERVICE_API.checkCaptcha(puzzle).subscribe(new BDialogObserver<SMSBody.CaptchaBean>(presenter, activity) {
            @Override
            public void onSuccess(SMSBody.CaptchaBean captcha) {
                // Dismisses first, then hands the listener the server's checked captcha, not the
                // local puzzle.
                dismiss();
                if (listener != null) {
                    listener.onResult(captcha);
                }
            }

            @Override
            protected boolean onFail(String errorCode, String errorMsg) {
                // The server's reason is shown and a new puzzle is loaded, so the user retries
                // without reopening the dialog.
                tvHint.setText(errorMsg);
                loadPuzzle();
                return true;
            }
        });
    }

    public interface OnBlockPuzzleListener {
        void onResult(SMSBody.CaptchaBean captchaBean);
    }
}
