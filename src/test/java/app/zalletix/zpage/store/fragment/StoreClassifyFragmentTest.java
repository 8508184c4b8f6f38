/*
 * Opens the main screen on its category tab under Robolectric and checks the category page. The
 * first category's goods must load on open and the banner must show its title. Tapping a tree
 * entry must reload the list, and the search bar must start the search screen. Sort order and
 * paging must follow the server. An empty category must offer reset and a way home. A failed call
 * must show the network error view, which refresh hides.
 */
package app.zalletix.zpage.store.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.zalletix.AppTest;
import app.zalletix.MainActivity;
import app.zalletix.R;
import app.zalletix.common.App;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import static app.zalletix.zpage.search.NewSearchActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreClassifyFragmentTest extends AppTest {
    private MainActivity activity;
    private RecyclerView rv;

    /** Opens the category tab, which loads the first category's first page. */
    private void open() {
        // TAB 1 picks the category tab; setup() runs the activity through create, start and
        // resume, so the fragment's first load is under way before the fields are read.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.TAB, 1)).setup().get();
        rv = activity.findViewById(R.id.rv_store_classify_fragment_shopList);
    }

    private void awaitFirst(String name) {
        // The count is checked first so that row is never asked to bind a position the adapter
        // does not have.
        await(() -> rv.getAdapter().getItemCount() > 0 && name.equals(row(rv, 0)));
    }

    /**
     * Positions are flat over the expanded tree, so 1 is the first child of expanded group 0. The
     * null view and id 0 reach only the list's click handling.
     */
    private void tapCategory(int flatPosition) {
        ((ExpandableListView) activity.findViewById(R.id.exl_store_classify_fragment_primary)).performItemClick(null, flatPosition, 0);
    }

    @Test
    public void treeGoodsBannerAndSearch() {
        open();
        awaitFirst("红富士苹果 1kg");
        TextView banner = (TextView) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        await(() -> "新鲜水果 每日直送".equals(banner.getText().toString()));
        tapCategory(1); // 水果, the first child of the expanded 生鲜
        await(() -> rv.getAdapter().getItemCount() == 3);
        click(activity, R.id.ll_search);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("NewSearchActivity"));
    }

    @Test
    public void pagesEndAndSortsFollowTheServer() {
        open();
        awaitFirst("红富士苹果 1kg");
        ((StoreClassifyFragment) activity.getSupportFragmentManager().getFragments().get(0)).pageSize = 3;
        click(activity, R.id.tv_sales);
        await(() -> rv.getAdapter().getItemCount() == 3 && "砂糖橘 2kg".equals(row(rv, 0)));
        SmartRefreshLayout refresh = activity.findViewById(R.id.sm_store_classify_fragment_SmartRefreshLayout);
        refresh.autoLoadMore(); // 生鲜 has four goods
        await(() -> rv.getAdapter().getItemCount() == 4 && refresh.getState() == RefreshState.None);
        // The layout starts a load only from None with no-more-data unset, so a state still None
        // here shows that the short second page (1 of 3) ended paging.
        refresh.autoLoadMore();
        assertEquals(RefreshState.None, refresh.getState());

        // The first tap puts 上海青 first; the second reverses the order, puts 砂糖橘 first and relabels
        // the control.
        click(activity, R.id.tv_price);
        awaitFirst("上海青 500g");
        click(activity, R.id.tv_price);
        awaitFirst("砂糖橘 2kg");
        assertEquals("价格↓", text(activity, R.id.tv_price));
        click(activity, R.id.rb_screening_controls_comprehensive);
        awaitFirst("红富士苹果 1kg");
    }

    @Test
    public void emptyCategoryOffersResetAndHome() {
        open();
        awaitFirst("红富士苹果 1kg");
        click(activity, R.id.tv_sales);
        // The category changes while the sales-sorted load is still pending, and the empty view
        // must still end up shown for 日用.
        tapCategory(4); // 日用, while the sales sort loads
        await(() -> activity.findViewById(R.id.shop_empty).getVisibility() == View.VISIBLE);
        click(activity, R.id.bt_reset);
        Checkable comprehensive = activity.findViewById(R.id.rb_screening_controls_comprehensive);
        await(comprehensive::isChecked);
        click(activity, R.id.bt_shop_classify_empty_home);
        assertTrue(((Checkable) activity.findViewById(R.id.rb_main_home)).isChecked());
    }

    @Test
    public void failedCallShowsNetworkErrorAndRefreshRetries() {
        // The test relies on channel 9 giving a failed call. The value stays on the shared App
        // object, so it is set back to 1 before the retry.
        App.getContext().channelId = "9";
        open();
        View error = activity.findViewById(R.id.llNetError);
        await(() -> error.getVisibility() == View.VISIBLE);
        App.getContext().channelId = "1";
        click(activity, R.id.tv_placeholder_refresh_network);
        // Asserted straight after the click with no await, so the refresh must hide the error view
        // at once rather than when the answer arrives.
        assertEquals(View.GONE, error.getVisibility());
        awaitFirst("红富士苹果 1kg");
    }
}
