/*
 * Connects LoginActivity's layout views and listeners using ButterKnife's helpers. The constructor
 * looks up each required view by id in the source view and assigns the activity's fields. It
 * attaches TextWatchers to the two inputs that forward afterTextChanged, and debounced click
 * listeners on nine views that all forward to the one onClick. It keeps every listened-to view,
 * and both watchers, so unbind can detach them and null the activity's fields; calling unbind a
 * second time throws.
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

/**
 * The type parameter lets the same binding serve any subclass of LoginActivity.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; unbind uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * Each of the eleven View fields below holds one view that received a listener in the
   * constructor, so unbind can remove that listener from the same instance.
   */
  private View view2131821381;

  private View view2131821382;

  private View view2131821383;

  private View view2131821385;

  private View view2131820898;

  private View view2131821386;

  private View view2131821387;

  private View view2131820893;

  private View view2131821388;

  private View view2131821389;

  private View view2131820899;

  /**
   * Must run on the main thread. findRequiredView fails with the given description if the layout
   * lacks the id.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_login_activity_phone, "field 'etPhone' and method 'afterTextChanged'");
    target.etPhone = Utils.castView(view, R.id.et_login_activity_phone, "field 'etPhone'", SeparatorPhoneEditView.class);
    view2131821381 = view;
    // Only afterTextChanged forwards. Both watchers call the same activity method, so editing
    // either input re-evaluates both buttons.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_login_activity_msgCode, "field 'etMsgCode' and method 'afterTextChanged'");
    target.etMsgCode = Utils.castView(view, R.id.et_login_activity_msgCode, "field 'etMsgCode'", EditText.class);
    view2131821382 = view;
    etMsgCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etMsgCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_sendsms, "field 'tvGetMsgCode' and method 'onClick'");
    target.tvGetMsgCode = Utils.castView(view, R.id.tv_sendsms, "field 'tvGetMsgCode'", TextView.class);
    view2131821383 = view;
    // Debounced listener that suppresses rapid repeat clicks before forwarding; the activity's
    // onClick then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_activity_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login_activity_login, "field 'btLogin'", Button.class);
    view2131821385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so no view reference is kept for unbind.
    target.tvErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_login_activity_errMsg, "field 'tvErrMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_activity_private, "field 'tvPrivate' and method 'onClick'");
    target.tvPrivate = Utils.castView(view, R.id.tv_login_activity_private, "field 'tvPrivate'", TextView.class);
    view2131820898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck_login_activity_check, "field 'ck'", CheckBox.class);
    // Bound only for its click method, so the activity gets no field; only this class keeps the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_login_activity_accountPwd, "method 'onClick'");
    view2131821386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_activity_register, "method 'onClick'");
    view2131821387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pwd_login_activity_clear, "method 'onClick'");
    view2131820893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_activity_weChat, "method 'onClick'");
    view2131821388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_activity_qq, "method 'onClick'");
    view2131821389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_activity_member, "method 'onClick'");
    view2131820899 = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first; afterwards, activity code that reaches these views sees
    // null, which is why onError checks tvErrMsg.
    target.etPhone = null;
    target.etMsgCode = null;
    target.tvGetMsgCode = null;
    target.btLogin = null;
    target.tvErrMsg = null;
    target.tvPrivate = null;
    target.ck = null;

    ((TextView) view2131821381).removeTextChangedListener(etPhoneTextWatcher);
    // The watcher reference is dropped only after removal from the same view it was added to at
    // bind time.
    etPhoneTextWatcher = null;
    view2131821381 = null;
    ((TextView) view2131821382).removeTextChangedListener(etMsgCodeTextWatcher);
    etMsgCodeTextWatcher = null;
    view2131821382 = null;
    // A null click listener releases the anonymous listener, which holds a reference to the
    // activity.
    view2131821383.setOnClickListener(null);
    view2131821383 = null;
    view2131821385.setOnClickListener(null);
    view2131821385 = null;
    view2131820898.setOnClickListener(null);
    view2131820898 = null;
    view2131821386.setOnClickListener(null);
    view2131821386 = null;
    view2131821387.setOnClickListener(null);
    view2131821387 = null;
    view2131820893.setOnClickListener(null);
    view2131820893 = null;
    view2131821388.setOnClickListener(null);
    view2131821388 = null;
    view2131821389.setOnClickListener(null);
    view2131821389 = null;
    view2131820899.setOnClickListener(null);
    view2131820899 = null;

    // Cleared last, so a second unbind call fails the check at the top.
    this.target = null;
  }

  /**
   * Kept as fields because removeTextChangedListener needs the exact instance that was added.
   */
  private TextWatcher etPhoneTextWatcher;

  private TextWatcher etMsgCodeTextWatcher;
}
