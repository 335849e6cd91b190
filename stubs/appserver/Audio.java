// Part of the backend replacement (see AppServer): the audio endpoints — types, recommended, filtered
// and searched lists, details, chapters and play info (a chapter with a price plays, and shows its
// manuscript, only after its audio was bought), play records, comments and replies, collect, praise,
// my course table and the user's audio lists.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

class Audio {

    private final AppServer server;

    private Audio(AppServer server) {
        this.server = server;
    }

    static void register(AppServer s) {
        Audio a = new Audio(s);
        s.route("/audio/audio_type/all", c -> s.list("audioTypes"));
        s.route("/audio/audio_main/recommendPageList", a::recommendList);
        s.route("/audio/audio_main/pageList", a::pageList);
        s.route("/audio/audio_main/getAudioDetail", c -> a.audioBean(a.audio(c.need("id")), c.userOrNull()));
        s.route("/audio/audio_main/collectAudioOperation", c -> a.mark(c, "audioCollects"));
        s.route("/audio/audio_main/praiseAudioOperation", c -> a.mark(c, "audioPraises"));
        s.route("/audio/audio_main/joinMyCourse", a::joinMyCourse);
        s.route("/audio/audio_chapter/pageList", c -> c.page(a.chapterList(a.audio(c.need("audioId")).getString("id"))));
        s.route("/audio/audio_chapter/getAudioChapterDetail", a::chapterDetail);
        s.route("/audio/audio_chapter/get_play_info", a::playInfo);
        s.route("/audio/audio_chapter/audioStartPlay", a::startPlay);
        s.route("/audio/audio_chapter/updatePlayRecord", a::updatePlayRecord);
        s.route("/audio/audio_comment/pageList", a::commentList);
        s.route("/audio/audio_comment/replyPageList", a::replyList);
        s.route("/audio/audio_comment/addComment", a::addComment);
        s.route("/audio/audio_comment/addCommentReply", a::addReply);
        s.route("/audio/user_audio/pageList", a::myAudios);
        s.route("/audio/user_audio/collectAudioPageList", a::myCollects);
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject to = new JSONObject(true);
        for (String key : keys) to.put(key, from.get(key));
        return to;
    }

    /** Entries of the list whose fields equal the given name/value pairs. */
    private List<JSONObject> where(String list, String... fieldValues) {
        List<JSONObject> found = new ArrayList<>();
        next:
        for (Object o : server.list(list)) {
            JSONObject item = (JSONObject) o;
            for (int i = 0; i + 1 < fieldValues.length; i += 2) {
                if (!fieldValues[i + 1].equals(item.getString(fieldValues[i]))) continue next;
            }
            found.add(item);
        }
        return found;
    }

    /** Latest createTime first; of equal times the one added last first. */
    private static List<JSONObject> newestFirst(List<JSONObject> items) {
        List<JSONObject> sorted = new ArrayList<>(items);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        return sorted;
    }

    private JSONObject audio(String id) {
        JSONObject audio = server.find("audios", "id", id);
        if (audio == null) throw new AppServer.Fail("音频不存在");
        return audio;
    }

    private JSONObject chapter(String id) {
        JSONObject chapter = server.find("audioChapters", "id", id);
        if (chapter == null) throw new AppServer.Fail("章节不存在");
        return chapter;
    }

    private List<JSONObject> chapters(String audioId) {
        List<JSONObject> chapters = where("audioChapters", "audioId", audioId);
        chapters.sort(Comparator.comparingInt(ch -> ch.getIntValue("sortNum")));
        return chapters;
    }

