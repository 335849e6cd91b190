// Part of the backend replacement (see AppServer): the account endpoints — SMS code, login, face-id,
// user and account info, role switch, counts, version check and advertise list.
package appserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Account {

    private static final long CODE_TTL_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final AppServer server;
    /** telephone -> {code, sent at}; the SMS gateway is outside, so the code is printed. */
    private final Map<String, String[]> codes = new HashMap<>();
    /** face-id bizToken -> telephone. */
    private final Map<String, String> bizTokens = new HashMap<>();

    private Account(AppServer server) {
        this.server = server;
    }

    static void register(AppServer s) {
        Account a = new Account(s);
        s.route("/common/platform/val_code", a::sendCode);
        s.route("/user/user/tel_login", a::telLogin);
        s.route("/user/user/get_face_id_token", c -> a.newBizToken(a.registered(c.need("telephone"))));
        s.route("/user/user/open_face_Id", a::openFaceId);
        s.route("/user/user/get_face_id_result", a::faceLogin);
        s.route("/user/user/get_account_info_Bytoken", c -> userInfo(c.user()));
        s.route("/recruit/user/get_user_info", c -> zhaopin(c.user()));
        s.route("/recruit/user/switch_user_company", a::switchRole);
        s.route("/planet/personal_center/count", a::count);
        s.route("/common/platform/version", c -> a.version(c.param("osType")));
        s.route("/common/advertise/list", c -> c.page(a.ads(c.need("typeCode"))));
    }

    private Object sendCode(AppServer.Call c) {
        String phone = c.need("telephone");
        if (!phone.matches("1\\d{10}")) throw new AppServer.Fail("手机号格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[sms] verification code for " + phone + ": " + code);
        return null;
    }

    private Object telLogin(AppServer.Call c) {
        if (!"3".equals(c.param("type"))) throw new AppServer.Fail("不支持的登录方式");
        String phone = c.need("telephone");
        String[] sent = codes.get(phone);
        if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_TTL_MS
                || !sent[0].equals(c.param("code"))) {
            throw new AppServer.Fail("验证码错误或已过期");
        }
        codes.remove(phone);
        JSONObject user = server.find("users", "telephone", phone);
        if (user == null) user = newUser(phone);
        return login(user);
    }

    private JSONObject newUser(String phone) {
        JSONObject user = new JSONObject(true);
        user.put("id", server.nextId("users"));
        user.put("telephone", phone);
        user.put("nickname", "用户" + phone.substring(phone.length() - 4));
        user.put("avatar", "");
        user.put("userType", 1);
        user.put("faceFlag", 1);
        server.list("users").add(user);
        return user;
    }

    /** A new WEB_TOKEN for the user, answered as UserBean. */
    private Object login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        server.tokens.put(token, user.getString("id"));
        JSONObject bean = new JSONObject(true);
        bean.put("webToken", token);
        bean.put("telephone", user.getString("telephone"));
        bean.put("faceFlag", user.getIntValue("faceFlag"));
        bean.put("userInfo", userInfo(user));
        return bean;
    }

    private static JSONObject userInfo(JSONObject user) {
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"id", "telephone", "nickname", "avatar"}) info.put(key, user.get(key));
        return info;
    }

    private static JSONObject zhaopin(JSONObject user) {
        JSONObject bean = new JSONObject(true);
        for (String key : new String[]{"userType", "zpUserVo", "zpCompanyInfoVo"}) bean.put(key, user.get(key));
        return bean;
    }

    private JSONObject registered(String phone) {
        JSONObject user = server.find("users", "telephone", phone);
        if (user == null) throw new AppServer.Fail("该手机号未注册");
        return user;
    }

    private String newBizToken(JSONObject user) {
        String bizToken = UUID.randomUUID().toString().replace("-", "");
        bizTokens.put(bizToken, user.getString("telephone"));
        return bizToken;
    }

    /** The user's telephone must have asked for this bizToken; it is used up. */
    private void useBizToken(String bizToken, JSONObject user) {
        if (!user.getString("telephone").equals(bizTokens.get(bizToken))) throw new AppServer.Fail("人脸识别已失效，请重试");
        bizTokens.remove(bizToken);
    }

    /** Answers "1000": MeFragment.openFaceIdSuccess shows the face row bound only for that data. */
    private Object openFaceId(AppServer.Call c) {
        JSONObject user = c.user();
        useBizToken(c.need("bizToken"), user);
        user.put("faceFlag", 2);
        return "1000";
    }

    private Object faceLogin(AppServer.Call c) {
        JSONObject user = registered(c.need("telephone"));
        useBizToken(c.need("bizToken"), user);
        if (user.getIntValue("faceFlag") != 2) throw new AppServer.Fail("未开启人脸识别");
        return login(user);
    }

    /** Personal (1) to company (2) needs a company that is not blocked; company to personal always works. */
    private Object switchRole(AppServer.Call c) {
        JSONObject user = c.user();
        if (user.getIntValue("userType") == 2) {
            user.put("userType", 1);
        } else if (user.get("zpCompanyInfoVo") == null) {
            throw new AppServer.Fail("请先完成企业认证");
        } else if (user.getBooleanValue("companyBlocked")) {
            throw new AppServer.Fail("企业已被拉黑，请联系管理员");
        } else {
            user.put("userType", 2);
        }
        return zhaopin(user);
    }

    /** MyCountInfo: how many the user follows and how many follow the user. */
    private Object count(AppServer.Call c) {
        String id = c.user().getString("id");
        int follow = 0, fans = 0;
        for (Object o : server.list("follows")) {
            JSONObject f = (JSONObject) o;
            if (id.equals(f.getString("userId"))) follow++;
            if (id.equals(f.getString("followUserId"))) fans++;
        }
        JSONObject bean = new JSONObject(true);
        bean.put("followNum", follow);
        bean.put("fanNum", fans);
        return bean;
    }

    private Object version(String osType) {
        JSONObject version = server.find("versions", "osType", osType == null ? "1" : osType);
        if (version == null) throw new AppServer.Fail("暂无版本信息");
        return version;
    }

    private List<Object> ads(String typeCode) {
        List<Object> ads = new ArrayList<>();
        for (Object o : server.list("ads")) {
            if (typeCode.equals(((JSONObject) o).getString("typeCode"))) ads.add(o);
        }
        return ads;
    }
}
