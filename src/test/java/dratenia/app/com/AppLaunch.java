/*
 * Walks the app screen by screen under Robolectric. Starting from the manifest's launch intent, it
 * builds and sets up each activity and lets the main looper run for a wait. It then prints the
 * shown texts, saves a PNG in native graphics mode, and follows the next own-package activity that
 * screen started. The run stops when no such intent was started or the screen limit is reached.
 * The shadows record started intents, and nextScreen drains them.
 */
package dratenia.app.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app from its manifest's launcher activity, as a user who waits on each screen, and prints
 * every screen it reaches: the activity and its visible texts, and a PNG of it where Robolectric
 * draws natively. Started by {@link Launcher}; Surefire skips it (not a *Test).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLaunch {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The system properties screens (default 3) and wait (default 5 seconds) bound the run; a
        // null launch intent runs no screen at all.
        for (int screen = 1; intent != null && screen <= Integer.getInteger("screens", 3); screen++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Runs the tasks posted on the main looper within the wait, so delayed work, including
            // any that starts the next screen, has run before texts are read and started intents
            // collected.
            ShadowLooper.idleMainLooper(Integer.getInteger("wait", 5), java.util.concurrent.TimeUnit.SECONDS);
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Screen " + screen + ": " + cls.getName() + texts);
            if (GraphicsMode.Mode.NATIVE.name().equals(System.getProperty("robolectric.graphicsMode"))) {
                String file = "target/screen-" + screen + ".png";
                // Math.max keeps createBitmap from getting a zero size when the decor view has no
                // width or height.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  picture: " + file);
            }
            intent = nextScreen(activity, app);
        }
    }

    /** The next started intent that opens one of the app's own screens (a permission request has no component). */
    private static Intent nextScreen(Activity activity, Application app) {
        Intent next;
        do {
            // The activity's started intents are read first, then the application's, for starts
            // made through the application context. Each read consumes one intent, so the loop
            // drains both until a match turns up or both are empty.
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())));
        return next;
    }

    private static void collectTexts(View view, StringBuilder out) {
        // Hidden subtrees are skipped whole, so texts of invisible or gone views and of their
        // children never print.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
