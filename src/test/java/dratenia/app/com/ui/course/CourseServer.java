package dratenia.app.com.ui.course;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import appserver.AppServer;
import dratenia.app.com.AppContext;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.biz.ApiService;
import dratenia.app.com.biz.RetrofitManager;
import dratenia.app.com.rx.ResultFilter;
import dratenia.app.com.util.Constants;
import dratenia.app.com.util.SpUtil;

/** The server replacement in-process, and a user logged in by SMS code as the login screen stores it. */
final class CourseServer {
    final AppServer server;
    String userId;
    String token;

    CourseServer() throws IOException {
        server = new AppServer(0);
        System.setProperty("app.api", "http://127.0.0.1:" + server.port());
    }

    /** Logs in the seeded user of that phone (the server prints the SMS code) and stores token and id. */
    CourseServer login(String phone) {
        ApiService api = RetrofitManager.getInstance().getApiService();
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            api.getCode(phone).toBlocking().single();
        } finally {
            System.setOut(stdout);
        }
        Matcher sms = Pattern.compile(phone + ": (\\d{6})").matcher(printed.toString());
        sms.find();
        UserBean user = api.telLogin(phone, sms.group(1), Constants.LOGIN_TYPE_BY_PHONECODE,
                Constants.LOGIN_SOURCE_BY_ANDROID).map(new ResultFilter<>()).toBlocking().single();
        userId = String.valueOf(user.getUserInfo().getId());
        token = user.getWebToken();
        SpUtil sp = new SpUtil(AppContext.getAppContext());
        sp.setValue("Token", token);
        sp.setValue("userId", userId);
        return this;
    }

    void stop() {
        System.clearProperty("app.api");
        server.stop();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), at most 15 s. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
