/*
 * Checks the platform category screen. The left ListView holds the primary categories and marks
 * the selected one in the main colour. The RecyclerView on the right holds a single item whose
 * grid lists the secondary items of that primary. Tapping a secondary item opens the goods search
 * with its results, and the search bar also opens the search.
 */
package app.zalletix.zpage.classify;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.zalletix.AppTest;
import app.zalletix.R;
import app.zalletix.zpage.search.NewSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PlatformClassifyActivityTest extends AppTest {

    /**
     * The right side must hold exactly one item. Its holder is created and bound by hand at
     * position 0, so the grid can be read without a layout pass.
     */
    private static ViewGroup rightSide(RecyclerView rv) {
        assertEquals(1, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, 0);
        return holder.itemView.findViewById(R.id.gl_secondary_items);
    }

    private static String item(RecyclerView rv, int i) {
        return ((TextView) rightSide(rv).getChildAt(i)).getText().toString();
    }

    @Test
    public void primaryTapShowsItsGroupAndAnItemOpensItsGoods() {
        PlatformClassifyActivity activity = Robolectric.setupActivity(PlatformClassifyActivity.class);
        ListView lv = activity.findViewById(R.id.lv_platform_classify_activity_first);
        RecyclerView rv = activity.findViewById(R.id.rv_platform_classify_activity_second);
        // Three primaries are expected. The first is selected and its group has "蔬菜" as the second
        // item.
        await(() -> lv.getAdapter().getCount() == 3);
        int red = activity.getResources().getColor(R.color.main_color);
        assertEquals(red, ((TextView) lv.getAdapter().getView(0, null, lv)).getCurrentTextColor());
        assertEquals("蔬菜", item(rv, 1));
        // Tapping the second primary must move the colour to it and replace the grid.
        lv.performItemClick(null, 1, 1);
        assertEquals(red, ((TextView) lv.getAdapter().getView(1, null, lv)).getCurrentTextColor());
        assertEquals("米面", item(rv, 0));

        rightSide(rv).getChildAt(0).performClick();
        // The started intent is launched as a real NewSearchActivity, which must load exactly one
        // goods row.
        NewSearchActivity goods = Robolectric.buildActivity(NewSearchActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rvGoods = goods.findViewById(R.id.rv_search_goods);
        await(() -> rvGoods.getAdapter().getItemCount() == 1);

        click(activity, R.id.tv_search);
        assertEquals(NewSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
