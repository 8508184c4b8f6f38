/*
 * Connects EatWhatDetailsFragment to its layout. The constructor looks up each view by resource
 * id, stores it in the fragment's fields, and sends clicks on the goods button and the shop
 * container to the fragment's onClick. unbind reverses this: it nulls the fields, removes the two
 * click listeners and clears the target.
 */
package app.zalletix.zpage.prodetails.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.view.customeview.AnchorTitleView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EatWhatDetailsFragment_ViewBinding<T extends EatWhatDetailsFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable views separately so unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View goodsButtonView;

  private View shopView;

  @UiThread
  public EatWhatDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain every one of these views.
    target.eatWhatRecyclerView = Utils.findRequiredViewAsType(source, R.id.eatWhatRecyclerView, "field 'eatWhatRecyclerView'", RecyclerView.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shopNum, "field 'shopNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.goodsButton, "field 'goodsButton' and method 'onClick'");
    target.goodsButton = Utils.castView(view, R.id.goodsButton, "field 'goodsButton'", Button.class);
    goodsButtonView = view;
    // The debouncing listener ignores a click that comes too soon after a previous one, so quick
    // double taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.anchorTitleView = Utils.findRequiredViewAsType(source, R.id.anchorTitleView, "field 'anchorTitleView'", AnchorTitleView.class);
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'onClick'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", ConstraintLayout.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.anchorLayout = Utils.findRequiredViewAsType(source, R.id.anchorLayout, "field 'anchorLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks a binding that has already been cleared; a second call throws instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eatWhatRecyclerView = null;
    target.shopNum = null;
    target.goodsButton = null;
    target.anchorTitleView = null;
    target.shop = null;
    target.parent = null;
    target.anchorLayout = null;

    goodsButtonView.setOnClickListener(null);
    goodsButtonView = null;
    shopView.setOnClickListener(null);
    shopView = null;

    this.target = null;
  }
}
