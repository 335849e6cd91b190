/*
 * Exercises RegisterActivity and the GetCodeActivity it leads to. The number and consent checks,
 * the agreement links and the WeChat check run with no server, and each click idles the main
 * looper so the toasts have appeared before they are read. The SMS and face tests start a
 * ShellTestServer in try-with-resources and wait for the screen to finish before reading what it
 * stored in SpUtil. One test points app.api at a port nothing listens on and checks that a real
 * API call fails with ConnectException.
 */
package dratenia.app.com.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.net.ConnectException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ShellViews;
import dratenia.app.com.biz.ApiService;
import dratenia.app.com.biz.RetrofitManager;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.util.SpUtil;

/** Login screen: number and consent rules, agreements, SMS and face login against the server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Idling the main looper after the click runs whatever the click posted, so a toast or started
     * intent can be asserted straight away.
     */
    private static void click(RegisterActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only sets the phone field. The number is read when tv_next or tv_face is clicked.
     */
    private static void type(RegisterActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
    }

    @Test
    public void numberAndConsentAreCheckedBeforeTheCodeScreen() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(activity, R.id.tv_next);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // "1380000" has seven digits, so it is refused as malformed. "13800000009" has eleven
        // digits and passes on to the consent check.
        type(activity, "1380000");
        click(activity, R.id.tv_next);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(activity, "13800000009");
        click(activity, R.id.tv_next);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // No screen is started while consent is missing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The "已阅读并同意" text ticks the box too.
        click(activity, R.id.tv_user_agreement);
        click(activity, R.id.tv_next);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetCodeActivity.class.getName(), next.getComponent().getClassName());
        // The phone number is handed on as the login_phone extra.
        assertEquals("13800000009", next.getStringExtra("login_phone"));
    }

    @Test
    public void agreementsOpenWithoutTokenAndWeChatNeedsItsApp() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Agreement pages are opened with NotToken set to true, so the session token does not go
        // to them.
        click(activity, R.id.privacy_agreement);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmptyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBooleanExtra("NotToken", false));
        assertTrue(page.getStringExtra("url").endsWith("privacy_agreement.html"));

        ((CheckBox) activity.findViewById(R.id.tv_agree)).setChecked(true);
        click(activity, R.id.tv_wechat);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeFromTheLoginScreenOpensTheMainTabs() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            RegisterActivity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
            type(login, "13900000011");
            click(login, R.id.tv_user_agreement);
            click(login, R.id.tv_next);
            // GetCodeActivity is built from the intent the login screen started, so it carries
            // login_phone.
            GetCodeActivity activity = Robolectric.buildActivity(GetCodeActivity.class,
                    shadowOf(login).getNextStartedActivity()).setup().get();
            // The code is sent at once; the resend button counts down meanwhile.
            TextView resend = activity.findViewById(R.id.tv_getcode);
            // The label changes to 重新发送 only once the code request has gone out and the countdown
            // has started.
            ShellTestServer.waitFor(() -> resend.getText().toString().startsWith("重新发送"));
            assertFalse(resend.isEnabled());
            // Reads the code the server issued for that number.
            String code = server.smsCode("13900000011");
            EditText field = activity.findViewById(R.id.et_login_code);

            // Chooses a code that is sure to be wrong: 111111 if the issued code is 000000,
            // otherwise 000000.
            field.setText(code.equals("000000") ? "111111" : "000000");
            activity.findViewById(R.id.tv_next).performClick();
            ShellTestServer.waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
            // A wrong code leaves the screen open so the user can try again.
            assertFalse(activity.isFinishing());

            field.setText(code);
            activity.findViewById(R.id.tv_next).performClick();
            // The screen finishes only after a successful login has stored the telephone and
            // Token.
            ShellTestServer.waitFor(activity::isFinishing);
            SpUtil sp = new SpUtil(activity);
            assertEquals("13900000011", sp.getStringValue("telephone"));
            assertTrue(sp.getStringValue("Token").length() > 0);
            Intent main = shadowOf(activity).getNextStartedActivity();
            // The started intent opens the main tabs, whose tab content includes the text 我的.
            MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, main).setup().get();
            assertTrue(ShellViews.showsText(tabs.findViewById(R.id.ll_tab_content), "我的"));
        }
    }

    @Test
    public void unreachableServerFailsWithItsConnectionError() throws Exception {
        // Stopping the server right after it starts leaves a local port with no listener, so a
        // connection to it is refused.
        AppServer stopped = new AppServer(0);
        stopped.stop();
        // app.api points the API client at that port. The property is cleared in finally so that
        // later tests are not affected.
        System.setProperty("app.api", "http://127.0.0.1:" + stopped.port());
        try {
            // toBlocking().single() rethrows the request failure as a RuntimeException, and the
            // test checks that its cause is ConnectException.
            RetrofitManager.getInstance().getApiService().getCode("13800000009").toBlocking().single();
            fail();
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e), e.getCause() instanceof ConnectException);
        } finally {
            System.clearProperty("app.api");
        }
    }

    @Test
    public void faceLoginWorksOnceTheFaceIsBound() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
            type(activity, "13800000003");
            click(activity, R.id.tv_user_agreement);
            // Before any face is bound, face login only shows the 未开启人脸识别 toast.
            click(activity, R.id.tv_face);
            ShellTestServer.waitFor(() -> "未开启人脸识别".equals(ShadowToast.getTextOfLatestToast()));

            // Bind the face as the Me centre does: a biz token, then open_face_Id with the session.
            String token = server.login("13800000003");
            ApiService api = RetrofitManager.getInstance().getApiService();
            // The response's data holds the biz token that openFaceId needs together with the
            // session token.
            String bizToken = (String) api.getFaceIdToken("13800000003").toBlocking().single().data;
            api.openFaceId(bizToken, token).toBlocking().single();

            click(activity, R.id.tv_face);
            ShellTestServer.waitFor(activity::isFinishing);
            assertEquals(MainTabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // A successful face login stores faceFlag "2".
            assertEquals("2", new SpUtil(activity).getStringValue("faceFlag"));
        }
    }
}
