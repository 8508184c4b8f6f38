/*
 * Drives the search screen under Robolectric: a keyword typed into the search box and sent with
 * the go button must fill the goods list with its matches, and a keyword with no matches must
 * leave the list empty and show the empty view.
 */
package app.zalletix.zpage.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.zalletix.AppTest;
import app.zalletix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class NewSearchActivityTest extends AppTest {

    /**
     * Builds and binds a fresh holder of view type 0 instead of reading laid-out children, so any
     * position can be read whether or not it is on screen; the row layout must hold a TextView
     * with android.R.id.text1.
     */
    public static String row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void keywordListsMatchingGoodsOrTheEmptyState() {
        NewSearchActivity activity = Robolectric.setupActivity(NewSearchActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv_search_goods);
        View empty = activity.findViewById(R.id.tv_search_empty);
        ((EditText) activity.findViewById(R.id.et_search)).setText("苹果");
        click(activity, R.id.tv_search_go);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("青苹果 500g", row(rv, 1));

        ((EditText) activity.findViewById(R.id.et_search)).setText("榴莲");
        click(activity, R.id.tv_search_go);
        // The empty view is awaited before the count is checked, so the zero count is read only
        // after the second search has been answered.
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
