/*
 * Starts WebPageActivity from the held activity, with the URL stored under that screen's URL extra
 * key. It keeps no other state.
 */
package app.zalletix.h5.presenter;

import android.app.Activity;
import android.content.Intent;

import app.zalletix.h5.WebPageActivity;

/** Opens a server page in the web page screen. */
public class WebPageHandlePresenter {
    /**
     * Serves both as the intent's context and as the caller of startActivity.
     */
    private final Activity activity;

    public WebPageHandlePresenter(Activity activity) {
        this.activity = activity;
    }

    public void startPage(String url) {
        Intent intent = new Intent(activity, WebPageActivity.class);
        intent.putExtra(WebPageActivity.URL, url);
        activity.startActivity(intent);
    }
}
