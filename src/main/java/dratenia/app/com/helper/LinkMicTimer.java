/*
 * Counts whole seconds from start and pushes the elapsed time in milliseconds to registered
 * listeners once per second on a java.util.Timer thread. stop cancels and discards the Timer so a
 * later start builds a new one, and release also drops all listeners.
 */
package dratenia.app.com.helper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public enum LinkMicTimer {
    o;

    private Timer timer;

    private Set<OnTimeListener> listeners = new HashSet<>();

    private boolean isStart = false;

    private int time = 0;

    public synchronized void start() {
        if (isStart) {
            return;
        }
        isStart = true;
        // Restarting resets the count; the first tick fires immediately with 1, reported as 1000.
        time = 0;
        if (timer == null) {
            timer = new Timer();
        }

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                time += 1;
                callTime(time);
            }
        }, 0, 1000);
    }

    private synchronized void callTime(int second) {
        Iterator<OnTimeListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            OnTimeListener listener = iterator.next();
            // Listeners run on the timer thread while this lock is held.
            listener.linkTime(second * 1000);
        }
    }

    public synchronized void addOnTimeListener(OnTimeListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeOnTimeListener(OnTimeListener listener) {
        listeners.remove(listener);
    }

    public synchronized void removeAll() {
        listeners.clear();
    }

    public synchronized void stop() {
        if (isStart) {
            timer.cancel();
            timer = null;
        }
        isStart = false;
    }

    public void release() {
        stop();
        removeAll();
    }

    public interface OnTimeListener {
        void linkTime(long second);
    }
}
