// Replaces SoulPermission Special: the special permissions asked for through a settings screen.
package com.qw.soul.permission.bean;

public enum Special {
    SYSTEM_ALERT
}
