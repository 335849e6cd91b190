// Stands in for FlutterBoost's FlutterBoostPlugin (the channel to the Flutter side): keeps the last event sent under each name.
package com.idlefish.flutterboost;

import java.util.HashMap;
import java.util.Map;

public class FlutterBoostPlugin {
    private final Map<String, Map> lastEvents = new HashMap<>();

    public void sendEvent(String name, Map args) {
        lastEvents.put(name, args);
    }

    public Map lastEvent(String name) {
        return lastEvents.get(name);
    }
}
