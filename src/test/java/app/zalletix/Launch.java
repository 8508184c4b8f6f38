/*
 * Launches one screen against the local Server so it can be seen from the command line. The
 * activity class comes from the activity property and the intent's string extras from the extras
 * property. After setup it lets the main looper run for two seconds, prints every visible text in
 * the window and saves a PNG of the decor view to target/screen.png, relative to the working
 * directory.
 */
package app.zalletix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.zalletix.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.Server;

/**
 * The start command (README): starts the server stand-in, launches an activity (-Dactivity, the
 * launcher by default; -Dextras=key=value,... as string extras), lets it load for two seconds,
 * prints the texts it shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        Server.start();
        Class<? extends Activity> screen = Class.forName(System.getProperty("activity",
                "app.zalletix.zpage.login.LoginActivity")).asSubclass(Activity.class);
        Intent intent = new Intent(App.getContext(), screen);
        // An empty extras property splits to a single empty entry, and entries without '=' are
        // skipped. Only the first '=' separates key from value, so "a=b=c" becomes key "a" with
        // value "b=c".
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The condition only turns true once two seconds have passed, so the main looper is idled
        // repeatedly in that time; this stays under await's five-second limit.
        long end = System.currentTimeMillis() + 2000;
        AppTest.await(() -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, which the qualifiers in @Config set to
        // 360 by 640 dp at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    /**
     * Walks the view tree depth first and prints non-empty TextView texts in child order. An
     * INVISIBLE or GONE view is skipped together with everything below it.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
