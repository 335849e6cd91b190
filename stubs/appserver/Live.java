// Part of the backend replacement (see AppServer): the live endpoints — live lists, detail, search,
// reserve, follow, like, share, room entry (user sig, room id), online users, mute, co-host apply,
// start / record / close, the teacher's page and lives, publishing, the lecturer application, and
// file upload. Seed times are minutes from the server's start (startIn/endIn/createdIn), so "live
// now", "upcoming" and "ended" hold whenever it runs. Times go out as epoch seconds.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Live {

    static final int LIVE = 0, UPCOMING = 1, ENDED = 2;
    private static final long SIG_TTL_S = 7 * 24 * 3600;

    private final AppServer server;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /** Key of the user sigs; a new one each run. */
    private final byte[] sigKey = new byte[32];
    /** Uploaded files: id -> {content type, bytes}. */
    private final Map<String, Object[]> files = new HashMap<>();

    /** Live now first, then upcoming by start, then ended, latest first. */
    private final Comparator<JSONObject> order = (a, b) -> {
        int sa = status(a), sb = status(b);
        if (sa != sb) return Integer.compare(sa, sb);
        int byStart = Long.compare(a.getLongValue("startTime"), b.getLongValue("startTime"));
        return sa == ENDED ? -byStart : byStart;
    };

    private Live(AppServer server) {
        this.server = server;
        new SecureRandom().nextBytes(sigKey);
        long t0 = now();
        for (Object o : server.list("lives")) {
            JSONObject l = (JSONObject) o;
            // Created a day before the start unless the seed says when.
            int createdIn = l.containsKey("createdIn") ? l.getIntValue("createdIn") : l.getIntValue("startIn") - 24 * 60;
            l.put("startTime", t0 + l.getIntValue("startIn") * 60L);
            l.put("endTime", t0 + l.getIntValue("endIn") * 60L);
            l.put("createdAt", t0 + createdIn * 60L);
            if (!empty(l.getString("roomId"))) l.put("startedAt", l.getLongValue("startTime"));
            for (String k : new String[]{"startIn", "endIn", "createdIn"}) l.remove(k);
            defaults(l);
        }
    }

    private static void defaults(JSONObject l) {
        l.putIfAbsent("cover", "");
        l.putIfAbsent("summary", "");
        l.putIfAbsent("summaryUrl", "");
        l.putIfAbsent("source", "app");
        l.putIfAbsent("power", "PUBLIC");
        l.putIfAbsent("departs", new JSONArray());
        l.putIfAbsent("roomId", "");
        l.putIfAbsent("videoUrl", "");
        for (String k : new String[]{"playback", "viewCount", "likeCount", "subCount", "forbidMike"}) l.putIfAbsent(k, 0);
    }

    static void register(AppServer s) {
        Live l = new Live(s);
        String m = "/live/live_main/", t = "/live/live_teacher/", st = "/live/live_study_student/";
        s.route(m + "pageRecommendList", c -> l.page(c, x -> x.getBooleanValue("recommend")));
        s.route(m + "pageList", c -> l.page(c, x -> l.named(x, c.param("name"))));
        s.route(m + "pageFollowList", l::followList);
        s.route(m + "getLiveDetail", c -> l.bean(l.visibleLive(c), c.userOrNull()));
        s.route(m + "liveShare", l::share);
        s.route(m + "subLiveOperate", l::subscribe);
        s.route(m + "teacherFollowOperation", l::follow);
        s.route(m + "liveLikeOperation", l::like);
        s.route(m + "enterLive", l::enter);
        s.route(m + "leaveLive", l::leave);
        s.route(m + "startLive", l::start);
        s.route(m + "recordVideo", l::record);
        s.route(m + "closeLive", l::close);
        s.route(m + "getPlaybackUrl", l::playbackUrl);
        s.route(m + "forbidMikeOperate", l::forbidMike);
        s.route(m + "createLive", l::create);
        s.route(m + "getSysDepart", l::departs);
        s.route("/live/live_common/getUserSigAndAppId", l::userSig);
        s.route(st + "getOnlineStudents", l::online);
        s.route(st + "getLiveStudentInfo", c -> l.student(l.live(c.need("liveId")), c.user().getString("id")));
        s.route(st + "liveStudentOperation", l::studentOperation);
        s.route("/live/live_mike/applyMike", l::applyMike);
        s.route(t + "isLiveTeacher", c -> l.approved(c.user()) != null);
        s.route(t + "getTeacherHomePageInfo", l::teacherHome);
        s.route(t + "pageTeacherLiveList", l::teacherLives);
        s.route(t + "teacherApply", l::apply);
        s.route("/common/common/upload_file", l::upload);
        s.route("/common/common/download_file", l::download);
    }

    // ---- helpers ----

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The entry of the list matching all field/value pairs, or null. */
    private JSONObject row(String list, String... fieldsAndValues) {
        for (Object o : server.list(list)) {
            JSONObject item = (JSONObject) o;
            boolean all = true;
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                all &= fieldsAndValues[i + 1].equals(item.getString(fieldsAndValues[i]));
            }
            if (all) return item;
        }
        return null;
    }

    private int count(String list, String field, String value) {
        int n = 0;
        for (Object o : server.list(list)) if (value.equals(((JSONObject) o).getString(field))) n++;
        return n;
    }

    private JSONObject live(String id) {
        JSONObject l = server.find("lives", "id", id);
        if (l == null) throw new AppServer.Fail("直播不存在");
        return l;
    }

    private JSONObject visibleLive(AppServer.Call c) {
        JSONObject l = live(c.need("liveId"));
        if (!visible(l, c.userOrNull())) throw new AppServer.Fail("该直播仅对所属机构开放");
        return l;
    }

    private JSONObject teacherOf(JSONObject live) {
        return server.find("liveTeachers", "id", live.getString("teacherId"));
    }

    /** The user's teacher record if approved, else null. */
    private JSONObject approved(JSONObject user) {
        return row("liveTeachers", "userId", user.getString("id"), "approvalStatus", "1");
    }

    /** The live of liveId, which must be the token user's own. */
    private JSONObject ownLive(AppServer.Call c) {
        JSONObject l = live(c.need("liveId"));
        if (!c.user().getString("id").equals(teacherOf(l).getString("userId"))) {
            throw new AppServer.Fail("只有主讲老师可以操作");
        }
        return l;
    }

    /** Closed, or on air (has a room), or not started: upcoming until its end time, then ended. */
    static int status(JSONObject l) {
        if (l.getBooleanValue("ended")) return ENDED;
        if (!empty(l.getString("roomId"))) return LIVE;
        return now() < l.getLongValue("endTime") ? UPCOMING : ENDED;
    }

    /** PRIVATE lives are seen by their teacher and by members of their organizations. */
    private boolean visible(JSONObject l, JSONObject viewer) {
        if (!"PRIVATE".equals(l.getString("power"))) return true;
        if (viewer == null) return false;
        String uid = viewer.getString("id");
        if (uid.equals(teacherOf(l).getString("userId"))) return true;
        for (Object d : l.getJSONArray("departs")) {
            JSONObject org = server.find("liveOrganizations", "name", d);
            if (org != null && org.getJSONArray("members").contains(uid)) return true;
        }
        return false;
    }

    private boolean named(JSONObject l, String name) {
        return empty(name) || l.getString("title").contains(name) || teacherOf(l).getString("name").contains(name);
    }

    private String time(long seconds) {
        return format.format(new Date(seconds * 1000));
    }

    /** LiveBean / LiveDetailBean / MyLiveBean as the viewer sees it. */
    private JSONObject bean(JSONObject l, JSONObject viewer) {
        JSONObject t = teacherOf(l);
        String id = l.getString("id"), uid = viewer == null ? "" : viewer.getString("id");
        JSONObject b = new JSONObject(true);
        b.put("id", id);
        for (String k : new String[]{"title", "cover", "summary", "summaryUrl", "source", "liveUrl", "roomId",
                "videoUrl", "playback", "viewCount", "likeCount", "subCount", "forbidMike"}) {
            b.put(k, l.get(k));
        }
        long start = l.getLongValue("startTime"), end = l.getLongValue("endTime");
        b.put("playStatus", status(l));
        b.put("startTime", start);
        b.put("endTime", end);
        b.put("startTimeStr", time(start));
        b.put("endTimeStr", time(end));
        b.put("createTime", time(l.getLongValue("createdAt")));
        b.put("countdown", status(l) == UPCOMING ? Math.max(0, start - now()) : 0);
        b.put("teacherId", t.getString("id"));
        b.put("teacherUserId", t.getString("userId"));
        b.put("teacherName", t.getString("name"));
        b.put("teacherHeadPicture", t.getString("headPicture"));
        b.put("teacherSex", t.getString("sex"));
        b.put("isSub", row("liveSubs", "userId", uid, "liveId", id) != null);
        b.put("isLike", row("liveLikes", "userId", uid, "liveId", id) != null);
        b.put("isFollow", row("liveFollows", "userId", uid, "teacherId", t.getString("id")) != null);
        int online = 0;
        for (Object o : server.list("liveViewers")) {
            JSONObject v = (JSONObject) o;
            if (id.equals(v.getString("liveId")) && v.getBooleanValue("online")) online++;
        }
        b.put("livePeopleCount", online);
        return b;
    }

    /** A page of the lives the viewer may see that pass the filter, in list order. */
    private Object page(AppServer.Call c, Predicate<JSONObject> filter) {
        JSONObject viewer = c.userOrNull();
        List<JSONObject> lives = new ArrayList<>();
        for (Object o : server.list("lives")) {
            JSONObject l = (JSONObject) o;
            if (visible(l, viewer) && filter.test(l)) lives.add(l);
        }
        lives.sort(order);
        List<Object> beans = new ArrayList<>();
        for (JSONObject l : lives) beans.add(bean(l, viewer));
        return c.page(beans);
    }

    // ---- lists, detail, share ----

    private Object followList(AppServer.Call c) {
        String uid = c.user().getString("id");
        return page(c, l -> row("liveFollows", "userId", uid, "teacherId", l.getString("teacherId")) != null);
    }

    private Object share(AppServer.Call c) {
        JSONObject l = visibleLive(c);
        JSONObject share = new JSONObject(true);
        share.put("title", l.getString("title"));
        share.put("text", teacherOf(l).getString("name") + "的直播 " + time(l.getLongValue("startTime"))
                + (empty(l.getString("summary")) ? "" : "：" + l.getString("summary")));
        share.put("shareUrl", "dratenia://live?liveId=" + l.getString("id"));
        share.put("imageUrl", l.getString("cover"));
        return share;
    }

    // ---- the viewer's actions ----

    /** type 1 reserves an upcoming live, 0 cancels. */
    private Object subscribe(AppServer.Call c) {
        String uid = c.user().getString("id");
        JSONObject l = visibleLive(c);
        JSONObject sub = row("liveSubs", "userId", uid, "liveId", l.getString("id"));
        if ("1".equals(c.need("type"))) {
            if (status(l) != UPCOMING) throw new AppServer.Fail(status(l) == LIVE ? "直播已开始" : "直播已结束");
            if (sub == null) {
                sub = new JSONObject(true);
                sub.put("userId", uid);
                sub.put("liveId", l.getString("id"));
                server.list("liveSubs").add(sub);
                l.put("subCount", l.getIntValue("subCount") + 1);
            }
        } else if (sub != null) {
            server.list("liveSubs").remove(sub);
            l.put("subCount", Math.max(0, l.getIntValue("subCount") - 1));
        }
        return null;
    }

    /** type "1" follows the teacher, "-1" unfollows. */
    private Object follow(AppServer.Call c) {
        String uid = c.user().getString("id");
        JSONObject t = server.find("liveTeachers", "id", c.need("teacherId"));
        if (t == null) throw new AppServer.Fail("讲师不存在");
        if (uid.equals(t.getString("userId"))) throw new AppServer.Fail("不能关注自己");
        JSONObject f = row("liveFollows", "userId", uid, "teacherId", t.getString("id"));
        if ("1".equals(c.need("type"))) {
            if (f == null) {
                f = new JSONObject(true);
                f.put("userId", uid);
                f.put("teacherId", t.getString("id"));
                f.put("time", now());
                server.list("liveFollows").add(f);
            }
        } else if (f != null) {
            server.list("liveFollows").remove(f);
        }
        return null;
    }

    /** type 1 likes, -1 takes the like back. */
    private Object like(AppServer.Call c) {
        String uid = c.user().getString("id");
        JSONObject l = visibleLive(c);
        JSONObject like = row("liveLikes", "userId", uid, "liveId", l.getString("id"));
        if ("1".equals(c.need("type"))) {
            if (like == null) {
                like = new JSONObject(true);
                like.put("userId", uid);
                like.put("liveId", l.getString("id"));
                server.list("liveLikes").add(like);
                l.put("likeCount", l.getIntValue("likeCount") + 1);
            }
        } else if (like != null) {
            server.list("liveLikes").remove(like);
            l.put("likeCount", Math.max(0, l.getIntValue("likeCount") - 1));
        }
        return null;
    }

    /** Joins a live on air: online from now on; the first entry counts a view. */
    private Object enter(AppServer.Call c) {
        String uid = c.user().getString("id");
        JSONObject l = visibleLive(c);
        if (status(l) != LIVE) throw new AppServer.Fail(status(l) == UPCOMING ? "直播暂未开始" : "直播已结束");
        JSONObject v = row("liveViewers", "liveId", l.getString("id"), "userId", uid);
        if (v == null) {
            v = new JSONObject(true);
            v.put("liveId", l.getString("id"));
            v.put("userId", uid);
            v.put("forbidSpeak", 1);
            v.put("forbidMike", 1);
            server.list("liveViewers").add(v);
            l.put("viewCount", l.getIntValue("viewCount") + 1);
        }
        v.put("online", true);
        return null;
    }

    private Object leave(AppServer.Call c) {
        JSONObject v = row("liveViewers", "liveId", c.need("liveId"), "userId", c.user().getString("id"));
        if (v != null) v.put("online", false);
        return null;
    }

    /** The TRTC login of the token's user: {sdkAppId, userSig}. */
    private Object userSig(AppServer.Call c) {
        String uid = c.user().getString("id");
        if (!uid.equals(c.need("userId"))) throw new AppServer.Fail("userId 与登录用户不符");
        // The userSig here is the Base64 of "sdkAppId:userId:expiry:HMAC-SHA256", keyed with bytes
        // drawn fresh each run, whereas a TRTC UserSig is zlib-compressed JSON signed with the
        // app's secret key, so Tencent's TRTC service would not accept this one.
        String sdkAppId = server.data.getJSONObject("liveSdk").getString("sdkAppId");
        long expire = now() + SIG_TTL_S;
        String signed = sdkAppId + ":" + uid + ":" + expire;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sigKey, "HmacSHA256"));
            signed += ":" + Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Map<String, String> result = new HashMap<>();
        result.put("sdkAppId", sdkAppId);
        result.put("userSig", Base64.getUrlEncoder().withoutPadding().encodeToString(signed.getBytes(StandardCharsets.UTF_8)));
        return result;
    }

    /** LiveRoomUserInfo of a user in a live (forbid flags 1 = allowed until changed). */
    private JSONObject student(JSONObject l, String uid) {
        JSONObject v = row("liveViewers", "liveId", l.getString("id"), "userId", uid);
        JSONObject user = server.find("users", "id", uid);
        JSONObject info = new JSONObject(true);
        info.put("id", l.getString("id") + "_" + uid);
        info.put("userId", uid);
        info.put("nickname", user != null ? user.getString("nickname") : v == null ? "" : v.getString("nickname"));
        info.put("avatar", user != null ? user.getString("avatar") : v == null ? "" : v.getString("avatar"));
        info.put("forbidSpeak", v == null || !v.containsKey("forbidSpeak") ? 1 : v.getIntValue("forbidSpeak"));
        info.put("forbidMike", v == null || !v.containsKey("forbidMike") ? 1 : v.getIntValue("forbidMike"));
        return info;
    }

    private Object online(AppServer.Call c) {
        c.user();
        JSONObject l = live(c.need("liveId"));
        List<Object> users = new ArrayList<>();
        for (Object o : server.list("liveViewers")) {
            JSONObject v = (JSONObject) o;
            if (l.getString("id").equals(v.getString("liveId")) && v.getBooleanValue("online")) {
                users.add(student(l, v.getString("userId")));
            }
        }
        return c.page(users);
    }

    /** Asks to co-host (mikeType 1 video, 0 voice): the live must be on air, allow it, and have the user in it. */
    private Object applyMike(AppServer.Call c) {
        String uid = c.user().getString("id");
        JSONObject l = live(c.need("liveId"));
        if (status(l) != LIVE) throw new AppServer.Fail("直播未在进行中");
        if (l.getIntValue("forbidMike") != 1) throw new AppServer.Fail("主播未开启连麦");
        JSONObject v = row("liveViewers", "liveId", l.getString("id"), "userId", uid);
        if (v == null || !v.getBooleanValue("online")) throw new AppServer.Fail("请先进入直播间");
        JSONObject apply = new JSONObject(true);
        apply.put("liveId", l.getString("id"));
        apply.put("userId", uid);
        apply.put("mikeType", c.intParam("mikeType", 0));
        apply.put("time", now());
        server.list("liveMikeApplies").add(apply);
        return null;
    }

    // ---- the teacher's actions on an own live ----

    /** Opens the room (or answers the open one): the reply is the room id. */
    private Object start(AppServer.Call c) {
        JSONObject l = ownLive(c);
        if (status(l) == ENDED) throw new AppServer.Fail("该直播已结束");
        if (empty(l.getString("roomId"))) {
            long room = 100000;
            for (Object o : server.list("lives")) room = Math.max(room, ((JSONObject) o).getLongValue("roomId"));
            l.put("roomId", String.valueOf(room + 1));
            l.put("startedAt", now());
            if (!empty(c.param("source"))) l.put("source", c.param("source"));
        }
        return l.getString("roomId");
    }

    private Object record(AppServer.Call c) {
        JSONObject l = ownLive(c);
        if (status(l) != LIVE) throw new AppServer.Fail("直播未在进行中");
        if (l.getIntValue("playback") != 1) throw new AppServer.Fail("该直播未开启回放");
        l.put("recording", true);
        return null;
    }

    /** Ends a live on air: {newFollowCount (follows since it went on air), viewCount}; a recorded replay is then "being made". */
    private Object close(AppServer.Call c) {
        JSONObject l = ownLive(c);
        if (status(l) == UPCOMING) throw new AppServer.Fail("直播未开始");
        if (!l.getBooleanValue("ended")) {
            l.put("ended", true);
            l.put("endedAt", now());
            for (Object o : server.list("liveViewers")) {
                JSONObject v = (JSONObject) o;
                if (l.getString("id").equals(v.getString("liveId"))) v.put("online", false);
            }
        }
        int newFollows = 0;
        long since = l.containsKey("startedAt") ? l.getLongValue("startedAt") : Long.MAX_VALUE;
        for (Object o : server.list("liveFollows")) {
            JSONObject f = (JSONObject) o;
            if (l.getString("teacherId").equals(f.getString("teacherId")) && f.getLongValue("time") >= since) newFollows++;
        }
        Map<String, String> result = new HashMap<>();
        result.put("newFollowCount", String.valueOf(newFollows));
        result.put("viewCount", l.getString("viewCount"));
        return result;
    }

    private Object playbackUrl(AppServer.Call c) {
        JSONObject l = visibleLive(c);
        if (status(l) != ENDED || l.getIntValue("playback") != 1) throw new AppServer.Fail("该直播没有回放");
        if (empty(l.getString("videoUrl"))) throw new AppServer.Fail("回看录像正在生成中...");
        return l.getString("videoUrl");
    }

    /** type 1 lets the audience ask to co-host, 0 stops it. */
    private Object forbidMike(AppServer.Call c) {
        JSONObject l = ownLive(c);
        int type = c.intParam("type", -1);
        if (type != 0 && type != 1) throw new AppServer.Fail("参数错误 type");
        l.put("forbidMike", type);
        return null;
    }

    /** operationType "speak": type 0 mutes a user in the live, 1 lets them speak again. */
    private Object studentOperation(AppServer.Call c) {
        JSONObject l = ownLive(c);
        if (!"speak".equals(c.param("operationType"))) throw new AppServer.Fail("不支持的操作");
        int type = c.intParam("type", -1);
        if (type != 0 && type != 1) throw new AppServer.Fail("参数错误 type");
        JSONObject v = row("liveViewers", "liveId", l.getString("id"), "userId", c.need("studentUserId"));
        if (v == null) throw new AppServer.Fail("该用户不在直播间");
        v.put("forbidSpeak", type);
        return null;
    }

    // ---- teachers, publishing, the lecturer application ----

    private Object departs(AppServer.Call c) {
        c.user();
        List<Object> names = new ArrayList<>();
        for (Object o : server.list("liveOrganizations")) names.add(((JSONObject) o).getString("name"));
        return c.page(names);
    }

    /** Schedules a live of the token's teacher; it shows in the lists at once. */
    private Object create(AppServer.Call c) {
        JSONObject t = approved(c.user());
        if (t == null) throw new AppServer.Fail("需要讲师身份才能发起直播");
        String title = c.need("title").trim();
        if (title.isEmpty()) throw new AppServer.Fail("请填写直播标题");
        long start, end;
        try {
            start = format.parse(c.need("startTimeStr")).getTime() / 1000;
            end = format.parse(c.need("endTimeStr")).getTime() / 1000;
        } catch (ParseException e) {
            throw new AppServer.Fail("时间格式应为 yyyy-MM-dd HH:mm");
        }
        if (end <= start) throw new AppServer.Fail("结束时间须晚于开始时间");
        if (end <= now()) throw new AppServer.Fail("结束时间已过");
        String power = "PRIVATE".equals(c.param("power")) ? "PRIVATE" : "PUBLIC";
        JSONArray departs = new JSONArray();
        for (String d : String.valueOf(c.param("departs")).split(",")) {
            if (d.isEmpty() || d.equals("null")) continue;
            if (server.find("liveOrganizations", "name", d) == null) throw new AppServer.Fail("机构不存在: " + d);
            departs.add(d);
        }
        if ("PRIVATE".equals(power) && departs.isEmpty()) throw new AppServer.Fail("请选择所属机构");
        JSONObject l = new JSONObject(true);
        l.put("id", server.nextId("lives"));
        l.put("teacherId", t.getString("id"));
        l.put("title", title);
        for (String k : new String[]{"cover", "summary", "source"}) if (!empty(c.param(k))) l.put(k, c.param(k));
        l.put("playback", "1".equals(c.param("playback")) ? 1 : 0);
        l.put("power", power);
        l.put("departs", departs);
        l.put("recommend", "PUBLIC".equals(power));
        l.put("startTime", start);
        l.put("endTime", end);
        l.put("createdAt", now());
        defaults(l);
        server.list("lives").add(l);
        return l.getString("id");
    }

    /** The own page (teacherId "") or a teacher's: {headPicture, name, fansCount, followCount, isFollow, approvalStatus}. */
    private Object teacherHome(AppServer.Call c) {
        String teacherId = c.param("teacherId");
        JSONObject user = empty(teacherId) ? c.user() : c.userOrNull();
        JSONObject t = empty(teacherId) ? server.find("liveTeachers", "userId", user.getString("id"))
                : server.find("liveTeachers", "id", teacherId);
        if (!empty(teacherId) && (t == null || !"1".equals(t.getString("approvalStatus")))) throw new AppServer.Fail("讲师不存在");
        String tid = t == null ? "" : t.getString("id");
        Map<String, String> info = new HashMap<>();
        info.put("headPicture", t != null ? t.getString("headPicture") : user.getString("avatar"));
        info.put("name", t != null ? t.getString("name") : user.getString("nickname"));
        info.put("fansCount", String.valueOf(t == null ? 0 : count("liveFollows", "teacherId", tid)));
        info.put("followCount", String.valueOf(count("liveFollows", "userId", t != null ? t.getString("userId") : user.getString("id"))));
        info.put("isFollow", String.valueOf(user != null && row("liveFollows", "userId", user.getString("id"), "teacherId", tid) != null));
        info.put("approvalStatus", t == null ? null : t.getString("approvalStatus"));
        return info;
    }

    /** The teacher's lives (teacherId "": the token user's own, private ones included). */
    private Object teacherLives(AppServer.Call c) {
        String teacherId = c.param("teacherId");
        JSONObject t = empty(teacherId) ? approved(c.user()) : row("liveTeachers", "id", teacherId, "approvalStatus", "1");
        if (t == null) throw new AppServer.Fail(empty(teacherId) ? "需要讲师身份" : "讲师不存在");
        return page(c, l -> t.getString("id").equals(l.getString("teacherId")));
    }

    /** Stores the application "in review" (approvalStatus "0"); only a review (test code) changes it. */
    private Object apply(AppServer.Call c) {
        JSONObject user = c.user();
        String name = c.need("name").trim(), sex = c.need("sex"), head = c.need("headPicture");
        if (name.isEmpty()) throw new AppServer.Fail("姓名不能为空");
        if (!sex.equals("male") && !sex.equals("female")) throw new AppServer.Fail("性别不正确");
        JSONArray certificates = new JSONArray();
        for (String u : c.need("certificates").split(",")) if (!u.isEmpty()) certificates.add(u);
        if (certificates.isEmpty()) throw new AppServer.Fail("请上传教师资格证");
        JSONObject t = server.find("liveTeachers", "userId", user.getString("id"));
        if (t != null && "1".equals(t.getString("approvalStatus"))) throw new AppServer.Fail("您已是讲师");
        if (t != null && "0".equals(t.getString("approvalStatus"))) throw new AppServer.Fail("资料正在审核中");
        if (t == null) {
            t = new JSONObject(true);
            t.put("id", server.nextId("liveTeachers"));
            t.put("userId", user.getString("id"));
            server.list("liveTeachers").add(t);
        }
        t.put("name", name);
        t.put("sex", sex);
        t.put("headPicture", head);
        t.put("certificates", certificates);
        t.put("approvalStatus", "0");
        Map<String, String> result = new HashMap<>();
        result.put("approvalStatus", "0");
        return result;
    }

    // ---- files ----

    /** Multipart upload: keeps the part named "file" and answers {url} under this server's base. */
    private Object upload(AppServer.Call c) {
        c.user();
        String type = String.valueOf(c.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) throw new AppServer.Fail("需要 multipart 上传");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps every byte as one char, so the parts can be cut as text and turned back into bytes.
        String body = new String(c.body(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            if (!head.matches("(?is).*content-disposition:[^\r\n]*name=\"file\".*")) continue;
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String mime = fn.find() ? URLConnection.guessContentTypeFromName(fn.group(1)) : null;
            String id = UUID.randomUUID().toString().replace("-", "");
            files.put(id, new Object[]{mime == null ? "application/octet-stream" : mime, content.getBytes(StandardCharsets.ISO_8859_1)});
            Map<String, String> result = new HashMap<>();
            result.put("url", "http://" + c.header("Host") + "/common/common/download_file?id=" + id);
            return result;
        }
        throw new AppServer.Fail("没有上传文件");
    }

    private Object download(AppServer.Call c) {
        Object[] file = files.get(c.need("id"));
        if (file == null) throw new AppServer.Fail("文件不存在");
        return new AppServer.Raw((String) file[0], (byte[]) file[1]);
    }
}
