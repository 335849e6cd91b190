// Replaces SoulPermission: checks the overlay permission and asks for it through the system settings screen.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.qw.soul.permission.adapter.SimpleSpecialPermissionAdapter;
import com.qw.soul.permission.bean.Special;

public class SoulPermission {
    private static SoulPermission instance;
    private final Application application;

    private SoulPermission(Application application) {
        this.application = application;
    }

    public static void init(Application application) {
        if (instance == null) {
            instance = new SoulPermission(application);
        }
    }

    public static SoulPermission getInstance() {
        return instance;
    }

    /**
     * The special argument is ignored and only the overlay permission is checked, whereas
     * SoulPermission checks whichever special permission it is given.
     */
    public boolean checkSpecialPermission(Special special) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(application);
    }

    /**
     * Granted at once when held; otherwise opens the app's overlay settings and answers when one
     * of the app's activities is back in front.
     */
    public void checkAndRequestPermission(final Special special, final SimpleSpecialPermissionAdapter listener) {
        if (checkSpecialPermission(special)) {
            listener.onGranted(special);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + application.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Application.ActivityLifecycleCallbacks onBack = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                application.unregisterActivityLifecycleCallbacks(this);
                if (checkSpecialPermission(special)) {
                    listener.onGranted(special);
                } else {
                    listener.onDenied(special);
                }
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        };
        try {
            application.startActivity(intent);
            application.registerActivityLifecycleCallbacks(onBack);
        } catch (ActivityNotFoundException e) {
            listener.onDenied(special);
        }
    }
}
