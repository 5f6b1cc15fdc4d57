package yuedu.thunderhammer.com.yuedu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ReadApiServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the read API stand-in on a loopback port, which
 * the "yuedu.server" setting points the app at; the stand-in's data is reseeded before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static ReadApiServer server;

    static {
        try {
            // Port 0 lets the system pick a free port; one server serves every test in the JVM.
            server = ReadApiServer.start(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Set in the static block, so the address is in place before any test starts an activity.
        System.setProperty("yuedu.server", "127.0.0.1:" + server.port());
    }

    @Before
    public void reseed() throws Exception {
        // Each test starts from the same data, whatever the previous test changed.
        server.reset();
    }

    /** ButterKnife's click debouncing re-enables clicks through the main looper, so run it out. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view as a user would, letting ButterKnife's click debouncing settle first. */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, while the app's background tasks finish. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 15 seconds; the short sleep lets the app's background threads progress
        // between looper runs.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Waits until the activity starts another one, and returns that intent. */
    public static Intent nextStarted(final Activity activity) throws Exception {
        // An array so the anonymous Callable can hand the intent back.
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Starts the activity that an intent names, as the system would, and keeps its controller, so the test can pause or close it. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> open(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume; the intent's component must
        // name an Activity class.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    /** Starts the activity that an intent names, as the system would. */
    public static Activity follow(Intent intent) throws Exception {
        return open(intent).get();
    }

    /** The text of the latest toast the app showed through T, or null. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        // Reads R.id.tv from the toast's custom view, so a toast without that view fails here.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }

    /** Waits until T shows the message. */
    public static void waitForToast(final String message) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return message.equals(toast());
            }
        });
    }

    /** Every text shown in a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Depth-first, in child order; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lays the whole screen out at a tall size, so that every list row exists. */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // EXACTLY at 6000 px tall, so full-height lists inside lay out every row.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** A reply of the stand-in, e.g. api("Index/bookLog&sid=1&bid=2"), asked as the app asks it. */
    static String api(String actionAndArgs) throws Exception {
        return new String(fetch("http://127.0.0.1:" + server.port() + "/read_api/index.php?s=Home/" + actionAndArgs), "UTF-8");
    }

    static byte[] fetch(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** Waits until the screen shows the text somewhere. */
    public static void waitForText(final Activity activity, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Searches the joined list text, so any part of a single shown text matches.
                return texts(activity.getWindow().getDecorView()).toString().contains(text);
            }
        });
    }

    public static <V extends View> V view(Activity activity, int id) {
        // Unchecked cast: a wrong V type fails at the caller, not here.
        V v = (V) activity.findViewById(id);
        assertNotNull(v);
        return v;
    }
}
