/*
 * Loads the URL passed in the intent into a WebView and copies each page title the WebView reports
 * into the title bar's text view.
 */
package app.zalletix.h5;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseActivity;

/** Shows a web page under the title bar; the page's title becomes the screen's. */
public class WebPageActivity extends BaseActivity {
    /**
     * The intent extra key for the page URL; WebPageHandlePresenter writes the URL under this key.
     */
    public static final String URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the page layout and the default title layout to the base class's two-layout
        // onCreate.
        onCreate(savedInstanceState, R.layout.activity_web_page, R.layout.title_default);
    }

    @Override
    public void initView() {
        WebView webView = findViewById(R.id.webView);
        TextView tvTitle = findViewById(R.id.tv_title);
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs again for each new page, so the title bar follows navigation inside the
                // WebView.
                tvTitle.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
