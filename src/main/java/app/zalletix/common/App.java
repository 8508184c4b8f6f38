/*
 * Stores the Application object in a static field during onCreate, so static helpers reach a
 * context and the session fields without one being passed in. It also reads the channel id and
 * initialises FUtils.
 */
package app.zalletix.common;

import android.app.Application;

import app.zalletix.R;

import cn.hotapk.fastandrutils.utils.FUtils;

/**
 * The application. Holds the session's location, address and store values that the screens read
 * and reset.
 */
public class App extends Application {
    private static App instance;

    public boolean isNewUser;
    public String channelId;
    public String cityName;
    public String addressId;
    public String address;
    public String customerCityType;
    public double customerLat;
    public double customerLng;
    public Object addressBean;
    public double current_lat;
    public double current_lng;
    public String current_city_code;

    public static App getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this runs, so code that reads it, such as Constants'
        // static fields, must come after.
        instance = this;
        channelId = getString(R.string.channel_id);
        FUtils.init(this);
    }
}
