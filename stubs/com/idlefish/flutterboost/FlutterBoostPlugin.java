// Stands in for FlutterBoost's FlutterBoostPlugin (the channel to the Flutter side): there is no Flutter side to receive events.
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostPlugin {

    public void sendEvent(String name, Map args) {
        // No Flutter engine runs here, so the event goes nowhere.
    }
}
