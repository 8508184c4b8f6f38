package app.zalletix.zpage.address.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import app.zalletix.common.App;

/**
 * Locates the phone for the address screens: made when the login screen opens, it keeps the last
 * known position (when location is allowed) as the app's current one, which the address form's
 * location row fills in.
 */
public class LocationView {

    public LocationView(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            App.getContext().current_lat = location.getLatitude();
            App.getContext().current_lng = location.getLongitude();
        }
    }
}
