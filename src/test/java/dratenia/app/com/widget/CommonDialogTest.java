package dratenia.app.com.widget;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogTest {

    @Test
    public void createShowsTheDialogAndAButtonHandsItToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonDialog[] clicked = new CommonDialog[1];
        CommonDialog dialog = new CommonDialog.noIconBuilder(activity).setTitle("请先加入课表")
                .setLeftButtonText("取消")
                .setRightButtonText("确定").setRightButtonClickListener(d -> clicked[0] = d)
                .create();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, clicked[0]);
    }
}
