package dratenia.app.com;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.TreeMap;

import com.idlefish.flutterboost.containers.BoostFlutterActivity;

/** Looks for a shown text in a view tree; reads the Flutter route a started intent opens. */
public final class ShellViews {
    private ShellViews() {
    }

    public static boolean showsText(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** "url params" (params sorted) of an intent that opens a Flutter page (FlutterBoost stand-in). */
    public static String route(Intent intent) {
        assertEquals(BoostFlutterActivity.class.getName(), intent.getComponent().getClassName());
        Map<?, ?> params = (Map<?, ?>) intent.getSerializableExtra("params");
        return intent.getStringExtra("url") + " " + (params == null ? null : new TreeMap<>(params));
    }
}
