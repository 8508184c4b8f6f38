/*
 * Binds the register screen's views to fields of a RegisterActivity and routes their events back
 * to it, following ButterKnife's Unbinder contract. The constructor looks up each required view in
 * source and stores it in the target's field. It also keeps its own reference so unbind can later
 * detach the listener it attached. Edits in the phone and message-code fields go to
 * target.afterTextChanged, and taps on the five clickable views go to target.onClick. unbind may
 * run only once, and afterwards the target holds none of these views.
 */
package app.zalletix.zpage.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.view.controls.SeparatorPhoneEditView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * These view references exist only so unbind can remove listeners from the same view objects;
   * the target's own fields are cleared separately.
   */
  private View etPhoneView;
  private TextWatcher etPhoneTextWatcher;
  private View etMsgCodeView;
  private TextWatcher etMsgCodeTextWatcher;
  private View tvGetMsgCodeView;
  private View tvAgreementView;
  private View btNextView;
  private View tvPrivateView;
  private View ibtBackView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in that error; castView fails in the same way if the view is not a
    // SeparatorPhoneEditView.
    view = Utils.findRequiredView(source, R.id.et_register_activity_phone, "field 'etPhone' and method 'afterTextChanged'");
    target.etPhone = Utils.castView(view, R.id.et_register_activity_phone, "field 'etPhone'", SeparatorPhoneEditView.class);
    etPhoneView = view;
    // Only afterTextChanged forwards; TextWatcher requires the other two callbacks, and they stay
    // empty.
    etPhoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    // The code field reuses the same target.afterTextChanged as the phone field, and that method
    // receives only the Editable, so its argument does not say which field changed.
    view = Utils.findRequiredView(source, R.id.et_register_activity_msgCode, "field 'etMsgCode' and method 'afterTextChanged'");
    target.etMsgCode = Utils.castView(view, R.id.et_register_activity_msgCode, "field 'etMsgCode'", EditText.class);
    etMsgCodeView = view;
    etMsgCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etMsgCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_register_activity_getMsgCode, "field 'tvGetMsgCode' and method 'onClick'");
    target.tvGetMsgCode = Utils.castView(view, R.id.tv_register_activity_getMsgCode, "field 'tvGetMsgCode'", TextView.class);
    tvGetMsgCodeView = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click, so a
    // quick burst reaches target.onClick once; every clickable view here shares that handler,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvErrMsg and ck are field-only with no listener, so unbind just clears their fields.
    target.tvErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_register_activity_errMsg, "field 'tvErrMsg'", TextView.class);
    // The agreement and privacy views use login_activity ids, so the register layout must contain
    // views with those ids or this lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_login_activity_member, "field 'tv_agreement' and method 'onClick'");
    target.tv_agreement = Utils.castView(view, R.id.tv_login_activity_member, "field 'tv_agreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register_activity_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_register_activity_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck_login_activity_check, "field 'ck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login_activity_private, "field 'tvPrivate' and method 'onClick'");
    target.tvPrivate = Utils.castView(view, R.id.tv_login_activity_private, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound for its click only; no target field receives it.
    view = Utils.findRequiredView(source, R.id.ibt_back, "method 'onClick'");
    ibtBackView = view;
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
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etMsgCode = null;
    target.tvGetMsgCode = null;
    target.tvErrMsg = null;
    target.tv_agreement = null;
    target.btNext = null;
    target.ck = null;
    target.tvPrivate = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    // Each watcher is removed from its stored view before the references are dropped, so later
    // edits no longer call into the activity.
    etPhoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) etMsgCodeView).removeTextChangedListener(etMsgCodeTextWatcher);
    etMsgCodeTextWatcher = null;
    etMsgCodeView = null;
    // Clearing each click listener stops the views from holding listeners that capture target.
    tvGetMsgCodeView.setOnClickListener(null);
    tvGetMsgCodeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    ibtBackView.setOnClickListener(null);
    ibtBackView = null;

    this.target = null;
  }
}
