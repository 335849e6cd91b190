// Stands in for the Alibaba live pusher's LogUtil: there is no pusher here, so there is no log to turn off.
package com.alivc.live.pusher;

public class LogUtil {

    public static void disableDebug() {
    }
}
