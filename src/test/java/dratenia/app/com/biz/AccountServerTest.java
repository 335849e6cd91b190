package dratenia.app.com.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.bean.user.UserInfo;
import dratenia.app.com.rx.ResultFilter;
import dratenia.app.com.util.Constants;

/** Log-in by SMS code through the app's ApiService against the server replacement (app.api). */
@RunWith(RobolectricTestRunner.class)
public class AccountServerTest {

    private static final String PHONE = "13912345678";
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;
    private AppServer server;

    @Before
    public void startServer() throws IOException {
        server = new AppServer(0);
        System.setProperty("app.api", "http://127.0.0.1:" + server.port());
        stdout = System.out;
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void stopServer() {
        System.setOut(stdout);
        System.clearProperty("app.api");
        server.stop();
    }

    @Test
    public void sentCodeLogsInAndTheTokenReadsTheAccount() {
        ApiService api = RetrofitManager.getInstance().getApiService();
        assertEquals(0, api.getCode(PHONE).toBlocking().single().code);
        // The SMS gateway is outside: the server prints the code it would send.
        Matcher sms = Pattern.compile(PHONE + ": (\\d{6})").matcher(printed.toString());
        assertTrue(sms.find());
        String wrong = String.format("%06d", (Integer.parseInt(sms.group(1)) + 1) % 1_000_000);
        assertNotEquals(0, api.telLogin(PHONE, wrong, Constants.LOGIN_TYPE_BY_PHONECODE,
                Constants.LOGIN_SOURCE_BY_ANDROID).toBlocking().single().code);

        UserBean user = api.telLogin(PHONE, sms.group(1), Constants.LOGIN_TYPE_BY_PHONECODE,
                Constants.LOGIN_SOURCE_BY_ANDROID).map(new ResultFilter<>()).toBlocking().single();
        UserInfo account = api.getAccountInfoBytoken(user.getWebToken()).map(new ResultFilter<>()).toBlocking().single();
        assertEquals(PHONE, user.getTelephone());
        assertEquals(String.valueOf(user.getUserInfo().getId()), String.valueOf(account.getId()));
    }

    @Test
    public void unknownTokenIsAnsweredTokenInvalid() {
        BaseBean<UserInfo> reply = RetrofitManager.getInstance().getApiService()
                .getAccountInfoBytoken("not-a-token").toBlocking().single();
        assertTrue(reply.isTokenInvalid());
    }
}
