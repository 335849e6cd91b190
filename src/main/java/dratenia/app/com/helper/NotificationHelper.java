/*
 * Posts a high-priority notification with sound, vibration and the launcher icon, whose tap sends
 * a broadcast carrying the live id. Notification id, PendingIntent request code and channel id all
 * come from the fixed value 1, so each new call replaces the previous notification and its tap
 * target.
 */
package dratenia.app.com.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import dratenia.app.com.AppContext;
import dratenia.app.com.R;

public enum NotificationHelper {
    o;

    public void showNotification(String liveId, String title, String contentText) {
        Context appContext = AppContext.getAppContext();

        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent("ui.receiver.CallAlarm.onclick");
        notificationIntent.putExtra("liveId", liveId);
        int NOTIFICATION_ID = 1;
        // FLAG_UPDATE_CURRENT replaces the extras of the existing PendingIntent with request code
        // 1, so the tap always delivers the latest liveId.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        int id = NOTIFICATION_ID;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, String.valueOf(id))
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_launcher))
                .setContentTitle(title)
                .setContentText(contentText)
                .setTicker(contentText)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true);

        // Channels exist only from API 26; creating a channel whose id already exists does not add
        // a second one, so repeated calls reuse the same channel.
        if (Build.VERSION.SDK_INT >= 26) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(String.valueOf(id), "直播提醒消息", importance);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setVibrationPattern(new
                    long[]{1000, 2000, 1000, 3000});
            builder.setChannelId(String.valueOf(id));
            notificationManager.createNotificationChannel(channel);
        }

        // Adds the system default vibration and sound flags on top of the settings above.
        builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND);
        notificationManager.notify(id, builder.build());
    }
}
