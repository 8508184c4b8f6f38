/*
 * Binds PlatformClassifyActivity's annotated fields and click handlers to views under a given
 * root, and undoes this in unbind. The constructor looks up each required view and stores it on
 * the activity. It routes clicks on the search box and back button to OnClick, and row taps on the
 * primary list to OnItemClick. Views with listeners are also kept here so unbind can detach them.
 */
package app.zalletix.zpage.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.zalletix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlatformClassifyActivity_ViewBinding<T extends PlatformClassifyActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listeners set on them; ibt_back has no activity field.
   */
  private View tvSearchView;
  private View lvFirstClassifyView;
  private View ibtBackView;

  @UiThread
  public PlatformClassifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and castView throws if the view
    // is not a TextView, using the description string in the message.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
    // clicking after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_platform_classify_activity_first, "field 'lvFirstClassify' and method 'OnItemClick'");
    target.lvFirstClassify = Utils.castView(view, R.id.lv_platform_classify_activity_first, "field 'lvFirstClassify'", ListView.class);
    lvFirstClassifyView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on; the row view and id are ignored.
        target.OnItemClick(p2);
      }
    });
    target.llSecondEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty_view_empty, "field 'llSecondEmpty'", LinearLayout.class);
    target.rvSecondClassify = Utils.findRequiredViewAsType(source, R.id.rv_platform_classify_activity_second, "field 'rvSecondClassify'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibt_back, "method 'OnClick'");
    ibtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_search = null;
    target.lvFirstClassify = null;
    target.llSecondEmpty = null;
    target.rvSecondClassify = null;
    target.llEmpty = null;

    // Removing the listeners drops the references to the activity that the views held through
    // them.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ((AdapterView<?>) lvFirstClassifyView).setOnItemClickListener(null);
    lvFirstClassifyView = null;
    ibtBackView.setOnClickListener(null);
    ibtBackView = null;

    this.target = null;
  }
}
