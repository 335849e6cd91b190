// Stands in for Flutter's io.flutter.embedding.android.FlutterView: only its RenderMode, which the FlutterBoost stand-in takes.
package io.flutter.embedding.android;

public class FlutterView {

    public enum RenderMode {
        texture
    }
}
