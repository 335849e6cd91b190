// Stands in for FlutterBoost's FlutterFragment: a plain Fragment showing the Flutter route it was built for as text.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {
    private static final String ARG_URL = "url";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText(getArguments() == null ? null : getArguments().getString(ARG_URL));
        return text;
    }

    public static class NewEngineFragmentBuilder {
        private String url;

        public NewEngineFragmentBuilder() {
        }

        public NewEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public FlutterFragment build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
