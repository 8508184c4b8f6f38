/*
 * Connects the views of a RiseCardFragment layout to that fragment's fields and sends clicks on
 * fourteen of them to its onClick method. The constructor looks up each id in the given root view
 * and casts it to the field's type. For each clickable view it installs a
 * DebouncingOnClickListener that forwards the clicked view. A reference to each clickable view is
 * kept here so that unbind can remove its listener later. unbind clears every bound field and
 * listener, and it can run only once per binding.
 */
package app.zalletix.zpage.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.view.customeview.StoredValueView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RiseCardFragment_ViewBinding<T extends RiseCardFragment> implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it last, which is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * Each view field below keeps one clickable view found in the constructor. It is used only so
   * unbind can detach that view's listener.
   */
  private View view2131822287;

  private View view2131822292;

  private View view2131822297;

  private View view2131822319;

  private View view2131822313;

  private View view2131822285;

  private View view2131822308;

  private View view2131822305;

  private View view2131822286;

  private View view2131822316;

  private View view2131822303;

  private View view2131822306;

  private View view2131822315;

  private View view2131822302;

  /**
   * Must run on the main thread with the inflated root as source. findRequiredView throws
   * IllegalStateException naming the description string when an id is absent. castView and
   * findRequiredViewAsType throw when the view is not of the stated class, so layout ids and field
   * types must match.
   */
  @UiThread
  public RiseCardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view is reused for every clickable lookup. Each result is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_fragment_rise_card_year, "field 'mCardYearLinear' and method 'onClick'");
    target.mCardYearLinear = Utils.castView(view, R.id.ll_fragment_rise_card_year, "field 'mCardYearLinear'", LinearLayout.class);
    view2131822287 = view;
    // DebouncingOnClickListener drops a click that comes before the main thread runs its posted
    // re-enable, so a quick double tap reaches onClick once. Every listener here passes the
    // clicked view, so onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get fields but no listener.
    target.mCardYearOne = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_year_1, "field 'mCardYearOne'", TextView.class);
    target.mCardYearTwo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_year_2, "field 'mCardYearTwo'", TextView.class);
    target.mCardYearThree = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_year_3, "field 'mCardYearThree'", TextView.class);
    target.mCardYearFour = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_year_4, "field 'mCardYearFour'", TextView.class);
    // The month row is bound the same way as the year row: a clickable LinearLayout followed by
    // four TextViews.
    view = Utils.findRequiredView(source, R.id.ll_fragment_rise_card_month, "field 'mCardMonthLinear' and method 'onClick'");
    target.mCardMonthLinear = Utils.castView(view, R.id.ll_fragment_rise_card_month, "field 'mCardMonthLinear'", LinearLayout.class);
    view2131822292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardMonthOne = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_month_1, "field 'mCardMonthOne'", TextView.class);
    target.mCardMonthTwo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_month_2, "field 'mCardMonthTwo'", TextView.class);
    target.mCardMonthThree = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_month_3, "field 'mCardMonthThree'", TextView.class);
    target.mCardMonthFour = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_month_4, "field 'mCardMonthFour'", TextView.class);
    // The day row repeats that pattern.
    view = Utils.findRequiredView(source, R.id.ll_fragment_rise_card_day, "field 'mCardDayLinear' and method 'onClick'");
    target.mCardDayLinear = Utils.castView(view, R.id.ll_fragment_rise_card_day, "field 'mCardDayLinear'", LinearLayout.class);
    view2131822297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardDayOne = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_day_1, "field 'mCardDayOne'", TextView.class);
    target.mCardDayTwo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_day_2, "field 'mCardDayTwo'", TextView.class);
    target.mCardDayThree = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_day_3, "field 'mCardDayThree'", TextView.class);
    target.mCardDayFour = Utils.findRequiredViewAsType(source, R.id.tv_fragment_rise_card_day_4, "field 'mCardDayFour'", TextView.class);
    target.mCardPay = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mCardPay'", TextView.class);
    // The integral button is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_integralPay, "field 'mBtnIntegral' and method 'onClick'");
    target.mBtnIntegral = Utils.castView(view, R.id.btn_integralPay, "field 'mBtnIntegral'", Button.class);
    view2131822319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two check boxes are bound without a listener, unlike cbIntegral just after them.
    target.cbAli = Utils.findRequiredViewAsType(source, R.id.cb_rise_card_fragment_ali, "field 'cbAli'", CheckBox.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_rise_card_fragment_wx, "field 'cbWx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cb_integral, "field 'cbIntegral' and method 'onClick'");
    target.cbIntegral = Utils.castView(view, R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
    view2131822313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_agreement_rise view lands in the tvMemberName field and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_agreement_rise, "field 'tvMemberName' and method 'onClick'");
    target.tvMemberName = Utils.castView(view, R.id.tv_agreement_rise, "field 'tvMemberName'", TextView.class);
    view2131822285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'llAliPay' and method 'onClick'");
    target.llAliPay = Utils.castView(view, R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
    view2131822305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fl_integral view must be a FrameLayout, and it is stored in rl_integral as it stands.
    view = Utils.findRequiredView(source, R.id.fl_integral, "field 'rl_integral' and method 'onClick'");
    target.rl_integral = Utils.castView(view, R.id.fl_integral, "field 'rl_integral'", FrameLayout.class);
    view2131822308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // More display-only fields. petCardPay must be a StoredValueView in the layout.
    target.tvNeedIntegral = Utils.findRequiredViewAsType(source, R.id.tv_needIntegral, "field 'tvNeedIntegral'", TextView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_myIntegral, "field 'tvMyIntegral'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", TextView.class);
    target.petCardPay = Utils.findRequiredViewAsType(source, R.id.petCardPay, "field 'petCardPay'", StoredValueView.class);
    // From here on the views are click sources only. They have no fragment field, just a kept
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_agreement_rise, "method 'onClick'");
    view2131822286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_rise_card_pay, "method 'onClick'");
    view2131822316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same click-only binding applies to each remaining row and to tv_code.
    view = Utils.findRequiredView(source, R.id.rl_rise_card_fragment_wx, "method 'onClick'");
    view2131822303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rise_card_fragment_ali, "method 'onClick'");
    view2131822306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onClick'");
    view2131822315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxPay, "method 'onClick'");
    view2131822302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy, so the null check and the clearing below work on the same reference.
    T target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor filled, so the fragment stops holding views of its old
    // layout.
    target.mCardYearLinear = null;
    target.mCardYearOne = null;
    target.mCardYearTwo = null;
    target.mCardYearThree = null;
    target.mCardYearFour = null;
    target.mCardMonthLinear = null;
    target.mCardMonthOne = null;
    target.mCardMonthTwo = null;
    target.mCardMonthThree = null;
    target.mCardMonthFour = null;
    target.mCardDayLinear = null;
    target.mCardDayOne = null;
    target.mCardDayTwo = null;
    target.mCardDayThree = null;
    target.mCardDayFour = null;
    target.mCardPay = null;
    target.mBtnIntegral = null;
    target.cbAli = null;
    target.cbWx = null;
    target.cbIntegral = null;
    target.tvMemberName = null;
    target.llAliPay = null;
    target.rl_integral = null;
    target.tvNeedIntegral = null;
    target.tvMyIntegral = null;
    target.tvLimit = null;
    target.petCardPay = null;

    // Each kept view drops its listener, which captures target, before its reference is cleared.
    // After that, no bound view still points at the fragment.
    view2131822287.setOnClickListener(null);
    view2131822287 = null;
    view2131822292.setOnClickListener(null);
    view2131822292 = null;
    view2131822297.setOnClickListener(null);
    view2131822297 = null;
    view2131822319.setOnClickListener(null);
    view2131822319 = null;
    view2131822313.setOnClickListener(null);
    view2131822313 = null;
    view2131822285.setOnClickListener(null);
    view2131822285 = null;
    view2131822305.setOnClickListener(null);
    view2131822305 = null;
    view2131822308.setOnClickListener(null);
    view2131822308 = null;
    view2131822286.setOnClickListener(null);
    view2131822286 = null;
    view2131822316.setOnClickListener(null);
    view2131822316 = null;
    view2131822303.setOnClickListener(null);
    view2131822303 = null;
    view2131822306.setOnClickListener(null);
    view2131822306 = null;
    view2131822315.setOnClickListener(null);
    view2131822315 = null;
    view2131822302.setOnClickListener(null);
    view2131822302 = null;

    // Cleared last, this marks the binding as finished for the check at the top.
    this.target = null;
  }
}
