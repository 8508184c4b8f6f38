package app.zalletix.zpage.decoration;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** The load-more footer: a line of text while the next page loads. */
public class DecorationFooter extends AppCompatTextView implements RefreshFooter {

    public DecorationFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("正在加载...");
    }

    @Override
    public View getView() {
        return this;
    }
}
