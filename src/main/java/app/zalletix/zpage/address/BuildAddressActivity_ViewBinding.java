/*
 * Binds the address-form activity's views from a root view into the activity's fields, and sends
 * clicks on eight views to the activity's single OnClick method. The constructor looks up each
 * view by id in source, casts it to the declared widget type and stores it on target. Views that
 * also take clicks keep a private reference here so that unbind can detach their listeners. unbind
 * must run once, after binding: it nulls the target's view fields, clears each stored listener and
 * drops target, so a second call throws. Both are meant to run on the UI thread.
 */
package app.zalletix.zpage.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.view.customeview.SwitchButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The type parameter lets the same binding serve subclasses of the activity, since every
 * assignment goes through T's fields.
 */
public class BuildAddressActivity_ViewBinding<T extends BuildAddressActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null here means the bindings are
   * already gone.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; each of the eight
   * such fields pairs with one setOnClickListener call.
   */
  private View disTvView;

  private View cardJustView;

  private View cardReverseView;

  private View cardJustDeleteView;

  private View cardReverseDeleteView;

  private View backView;

  private View locationView;

  private View addView;

  /**
   * Each lookup goes through butterknife Utils, which throws if the id is absent from source or
   * the view has another type. The quoted description names the field or method in that error.
   * Every required id must be in the inflated layout, or construction stops partway.
   */
  @UiThread
  public BuildAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View long enough to cast it, remember it
    // and attach the listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_build_address_activity_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_build_address_activity_phone, "field 'etPhone'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_build_address_activity_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_build_address_activity_dis, "field 'mDisTv' and method 'OnClick'");
    target.mDisTv = Utils.castView(view, R.id.tv_build_address_activity_dis, "field 'mDisTv'", TextView.class);
    disTvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap reaches OnClick once. The tapped view is passed through so
    // OnClick can tell by id which one was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_build_address_activity_address, "field 'etAddress'", EditText.class);
    target.rgTag = Utils.findRequiredViewAsType(source, R.id.rg_build_address_activity_tag, "field 'rgTag'", RadioGroup.class);
    target.ckDefault = Utils.findRequiredViewAsType(source, R.id.ck_build_address_activity_default, "field 'ckDefault'", SwitchButton.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_build_address_activity_c, "field 'mLinearLayout'", LinearLayout.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_build_address_activity_tag_home, "field 'rb_home'", RadioButton.class);
    target.rb_company = Utils.findRequiredViewAsType(source, R.id.rb_build_address_activity_tag_company, "field 'rb_company'", RadioButton.class);
    target.rb_school = Utils.findRequiredViewAsType(source, R.id.rb_build_address_activity_tag_school, "field 'rb_school'", RadioButton.class);
    target.ed_build_address_activity_name = Utils.findRequiredViewAsType(source, R.id.ed_build_address_activity_name, "field 'ed_build_address_activity_name'", EditText.class);
    target.ed_build_address_activity_card = Utils.findRequiredViewAsType(source, R.id.ed_build_address_activity_card, "field 'ed_build_address_activity_card'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_build_address_activity_card_just, "field 'iv_build_address_activity_card_just' and method 'OnClick'");
    target.iv_build_address_activity_card_just = Utils.castView(view, R.id.iv_build_address_activity_card_just, "field 'iv_build_address_activity_card_just'", ImageView.class);
    cardJustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_build_address_activity_card_reverse, "field 'iv_build_address_activity_card_reverse' and method 'OnClick'");
    target.iv_build_address_activity_card_reverse = Utils.castView(view, R.id.iv_build_address_activity_card_reverse, "field 'iv_build_address_activity_card_reverse'", ImageView.class);
    cardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_build_address_activity_card_just_delete, "field 'iv_build_address_activity_card_just_delete' and method 'OnClick'");
    target.iv_build_address_activity_card_just_delete = Utils.castView(view, R.id.iv_build_address_activity_card_just_delete, "field 'iv_build_address_activity_card_just_delete'", ImageView.class);
    cardJustDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_build_address_activity_card_reverse_delete, "field 'iv_build_address_activity_card_reverse_delete' and method 'OnClick'");
    target.iv_build_address_activity_card_reverse_delete = Utils.castView(view, R.id.iv_build_address_activity_card_reverse_delete, "field 'iv_build_address_activity_card_reverse_delete'", ImageView.class);
    cardReverseDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back, location and add views have no field on the activity; they are looked up only to
    // receive clicks, so unbind has only their listeners to clear.
    view = Utils.findRequiredView(source, R.id.ibt_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_build_address_activity_location, "method 'OnClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_address_list_activity_add, "method 'OnClick'");
    addView = view;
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
    // The last step of unbind sets target to null, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.tvCity = null;
    target.mDisTv = null;
    target.etAddress = null;
    target.rgTag = null;
    target.ckDefault = null;
    target.mLinearLayout = null;
    target.rb_home = null;
    target.rb_company = null;
    target.rb_school = null;
    target.ed_build_address_activity_name = null;
    target.ed_build_address_activity_card = null;
    target.iv_build_address_activity_card_just = null;
    target.iv_build_address_activity_card_reverse = null;
    target.iv_build_address_activity_card_just_delete = null;
    target.iv_build_address_activity_card_reverse_delete = null;

    // Detaching the listeners drops the anonymous classes, which hold the activity through the
    // captured target, so views that live on do not keep the activity reachable.
    disTvView.setOnClickListener(null);
    disTvView = null;
    cardJustView.setOnClickListener(null);
    cardJustView = null;
    cardReverseView.setOnClickListener(null);
    cardReverseView = null;
    cardJustDeleteView.setOnClickListener(null);
    cardJustDeleteView = null;
    cardReverseDeleteView.setOnClickListener(null);
    cardReverseDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    addView.setOnClickListener(null);
    addView = null;

    // Cleared last so the guard above catches any repeat call.
    this.target = null;
  }
}
