package dratenia.app.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import org.robolectric.util.ReflectionHelpers;

import appserver.AppServer;
import dratenia.app.com.biz.RetrofitManager;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.rx.ResultFilter;
import dratenia.app.com.util.Constants;
import dratenia.app.com.util.SpUtil;

/**
 * The server replacement in-process with app.api pointing at it, plus what the shell tests need
 * around it: the SMS codes it prints, waiting for replies on the main looper, a logged-in token.
 */
public class ShellTestServer implements AutoCloseable {
    public final AppServer server;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;

    public ShellTestServer() throws IOException {
        server = new AppServer(0);
        System.setProperty("app.api", "http://127.0.0.1:" + server.port());
        System.setOut(new PrintStream(printed, true));
    }

    @Override
    public void close() {
        System.setOut(stdout);
        System.clearProperty("app.api");
        server.stop();
    }

    /** The last code the server "sent" to phone, or null. */
    public String smsCode(String phone) {
        Matcher m = Pattern.compile(phone + ": (\\d{6})").matcher(printed.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** Logs phone in through ApiService and returns its WEB_TOKEN. */
    public String login(String phone) {
        return smsLogin(phone).getWebToken();
    }

    /** Logs phone in through ApiService with the code the server prints for it. */
    public static UserBean smsLogin(String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            RetrofitManager.getInstance().getApiService().getCode(phone).toBlocking().single();
        } finally {
            System.setOut(out);
        }
        Matcher sms = Pattern.compile(phone + ": (\\d{6})").matcher(printed.toString());
        if (!sms.find()) throw new AssertionError("no code printed for " + phone);
        return RetrofitManager.getInstance().getApiService().telLogin(phone, sms.group(1),
                Constants.LOGIN_TYPE_BY_PHONECODE, Constants.LOGIN_SOURCE_BY_ANDROID)
                .map(new ResultFilter<>()).toBlocking().single();
    }

    /** Logs phone in and stores what the login screen stores; returns the user id. */
    public String loginStored(String phone) {
        UserBean user = smsLogin(phone);
        store("Token", user.getWebToken());
        store("telephone", user.getTelephone());
        store("avatar", user.getUserInfo().getAvatar());
        store("nickname", user.getUserInfo().getNickname());
        store("userId", user.getUserInfo().getId());
        store("faceFlag", user.getFaceFlag() + "");
        return user.getUserInfo().getId();
    }

    /** Stores a value as the app does (SpUtil; the singletons read the current Application's too). */
    public static void store(String key, String value) {
        new SpUtil(AppContext.getAppContext()).setValue(key, value);
    }

    /**
     * Runs the main looper until no request of the app's client has run for 100 ms: the replies to
     * what the screens asked so far have landed, and none can come after a later one.
     */
    public static void settle() {
        OkHttpClient client = ReflectionHelpers.getStaticField(RetrofitManager.class, "sOkHttpClient");
        long[] quietSince = {System.currentTimeMillis()};
        waitFor(() -> {
            if (client.dispatcher().runningCallsCount() > 0) quietSince[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - quietSince[0] > 100;
        });
    }

    /** Runs the main looper until the condition holds (replies arrive on it from io threads), at most 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
