/*
 * Starts from the launch intent the package manager gives for the app's package. In a loop it runs
 * the main looper for three seconds, then prints and saves the screen, and it stops at
 * MainActivity. A SplashActivity that shows its video gets a tap on skip. An IntroActivity is
 * jumped to its last page and gets a tap on the visible enter button. Any other activity has to
 * start the next one by itself. Each next Intent is taken from Robolectric's record of started
 * activities and built with setup(), so the chain follows exactly what the app asked for.
 */
package cn.ixrolix.soccer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.ixrolix.soccer.activity.IntroActivity;
import cn.ixrolix.soccer.activity.MainActivity;
import cn.ixrolix.soccer.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start of the app: launches the manifest's launcher activity against the stand-in server,
 * follows each activity the app starts until MainActivity, and prints and saves every screen
 * (target/screens/, 1080x1920). Not part of the default test run: {@code mvn -B test -Dtest=RunApp}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RunApp extends JobTestSupport {

    /**
     * Numbers the saved files; for example, the third screen captured on a SplashActivity is saved
     * as 03-SplashActivity.png.
     */
    private int mScreens;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The first-run flag is read before launching, so the log shows which path the run takes.
        System.out.println("server " + baseUrl() + ", launcher " + intent.getComponent().getClassName()
                + (App.get().getSharedUtil().getConfigIsFirst() ? ", first run" : ""));
        Activity activity = launch(intent);
        // The loop ends only at MainActivity, or with an AssertionError when an activity starts
        // nothing.
        while (true) {
            // Three seconds let splash timers fire and network replies arrive before the screen is
            // captured.
            runFor(3000);
            show(activity);
            if (activity instanceof MainActivity) {
                return;
            }
            if (activity instanceof SplashActivity && activity.findViewById(R.id.layout_videoview).isShown()) {
                // Robolectric's VideoView never plays the clip to its end: skip it as a user would.
                System.out.println("  the first run plays the intro clip, which never ends here: tap \"skip\"");
                tap(activity.findViewById(R.id.tv_skip_video));
            } else if (activity instanceof IntroActivity) {
                ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
                System.out.println("  swipe to the last intro page and tap its enter button");
                // With smooth scroll off, the pager jumps straight to the last page. runFor(1000)
                // then lets that page lay out before the search.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                runFor(1000);
                show(activity);
                // ViewPager keeps neighbouring pages attached, so every child is searched and only
                // the enter button that is shown gets tapped.
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View enter = pager.getChildAt(i).findViewById(R.id.iv_enter);
                    if (enter.isShown()) {
                        tap(enter);
                    }
                }
            }
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // launched only once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError(activity.getClass().getSimpleName() + " started no activity");
            }
            activity = launch(next);
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        System.out.println("start " + intent.getComponent().getClassName());
        // The class is loaded by the component's name, so an intent naming a class that is not
        // present fails with ClassNotFoundException.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the app's timers and lets the network replies arrive, in real time. */
    private static void runFor(long millis) throws Exception {
        // Each step advances the looper clock by 100 ms and sleeps 20 ms of real time for
        // background network threads. For example, 3000 ms takes 30 steps and about 0.6 s of real
        // sleep.
        for (long ran = 0; ran < millis; ran += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Prints the screen (activity, title, texts) and saves it as a PNG. */
    private void show(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor size comes from the config qualifier: 360×640 dp at xxhdpi (3×) gives
        // 1080×1920 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // %02d keeps the files in capture order up to 99 screens.
        File file = new File("target/screens", String.format("%02d-%s.png", ++mScreens, activity.getClass().getSimpleName()));
        // The folder is created first because FileOutputStream fails when the parent directory is
        // missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getName() + " \"" + activity.getTitle() + "\" -> " + file);
        System.out.println("  texts " + texts(decor));
    }
}
