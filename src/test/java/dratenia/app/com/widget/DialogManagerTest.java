package dratenia.app.com.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dratenia.app.com.R;
import dratenia.app.com.databinding.LiveSummaryDialogBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogManagerTest {

    @Test
    public void theCallbackFillsTheBoundLayoutBeforeTheDialogShows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveSummaryDialogBinding[] bound = new LiveSummaryDialogBinding[1];
        Dialog dialog = DialogManager.o.showDialog(activity, R.layout.live_summary_dialog, (Dialog d, LiveSummaryDialogBinding b) -> {
            b.summary.setText("主播很懒，什么都没有留下");
            bound[0] = b;
        });
        assertTrue(dialog.isShowing());
        assertSame(bound[0].getRoot(), ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("主播很懒，什么都没有留下", ((TextView) dialog.findViewById(R.id.summary)).getText().toString());
    }
}
