package dratenia.app.com.ui.fragment;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ShellViews;

/** Planet page: its 推荐 tab lists the recommended planets. */
@RunWith(RobolectricTestRunner.class)
public class StarFragmentTest {

    @Test
    public void recommendTabListsRecommendedPlanets() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StarFragment()).commitNow();
            ShellTestServer.waitFor(() -> ShellViews.showsText(host.getWindow().getDecorView(), "果树种植交流"));
        }
    }
}
