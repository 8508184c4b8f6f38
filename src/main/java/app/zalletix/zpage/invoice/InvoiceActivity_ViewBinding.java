/*
 * Looks up InvoiceActivity's title, right button, tab indicator and pager in the given view and
 * stores them in its fields, then clears them on unbind.
 */
package app.zalletix.zpage.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.zalletix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** ButterKnife binding for InvoiceActivity: fields only, no listeners. */
public class InvoiceActivity_ViewBinding<T extends InvoiceActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind.
   */
  protected T target;

  @UiThread
  public InvoiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type, naming the field in the
    // message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_rightBtn = Utils.findRequiredViewAsType(source, R.id.tv_rightBtn, "field 'tv_rightBtn'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared before target is set to null, on the local copy taken above.
    target.tv_title = null;
    target.tv_rightBtn = null;
    target.indicator = null;
    target.viewpager = null;

    this.target = null;
  }
}
