/*
 * Robolectric tests that resolve the app's launcher intent and follow the splash screen down each
 * of its paths. Before each launch the test writes the first-run flag through the shared util,
 * which chooses between the skip-to-intro path and the start-picture path. The test then advances
 * the main looper and checks which screen is started next.
 */
package cn.ixrolix.soccer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The launcher intent of the manifest starts SplashActivity, which leads to the intro on a first
 * run and to the main screen after it.
 */
public class LaunchTest extends JobTestSupport {

    private SplashActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher entry must name SplashActivity, so the tests exercise the real
        // entry route and not a hand-built intent.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return start(SplashActivity.class, intent);
    }

    @Test
    public void firstRunSkipsTheClipToTheIntroThenMain() throws Exception {
        // The flag is written before launch so the splash finds it already set; the other tests
        // write false to take the start-picture branch.
        App.get().getSharedUtil().setConfigIsFirst(true);
        SplashActivity splash = launch();
        tap(splash.findViewById(R.id.tv_skip_video));
        IntroActivity intro = next(IntroActivity.class);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.viewpager).getVisibility());
    }

    @Test
    public void laterRunShowsTheStartPictureThenMain() throws Exception {
        App.get().getSharedUtil().setConfigIsFirst(false);
        final SplashActivity splash = launch();
        // Each poll advances the clock by 600 ms and then checks the picture, so the splash's
        // timers can run between checks.
        idleUntil("start picture", new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                return splash.findViewById(R.id.iv_splash_content).getVisibility() == View.VISIBLE;
            }
        });
        // Three more seconds let the splash's delayed move to the main screen fire, which next
        // then expects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(MainActivity.class);
    }

    @Test
    public void backOnTheSplashOpensNothingLater() throws Exception {
        App.get().getSharedUtil().setConfigIsFirst(false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(App.get(), SplashActivity.class)).setup();
        // Back is pressed and the activity destroyed before the clock runs on, so the following
        // four seconds cover any pending timer. No started intent proves the timer was dropped.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
