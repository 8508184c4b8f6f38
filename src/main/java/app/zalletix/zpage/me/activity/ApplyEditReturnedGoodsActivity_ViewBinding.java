/*
 * Binds ApplyEditReturnedGoodsActivity's fields to views in source and routes their events back to
 * the activity, following ButterKnife's Unbinder contract. Three views are field-only, and the
 * tracking-number field gets a TextWatcher that calls target.afterTextChanged. The clear icon, the
 * confirm button and the company row all send clicks to the single target.onClick, which switches
 * on view id. unbind reverses this work once; a second call throws.
 */
package app.zalletix.zpage.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.zalletix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApplyEditReturnedGoodsActivity_ViewBinding<T extends ApplyEditReturnedGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach listeners from the same view objects.
   */
  private View etPostNoView;
  private TextWatcher etPostNoTextWatcher;
  private View ivClearView;
  private View btnConfirmView;
  private View rlByExpressView;

  @UiThread
  public ApplyEditReturnedGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and the quoted text names the
    // field or method in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_postName = Utils.findRequiredViewAsType(source, R.id.tv_postName, "field 'tv_postName'", TextView.class);
    target.rc_return_goods = Utils.findRequiredViewAsType(source, R.id.rc_return_goods, "field 'rc_return_goods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_postNo, "field 'et_postNo' and method 'afterTextChanged'");
    target.et_postNo = Utils.castView(view, R.id.et_postNo, "field 'et_postNo'", EditText.class);
    etPostNoView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback chosen in the
    // activity's @OnTextChanged.
    etPostNoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPostNoTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Confirm and the company row are bound for clicks only, so the activity has no field for them
    // and unbind only clears their listeners.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_by_express, "method 'onClick'");
    rlByExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_postName = null;
    target.rc_return_goods = null;
    target.et_postNo = null;
    target.ivClear = null;

    ((TextView) etPostNoView).removeTextChangedListener(etPostNoTextWatcher);
    // The watcher is removed from the stored view before both references are dropped, so later
    // edits no longer reach the activity.
    etPostNoTextWatcher = null;
    etPostNoView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rlByExpressView.setOnClickListener(null);
    rlByExpressView = null;

    this.target = null;
  }
}
