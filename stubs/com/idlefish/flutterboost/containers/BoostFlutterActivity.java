// Stands in for FlutterBoost's BoostFlutterActivity: a plain Activity showing the Flutter route it was opened with and its params as text.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class BoostFlutterActivity extends Activity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_PARAMS = "params";

    public enum BackgroundMode {
        opaque
    }

    public static NewEngineIntentBuilder withNewEngine() {
        return new NewEngineIntentBuilder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Intent intent = getIntent();
        Object params = intent.getSerializableExtra(EXTRA_PARAMS);
        text.setText(intent.getStringExtra(EXTRA_URL) + (params == null ? "" : "\n" + params));
        setContentView(text);
    }

    public static class NewEngineIntentBuilder {
        private String url;
        private Map params;

        public NewEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public NewEngineIntentBuilder params(Map params) {
            this.params = params;
            return this;
        }

        /** The page is a plain Activity here, so there is no Flutter background to set. */
        public NewEngineIntentBuilder backgroundMode(BackgroundMode backgroundMode) {
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, BoostFlutterActivity.class).putExtra(EXTRA_URL, url);
            if (params != null) intent.putExtra(EXTRA_PARAMS, new HashMap<Object, Object>(params));
            return intent;
        }
    }
}
