/*
 * Keeps three tab fragments in one container. Each is made the first time its radio button is
 * checked, then only hidden and shown, so a tab keeps its state. The starting tab comes from the
 * intent's TAB extra, else from the static lastTabCurrent, and onNewIntent reselects it the same
 * way. initData starts three presenter requests. The Rong token answer chains a Rong user request;
 * the other answers store a value or cache the template id.
 */
package app.zalletix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import app.zalletix.common.Constants;
import app.zalletix.common.LoginManager;
import app.zalletix.common.base.RealBaseActivity;
import app.zalletix.model.javabean.ConfigVo;
import app.zalletix.model.javabean.LiveConfigBean;
import app.zalletix.model.javabean.RongUserVo;
import app.zalletix.zpage.main.MainPresenter;
import app.zalletix.zpage.main.contact.MainContact;
import app.zalletix.zpage.me.MeFragment;
import app.zalletix.zpage.store.fragment.StoreClassifyFragment;
import app.zalletix.zpage.store.fragment.StoreHomeFragment;

/**
 * The main screen: the tabs (0 home, 1 categories, 2 member centre), and the configs asked for
 * once a member is in.
 */
public class MainActivity extends RealBaseActivity implements MainContact.View {
    public static final String TAB = "tab";
    /** The tab shown last; the main screen opens on it again. */
    public static int lastTabCurrent = 0;
    /**
     * Radio button ids in tab order; a tab's position here is also its index into tabs and the
     * number newTab takes.
     */
    private static final int[] TAB_IDS = {R.id.rb_main_home, R.id.rb_main_classify, R.id.rb_main_me};

    /**
     * Fragments made so far, each null until its tab is first shown.
     */
    private final Fragment[] tabs = new Fragment[TAB_IDS.length];
    private MainPresenter mPresenter;
    private RadioGroup rgTabs;
    String rongToken;
    RongUserVo rongUser;
    LiveConfigBean liveConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title layout 0 means no title bar; this call binds views and runs initView, initData and
        // setEvent in turn.
        onCreate(savedInstanceState, R.layout.activity_main, 0);
    }

    @Override
    public void initView() {
        rgTabs = findViewById(R.id.rg_main_tabs);
        // Maps the checked id back to its index; an id not in TAB_IDS shows nothing.
        rgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        // The extra must be 0, 1 or 2, since it indexes TAB_IDS; checking the button fires the
        // listener above, which shows the tab.
        rgTabs.check(TAB_IDS[getIntent().getIntExtra(TAB, lastTabCurrent)]);
    }

    @Override
    public void initData() {
        mPresenter = new MainPresenter(this);
        // Listed so onDestroy detaches it and ends its calls.
        presenters.add(mPresenter);
        // The three requests run independently; their answers arrive at the on...Success methods
        // below.
        mPresenter.getGeneralConfig();
        mPresenter.getRongToken();
        mPresenter.getLiveConfig();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // RadioGroup does not fire the listener when the button is already checked, so reopening
        // on the current tab changes nothing.
        rgTabs.check(TAB_IDS[intent.getIntExtra(TAB, lastTabCurrent)]);
    }

    private void showTab(int index) {
        // Static, so it outlives this activity and later main screens open on it.
        lastTabCurrent = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every tab made so far, so only the chosen one stays visible.
        for (Fragment tab : tabs) {
            if (tab != null) {
                transaction.hide(tab);
            }
        }
        // The first showing adds the fragment to the container; later showings only show it.
        if (tabs[index] == null) {
            tabs[index] = newTab(index);
            transaction.add(R.id.fl_main_content, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        // commitNow applies the change at once instead of queueing it.
        transaction.commitNow();
    }

    private Fragment newTab(int index) {
        if (index == 0) {
            return new StoreHomeFragment();
        }
        if (index == 1) {
            return new StoreClassifyFragment();
        }
        // Any index other than 0 or 1 gives the member centre.
        return new MeFragment();
    }

    @Override
    public void onRongTokenSuccess(String token) {
        rongToken = token;
        // Reads the customer id from the cached member, so this needs a member to have logged in.
        mPresenter.getRongUserInfo(LoginManager.getInstance().getUserInfo().getCustomerId());
    }

    @Override
    public void onLiveConfigSuccess(LiveConfigBean liveConfig) {
        this.liveConfig = liveConfig;
    }

    @Override
    public void onRongUserInfoSuccess(RongUserVo rongUser) {
        this.rongUser = rongUser;
    }

    @Override
    public void onConfigSuccess(ConfigVo config) {
        // Written to shared preferences for later reads through Constants.
        Constants.cachePlatFormTemplatedId(config.getPlatFormTemplateId());
    }
}
