package app.zalletix.center;

import android.content.Context;
import android.content.Intent;

import app.zalletix.MainActivity;
import app.zalletix.common.Constants;

/** Opens the app's main places. */
public class UIHelper {

    /** The member centre: the main screen's tab 2. */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MainActivity.TAB, 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** Online service is for members. */
    public static boolean isShowService(Context context) {
        return Constants.getLoginStatus();
    }
}
