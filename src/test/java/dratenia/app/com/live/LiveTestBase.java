package dratenia.app.com.live;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.ui.HomeTab;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.util.SpUtil;
import dratenia.app.com.widget.video.LiveFloatView;

/** Live-area test support: the server in-process, a logged-in user, the live home page, its rows. */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveTestBase extends HomeTab {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Live screens register with LiveRoomMgr until destroyed, so every screen opened is closed (before the server stops). */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the phone in by its SMS code (printed by the server) and stores its token, id and name. */
    protected void login(String phone) {
        UserBean user = ShellTestServer.smsLogin(phone);
        SpUtil sp = new SpUtil(RuntimeEnvironment.getApplication());
        sp.setValue("Token", user.getWebToken());
        sp.setValue("userId", user.getUserInfo().getId());
        sp.setValue("nickname", user.getUserInfo().getNickname());
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Waits until the app asks for a screen of this class (passing over other requests, e.g. permissions) and opens it. */
    protected <T extends Activity> T openNext(Class<T> cls) {
        return open(cls, next(cls));
    }

    /** Waits until the app asks for a screen of this class, passing over other requests. */
    protected static Intent next(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected ActivityController<?> controller(Activity activity) {
        for (ActivityController<?> c : opened) if (c.get() == activity) return c;
        throw new AssertionError(activity + " not opened here");
    }

    /** Home tab, page 3 of HomePageFragment2 (the live home), once its first rows are shown. */
    protected RecyclerView liveHome() {
        MainTabActivity main = open(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        main.findViewById(R.id.table3).performClick();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            View more = shown(main.getWindow().getDecorView(), R.id.moreBtn);
            while (more != null && !(more instanceof RecyclerView)) more = (View) more.getParent();
            return (list[0] = (RecyclerView) more) != null && list[0].getAdapter().getItemCount() > 2;
        });
        return list[0];
    }

    /** The item at this position, scrolled into view. */
    protected static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row showing this title, scrolled into view. */
    protected static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && text(holder.itemView, title) != null) return holder.itemView;
        }
        throw new AssertionError("no row " + title);
    }

    /** The views of all windows (activities, dialogs, popups, float windows). */
    protected static List<View> windows() {
        WindowManager manager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews();
    }

    /** The live float window (LiveFloatHelper), or null. */
    protected static LiveFloatView liveFloat() {
        for (View window : windows()) {
            if (window.findViewById(R.id.rootView) instanceof LiveFloatView) return window.findViewById(R.id.rootView);
        }
        return null;
    }

    /** The first shown view with this id under root, or null. */
    protected static View shown(View root, int id) {
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
