/*
 * Binds the recharge screen's seven views into the activity's fields and sends clicks on back,
 * instructions and pay to its OnClick, which tells them apart by view id. The three clickable
 * views are kept here so unbind can remove their listeners. unbind clears the fields and listeners
 * in one pass and then drops target, so a second call throws IllegalStateException.
 */
package app.zalletix.zpage.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.view.customeview.PayMethodView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReChargeActivity_ViewBinding<T extends ReChargeActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View reChargeInstructionsView;

  private View reChargePayView;

  /**
   * Each lookup throws through butterknife Utils when an id is missing from source or its view has
   * another type, so the layout must contain all seven ids.
   */
  @UiThread
  public ReChargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibt_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.ibt_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Debouncing drops a tap that arrives while an earlier one is still being dispatched, so a
    // quick double tap on pay reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.reChargeViewPager = Utils.findRequiredViewAsType(source, R.id.reChargeViewPager, "field 'reChargeViewPager'", ViewPager.class);
    target.reChargeTab = Utils.findRequiredViewAsType(source, R.id.reChargeTab, "field 'reChargeTab'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.reChargeInstructions, "field 'reChargeInstructions' and method 'OnClick'");
    target.reChargeInstructions = Utils.castView(view, R.id.reChargeInstructions, "field 'reChargeInstructions'", LinearLayout.class);
    reChargeInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.payMethodView = Utils.findRequiredViewAsType(source, R.id.payMethodView, "field 'payMethodView'", PayMethodView.class);
    view = Utils.findRequiredView(source, R.id.reChargePay, "field 'reChargePay' and method 'OnClick'");
    target.reChargePay = Utils.castView(view, R.id.reChargePay, "field 'reChargePay'", TextView.class);
    reChargePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so reaching this throw means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.reChargeViewPager = null;
    target.reChargeTab = null;
    target.reChargeInstructions = null;
    target.payMethodView = null;
    target.reChargePay = null;

    // Removing the listeners releases the anonymous classes that captured target, so the views no
    // longer keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    reChargeInstructionsView.setOnClickListener(null);
    reChargeInstructionsView = null;
    reChargePayView.setOnClickListener(null);
    reChargePayView = null;

    this.target = null;
  }
}
