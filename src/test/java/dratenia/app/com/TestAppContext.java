package dratenia.app.com;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import dratenia.app.com.biz.RetrofitManager;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.util.SpUtil;

/**
 * The application of every test that runs with the manifest's AppContext: Robolectric uses a class
 * named "Test" + the manifest's application class when there is one. It runs AppContext whole, then
 * lets RetrofitManager (whose client AppInteractor keeps) and UserManager, made once per JVM, read
 * this test's stored values: in a real process there is one Application, but Robolectric makes a
 * new one, with its own data directory, for every test, and they would keep the SharedPreferences
 * of the first. It also undoes what a test ending right after a ButterKnife click leaves behind.
 */
public class TestAppContext extends AppContext {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            set(RetrofitManager.class, "sp", RetrofitManager.getInstance(), new SpUtil(this));
            set(UserManager.class, "spUtil", UserManager.instance, new SpUtil(this));
            // A ButterKnife click shuts clicks off until a posted runnable turns them on again;
            // Robolectric drops it with the looper when a test ends right after a click.
            set(DebouncingOnClickListener.class, "enabled", null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String field, Object owner, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner, value);
    }
}
