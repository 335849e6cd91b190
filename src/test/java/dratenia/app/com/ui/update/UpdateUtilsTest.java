/*
 * Checks UpdateUtils in a bare Application. compareVersion compares dot-separated parts as
 * numbers, so "1.9" is below "1.10", and "1.0" equals "1.0.0". showForceAlert with force true
 * shows a dialog that cannot be cancelled. Its positive button starts ACTION_VIEW on the given url
 * and leaves the dialog showing.
 */
package dratenia.app.com.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The plain Application replaces the app's own Application class, so its startup work stays out of
 * these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateUtilsTest {

    @Test
    public void versionsCompareNumberByNumber() {
        assertTrue(UpdateUtils.compareVersion("1.9", "1.10") < 0);
        assertTrue(UpdateUtils.compareVersion("2.0.1", "2.0.0") > 0);
        assertEquals(0, UpdateUtils.compareVersion("1.0", "1.0.0"));
    }

    @Test
    public void forcedUpdateOpensTheUrlAndCannotBeLeft() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateUtils.showForceAlert(activity, "http://127.0.0.1/app.apk", "修复问题", true, "2.0.0");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/app.apk", open.getDataString());
        // The dialog still shows after the click, so a forced update cannot be dismissed by
        // opening the download.
        assertTrue(dialog.isShowing());
    }
}
