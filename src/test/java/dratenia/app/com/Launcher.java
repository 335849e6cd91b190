package dratenia.app.com;

import appserver.AppServer;

import org.junit.runner.JUnitCore;

/**
 * Starts the app: the server replacement on a free local port, {@code app.api} pointing at it, then
 * {@link AppLaunch} in Robolectric (native graphics where this machine has Robolectric's library).
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        AppServer server = new AppServer(0);
        System.setProperty("app.api", "http://127.0.0.1:" + server.port());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        String os = System.getProperty("os.name").toLowerCase().contains("mac") ? "mac" : "linux";
        String arch = System.getProperty("os.arch").replace("amd64", "x86_64");
        boolean nativeGraphics = Launcher.class.getResource("/native/" + os + "/" + arch + "/librobolectric-nativeruntime.so") != null
                || Launcher.class.getResource("/native/" + os + "/" + arch + "/librobolectric-nativeruntime.dylib") != null;
        System.setProperty("robolectric.graphicsMode", nativeGraphics ? "NATIVE" : "LEGACY");
        boolean ok = new JUnitCore().run(AppLaunch.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }
}
