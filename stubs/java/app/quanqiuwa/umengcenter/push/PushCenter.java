/* Stand-in for the UMeng push centre (not served by a registry): a plain stand-in, no pushes arrive. */
package app.quanqiuwa.umengcenter.push;

import android.content.Context;

public class PushCenter {

    public PushCenter(Context context) {
    }

    public void disablePush() {
    }
}
