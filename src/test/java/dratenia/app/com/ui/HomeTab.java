package dratenia.app.com.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import dratenia.app.com.biz.ApiService;
import dratenia.app.com.biz.RetrofitManager;
import dratenia.app.com.rx.ResultFilter;
import dratenia.app.com.ui.fragment.CourseTypeFragment;
import dratenia.app.com.util.Constants;
import dratenia.app.com.util.SpUtil;

/** Test support of the home tab: a user logged in on the in-process server, then MainTabActivity. */
public final class HomeTab {

    private HomeTab() {
    }

    /** Logs the phone in on the server (SMS code as the server prints it), stores its token, opens the main tabs. */
    public static MainTabActivity open(String phone) {
        ApiService api = RetrofitManager.getInstance().getApiService();
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            api.getCode(phone).toBlocking().single();
        } finally {
            System.setOut(stdout);
        }
        Matcher sms = Pattern.compile(phone + ": (\\d{6})").matcher(printed.toString());
        sms.find();
        String token = api.telLogin(phone, sms.group(1), Constants.LOGIN_TYPE_BY_PHONECODE,
                Constants.LOGIN_SOURCE_BY_ANDROID).map(new ResultFilter<>()).toBlocking().single().getWebToken();
        new SpUtil(RuntimeEnvironment.getApplication()).setValue("Token", token);
        // The shared OkHttp client reads the token through the SpUtil of the first Application of
        // this JVM (RetrofitManager is a process singleton; Robolectric makes an Application per test).
        try {
            Field sp = RetrofitManager.class.getDeclaredField("sp");
            sp.setAccessible(true);
            ((SpUtil) sp.get(RetrofitManager.getInstance())).setValue("Token", token);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), at most 15 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) throw new AssertionError("not shown within 15 s");
    }

    /** Whether the main screen shows its course tab. */
    public static boolean courseTabShown(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseTypeFragment && f.isVisible()) return true;
        }
        return false;
    }

    /** Taps the row that shows text (its nearest ancestor with a click listener); false when none is shown. */
    public static boolean tap(View root, String text) {
        for (View v = text(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v.performClick();
        }
        return false;
    }

    /** The first shown TextView under root whose text is text, or null. */
    public static TextView text(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
