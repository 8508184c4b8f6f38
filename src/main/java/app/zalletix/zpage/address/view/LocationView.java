package app.zalletix.zpage.address.view;

import android.app.Activity;

/** The location picker of the address screens; the login screen makes it ready beforehand. */
public class LocationView {
    public LocationView(Activity activity) {
    }
}
