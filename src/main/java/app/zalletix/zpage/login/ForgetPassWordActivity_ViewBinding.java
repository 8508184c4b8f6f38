/*
 * Wires ForgetPassWordActivity to its layout for Butter Knife: the constructor looks up each
 * required view by id, stores it in the activity's field and attaches listeners that forward to
 * the activity, while unbind undoes it. The four text fields get TextWatchers that pass only the
 * after-change event to one afterTextChanged method, and seven clickable views get debouncing
 * listeners that all call onClick. The listener-bearing views are also kept in private fields here
 * so unbind can detach the listeners after the activity's fields are cleared.
 */
package app.zalletix.zpage.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds any subclass of ForgetPassWordActivity through T; one instance allows exactly one unbind.
 */
public class ForgetPassWordActivity_ViewBinding<T extends ForgetPassWordActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null target is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Each watcher or click view is held here as well as in the activity, since unbind clears the
   * activity's fields before removing listeners from these views.
   */
  private View phoneTextView;
  private TextWatcher phoneTextWatcher;
  private View msgCodeTextView;
  private TextWatcher msgCodeTextWatcher;
  private View getMsgCodeClickView;
  private View nextClickView;
  private View pwdTextView;
  private TextWatcher pwdTextWatcher;
  private View pwdAgainTextView;
  private TextWatcher pwdAgainTextWatcher;
  private View commitClickView;
  private View showPwdClickView;
  private View hidePwdClickView;
  private View backClickView;

  /**
   * Must run on the UI thread; source is the root searched, and a missing view or wrong type fails
   * with a message built from the description string.
   */
  @UiThread
  public ForgetPassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llValidation = Utils.findRequiredViewAsType(source, R.id.ll_forget_pwd_activity_validation, "field 'llValidation'", LinearLayout.class);
    // etPhone needs both a field and a watcher, so the view is found once, cast separately for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", TextView.class);
    phoneTextView = view;
    // Only afterTextChanged does anything; the other two callbacks stay empty because the activity
    // binds only the after-change callback.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Passes the Editable, not the source view, so the activity cannot tell which field
        // changed and instead checks which panel is visible.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_forget_pwd_activity_msgCode, "field 'etMsgCode' and method 'afterTextChanged'");
    // etMsgCode is cast as EditText while etPhone stays a TextView, matching the declared field
    // types.
    target.etMsgCode = Utils.castView(view, R.id.et_forget_pwd_activity_msgCode, "field 'etMsgCode'", EditText.class);
    msgCodeTextView = view;
    msgCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(msgCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_activity_getMsgCode, "field 'tvGetMsgCode' and method 'onClick'");
    target.tvGetMsgCode = Utils.castView(view, R.id.tv_forget_pwd_activity_getMsgCode, "field 'tvGetMsgCode'", TextView.class);
    getMsgCodeClickView = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread has run its reset, so a quick double tap on this link calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler passes the clicked view to the single onClick, which switches on its
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_forget_pwd_activity_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_forget_pwd_activity_next, "field 'btNext'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without listeners are bound in one step with findRequiredViewAsType.
    target.tvMsgErr = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd_activity_errMsg, "field 'tvMsgErr'", TextView.class);
    target.tv_activity_forget_pass_find = Utils.findRequiredViewAsType(source, R.id.tv_activity_forget_pass_find, "field 'tv_activity_forget_pass_find'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.rl_button_hint = Utils.findRequiredViewAsType(source, R.id.rl_button_hint, "field 'rl_button_hint'", RelativeLayout.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_forget_pwd_activity_modify, "field 'llModify'", LinearLayout.class);
    // Password fields feed the same afterTextChanged as the validation fields.
    view = Utils.findRequiredView(source, R.id.et_forget_pwd_activity_pwd, "field 'etPwd' and method 'afterTextChanged'");
    target.etPwd = Utils.castView(view, R.id.et_forget_pwd_activity_pwd, "field 'etPwd'", EditText.class);
    pwdTextView = view;
    pwdTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_forget_pwd_activity_again, "field 'etPwdAgain' and method 'afterTextChanged'");
    target.etPwdAgain = Utils.castView(view, R.id.et_forget_pwd_activity_again, "field 'etPwdAgain'", EditText.class);
    pwdAgainTextView = view;
    pwdAgainTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(pwdAgainTextWatcher);
    target.tvPwdErr = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd_activity_errPwd, "field 'tvPwdErr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_forget_pwd_activity_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = Utils.castView(view, R.id.bt_forget_pwd_activity_commit, "field 'btCommit'", Button.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two eye icons are bound as ivShowPwd and ivHidePwd, though each toggles its own password
    // field.
    view = Utils.findRequiredView(source, R.id.iv_forget_pwd_activity_show_new, "field 'ivShowPwd' and method 'onClick'");
    target.ivShowPwd = Utils.castView(view, R.id.iv_forget_pwd_activity_show_new, "field 'ivShowPwd'", ImageView.class);
    showPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forget_pwd_activity_show_again, "field 'ivHidePwd' and method 'onClick'");
    target.ivHidePwd = Utils.castView(view, R.id.iv_forget_pwd_activity_show_again, "field 'ivHidePwd'", ImageView.class);
    hidePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // The back button has no field in the activity, so its description names only the method and
    // just the listener-holding view is kept.
    view = Utils.findRequiredView(source, R.id.ibt_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires overriding bindings to call this; a second call throws because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field lets the activity drop its view references after unbinding.
    target.tvTitle = null;
    target.llValidation = null;
    target.etPhone = null;
    target.etMsgCode = null;
    target.tvGetMsgCode = null;
    target.btNext = null;
    target.tvMsgErr = null;
    target.tv_activity_forget_pass_find = null;
    target.tv_hint = null;
    target.rl_button_hint = null;
    target.llModify = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvPwdErr = null;
    target.btCommit = null;
    target.ivShowPwd = null;
    target.ivHidePwd = null;
    target.tv_error = null;

    ((TextView) phoneTextView).removeTextChangedListener(phoneTextWatcher);
    // Listeners are removed from the stored views so those views no longer hold watchers pointing
    // back at the activity.
    phoneTextWatcher = null;
    phoneTextView = null;
    ((TextView) msgCodeTextView).removeTextChangedListener(msgCodeTextWatcher);
    msgCodeTextWatcher = null;
    msgCodeTextView = null;
    // Passing null removes the debouncing click listener.
    getMsgCodeClickView.setOnClickListener(null);
    getMsgCodeClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    ((TextView) pwdTextView).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    pwdTextView = null;
    ((TextView) pwdAgainTextView).removeTextChangedListener(pwdAgainTextWatcher);
    pwdAgainTextWatcher = null;
    pwdAgainTextView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    showPwdClickView.setOnClickListener(null);
    showPwdClickView = null;
    hidePwdClickView.setOnClickListener(null);
    hidePwdClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;

    // Cleared last, which makes any later unbind throw.
    this.target = null;
  }
}
