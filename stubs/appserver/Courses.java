// Part of the backend replacement (see AppServer): course types and lists, course detail, chapters
// and lessons, play authority, study time and play records, the course table, collects, reviews,
// exams, my courses (course tab; the audio tab is Audio's); shop goods; encyclopedia; planets.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

class Courses {

    /** CouCourseMain.playType of a paid course; CouCourseListDetail.playType of a trial lesson. */
    private static final int PAID = 2, TRIAL = 1;

    private final AppServer server;

    private Courses(AppServer server) {
        this.server = server;
    }

    static void register(AppServer s) {
        Courses a = new Courses(s);
        s.route("/course/course_type/all", c -> s.list("courseTypes"));
        s.route("/course/course_main/get_course_main_page", a::coursePage);
        s.route("/course/course_main/select_by_id", c -> a.course(a.courseOf(c.need("id")), c.userOrNull()));
        s.route("/course/course_main/select_by_course_main_id", a::courseCount);
        s.route("/course/course_main/select_course_certificate", a::certificates);
        s.route("/course/course_list/student_course_list_record", a::chapters);
        s.route("/course/course_list_detail/student_course_list_record", a::lessons);
        s.route("/course/course_list_detail/get_play_info", a::playInfo);
        s.route("/course/course_list_detail/add_course_study_time", a::startStudy);
        s.route("/course/course_list_detail/add_student_study_time", a::endStudy);
        s.route("/course/course_list_detail/add_student_play_record", a::playRecord);
        s.route("/user/user/getAccountCourseInfo", a::playAuthority);
        s.route("/course/course_main/student_add_course", a::join);
        s.route("/course/course_main/add_collect", c -> a.collect(c, true));
        s.route("/course/course_main/cancel_cou_collect", c -> a.collect(c, false));
        s.route("/course/course_main/select_course_table_by_user_id", a::myCourses);
        s.route("/planet/comment/comment_list", a::comments);
        s.route("/planet/planet/topic/create_topic", a::createTopic);
        s.route("/exam/app/userinfo/userExam", a::exams);
        s.route("/ecommerce/app/goods/indexList", a::goodsPage);
        s.route("/ecommerce/app/goods/detail", a::goodsDetail);
        s.route("/baike/baike_entry/get_home_entry_count", c -> a.entryCount());
        s.route("/baike/baike_entry/get_hot_entry", a::hotEntries);
        s.route("/baike/baike_entry/page_list", a::entryPage);
        s.route("/planet/planet/planet_info/is_recommend_bytrue", c -> c.page(a.where("planets", p -> p.getBooleanValue("isRecommend"))));
        s.route("/planet/planet/planet_info/join_planet_list", a::joinedPlanets);
        s.route("/planet/planet/planet_info/my_planet_list", a::myPlanets);
    }

    // ---- helpers

