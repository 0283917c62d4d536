/*
 * Runs a single Robolectric test from a plain main method, so the app can be started outside the
 * test suite. The StandInHost rule brings up the backend and configures the app as it boots. The
 * test stocks PlayStore with three subscriptions, builds and resumes NavigationActivity, and
 * advances the main looper until the start screen settles. It then prints the requests
 * BackendStandIn received and the tree of visible views, optionally renders the window into a PNG,
 * and winds the activity down before the rule tears the host down.
 */
package pl.lanvovio.dietandtraining;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendStandIn;
import com.android.billingclient.api.PlayStore;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.Pair;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import pl.lanvovio.dietandtraining.testing.StandInHost;
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity;

/**
 * Starts the app headless, the way Android starts it, with Robolectric as the host:
 *   mvn -q test-compile exec:exec@run-app
 * It starts the backend stand-in, points the app at it through the app's own setting (the preferences
 * pref_debug_api_url / pref_debug_front_url, written by StandInHost as the app starts), lets Robolectric boot
 * MlfApp from the manifest, launches
 * NavigationActivity and prints the visible views (id and text). With -Dapp.screenshot=file.png and
 * -Dapp.graphicsMode=NATIVE (native graphics) it also writes a PNG of the window.
 * Not a test (the name does not end in Test): surefire leaves it alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MlfApp.class)
@LazyApplication(LazyLoad.ON)
public class AppLauncher {

    /**
     * JUnit runs the rule's before() ahead of launch() and its after() once launch() returns or
     * throws, so the backend is up while the activity runs and the app's statics are cleared
     * afterwards.
     */
    @Rule
    public final StandInHost host = new StandInHost();

    public static void main(String[] args) {
        // Going through JUnit rather than calling launch() directly is what lets the Robolectric
        // runner set up the Android environment and the rule wrap the test.
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The exit status is 0 only when every test passed and 1 otherwise, so a calling build
        // step sees a failed launch.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws IOException {
        BackendStandIn backend = host.getBackend();
        System.out.println("Backend stand-in at " + backend.url());
        // The stand-in store sells only what is stocked: the subscriptions of the stand-in's price lists.
        PlayStore.INSTANCE.offerSubscription("google_mlf_dw_m1", null, "EUR", new Pair<>("P1M", 9_990_000L));
        PlayStore.INSTANCE.offerSubscription("google_mlf_dw_y1", null, "EUR", new Pair<>("P1Y", 59_990_000L));
        PlayStore.INSTANCE.offerSubscription("google_mlf_dw_so_m1", null, "EUR", new Pair<>("P1M", 4_990_000L));
        // setup() takes the activity through create, start and resume, as the system would.
        ActivityController<NavigationActivity> controller =
                Robolectric.buildActivity(NavigationActivity.class).setup();
        // The splash fades out and the start screen's data loads on background threads: let both run.
        for (int i = 0; i < 50; i++) {
            // Each round sleeps 20 ms of real time so background threads can post, then runs 200
            // ms of the main looper's clock: 50 rounds give 1 s of sleeping and 10 s of app time,
            // the same pacing as StandInHost.idle(). An interrupt is flagged again, so each later
            // sleep throws at once and the loop only runs the looper.
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        System.out.println("Requests the stand-in answered: " + backend.requests);
        NavigationActivity activity = controller.get();
        System.out.println("Launched " + activity.getComponentName().flattenToShortString()
                + " in " + activity.getApplication().getClass().getName());
        View decor = activity.getWindow().getDecorView();
        dump(decor, "");

        String png = System.getProperty("app.screenshot");
        if (png != null && !png.isEmpty()) {
            // The bitmap takes the decor's laid-out size, and createBitmap rejects a width or
            // height of 0, so this needs a window that has been measured.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot " + decor.getWidth() + "x" + decor.getHeight() + " -> " + png);
        }
        // The rest of the lifecycle runs here, before the rule's after() closes the backend and
        // clears the app's statics, so the activity's teardown still finds them.
        controller.pause().stop().destroy();
    }

    /** Prints the visible views, each with its id name and, for text views, its text. */
    private static void dump(View v, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, even
        // children whose own visibility is VISIBLE.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids that have no resource entry, such as ids generated at runtime, make this
                // lookup throw. The catch then prints the id in hex instead: for example, 42
                // becomes #0x2a.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Each level adds two spaces, so the printed lines show the tree's nesting.
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
