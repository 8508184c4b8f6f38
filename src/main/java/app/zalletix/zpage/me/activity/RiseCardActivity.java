/*
 * Shows the membership cards fetched from the server as pages of a view pager with a tab
 * indicator, one RiseCardFragment per card, titled with the card's name. The pager and indicator
 * are filled only after the card list arrives. A card code entered in a dialog is sent to the
 * server, and the wallet it returns is pushed to the card fragments. Back and activation are both
 * routed through OnClick.
 */
package app.zalletix.zpage.me.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BDialogObserver;
import app.zalletix.model.javabean.MemberWalletVo;
import app.zalletix.model.javabean.RiseCardVo;
import app.zalletix.remote.NetFactory;
import app.zalletix.zpage.balance.ReChargePresenter;
import app.zalletix.zpage.me.fragment.RiseCardFragment;
import app.zalletix.zpage.order.adapter.OrderFragmentAdapter;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** The membership cards, a page each. */
public class RiseCardActivity extends BaseActivity {
    @BindView(R.id.ibt_back)
    ImageButton ivBack;
    @BindView(R.id.magic_rise_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.vp_rise_details)
    ViewPager vp_rise_details;
    /**
     * Carries this screen's requests. It joins the activity's presenters in initData, before the
     * card list is requested.
     */
    private final BaseNPresenter presenter = new BaseNPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_rise_card, R.layout.title_default);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("开通会员");
        presenters.add(presenter);
        NetFactory.SERVICE_API.getRiseCards().subscribe(new BDialogObserver<List<RiseCardVo>>(presenter, this) {
            @Override
            public void onSuccess(List<RiseCardVo> cards) {
                // Titles and fragments are built in the same loop, so index i of each belongs to
                // the same card. Three cards give three titles and three pages.
                String[] titles = new String[cards.size()];
                List<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < cards.size(); i++) {
                    titles[i] = cards.get(i).name;
                    fragments.add(RiseCardFragment.newInstance(cards.get(i)));
                }
                vp_rise_details.setAdapter(new OrderFragmentAdapter(getSupportFragmentManager(), fragments, titles));
                ReChargePresenter.tabProxy(RiseCardActivity.this, magic_indicator, vp_rise_details).setTitleList(titles);
            }
        });
    }

    public void OnClick(View view) {
        // Back finishes with the animation. Any other view passed here opens the activation
        // dialog.
        if (view.getId() == R.id.ibt_back) {
            finishAnimation();
        } else {
            activate();
        }
    }

    /** Asks for a card code; the server turns it into the member's card. */
    public void activate() {
        EditText etCode = new EditText(this);
        etCode.setHint("请输入激活码");
        // Cancel just closes the dialog. The code is read only when Activate is tapped, so the
        // text in the field at that moment is what gets sent.
        new AlertDialog.Builder(this).setTitle("激活会员卡").setView(etCode).setNegativeButton("取消", null)
                .setPositiveButton("激活", (dialog, which) -> {
                    // Sends the code as a single-entry map under the key code. On success, a toast
                    // is shown and the returned wallet updates the pages.
                    NetFactory.SERVICE_API.activateRiseCard(Collections.singletonMap("code", etCode.getText().toString())).subscribe(new BDialogObserver<MemberWalletVo>(presenter, this) {
                        @Override
                        public void onSuccess(MemberWalletVo wallet) {
                            showToast("激活成功");
                            showWallet(wallet);
                        }
                    });
                }).show();
    }

    /** Shows the member's points and card on every card's page. */
    public void showWallet(MemberWalletVo wallet) {
        // Every fragment the support fragment manager holds is treated as a card page and given
        // the same wallet.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            ((RiseCardFragment) fragment).showWallet(wallet);
        }
    }
}