    /** The entries of a seed list that pass the test. */
    private List<JSONObject> where(String list, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : server.list(list)) {
            if (test.test((JSONObject) o)) found.add((JSONObject) o);
        }
        return found;
    }

    private static Predicate<JSONObject> is(String field, Object value) {
        return o -> String.valueOf(value).equals(o.getString(field));
    }

    private JSONObject userRecord(String list, JSONObject user, String field, Object value) {
        List<JSONObject> found = where(list, is("userId", user.get("id")).and(is(field, value)));
        return found.isEmpty() ? null : found.get(0);
    }

    private JSONObject courseOf(String id) {
        JSONObject course = server.find("courses", "id", id);
        if (course == null) throw new AppServer.Fail("课程不存在");
        return course;
    }

    private JSONObject lessonOf(String id) {
        JSONObject lesson = server.find("courseLessons", "id", id);
        if (lesson == null) throw new AppServer.Fail("课时不存在");
        return lesson;
    }

    private static boolean paid(JSONObject course) {
        return course.getIntValue("playType") == PAID;
    }

    /** Free courses play for everyone; a paid one once test code marked it bought. */
    private boolean mayPlay(JSONObject user, JSONObject course) {
        return !paid(course) || user != null && server.isPurchased(user.getString("id"), course.getString("id"));
    }

    private boolean joined(JSONObject user, String courseId) {
        return user != null && userRecord("myCourses", user, "courseMainId", courseId) != null;
    }

    /** In the user's course table: joined, or a paid course bought. */
    private boolean inTable(JSONObject user, JSONObject course) {
        return joined(user, course.getString("id")) || paid(course) && mayPlay(user, course);
    }

    // ---- course lists and detail

    /** ListResultBean<CouCourseMain>: by courseRecommendType (RECOMMEND, LATEST, FREE) and/or courseTypeCode (a type and its children). */
    private Object coursePage(AppServer.Call c) {
        JSONObject user = c.userOrNull();
        String type = c.param("courseTypeCode");
        String recommend = c.param("courseRecommendType");
        List<JSONObject> found = where("courses", o -> type == null || type.isEmpty() || o.getString("typeCode").startsWith(type));
        if ("RECOMMEND".equals(recommend)) {
            found.removeIf(o -> !o.getBooleanValue("isRecommend"));
        } else if ("FREE".equals(recommend)) {
            found.removeIf(Courses::paid);
        } else if ("LATEST".equals(recommend)) {
            found.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        } else if (recommend != null && !recommend.isEmpty()) {
            throw new AppServer.Fail("参数错误 courseRecommendType");
        }
        List<Object> beans = new ArrayList<>();
        for (JSONObject o : found) beans.add(course(o, user));
        return c.page(beans);
    }

    /** CouCourseMain: the course with its teachers, students and the user's join/collect flags. */
    private JSONObject course(JSONObject o, JSONObject user) {
        String id = o.getString("id");
        JSONObject bean = new JSONObject(true);
        for (String key : new String[]{"id", "title", "introduction", "content", "imgUrl2", "coverImage", "price", "playType"}) {
            bean.put(key, o.get(key));
        }
        bean.put("studyNum", studyNum(id));
        bean.put("isJoin", joined(user, id));
        bean.put("isCollect", user != null && userRecord("courseCollects", user, "courseMainId", id) != null);
        bean.put("couTeacherList", teachers(o.getJSONArray("teacherIds")));
        return bean;
    }

    private List<Object> teachers(JSONArray ids) {
        List<Object> teachers = new ArrayList<>();
        if (ids != null) {
            for (Object id : ids) teachers.add(server.find("courseTeachers", "id", id));
        }
        return teachers;
    }

    /** How many have the course in their course table. */
    private int studyNum(String courseId) {
        return where("myCourses", is("courseMainId", courseId)).size();
    }

    /** CouMainCount: the course's student count. */
    private Object courseCount(AppServer.Call c) {
        JSONObject count = new JSONObject(true);
        count.put("studyNum", studyNum(courseOf(c.need("courseMainId")).getString("id")));
        return count;
    }

    /** The course's certificates. */
    private Object certificates(AppServer.Call c) {
        JSONArray list = courseOf(c.need("courseMainId")).getJSONArray("certificates");
        return list == null ? new JSONArray() : list;
    }

    // ---- chapters, lessons, playing

    /** StudentCourseListListBean: the course's chapters. */
    private Object chapters(AppServer.Call c) {
        String courseId = courseOf(c.need("courseMainId")).getString("id");
        JSONObject bean = new JSONObject(true);
        bean.put("studentCourseListList", where("courseChapters", is("courseMainId", courseId)));
        return bean;
    }

    /** UserCourseListDetailBean: the chapter's lessons with the user's played time. */
    private Object lessons(AppServer.Call c) {
        String chapterId = c.need("courseListId");
        if (server.find("courseChapters", "id", chapterId) == null) throw new AppServer.Fail("章节不存在");
        JSONObject user = c.userOrNull();
        List<Object> records = new ArrayList<>();
        for (JSONObject o : where("courseLessons", is("courseListId", chapterId))) records.add(lesson(o, user));
        JSONObject bean = new JSONObject(true);
        bean.put("userCourseListDetailRecords", records);
        return bean;
    }

    /** CouCourseListDetail (without its video addresses). */
    private JSONObject lesson(JSONObject o, JSONObject user) {
        JSONObject bean = new JSONObject(true);
        bean.put("id", o.get("id"));
        bean.put("courseListId", o.get("courseListId"));
        bean.put("courseDetailId", o.get("id"));
        bean.put("courseDetailName", o.get("courseDetailName"));
        JSONObject play = user == null ? null : userRecord("lessonPlays", user, "courseDetailId", o.get("id"));
        bean.put("playedTime", play == null ? 0 : play.getIntValue("playedTime"));
        bean.put("totalTime", o.get("totalTime"));
        bean.put("playType", o.get("playType"));
        return bean;
    }

    private JSONObject courseOfLesson(JSONObject lesson) {
        return courseOf(server.find("courseChapters", "id", lesson.get("courseListId")).getString("courseMainId"));
    }

    /** List<VideoInfo>: a trial lesson, or any lesson the user may play. */
    private Object playInfo(AppServer.Call c) {
        JSONObject lesson = lessonOf(c.need("id"));
        if (lesson.getIntValue("playType") != TRIAL && !mayPlay(c.userOrNull(), courseOfLesson(lesson))) {
            throw new AppServer.Fail("暂无该课程权限");
        }
        List<Object> videos = new ArrayList<>();
        for (Object url : lesson.getJSONArray("videos")) {
            JSONObject video = new JSONObject(true);
            video.put("playURL", url);
            videos.add(video);
        }
        return videos;
    }

    /** Raw BaseBean: code 0 when the user may watch every lesson of the course, else not bought. */
    private Object playAuthority(AppServer.Call c) {
        JSONObject user = c.user();
        if (!mayPlay(user, courseOf(c.need("courseMainId")))) throw new AppServer.Fail("未购买该课程");
        return null;
    }

    /** A study session of a lesson starts; identifyId is its start in epoch seconds. */
    private Object startStudy(AppServer.Call c) {
        JSONObject user = c.user();
        JSONObject lesson = lessonOf(c.need("courseDetailId"));
        long start = c.longParam("identifyId");
        JSONObject session = new JSONObject(true);
        session.put("userId", user.get("id"));
        session.put("courseMainId", courseOfLesson(lesson).get("id"));
        session.put("courseDetailId", lesson.get("id"));
        session.put("identifyId", String.valueOf(start));
        session.put("seconds", 0);
        server.list("lessonStudyTimes").add(session);
        return null;
    }

    /** The session identifyId lasted until now. */
    private Object endStudy(AppServer.Call c) {
        JSONObject user = c.user();
        long start = c.longParam("identifyId");
        List<JSONObject> found = where("lessonStudyTimes", is("userId", user.get("id")).and(is("identifyId", start)));
        if (found.isEmpty()) throw new AppServer.Fail("学习记录不存在");
        found.get(found.size() - 1).put("seconds", Math.max(0, System.currentTimeMillis() / 1000 - start));
        return null;
    }

    /** The user's position in a lesson (seconds); maxTime keeps the furthest point reached. */
    private Object playRecord(AppServer.Call c) {
        JSONObject user = c.user();
        JSONObject lesson = lessonOf(c.need("courseDetailId"));
        int time = Math.min(c.intParam("playTime", -1), lesson.getIntValue("totalTime"));
        if (time < 0) throw new AppServer.Fail("参数错误 playTime");
        JSONObject play = userRecord("lessonPlays", user, "courseDetailId", lesson.get("id"));
        if (play == null) {
            play = new JSONObject(true);
            play.put("userId", user.get("id"));
            play.put("courseDetailId", lesson.get("id"));
            server.list("lessonPlays").add(play);
        }
        play.put("playedTime", time);
        play.put("maxTime", Math.max(time, play.getIntValue("maxTime")));
        return null;
    }

    // ---- course table and collects

    /** Puts the course in the user's course table; a paid one must be bought first. */
    private Object join(AppServer.Call c) {
        JSONObject user = c.user();
        JSONObject course = courseOf(c.need("courseMainId"));
        if (!mayPlay(user, course)) throw new AppServer.Fail("请先购买该课程");
        if (joined(user, course.getString("id"))) throw new AppServer.Fail("已加入课程表");
        JSONObject record = new JSONObject(true);
        record.put("userId", user.get("id"));
        record.put("courseMainId", course.get("id"));
        record.put("joinTime", AppServer.currentTime());
        server.list("myCourses").add(record);
        return null;
    }

    private Object collect(AppServer.Call c, boolean add) {
        JSONObject user = c.user();
        String id = courseOf(c.need("courseMainId")).getString("id");
        JSONObject record = userRecord("courseCollects", user, "courseMainId", id);
        if (add) {
            if (record != null) throw new AppServer.Fail("已收藏");
            record = new JSONObject(true);
            record.put("userId", user.get("id"));
            record.put("courseMainId", id);
            record.put("collectTime", AppServer.currentTime());
            server.list("courseCollects").add(record);
        } else {
            if (record == null) throw new AppServer.Fail("未收藏该课程");
            server.list("courseCollects").remove(record);
        }
        return null;
    }

    /**
     * ListResultBean<MyCourseBean>: type 1 studying, 2 finished, 3 not started (of the course table,
     * latest joined first), 4 collected (latest first).
     */
    private Object myCourses(AppServer.Call c) {
        JSONObject user = c.user();
        int type = c.intParam("type", 1);
        List<Object> beans = new ArrayList<>();
        if (type == 4) {
            List<JSONObject> collects = where("courseCollects", is("userId", user.get("id")));
            collects.sort(Comparator.comparing((JSONObject o) -> o.getString("collectTime")).reversed());
            for (JSONObject o : collects) beans.add(myCourse(courseOf(o.getString("courseMainId")), user));
        } else if (type >= 1 && type <= 3) {
            List<JSONObject> table = where("courses", o -> inTable(user, o));
            table.sort(Comparator.comparing((JSONObject o) -> {
                JSONObject r = userRecord("myCourses", user, "courseMainId", o.get("id"));
                return r == null ? "" : r.getString("joinTime");
            }).reversed());
            for (JSONObject o : table) {
                JSONObject bean = myCourse(o, user);
                int state = bean.getBooleanValue("isFinished") ? 2
                        : bean.getIntValue("learnedTime") > 0 || bean.getIntValue("courseSecond") > 0 ? 1 : 3;
                if (state == type) beans.add(bean);
            }
        } else {
            throw new AppServer.Fail("参数错误 type");
        }
        return c.page(beans);
    }

    /** MyCourseBean: lessons, total and learned seconds (furthest points reached), study seconds. */
    private JSONObject myCourse(JSONObject course, JSONObject user) {
        String id = course.getString("id");
        int lessons = 0, total = 0, learned = 0, done = 0;
        for (JSONObject chapter : where("courseChapters", is("courseMainId", id))) {
            for (JSONObject lesson : where("courseLessons", is("courseListId", chapter.get("id")))) {
                int length = lesson.getIntValue("totalTime");
                JSONObject play = userRecord("lessonPlays", user, "courseDetailId", lesson.get("id"));
                int reached = play == null ? 0 : Math.min(length, play.getIntValue("maxTime"));
                lessons++;
                total += length;
                learned += reached;
                if (reached >= length) done++;
            }
        }
        int studied = 0;
        for (JSONObject s : where("lessonStudyTimes", is("userId", user.get("id")).and(is("courseMainId", id)))) {
            studied += s.getIntValue("seconds");
        }
        JSONObject type = null;
        for (JSONObject t : where("courseTypes", t -> course.getString("typeCode").startsWith(t.getString("typeCode")))) type = t;
        JSONObject bean = new JSONObject(true);
        bean.put("id", id);
        bean.put("courseMainId", id);
        bean.put("title", course.get("title"));
        bean.put("introduction", course.get("introduction"));
        bean.put("typeName", type == null ? null : type.get("name"));
        bean.put("coverImage", course.get("coverImage"));
        bean.put("imgUrl2", course.get("imgUrl2"));
        bean.put("studyNum", studyNum(id));
        bean.put("listNum", lessons);
        bean.put("courseTime", total);
        bean.put("learnedTime", learned);
        bean.put("courseSecond", studied);
        bean.put("isFinished", lessons > 0 && done == lessons);
        return bean;
    }

    // ---- reviews and exams

    /** StudentCommentBean: the course's comments, newest first. */
    private Object comments(AppServer.Call c) {
        List<JSONObject> found = where("courseComments", is("foreignKey", c.need("foreignKey")));
        found.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        List<Object> beans = new ArrayList<>();
        for (JSONObject o : found) {
            JSONObject author = server.find("users", "id", o.get("userId"));
            JSONObject bean = new JSONObject(true);
            bean.put("id", o.get("id"));
            bean.put("nickname", author == null ? "匿名用户" : author.get("nickname"));
            bean.put("avatar", author == null ? "" : author.get("avatar"));
            bean.put("content", o.get("content"));
            bean.put("createTime", o.get("createTime"));
            beans.add(bean);
        }
        return c.page(beans);
    }

    /** Posts a comment (JSON body planetId = course id, content, type); listed by comment_list. */
    private Object createTopic(AppServer.Call c) {
        JSONObject user = c.user();
        String courseId = courseOf(c.need("planetId")).getString("id");
        String content = c.need("content").trim();
        if (content.isEmpty() || content.length() > 500) throw new AppServer.Fail("内容需在1到500字之间");
        JSONObject record = new JSONObject(true);
        record.put("id", "cm" + (server.list("courseComments").size() + 1));
        record.put("foreignKey", courseId);
        record.put("userId", user.get("id"));
        record.put("type", c.param("type"));
        record.put("content", content);
        record.put("createTime", AppServer.currentTime());
        server.list("courseComments").add(record);
        return null;
    }

    /**
     * ListResultBean<CourseExamBean>: the course's exams (courseMainId), or the exams of the courses in
     * the user's table; userExamStatus 1 not started, 2 in progress, 3 scored, 4 ended.
     */
    private Object exams(AppServer.Call c) {
        JSONObject user = c.user();
        String courseId = c.param("courseMainId");
        List<JSONObject> found;
        if (courseId != null) {
            found = where("courseExams", is("courseMainId", courseOf(courseId).get("id")));
        } else {
            found = where("courseExams", o -> inTable(user, courseOf(o.getString("courseMainId"))));
            found.sort(Comparator.comparing((JSONObject o) -> o.getString("beginTime")).reversed());
        }
        String now = AppServer.currentTime();
        List<Object> beans = new ArrayList<>();
        for (JSONObject o : found) {
            JSONObject record = userRecord("examRecords", user, "examId", o.get("id"));
            boolean ended = now.compareTo(o.getString("endTime")) > 0;
            int status = record != null && record.get("score") != null ? 3 : ended ? 4 : record != null ? 2 : 1;
            JSONObject bean = new JSONObject(true);
            for (String key : new String[]{"id", "courseMainId", "name", "cover", "beginTime", "endTime"}) bean.put(key, o.get(key));
            bean.put("userExamStatus", status);
            bean.put("userAnswerScore", status == 3 ? record.get("score") : 0);
            beans.add(bean);
        }
        return c.page(beans);
    }

    // ---- shop

    /** ListResultBean<GoodsInfoBean> cut by current/limit; isHot=true keeps the hot goods. */
    private Object goodsPage(AppServer.Call c) {
        boolean hot = Boolean.parseBoolean(c.param("isHot"));
        List<JSONObject> found = where("goods", o -> o.getIntValue("isDelete") == 0 && (!hot || o.getIntValue("isHot") == 1));
        found.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("sort")));
        List<Object> beans = new ArrayList<>();
        for (JSONObject o : found) {
            JSONObject bean = (JSONObject) o.clone();
            bean.remove("images");
            beans.add(bean);
        }
        return c.page(beans);
    }

    /** GoodDetailBean: info with pictures, price, stock, HTML description and the on-sale flag. */
    private Object goodsDetail(AppServer.Call c) {
        JSONObject goods = server.find("goods", "id", c.need("goodsId"));
        if (goods == null || goods.getIntValue("isDelete") != 0) throw new AppServer.Fail("商品不存在");
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"id", "name", "retailPrice", "goodsNumber", "goodsDesc", "isOnSale", "type"}) info.put(key, goods.get(key));
        List<Object> pictures = new ArrayList<>();
        for (Object url : goods.getJSONArray("images")) {
            JSONObject picture = new JSONObject(true);
            picture.put("url", url);
            pictures.add(picture);
        }
        info.put("attachmentEntityList", pictures);
        JSONObject bean = new JSONObject(true);
        bean.put("info", info);
        return bean;
    }

    // ---- encyclopedia and planets

    /** BaikeEntryCount: edits, entries and distinct writers of all entries. */
    private Object entryCount() {
        int edits = 0;
        Set<Object> writers = new HashSet<>();
        for (JSONObject o : where("baikeEntries", o -> true)) {
            edits += o.getIntValue("editNumber");
            writers.addAll(o.getJSONArray("editors"));
        }
        JSONObject bean = new JSONObject(true);
        bean.put("editNumber", edits);
        bean.put("entryNumber", server.list("baikeEntries").size());
        bean.put("editUserNumber", writers.size());
        return bean;
    }

    /** List<EntryInfo>: the 10 most searched entries that existed on date (yyyy-MM-dd). */
    private Object hotEntries(AppServer.Call c) {
        String date = c.param("date");
        if (date != null && !date.matches("\\d{4}-\\d{2}-\\d{2}")) throw new AppServer.Fail("参数错误 date");
        List<JSONObject> found = where("baikeEntries", o -> date == null || o.getString("createTime").substring(0, 10).compareTo(date) <= 0);
        found.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("hotNum")).reversed());
        return found.subList(0, Math.min(10, found.size()));
    }

    /** ListResultBean<EntryDetailInfo>: entries of typeId (all when absent), newest first. */
    private Object entryPage(AppServer.Call c) {
        String typeId = c.param("typeId");
        List<JSONObject> found = where("baikeEntries", o -> typeId == null || typeId.isEmpty() || typeId.equals(o.getString("typeId")));
        found.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        return c.page(found);
    }

    private Object joinedPlanets(AppServer.Call c) {
        JSONObject user = c.user();
        return c.page(where("planets", p -> userRecord("planetMembers", user, "planetId", p.get("id")) != null));
    }

    /** The planets the token's user created. */
    private Object myPlanets(AppServer.Call c) {
        String id = c.user().getString("id");
        return c.page(where("planets", p -> id.equals(p.getString("createUserId"))));
    }
}
