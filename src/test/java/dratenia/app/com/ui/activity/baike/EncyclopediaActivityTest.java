package dratenia.app.com.ui.activity.baike;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ShellViews;

/** Encyclopedia home: the server's counts and, on the first tab, its hot entries. */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediaActivityTest {

    @Test
    public void showsCountsAndHotEntries() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            EncyclopediaActivity activity = Robolectric.buildActivity(EncyclopediaActivity.class).setup().get();
            TextView entries = activity.findViewById(R.id.tv_entryNumber);
            ShellTestServer.waitFor(() -> entries.getText().toString().endsWith("词条"));
            assertEquals(server.server.list("baikeEntries").size() + "  词条", entries.getText().toString());
            ShellTestServer.waitFor(() -> ShellViews.showsText(activity.getWindow().getDecorView(), "苹果"));
        }
    }
}
