package app.zalletix.zpage.store;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** A load-more footer that spins while the next page loads. */
public class NormalClassifyFooter extends ProgressBar implements RefreshFooter {

    public NormalClassifyFooter(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