    /** AudioChapterBean rows (no play URL: that comes from get_play_info). */
    private List<JSONObject> chapterList(String audioId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject ch : chapters(audioId)) rows.add(pick(ch, "id", "audioId", "name", "seconds", "sortNum", "price"));
        return rows;
    }

    /** AudioCountBean: the seed's base numbers plus what the stored records add. */
    private JSONObject count(JSONObject audio) {
        String id = audio.getString("id");
        JSONObject base = audio.getJSONObject("audioCount");
        JSONObject count = new JSONObject(true);
        count.put("id", id);
        count.put("audioId", id);
        count.putAll(base);
        int sales = 0;
        for (Object u : server.list("users")) {
            if (server.isPurchased(((JSONObject) u).getString("id"), id)) sales++;
        }
        count.put("playNum", base.getIntValue("basePlayNum") + where("audioPlayRecords", "audioId", id).size());
        count.put("collectNum", base.getIntValue("baseCollectNum") + where("audioCollects", "audioId", id).size());
        count.put("stuPersonNum", base.getIntValue("baseStuPersonNum") + where("audioCourseTable", "audioId", id).size());
        count.put("saleNum", base.getIntValue("baseSaleNum") + sales);
        count.put("praiseNum", where("audioPraises", "audioId", id).size());
        return count;
    }

    private boolean marked(String list, JSONObject user, String audioId) {
        return user != null && !where(list, "userId", user.getString("id"), "audioId", audioId).isEmpty();
    }

    /** AudioBean of the audio, its flags for the user (none without one). */
    private JSONObject audioBean(JSONObject audio, JSONObject user) {
        String id = audio.getString("id");
        JSONObject bean = pick(audio, "id", "name", "coverImage", "summary", "summaryImgUrl", "price", "createTime");
        List<JSONObject> chapters = chapters(id);
        int seconds = 0;
        for (JSONObject ch : chapters) seconds += ch.getIntValue("seconds");
        bean.put("chapterNum", chapters.size());
        bean.put("seconds", seconds);
        bean.put("isFree", audio.getFloatValue("price") == 0);
        JSONArray labels = new JSONArray();
        for (Object labelId : audio.getJSONArray("labelIds")) {
            JSONObject label = server.find("audioLabels", "id", labelId);
            if (label != null) labels.add(label);
        }
        bean.put("labels", labels);
        bean.put("audioCount", count(audio));
        bean.put("isCollect", marked("audioCollects", user, id));
        bean.put("isPraise", marked("audioPraises", user, id));
        bean.put("isJoinMyCourse", marked("audioCourseTable", user, id));
        return bean;
    }

    private List<JSONObject> audioBeans(List<JSONObject> audios, AppServer.Call c) {
        JSONObject user = c.userOrNull();
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject audio : audios) beans.add(audioBean(audio, user));
        return beans;
    }

    /** The audios of a recommend type ("TRECOMMEND" strip, "YOULIKE" list), in seed order. */
    private Object recommendList(AppServer.Call c) {
        String type = c.need("recommendType");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : server.list("audios")) {
            JSONObject audio = (JSONObject) o;
            if (audio.getJSONArray("recommendTypes").contains(type)) found.add(audio);
        }
        return c.page(audioBeans(found, c));
    }

    /** The typeCode and those of its sub-categories. */
    private Set<String> typeCodes(String typeCode) {
        Set<String> codes = new TreeSet<>();
        codes.add(typeCode);
        for (Object o : server.list("audioTypes")) {
            JSONObject type = (JSONObject) o;
            if (!typeCode.equals(type.getString("typeCode")) || type.getJSONArray("childrens") == null) continue;
            for (Object child : type.getJSONArray("childrens")) codes.add(((JSONObject) child).getString("typeCode"));
        }
        return codes;
    }

    /** Filter (typeCode with its sub-categories, sortWay 1 most played, else newest) and search (name). */
    private Object pageList(AppServer.Call c) {
        String typeCode = c.param("typeCode"), name = c.param("name");
        Set<String> codes = typeCode == null || typeCode.isEmpty() ? null : typeCodes(typeCode);
        List<JSONObject> found = new ArrayList<>();
        for (Object o : server.list("audios")) {
            JSONObject audio = (JSONObject) o;
            if (codes != null && !codes.contains(audio.getString("typeCode"))) continue;
            if (name != null && !audio.getString("name").toLowerCase().contains(name.trim().toLowerCase())) continue;
            found.add(audio);
        }
        List<JSONObject> beans = audioBeans(newestFirst(found), c);
        if ("1".equals(c.param("sortWay"))) {
            beans.sort(Comparator.comparingInt((JSONObject b) -> b.getJSONObject("audioCount").getIntValue("playNum")).reversed());
        }
        return c.page(beans);
    }

    /** Collect / praise: type 1 marks the audio for the user, -1 takes the mark off. */
    private Object mark(AppServer.Call c, String list) {
        JSONObject user = c.user();
        String audioId = audio(c.need("audioId")).getString("id");
        List<JSONObject> marks = where(list, "userId", user.getString("id"), "audioId", audioId);
        int type = c.intParam("type", 0);
        if (type == 1 && marks.isEmpty()) {
            server.list(list).add(relation(user, audioId));
        } else if (type == -1) {
            server.list(list).removeAll(marks);
        } else if (type != 1) {
            throw new AppServer.Fail("参数错误 type");
        }
        return null;
    }

    private static JSONObject relation(JSONObject user, String audioId) {
        JSONObject mark = new JSONObject(true);
        mark.put("userId", user.getString("id"));
        mark.put("audioId", audioId);
        mark.put("createTime", AppServer.currentTime());
        return mark;
    }

    /** Puts the audio on the user's course table (once; there is no leaving). */
    private Object joinMyCourse(AppServer.Call c) {
        JSONObject user = c.user();
        String audioId = audio(c.need("audioId")).getString("id");
        if (!marked("audioCourseTable", user, audioId)) server.list("audioCourseTable").add(relation(user, audioId));
        return null;
    }

    private static boolean paid(JSONObject chapter) {
        return chapter.getFloatValue("price") > 0;
    }

    private boolean bought(JSONObject user, JSONObject chapter) {
        return user != null && server.isPurchased(user.getString("id"), chapter.getString("audioId"));
    }

    /** A chapter with a price plays only for a user who bought its audio. */
    private void checkBought(AppServer.Call c, JSONObject chapter) {
        if (paid(chapter) && !bought(c.user(), chapter)) throw new AppServer.Fail("您还未购买该音频，购买后即可收听");
    }

    /**
     * AudioChapterDetailBean: name and price for anyone (the detail header shows them for the chapter
     * picked or playing); the manuscript only for a free chapter or one whose audio the user bought.
     */
    private Object chapterDetail(AppServer.Call c) {
        JSONObject chapter = chapter(c.need("audioChapterId"));
        JSONObject bean = pick(chapter, "id", "audioId", "name", "price");
        if (!paid(chapter) || bought(c.userOrNull(), chapter)) {
            bean.put("manuscripts", chapter.get("manuscripts"));
            bean.put("manuscriptsImgUrl", chapter.get("manuscriptsImgUrl"));
        }
        return bean;
    }

    private Object playInfo(AppServer.Call c) {
        JSONObject chapter = chapter(c.need("id"));
        checkBought(c, chapter);
        JSONArray infos = new JSONArray();
        infos.add(pick(chapter, "definition", "playURL"));
        return infos;
    }

    /** A new play record of the user's listening to the audio; answers its id. */
    private Object startPlay(AppServer.Call c) {
        JSONObject user = c.user();
        JSONObject chapter = chapter(c.need("audioChapterId"));
        checkBought(c, chapter);
        JSONObject record = new JSONObject(true);
        record.put("id", server.nextId("audioPlayRecords"));
        record.put("userId", user.getString("id"));
        record.put("audioId", chapter.getString("audioId"));
        record.put("audioChapterId", chapter.getString("id"));
        record.put("createTime", AppServer.currentTime());
        server.list("audioPlayRecords").add(record);
        return record.getString("id");
    }

    /**
     * Stores how far (seconds) the user got in the chapter: the furthest point reported, at most its
     * length. The play record must be the user's and of the chapter's audio.
     */
    private Object updatePlayRecord(AppServer.Call c) {
        JSONObject user = c.user();
        JSONObject chapter = chapter(c.need("audioChapterId"));
        JSONObject record = server.find("audioPlayRecords", "id", c.need("playRecordId"));
        if (record == null || !user.getString("id").equals(record.getString("userId"))
                || !chapter.getString("audioId").equals(record.getString("audioId"))) {
            throw new AppServer.Fail("播放记录不存在");
        }
        int played = c.intParam("playedTime", -1);
        if (played < 0) throw new AppServer.Fail("参数错误 playedTime");
        List<JSONObject> times = where("audioPlayedTimes", "userId", user.getString("id"), "audioChapterId", chapter.getString("id"));
        JSONObject time;
        if (times.isEmpty()) {
            time = new JSONObject(true);
            time.put("userId", user.getString("id"));
            time.put("audioId", chapter.getString("audioId"));
            time.put("audioChapterId", chapter.getString("id"));
            server.list("audioPlayedTimes").add(time);
        } else {
            time = times.get(0);
        }
        time.put("playedTime", Math.max(time.getIntValue("playedTime"), Math.min(played, chapter.getIntValue("seconds"))));
        return null;
    }

    private String userField(String userId, String field) {
        JSONObject user = server.find("users", "id", userId);
        return user == null || user.getString(field) == null ? "" : user.getString(field);
    }

    private JSONObject replyBean(JSONObject reply) {
        JSONObject bean = pick(reply, "id", "audioId", "commentId", "fromId", "toId", "content", "createTime");
        bean.put("fromNickname", userField(reply.getString("fromId"), "nickname"));
        bean.put("fromAvatar", userField(reply.getString("fromId"), "avatar"));
        bean.put("toNickname", userField(reply.getString("toId"), "nickname"));
        bean.put("toAvatar", userField(reply.getString("toId"), "avatar"));
        return bean;
    }

    private List<JSONObject> replies(String commentId) {
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject reply : newestFirst(where("audioCommentReplies", "commentId", commentId))) beans.add(replyBean(reply));
        return beans;
    }

    /** AudioDetailsCommentBean: the author, the reply count and the newest reply. */
    private JSONObject commentBean(JSONObject comment) {
        JSONObject bean = pick(comment, "id", "audioId", "fromId", "content", "createTime");
        bean.put("nickname", userField(comment.getString("fromId"), "nickname"));
        bean.put("avatar", userField(comment.getString("fromId"), "avatar"));
        List<JSONObject> replies = replies(comment.getString("id"));
        bean.put("replyCount", replies.size());
        bean.put("replyList", replies.subList(0, Math.min(1, replies.size())));
        return bean;
    }

    private Object commentList(AppServer.Call c) {
        String audioId = audio(c.need("audioId")).getString("id");
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject comment : newestFirst(where("audioComments", "audioId", audioId))) beans.add(commentBean(comment));
        return c.page(beans);
    }

    private JSONObject comment(AppServer.Call c) {
        JSONObject comment = server.find("audioComments", "id", c.need("commentId"));
        if (comment == null || !comment.getString("audioId").equals(c.need("audioId"))) throw new AppServer.Fail("评论不存在");
        return comment;
    }

    private Object replyList(AppServer.Call c) {
        return c.page(replies(comment(c).getString("id")));
    }

    private static String content(AppServer.Call c) {
        String content = c.need("content").trim();
        if (content.isEmpty()) throw new AppServer.Fail("内容不能为空");
        return content;
    }

    private Object addComment(AppServer.Call c) {
        JSONObject user = c.user();
        String audioId = audio(c.need("audioId")).getString("id");
        JSONObject comment = new JSONObject(true);
        comment.put("id", server.nextId("audioComments"));
        comment.put("audioId", audioId);
        comment.put("fromId", user.getString("id"));
        comment.put("content", content(c));
        comment.put("createTime", AppServer.currentTime());
        server.list("audioComments").add(comment);
        return commentBean(comment);
    }

    /** A reply in a comment's thread, to the comment's author or to the author of one of its replies. */
    private Object addReply(AppServer.Call c) {
        JSONObject user = c.user();
        JSONObject comment = comment(c);
        String toId = c.need("toId");
        if (!toId.equals(comment.getString("fromId"))
                && where("audioCommentReplies", "commentId", comment.getString("id"), "fromId", toId).isEmpty()) {
            throw new AppServer.Fail("回复的用户不在该评论中");
        }
        JSONObject reply = new JSONObject(true);
        reply.put("id", server.nextId("audioCommentReplies"));
        reply.put("audioId", comment.getString("audioId"));
        reply.put("commentId", comment.getString("id"));
        reply.put("fromId", user.getString("id"));
        reply.put("toId", toId);
        reply.put("content", content(c));
        reply.put("createTime", AppServer.currentTime());
        server.list("audioCommentReplies").add(reply);
        return replyBean(reply);
    }

    /** MyCourseBean2 of the audio: playedTime sums the user's furthest point in each chapter. */
    private JSONObject myCourseBean(JSONObject user, JSONObject audio) {
        JSONObject bean = pick(audio, "id", "name", "coverImage", "summary");
        int seconds = 0, played = 0;
        List<JSONObject> chapters = chapters(audio.getString("id"));
        for (JSONObject ch : chapters) {
            seconds += ch.getIntValue("seconds");
            for (JSONObject t : where("audioPlayedTimes", "userId", user.getString("id"), "audioChapterId", ch.getString("id"))) {
                played += t.getIntValue("playedTime");
            }
        }
        bean.put("playedTime", played);
        bean.put("seconds", seconds);
        bean.put("chapterNum", chapters.size());
        return bean;
    }

    /** The user's course table, last joined first: type 0 studying, 1 finished, 2 not started. */
    private Object myAudios(AppServer.Call c) {
        JSONObject user = c.user();
        int type = c.intParam("type", -1);
        if (type < 0 || type > 2) throw new AppServer.Fail("参数错误 type");
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject joined : newestFirst(where("audioCourseTable", "userId", user.getString("id")))) {
            JSONObject bean = myCourseBean(user, audio(joined.getString("audioId")));
            int played = bean.getIntValue("playedTime"), seconds = bean.getIntValue("seconds");
            int state = played == 0 ? 2 : played >= seconds ? 1 : 0;
            if (state == type) beans.add(bean);
        }
        return c.page(beans);
    }

    private Object myCollects(AppServer.Call c) {
        JSONObject user = c.user();
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject mark : newestFirst(where("audioCollects", "userId", user.getString("id")))) {
            beans.add(myCourseBean(user, audio(mark.getString("audioId"))));
        }
        return c.page(beans);
    }
}
