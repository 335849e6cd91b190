// Stands in for FlutterBoost's Platform: the settings ConfigBuilder built, handing page requests to the app's router.
package com.idlefish.flutterboost;

import android.content.Context;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import java.util.Map;

public class Platform {
    final INativeRouter router;
    final FlutterBoost.BoostLifecycleListener lifecycleListener;

    Platform(INativeRouter router, FlutterBoost.BoostLifecycleListener lifecycleListener) {
        this.router = router;
        this.lifecycleListener = lifecycleListener;
    }

    /** Where a Flutter page's request to open a page arrives. */
    public void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts) {
        router.openContainer(context, url, urlParams, requestCode, exts);
    }
}
