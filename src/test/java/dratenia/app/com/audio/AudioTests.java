package dratenia.app.com.audio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.helper.AudioInfoHelper;
import dratenia.app.com.util.SpUtil;

/** The audio tests' setting: the server replacement in-process, a logged-in user, waiting for replies. */
final class AudioTests {

    private AudioTests() {
    }

    /** Starts the server and gives the app a clean player, playlist and detail cache. */
    static AppServer start() throws IOException {
        AppServer server = new AppServer(0);
        System.setProperty("app.api", "http://127.0.0.1:" + server.port());
        MusicManager.instance.release();
        AudioMenu.instance.reset();
        AudioInfoHelper.cacheGroup.clear();
        return server;
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the screen from the intent (as the app starts it) over the one open before, which pauses. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (!opened.isEmpty()) opened.get(opened.size() - 1).pause();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Back from the top screen: it closes and the one under it resumes. */
    static void back() {
        opened.remove(opened.size() - 1).pause().stop().destroy();
        opened.get(opened.size() - 1).resume();
    }

    /**
     * Closes the screens (they leave the app's event bus), stops the player and lets replies still
     * on the way land before the server goes: the player and its play reports are one per process,
     * and a reply lost at a test's end would leave a report pending for the next.
     */
    static void stop(AppServer server) throws InterruptedException {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (i == opened.size() - 1) opened.get(i).pause();
            opened.get(i).stop().destroy();
        }
        opened.clear();
        MusicManager.instance.release();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    /** Logs in by SMS code (the server prints it) and stores its token, id and name. */
    static UserBean login(String phone) {
        UserBean user = ShellTestServer.smsLogin(phone);
        SpUtil sp = new SpUtil(RuntimeEnvironment.getApplication());
        sp.setValue("Token", user.getWebToken());
        sp.setValue("userId", user.getUserInfo().getId());
        sp.setValue("nickname", user.getUserInfo().getNickname());
        return user;
    }

    /** Runs the main looper until the condition holds (replies come on it), at most 15 s. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Like until, with the player's clock (and its ticks) moving a second at each try. */
    static void afterTicks(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
