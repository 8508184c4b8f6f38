/*
 * Connects a DiscountsLayout to its two text views, looked up in the given source view, and clears
 * them again on unbind.
 */
package app.zalletix.zpage.confirmorder.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.zalletix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscountsLayout_ViewBinding implements Unbinder {
  private DiscountsLayout target;

  @UiThread
  public DiscountsLayout_ViewBinding(DiscountsLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountsLayout target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvPrice = null;
  }
}
