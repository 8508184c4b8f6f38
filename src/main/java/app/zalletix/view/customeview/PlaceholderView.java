package app.zalletix.view.customeview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/** A centred note shown in place of missing content; "暂无数据" unless the layout gives a text. */
public class PlaceholderView extends AppCompatTextView {

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (getText().length() == 0) {
            setText("暂无数据");
        }
    }
}
