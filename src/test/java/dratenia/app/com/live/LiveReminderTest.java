/*
 * Reserves an upcoming live from the live home and follows its reminder through the platform's
 * alarm manager, sound pool and notification manager shadows. The shared reserve helper taps the
 * row's button, waits for the reserved label and dismisses the confirmation dialog. The tests then
 * read the scheduled alarm and fire its PendingIntent by hand. In the foreground they check for
 * the dialog and ring; in the background, for the toast and a single notification. One test turns
 * notifications off to show that reserving stops at a settings prompt.
 */
package dratenia.app.com.live;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.helper.AlarmHelper;
import dratenia.app.com.manager.SoundPoolManager;
import dratenia.app.com.ui.activity.JumpActivity;
import dratenia.app.com.ui.activity.PCAudienceActivity;

/** Reserving an upcoming live, and its reminder (alarm, ring, dialog or notification). */
public class LiveReminderTest extends LiveTestBase {
    private static final String LIVE = "夏玉米追肥要点"; // live 27, starts in 10 minutes

    /**
     * This is the shadow of the application's alarm manager, which records the alarms the app sets
     * so they can be read back.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** Reserves the live from its row on the live home; answers the row. */
    private View reserve(RecyclerView list) {
        View row = row(list, LIVE);
        row.findViewById(R.id.subscribeBtn).performClick();
        waitFor(() -> text(row, "已预约") != null);
        // The confirmation is the latest dialog only once the label has changed, so it is read
        // after the wait.
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(text(done.getWindow().getDecorView(), "将在开播前5分钟提醒您~"));
        done.dismiss();
        return row;
    }

    @Test
    public void reservingSetsTheReminderAndCancellingRemovesIt() {
        login("13800000003");
        View row = reserve(liveHome());
        assertNotNull(server.find("liveSubs", "liveId", "27"));
        long start = server.find("lives", "id", "27").getLongValue("startTime");
        // startTime is stored in seconds, and the alarm is five minutes earlier in milliseconds.
        // For example, a start of 1000 s gives 1000000 - 300000 = 700000 ms.
        assertEquals(start * 1000 - 5 * 60 * 1000, alarms().getNextScheduledAlarm().getTriggerAtMs());

        row.findViewById(R.id.subscribeBtn).performClick();
        // A second tap on the same button cancels. The row reverts, the server record goes, and no
        // alarm stays scheduled.
        waitFor(() -> text(row, "立即预约") != null);
        assertNull(server.find("liveSubs", "liveId", "27"));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        // The next start restores the stored reminders: the cancelled one is not among them.
        AlarmHelper.o.resumeAlarm();
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void withoutNotificationsReservingOnlyLeadsToTheSettings() {
        login("13800000003");
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        row(liveHome(), LIVE).findViewById(R.id.subscribeBtn).performClick();
        View hint = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(text(hint, "未检查到通知栏权限,请先设置!"));
        // Confirming the hint only opens the app notification settings, and no subscription is
        // made.
        hint.findViewById(R.id.affirmBtn).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertNull(server.find("liveSubs", "liveId", "27"));
    }

    @Test
    public void reminderInTheForegroundRingsAndShowsTheDialog() throws Exception {
        login("13800000003");
        reserve(liveHome());
        // SoundPoolManager keeps its pool in a private field. It is read by reflection so its
        // shadow can be cleared and later asked what played.
        Field pool = SoundPoolManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        SoundPool ring = (SoundPool) pool.get(SoundPoolManager.getInstance(RuntimeEnvironment.getApplication()));
        // Clearing first means the check below sees only the sound played by the reminder.
        shadowOf(ring).clearPlayed();

        // Sending the alarm's PendingIntent delivers the reminder at once, without waiting for its
        // time.
        alarms().getNextScheduledAlarm().operation.send();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您关注的“张明”5分钟后有直播，快去看看吧！") != null);
        assertTrue(shadowOf(ring).wasResourcePlayed(R.raw.ring));
    }

    @Test
    public void reminderInTheBackgroundNotifiesAndItsTapOpensTheLive() throws Exception {
        login("13800000003");
        RecyclerView list = liveHome();
        reserve(list);
        // Pausing the main screen puts the app in the background. This switches the reminder from
        // a dialog to a toast and a notification.
        controller((android.app.Activity) list.getContext()).pause();

        alarms().getNextScheduledAlarm().operation.send();
        waitFor(() -> "您关注的“张明”5分钟后有直播，快去看看吧！".equals(ShadowToast.getTextOfLatestToast()));
        List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());

        // Tapping the notification starts JumpActivity. Opening it with that intent forwards to
        // the room for live 27.
        shown.get(0).contentIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent link = next(JumpActivity.class);
        open(JumpActivity.class, link);
        assertEquals("27", next(PCAudienceActivity.class).getStringExtra("liveId"));
    }
}
