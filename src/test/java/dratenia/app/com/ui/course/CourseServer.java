package dratenia.app.com.ui.course;

import java.io.IOException;

import appserver.AppServer;
import dratenia.app.com.AppContext;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.util.SpUtil;

/** The server replacement in-process, and a user logged in by SMS code, with token and id stored. */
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
        UserBean user = ShellTestServer.smsLogin(phone);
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
}
