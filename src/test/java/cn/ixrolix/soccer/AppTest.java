package cn.ixrolix.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.ixrolix.soccer.util.AppUtil;
import cn.ixrolix.soccer.util.SharedUtil;
import cn.ixrolix.soccer.widget.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * App.initApp's first-run bookkeeping: first install, same version, changed version; onCreate
 * runs it before it returns.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void initAppMarksFirstRunOnInstallAndVersionChange() throws Exception {
        App app = App.get();
        SharedUtil shared = app.getSharedUtil();
        int version = AppUtil.getVersionCode(app);

        // First install: no version code kept.
        shared.setConfigVersionCode(-1);
        // Set false first, so the assertion below can pass only if initApp sets it true.
        shared.setConfigIsFirst(false);
        app.initApp();
        assertTrue(shared.getConfigIsFirst());
        assertEquals(version, shared.getConfigVersionCode());

        // Same version: the flag is left as the app set it.
        shared.setConfigIsFirst(false);
        app.initApp();
        assertFalse(shared.getConfigIsFirst());

        // Changed version: first run again, new code kept.
        shared.setConfigVersionCode(version - 1);
        app.initApp();
        assertTrue(shared.getConfigIsFirst());
        assertEquals(version, shared.getConfigVersionCode());
    }

    @Test
    public void onCreateSetsTheAppUpBeforeTheFirstActivity() {
        // Cleared first, so the assertion can pass only if onCreate installs CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(null);
        App.get().onCreate();
        assertSame(CrashHandler.get(), Thread.getDefaultUncaughtExceptionHandler());
    }
}
