/*
 * Schedules one-shot AlarmManager broadcasts for live sessions and keeps the scheduled ones in an
 * in-memory list that is written to shared preferences as JSON after every change. setLiveTime and
 * cancelLiveTime derive a trigger time five minutes before a session start and go through setAlarm
 * and cancelAlarm. resumeAlarm reads the stored list back and re-registers the entries that have
 * not expired. Each alarm's alarmId is both the broadcast's extra and the PendingIntent request
 * code, so cancelling must rebuild an intent with the same action and id.
 */
package dratenia.app.com.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dratenia.app.com.AppContext;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.AlarmBean;
import dratenia.app.com.bean.LiveBean;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.SPUtils;
import dratenia.app.com.util.ZwLog;

public enum AlarmHelper {
    /**
     * Single enum constant, so the alarm list is shared by every caller.
     */
    o;

    private final String TAG = "AlarmHelper";

    private final List<AlarmBean> alarmList = new ArrayList<>();

    public void setLiveTime(LiveBean bean) {
        // startTime is in seconds; e.g. startTime 1000 gives 1,000,000 ms minus 300,000 ms, a
        // trigger at 700,000 ms.
        AlarmBean alarmBean = new AlarmBean(bean.startTime * 1000L - 5 * 60 * 1000L, bean.id);
        if (bean.startTime * 1000L - 5 * 60 * 1000L < System.currentTimeMillis()) {
            ToastUtils.show("预约时间小于5分钟~");
            return;
        }
        alarmBean.userName = bean.teacherName;
        setAlarm(AppContext.getAppContext(), alarmBean);
    }

    public void cancelLiveTime(LiveBean bean) {
        // Must compute the same trigger time as setLiveTime, because findAlarmBean matches by
        // equality with a bean built from this time and liveId.
        cancelAlarm(AppContext.getAppContext(), bean.startTime * 1000L - 5 * 60 * 1000L, bean.id);
    }

    /**
     * 恢复闹钟设置
     */
    public synchronized void resumeAlarm() {
        String alarmListData = (String) SPUtils.getV("alarm_list_data", "");
        if (LengthUtils.isNotEmpty(alarmListData)) {
            List<AlarmBean> beans = JSON.parseArray(alarmListData, AlarmBean.class);
            for (AlarmBean bean : beans) {
                // Expired entries are dropped; setAlarm assigns a fresh alarmId and skips beans
                // already in the list.
                if ((!isExpire(bean.time))) {
                    setAlarm(AppContext.getAppContext(), bean);
                }
            }
        }
    }

    /**
     * 保存闹钟设置
     */
    public synchronized void saveAlarm() {
        if (!alarmList.isEmpty()) {
            SPUtils.put("alarm_list_data", JSON.toJSONString(alarmList));
        } else {
            // An empty string lets resumeAlarm skip parsing.
            SPUtils.put("alarm_list_data", "");
        }
    }

    public synchronized boolean setAlarm(Context context, long time, String liveId) {
        AlarmBean bean = new AlarmBean(time, liveId);
        return setAlarm(context, bean);
    }

    public boolean isExpire(long time) {
        return time < System.currentTimeMillis() + 1000L;
    }

    public synchronized boolean setAlarm(Context context, AlarmBean bean) {
        if (alarmList.contains(bean)) {
            ZwLog.d(TAG, bean.toString());
            return false;
        }
        if (isExpire(bean.time)) {
            ZwLog.d(TAG, "闹钟已过期：" + bean.toString());
            return false;
        }
        // Next id is one past the last entry's, or 0 when the list is empty; with ids 0, 1, 4 the
        // new bean gets 5.
        bean.alarmId = alarmList.isEmpty() ? 0 : alarmList.get(alarmList.size() - 1).alarmId + 1;
        Intent intent = new Intent("ui.receiver.CallAlarm");
        intent.putExtra("alarmId", bean.alarmId);
        // The alarmId as request code keeps each alarm's PendingIntent distinct, since intents
        // with the same action and differing only in extras would otherwise match one another.
        PendingIntent broadcastReceiver = PendingIntent.getBroadcast(context, bean.alarmId, intent, 0);
        AlarmManager service = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        service.set(AlarmManager.RTC_WAKEUP, bean.time, broadcastReceiver);
        ZwLog.d(TAG, "设置闹钟成功:" + bean.time);
        alarmList.add(bean);
        saveAlarm();
        return true;
    }

    public synchronized AlarmBean findAlarmBean(long time, String liveId) {
        AlarmBean searchBean = new AlarmBean(time, liveId);
        for (AlarmBean alarmBean : alarmList) {
            if (alarmBean.equals(searchBean)) {
                return alarmBean;
            }
        }
        return null;
    }

    public void cancelAlarm(Context context, long time, String liveId) {
        AlarmBean alarmBean = findAlarmBean(time, liveId);
        if (alarmBean == null) {
            return;
        }

        AlarmManager service = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("ui.receiver.CallAlarm");
        intent.putExtra("alarmId", alarmBean.alarmId);
        PendingIntent broadcastReceiver = PendingIntent.getBroadcast(context, alarmBean.alarmId, intent, 0);
        service.cancel(broadcastReceiver);

        clearAlarmId(alarmBean.alarmId);
    }

    public synchronized AlarmBean clearAlarmId(int alarmId) {
        Iterator<AlarmBean> iterator = alarmList.iterator();
        while (iterator.hasNext()) {
            AlarmBean next = iterator.next();
            if (next.alarmId == alarmId) {
                iterator.remove();
                saveAlarm();
                return next;
            }
        }
        return null;
    }
}
