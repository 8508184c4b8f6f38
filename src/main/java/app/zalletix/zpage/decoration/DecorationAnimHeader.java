/*
 * A pull-to-refresh header that is just a centred line of text and serves as its own view for the
 * refresh layout.
 */
package app.zalletix.zpage.decoration;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** The pull-down header: a line of text while the list refreshes. */
public class DecorationAnimHeader extends AppCompatTextView implements RefreshHeader {

    public DecorationAnimHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 24 raw pixels above and below, not dp, so the header's height changes with screen
        // density.
        setPadding(0, 24, 0, 24);
        setText("正在刷新...");
    }

    @Override
    public View getView() {
        // The refresh layout places the object returned here, so the text view itself becomes the
        // header.
        return this;
    }
}
