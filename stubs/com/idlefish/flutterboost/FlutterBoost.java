// Stands in for FlutterBoost 2.x's FlutterBoost: there is no Flutter engine; init keeps the platform and runs the lifecycle listener's start-up steps in order.
package com.idlefish.flutterboost;

import android.app.Application;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import io.flutter.embedding.android.FlutterView;

public class FlutterBoost {
    private static final FlutterBoost sInstance = new FlutterBoost();
    private Platform platform;
    private final FlutterBoostPlugin channel = new FlutterBoostPlugin();

    public static FlutterBoost instance() {
        return sInstance;
    }

    public void init(Platform platform) {
        this.platform = platform;
        BoostLifecycleListener listener = platform.lifecycleListener;
        if (listener != null) {
            listener.beforeCreateEngine();
            listener.onEngineCreated();
            listener.onPluginsRegistered();
        }
    }

    public Platform platform() {
        return platform;
    }

    public FlutterBoostPlugin channel() {
        return channel;
    }

    public interface BoostLifecycleListener {
        void beforeCreateEngine();

        void onEngineCreated();

        void onPluginsRegistered();

        void onEngineDestroy();
    }

    /** Debug, start time and render mode have no engine to act on here; the router and listener are kept. */
    public static class ConfigBuilder {
        public static int IMMEDIATELY = 0;
        private final INativeRouter router;
        private BoostLifecycleListener lifecycleListener;

        public ConfigBuilder(Application application, INativeRouter router) {
            this.router = router;
        }

        public ConfigBuilder isDebug(boolean debug) {
            return this;
        }

        public ConfigBuilder whenEngineStart(int when) {
            return this;
        }

        public ConfigBuilder renderMode(FlutterView.RenderMode renderMode) {
            return this;
        }

        public ConfigBuilder lifecycleListener(BoostLifecycleListener listener) {
            lifecycleListener = listener;
            return this;
        }

        public Platform build() {
            return new Platform(router, lifecycleListener);
        }
    }
}
