/*
 * Converts sizes to pixels for the current display, either from a fixed dp value or from a
 * dimension resource.
 */
package app.zalletix.zpage.decoration;

import app.zalletix.common.App;

/** Sizes of the decorated pages, in pixels. */
public class Decoration {

    public static int getDp15() {
        // 15 dp times the display density, rounded. For example, density 3.0 gives 45 px and
        // density 1.5 gives 22.5, which Math.round makes 23.
        return Math.round(15 * App.getContext().getResources().getDisplayMetrics().density);
    }

    public static int getDistance(int dimenId) {
        // getDimensionPixelSize rounds the resource to whole pixels, and a non-zero size never
        // becomes 0.
        return App.getContext().getResources().getDimensionPixelSize(dimenId);
    }
}
