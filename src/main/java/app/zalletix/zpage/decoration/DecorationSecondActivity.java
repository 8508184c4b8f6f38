/*
 * Shows one decoration page in a screen of its own by hosting EatWhatDetailsFragment for the page
 * id from the intent. setTitle and setShareConfig fill the title bar's text and share button.
 */
package app.zalletix.zpage.decoration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.entity.resulte.ShareConfig;
import app.zalletix.zpage.prodetails.eat.EatWhatDetailsFragment;

/** A decoration page (a recipe page) of its own, titled and shared as the page says. */
public class DecorationSecondActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_decoration_second, R.layout.title_default);
    }

    @Override
    public void initView() {
        // The pageId extra defaults to 0 when absent. commitNow adds the fragment at once rather
        // than queuing it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_decoration, EatWhatDetailsFragment.newInstance(getIntent().getIntExtra("pageId", 0))).commitNow();
    }

    /**
     * Sets the title bar text from the page's title.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    public void setShareConfig(ShareConfig shareConfig) {
        TextView share = findViewById(R.id.tv_rightBtn);
        // The share button stays hidden until a share config arrives. It then sends the config's
        // url as plain text to whatever app the user picks.
        share.setVisibility(View.VISIBLE);
        share.setText("分享");
        share.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareConfig.url)));
    }
}
