/*
 * A text view that lists the open group buys, one line each with the nickname and how many people
 * the group still needs, and hides itself when there are none.
 */
package app.zalletix.zpage.groupbuy.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import app.zalletix.model.javabean.GroupBuyInfoBean;

import java.util.List;

public class GroupBuyLooperLayout extends AppCompatTextView {

    public GroupBuyLooperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<GroupBuyInfoBean.ListBean> list) {
        // Cleared first so each call replaces the lines rather than adding to them.
        setText("");
        for (GroupBuyInfoBean.ListBean group : list) {
            append(group.nickName + "的团还差" + group.lackNum + "人，去拼团\n");
        }
        // An empty list hides the view, and any entry shows it.
        setVisibility(list.isEmpty() ? GONE : VISIBLE);
    }
}
