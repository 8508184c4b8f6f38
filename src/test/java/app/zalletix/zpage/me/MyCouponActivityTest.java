/*
 * Exercises the unused, used and expired coupon tabs of MyCouponActivity through their
 * SmartRefreshLayout: the first page on open, load-more, refresh, the end-of-list row, and what
 * happens without a token or after a failed request. The helpers find a tab's fragment by class,
 * count its adapter rows and render one row off screen to read its text. Assertions therefore
 * don't depend on which rows the RecyclerView has laid out. awaitIdle waits until the layout is
 * back at RefreshState.None, which separates one load from the next.
 */
package app.zalletix.zpage.me;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.zalletix.AppTest;
import app.zalletix.R;
import app.zalletix.common.Constants;
import app.zalletix.zpage.coupon.CouponNewFragment;
import app.zalletix.zpage.me.activity.MyCouponActivity;
import app.zalletix.zpage.me.fragment.CouponFragment;
import app.zalletix.zpage.me.fragment.PastCouponFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyCouponActivityTest extends AppTest {

    private static <T extends Fragment> T fragment(MyCouponActivity activity, Class<T> type) {
        // Returns the first fragment of the class. If the manager holds none, it throws an
        // AssertionError naming the class.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static SmartRefreshLayout refresh(Fragment fragment) {
        return fragment.getView().findViewById(R.id.smartRefresh);
    }

    private static int rows(Fragment fragment) {
        return ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** The row's text: the note of a text row, else the coupon's name and state. */
    private static String row(Fragment fragment, int position) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder itself instead of reading laid-out children, so a position
        // works even when it is off screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View view = holder.itemView;
        // A holder that is itself a TextView is a note row, such as the end marker. For a coupon,
        // only the first line of the name is kept, joined to the state by "|", giving "满30减1|"
        // when the state is empty.
        return view instanceof TextView ? ((TextView) view).getText().toString()
                : ((TextView) view.findViewById(R.id.tv_coupon_name)).getText().toString().split("\n")[0]
                + "|" + ((TextView) view.findViewById(R.id.tv_coupon_state)).getText();
    }

    private static void awaitIdle(Fragment fragment) {
        await(() -> refresh(fragment).getState() == RefreshState.None);
    }

    @Test
    public void eachTabShowsItsCouponsPageByPage() throws Exception {
        loginAs("13800000000", "abc123");
        MyCouponActivity activity = Robolectric.setupActivity(MyCouponActivity.class);
        assertEquals("我的优惠券", text(activity, R.id.tv_title));
        CouponNewFragment unused = fragment(activity, CouponNewFragment.class);
        // A first page holds 10 coupons.
        await(() -> rows(unused) == 10);
        assertEquals("满30减1|", row(unused, 0));
        refresh(unused).autoLoadMore();
        // Page two brings a single coupon, making 11 rows.
        await(() -> rows(unused) == 11);
        // Waits between load-mores. The unused-tab test shows that a step asked for while a page
        // is still loading is refused.
        awaitIdle(unused);
        refresh(unused).autoLoadMore();
        await(() -> rows(unused) == 12);
        // The next load-more brings no coupons and only appends the end-of-list note at index 11,
        // making 12 rows.
        assertEquals("没有更多了", row(unused, 11));
        refresh(unused).autoRefresh();
        // Refresh replaces the list with page one, back to 10 rows.
        await(() -> rows(unused) == 10);
        awaitIdle(unused);

        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        CouponFragment used = fragment(activity, CouponFragment.class);
        // The used tab has two coupons plus the end-of-list note.
        await(() -> rows(used) == 3);
        assertEquals("满30减3|已使用", row(used, 0));
        assertEquals("没有更多了", row(used, 2));
        refresh(used).autoLoadMore();
        // Once the end note is shown, load-more returns to None at once with no rows added.
        assertEquals(RefreshState.None, refresh(used).getState());

        pager.setCurrentItem(2);
        PastCouponFragment past = fragment(activity, PastCouponFragment.class);
        // The expired tab holds four coupons and its end note at index 4.
        await(() -> rows(past) == 5);
        assertEquals("满70减7|已过期", row(past, 3));
        assertEquals("没有更多了", row(past, 4));
        refresh(past).autoLoadMore();
        assertEquals(RefreshState.None, refresh(past).getState());
    }

    @Test
    public void unusedTabLoadsMoreOnlyAfterAPageArrived() throws Exception {
        MyCouponActivity activity = Robolectric.setupActivity(MyCouponActivity.class);
        CouponNewFragment unused = fragment(activity, CouponNewFragment.class);
        // Without login, the first load toasts a request to log in and leaves the list empty.
        awaitToast("请先登录");
        awaitIdle(unused);
        assertEquals(0, rows(unused));

        loginAs("13800000000", "abc123");
        refresh(unused).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(RefreshState.None, refresh(unused).getState());
        // Even when logged in, load-more on a list where no page has arrived stays at 0 rows and
        // returns to None.
        assertEquals(0, rows(unused));
        // A step refused while page 1 is on its way is rolled back: page 1 replaces, page 2 follows.
        refresh(unused).autoRefresh();
        unused.onLoadMore(refresh(unused));
        // Once both loads settle, only page one's 10 rows are shown.
        await(() -> rows(unused) == 10);
        awaitIdle(unused);
        // A page that failed is asked for again.
        Constants.cacheToken("");
        refresh(unused).autoLoadMore();
        awaitIdle(unused);
        loginAs("13800000000", "abc123");
        refresh(unused).autoLoadMore();
        await(() -> rows(unused) == 11);
        // After logging in again the same page is asked for and its first coupon lands at index
        // 10.
        assertEquals("满130减11|", row(unused, 10));
    }

    @Test
    public void couponListEmptiesOnFailure() throws Exception {
        loginAs("13800000000", "abc123");
        MyCouponActivity activity = Robolectric.setupActivity(MyCouponActivity.class);
        CouponFragment list = CouponFragment.newInstance(0);
        // Adds a CouponFragment built with argument 0 over the content view, to test the list
        // fragment on its own. commitNow creates its view before rows() reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        await(() -> rows(list) == 10);
        awaitIdle(list);

        Constants.cacheToken("");
        refresh(list).autoLoadMore();
        awaitToast("请先登录");
        // The failed load-more keeps the page already shown.
        awaitIdle(list);
        refresh(list).autoRefresh();
        awaitToast("请先登录");
        awaitIdle(list);
        assertEquals(1, rows(list));
        // A failed refresh replaces the list with a single "暂无优惠券" placeholder row.
        assertEquals("暂无优惠券", row(list, 0));
    }
}
