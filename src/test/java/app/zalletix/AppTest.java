package app.zalletix;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import app.zalletix.common.Constants;
import app.zalletix.common.LoginManager;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.zpage.login.imagesafe.BlockPuzzleDialog;
import app.quanqiuwa.bussinessutils.utils.MD5Util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The base of the tests: the server stand-in runs with fresh data, and calls can be awaited. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        Server.start();
    }

    /** Lets ButterKnife's click debouncer reset before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Passes the slider check of the open puzzle dialog by letting the slider go at the gap. */
    public static void solvePuzzle() {
        await(() -> puzzle() != null);
        Dialog dialog = puzzle();
        SeekBar gap = dialog.findViewById(R.id.sb_puzzle_gap);
        await(() -> gap.getProgress() > 0);
        SeekBar slider = dialog.findViewById(R.id.sb_puzzle_slider);
        slider.setProgress(gap.getProgress());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        await(() -> !dialog.isShowing());
    }

    private static Dialog puzzle() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BlockPuzzleDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs the member in through the server's password login, as the app caches a login; fails if refused. */
    public static void loginAs(String phone, String password) throws IOException {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", MD5Util.encrypt(password));
        Request request = new Request.Builder().url(Constants.SERVER + "login/password")
                .post(RequestBody.create(MediaType.get("application/json"), new Gson().toJson(params))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals("0", envelope.get("code").getAsString());
            LoginManager.getInstance().loginIn(new Gson().fromJson(envelope.get("data"), LoginResult.class));
        }
    }

    /** Clicks, then idles so that ButterKnife's debouncer lets the next click through. */
    public static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
