/*
 * Binds the product detail screen's views into fields of a ProDetailsActivity and later clears
 * them. The constructor looks up each view in a source view by resource id, checks its type and
 * stores it in the matching target field. unbind sets each of those fields back to null and drops
 * the target. The two methods must stay in step, because a field bound in the constructor but not
 * cleared in unbind keeps its view after unbinding. Construction must come first, and unbind may
 * run only once per instance.
 */
package app.zalletix.zpage.prodetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.view.controls.prodetails.IdeaScrollView;
import app.zalletix.view.controls.prodetails.ProDetailsActiveView;
import app.zalletix.view.customeview.SubscriptView;
import app.zalletix.zpage.groupbuy.widget.GroupBuyLooperLayout;
import app.zalletix.zpage.prodetails.widget.ProBannerLayout;
import app.zalletix.zpage.prodetails.widget.ProBottomLayout;
import app.zalletix.zpage.prodetails.widget.ProCommentLayout;
import app.zalletix.zpage.prodetails.widget.ProInfoLayout;
import app.zalletix.zpage.prodetails.widget.ProPeopleBuyLayout;
import app.zalletix.zpage.prodetails.widget.SaleOutLayout;
import app.zalletix.zpage.prodetails.widget.TitleBar_Trans;
import app.zalletix.zpage.prodetails.widget.TitleBar_White;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Generic over T so that a binding for a subclass of ProDetailsActivity can reuse these lookups;
 * the target fields written here must be visible from this package for the assignments to compile.
 */
public class ProDetailsActivity_ViewBinding<T extends ProDetailsActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Annotated for the main thread because it reads the view hierarchy. The source layout must
   * already contain every id used below. findRequiredViewAsType throws IllegalStateException when
   * an id is missing or the view is not of the given class, and the quoted field text goes into
   * that message.
   */
  @UiThread
  public ProDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each assignment is independent, so adding a view takes one line here, with the field name in
    // the message text, plus a null assignment in unbind.
    target.titleBar_trans = Utils.findRequiredViewAsType(source, R.id.titlebar_trans, "field 'titleBar_trans'", TitleBar_Trans.class);
    target.titleBar_white = Utils.findRequiredViewAsType(source, R.id.titlebar_white, "field 'titleBar_white'", TitleBar_White.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.pro_banner, "field 'mBannerLayout'", ProBannerLayout.class);
    target.active_view =Utils.findRequiredViewAsType(source, R.id.active_view, "field 'active_view'", ProDetailsActiveView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.pro_comment_layout, "field 'mCommentLayout'", ProCommentLayout.class);
    target.mPeopleBuyLayout = Utils.findRequiredViewAsType(source, R.id.pro_people_layout, "field 'mPeopleBuyLayout'", ProPeopleBuyLayout.class);
    target.mGroupBuyLayout = Utils.findRequiredViewAsType(source, R.id.groupbuy_layout, "field 'mGroupBuyLayout'", GroupBuyLooperLayout.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.pro_info_layout, "field 'mInfoLayout'", ProInfoLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.pro_bottom_layout, "field 'mBottomLayout'", ProBottomLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.pro_webview, "field 'mWebView'", WebView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'mFlEmpty'", FrameLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    target.earnLayout = Utils.findRequiredViewAsType(source, R.id.earnLayout, "field 'earnLayout'", LinearLayout.class);
    target.earnMoney = Utils.findRequiredViewAsType(source, R.id.earnMoney, "field 'earnMoney'", TextView.class);
    target.fightTogetherTips = Utils.findRequiredViewAsType(source, R.id.fightTogetherTips, "field 'fightTogetherTips'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.commodityPicSub = Utils.findRequiredViewAsType(source, R.id.commodityPicSub, "field 'commodityPicSub'", SubscriptView.class);
    target.saleout = Utils.findRequiredViewAsType(source, R.id.saleout, "field 'saleout'", SaleOutLayout.class);
    target.llNetError = Utils.findRequiredViewAsType(source, R.id.llNetError, "field 'llNetError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    target.ll_c2m_contact = Utils.findRequiredViewAsType(source, R.id.ll_c2m_contact, "field 'll_c2m_contact'", LinearLayout.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);

    // These two are required like the rest, so a layout without the price-explain views fails at
    // binding time rather than on first use.
    target.llPriceExplain = Utils.findRequiredViewAsType(source, R.id.llPriceExplain, "field 'llPriceExplain'", LinearLayout.class);
    target.ivPriceExplain = Utils.findRequiredViewAsType(source, R.id.ivPriceExplain, "field 'ivPriceExplain'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing every field lets the views be released while the activity object lives on; code
    // that reads these fields after unbind sees null.
    target.titleBar_trans = null;
    target.titleBar_white = null;
    target.ideaScrollView = null;
    target.mBannerLayout = null;
    target.active_view = null;
    target.mCommentLayout = null;
    target.mPeopleBuyLayout = null;
    target.mGroupBuyLayout = null;
    target.mInfoLayout = null;
    target.mBottomLayout = null;
    target.mWebView = null;
    target.mFlEmpty = null;
    target.rl_root = null;
    target.headerParent = null;
    target.ll_goods = null;
    target.ll_details = null;
    target.earnLayout = null;
    target.earnMoney = null;
    target.fightTogetherTips = null;
    target.head = null;
    target.tip = null;
    target.commodityPicSub = null;
    target.saleout = null;
    target.llNetError = null;
    target.tvRefresh = null;
    target.ll_c2m_contact = null;
    target.tv_shopname = null;
    target.llPriceExplain = null;
    target.ivPriceExplain = null;
    // Done last, after the fields are cleared, so any later unbind call fails the check above.
    this.target = null;
  }
}
