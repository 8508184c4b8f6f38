/*
 * Every screen registers with AppManager on create and unregisters on destroy. Subclasses call the
 * three-argument onCreate after super.onCreate and override the three hooks. The base also gives a
 * back-button hook, one loading dialog per screen, a toast and a fast-click guard.
 */
package app.zalletix.common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.zalletix.R;
import app.zalletix.common.AppManager;
import app.quanqiuwa.bussinessutils.utils.FastClickAvoider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.hotapk.fastandrutils.utils.FToastUtils;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a screen (the title bar, when given, over the content), binds its views, then calls
 * initView, initData and setEvent in that order. Presenters added to {@link #presenters} are
 * detached when the screen is destroyed.
 */
public class RealBaseActivity extends RxAppCompatActivity {
    /**
     * Each presenter here has detachView called in onDestroy, ending its calls.
     */
    protected List<BaseNPresenter> presenters = new ArrayList<>();
    /**
     * One per screen, so the 800 ms window is counted per activity.
     */
    protected FastClickAvoider fastClickAvoider = new FastClickAvoider();
    private Unbinder unbinder;
    /**
     * Made on the first showLoading and then reused.
     */
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so finishAllActivity reaches every live screen.
        AppManager.getAppManager().addActivity(this);
    }

    protected void onCreate(Bundle savedInstanceState, int layoutId, int titleLayoutId) {
        // A title layout of 0 means the content layout fills the screen alone.
        if (titleLayoutId == 0) {
            setContentView(layoutId);
        } else {
            // The title takes its own height, while the content gets height 0 with weight 1, so it
            // fills the space below. Content is inflated against root but not attached, then added
            // with these params.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = LayoutInflater.from(this);
            inflater.inflate(titleLayoutId, root, true);
            View content = inflater.inflate(layoutId, root, false);
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
        }
        // Optional: a layout with ibt_back gets it wired to close without animation.
        View back = findViewById(R.id.ibt_back);
        if (back != null) {
            back.setOnClickListener(v -> finishAnimation());
        }
        // Binds after the content is set so ButterKnife finds the views; the hooks run afterwards
        // so they can use bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        setEvent();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void setEvent() {
    }

    public void startActivity(Intent intent, boolean finishThis) {
        startActivity(intent);
        if (finishThis) {
            finish();
        }
    }

    public void finishAnimation() {
        finish();
        // Called right after finish with zero animations, so the close is instant.
        overridePendingTransition(0, 0);
    }

    public void showToast(String msg) {
        FToastUtils.init().show(msg);
    }

    public void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
        }
        // Skipped while finishing, as the window may be going away.
        if (!isFinishing()) {
            loading.show();
        }
    }

    public void hintLoading() {
        // Does nothing when no dialog was made or it is not showing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends every presenter's calls so their answers do not reach a destroyed screen.
        for (BaseNPresenter presenter : presenters) {
            presenter.detachView();
        }
        // The unbinder exists only if the three-argument onCreate ran.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        AppManager.getAppManager().removeActivity(this);
    }
}
