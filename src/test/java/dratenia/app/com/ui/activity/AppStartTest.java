/*
 * launch builds AppStart from the launcher intent after checking that the intent targets it. next
 * skips started intents that have no component, which are the permission requests, and returns the
 * class of the first real screen. Tests advance the main looper by fixed times so the splash's
 * delayed navigation runs. They set mIsFirstIn and Token in SpUtil to choose between the guide,
 * the login screen and the main tabs.
 */
package dratenia.app.com.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoost;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import dratenia.app.com.AppContext;
import dratenia.app.com.R;
import dratenia.app.com.floating.FloatingManager;
import dratenia.app.com.ui.GuideActivity;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.util.SpUtil;

/** The app from its launcher: AppContext's start-up, then the splash leads on: the guide once, then by the stored token. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The screen the launcher opens. */
    private AppStart launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppStart.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(AppStart.class, launcher).setup().get();
    }

    /** The next screen the splash opened, past the permission requests; null for none. */
    private static String next(AppStart splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void appStartsAndTheSplashLeadsToLoginWithoutToken() {
        // AppContext.onCreate ran whole: Boost has its router, the alarm receiver listens.
        assertNotNull(FlutterBoost.instance().platform());
        // Looks through every registered receiver for one whose filter has CALL_ALARM_ACTION.
        boolean alarmReceiver = false;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            alarmReceiver |= w.getIntentFilter().hasAction(AppContext.CALL_ALARM_ACTION);
        }
        assertTrue(alarmReceiver);

        // With mIsFirstIn set to true the splash skips the guide; the second test leaves it unset
        // and gets the guide.
        new SpUtil(app).setValue("mIsFirstIn", true);
        AppStart splash = launch();
        // The resumed screen carries the floating music view; the permissions are asked for.
        assertSame(splash.findViewById(android.R.id.content), FloatingManager.get.getView().getParent());
        assertTrue(Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.RECORD_AUDIO));

        // Nothing has been started after 3 seconds, but the login screen has been after 4, so the
        // splash's delay falls between the two.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(next(splash));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(RegisterActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchOpensTheGuideOnce() {
        AppStart splash = launch();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(GuideActivity.class.getName(), next(splash));
        // Tapping start on the guide is what makes the second launch skip the guide and go to
        // login.
        Robolectric.buildActivity(GuideActivity.class).setup().get().findViewById(R.id.guide_start).performClick();
        splash = launch();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(RegisterActivity.class.getName(), next(splash));
    }

    @Test
    public void backOnTheSplashOpensNoScreen() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<AppStart> splash = Robolectric.buildActivity(AppStart.class, launcher).setup();
        // Backing out and destroying the splash before its delay ends means that nothing is
        // started even after 4 seconds.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(next(splash.get()));
    }

    @Test
    public void storedTokenLeadsToTheMainTabs() {
        new SpUtil(app).setValue("mIsFirstIn", true);
        // No server runs in this test; a stored token alone leads the splash to the main tabs.
        new SpUtil(app).setValue("Token", "tk1");
        AppStart splash = launch();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(MainTabActivity.class.getName(), next(splash));
    }
}
