package dratenia.app.com.ui.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dratenia.app.com.R;
import dratenia.app.com.ui.MainTabActivity;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    CourseServer s;

    @Before
    public void up() throws Exception {
        s = new CourseServer().login("13800000001");
    }

    @After
    public void down() {
        s.stop();
    }

    static void dump(View view, StringBuilder out, String indent) {
        if (!view.isShown()) return;
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(id);
        if (view instanceof TextView) out.append(" '").append(((TextView) view).getText()).append("'");
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), out, indent + " ");
        }
    }

    @Test
    public void courseTab() throws Exception {
        Activity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ViewGroup tabs = a.findViewById(R.id.ll_tab_content);
        tabs.getChildAt(1).performClick();
        for (int i = 0; i < 100; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20); }
        StringBuilder sb = new StringBuilder();
        dump(a.getWindow().getDecorView(), sb, "");
        System.out.println(sb);
        Intent x; while ((x = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) System.out.println("PENDING " + x + x.getExtras());
        View courseRoot = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) if (f instanceof dratenia.app.com.ui.fragment.CourseTypeFragment) courseRoot = f.getView();
        androidx.recyclerview.widget.RecyclerView list = courseRoot.findViewById(R.id.listView);
        list.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + next.getExtras());
        Activity d = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 100; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20); }
        sb = new StringBuilder();
        dump(d.getWindow().getDecorView(), sb, "");
        System.out.println(sb);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
