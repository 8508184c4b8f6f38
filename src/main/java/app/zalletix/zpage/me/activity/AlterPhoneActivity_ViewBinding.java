/*
 * Binds the views of AlterPhoneActivity's layout to its fields and clears them again, in the form
 * ButterKnife's Unbinder expects. The constructor looks up each id in the source view and casts it
 * to the field's type, and fails if a required view is missing. unbind nulls the same eight fields
 * and then the target, so a second unbind throws IllegalStateException.
 */
package app.zalletix.zpage.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.zpage.me.view.AlterStepOneLayout;
import app.zalletix.zpage.me.view.AlterStepTwoLayout;
import app.zalletix.zpage.me.view.AlterTopLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlterPhoneActivity_ViewBinding<T extends AlterPhoneActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AlterPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the id is absent or has another
    // type.
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.llFinish, "field 'llFinish'", LinearLayout.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tvMe, "field 'tvMe'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", AlterStepOneLayout.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", AlterStepTwoLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", AlterTopLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already released, so a repeated unbind is reported instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvService = null;
    target.llNormal = null;
    target.llFinish = null;
    target.tvMe = null;
    target.tvTitle = null;
    target.step1 = null;
    target.step2 = null;
    target.top = null;

    // Dropping the target last releases the activity reference only after its fields are cleared.
    this.target = null;
  }
}
