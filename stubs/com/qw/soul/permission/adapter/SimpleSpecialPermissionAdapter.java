// Replaces SoulPermission SimpleSpecialPermissionAdapter: the outcome of a special permission request, doing nothing by default.
package com.qw.soul.permission.adapter;

import com.qw.soul.permission.bean.Special;

public class SimpleSpecialPermissionAdapter {
    public void onGranted(Special permission) {
    }

    public void onDenied(Special permission) {
    }
}
