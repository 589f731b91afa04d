/*
 * STAND-IN (not part of the app): the in-memory state of the API stand-in (see ApiServer), and the JSON views
 * of it in the field names of the app's models (com.galraren.www.model). Content (config, tags, courses, plans,
 * banners, SKUs, pages) is read from content.json; everything users do is kept here and lost on stop.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

final class Store {
    /** Items per page of every paged list. */
    static final int PAGE = 10;
    /** Every "wx_" sign-in code is the one WeChat account on this phone. */
    static final String WX_OPENID = "wx_user";
    static final String WX_NICKNAME = "微信用户";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject content;
    final String base;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Codes waiting to be used, and the last code sent, by phone number. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final List<Feed> feeds = new ArrayList<>();
    final List<StudyLog> logs = new ArrayList<>();
    final List<Task> tasks = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Coin> coins = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    /** Uploaded files by the name they are served under (/files/NAME). */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    static final class User {
        int id;
        String mobile, openid, nick_name, avatar, follow_tags, device_token, planId;
        Integer birth, gender;
        LocalDateTime vipUntil;
        LocalDate planStart;
        int course_finish_count, lotus_seed_amount;
        long course_finish_duration;
    }

    /** A token; userId 0 while a new WeChat sign-in waits for wxBindTel. */
    static final class Session {
        int userId;
        String openid, device_token;
    }

    static final class Feed {
        int id, type, userId;
        String content, attachment, createTime;
        /** Task (2) and train report (3) feeds: the course, the task answer or scores, the comment. */
        String courseId, targetContent, targetComment, resultImg;
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        int id, userId, feedId;
        String comment, createTime;
    }

    static final class StudyLog {
        int id, userId, duration, idx;
        String courseId, content, createTime;
        boolean shared;
    }

    static final class Task {
        int id, userId;
        String courseId, content = "", createTime;
        boolean finished;
    }

    /** kind: "site", "follow" (a like) or "comment". */
    static final class Message {
        int id, toUser, fromUser, feedId;
        String kind, title, content, icon, comment, createTime;
        boolean read;
    }

    static final class Coin {
        int id, userId, amount;
        String label, content, createTime;
    }

    static final class Order {
        int id, userId;
        String outTradeNo, skuId, paymentType, createTime, payTime;
        boolean paid;
    }

    static final class Coupon {
        int id, ownerId, usedBy;
        String code, days;
        int state = 1;
    }

    Store(JsonObject content, String base) {
        this.content = content;
        this.base = base;
    }

    int nextId(String kind) {
        int id = lastIds.getOrDefault(kind, 0) + 1;
        lastIds.put(kind, id);
        return id;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String random(String chars, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** The items of list, newest first, that match. */
    static <T> List<T> newest(List<T> list, Predicate<T> match) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (match.test(t)) {
                out.add(t);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** One page of a newest-first list: the items after the one with lastId (0: from the start). */
    static <T> List<T> page(List<T> newestFirst, ToIntFunction<T> id, int lastId) {
        List<T> out = new ArrayList<>();
        for (T t : newestFirst) {
            if ((lastId <= 0 || id.applyAsInt(t) < lastId) && out.size() < PAGE) {
                out.add(t);
            }
        }
        return out;
    }

    // ---- users and sessions

    User newUser(String mobile) {
        User u = new User();
        u.id = nextId("user");
        u.mobile = mobile;
        u.avatar = base + "files/avatar_" + u.id + ".png";
        users.put(u.id, u);
        JsonObject rules = content.getAsJsonObject("rules");
        for (int i = 0; i < rules.get("invite_coupon_count").getAsInt(); i++) {
            Coupon c = new Coupon();
            c.id = nextId("coupon");
            c.ownerId = u.id;
            c.days = str(rules, "invite_coupon_days");
            do {
                c.code = random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8);
            } while (coupon(c.code) != null);
            coupons.add(c);
        }
        siteMessage(u, str(rules, "welcome_title"), str(rules, "welcome_content"));
        return u;
    }

    String newSession(int userId, String openid) {
        Session s = new Session();
        s.userId = userId;
        s.openid = openid;
        String token = token();
        sessions.put(token, s);
        return token;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    User userByOpenid(String openid) {
        for (User u : users.values()) {
            if (openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    boolean isVip(User u) {
        return u.vipUntil != null && u.vipUntil.isAfter(LocalDateTime.now());
    }

    void extendVip(User u, int days) {
        LocalDateTime from = isVip(u) ? u.vipUntil : LocalDateTime.now();
        u.vipUntil = from.plusDays(days);
        siteMessage(u, str(content.getAsJsonObject("rules"), "vip_title"),
                "VIP 延长 " + days + " 天，有效期至 " + u.vipUntil.format(DateTimeFormatter.ISO_LOCAL_DATE));
    }

    void siteMessage(User u, String title, String text) {
        Message m = new Message();
        m.id = nextId("message");
        m.kind = "site";
        m.toUser = u.id;
        m.title = title;
        m.content = text;
        m.icon = str(content.getAsJsonObject("rules"), "site_icon");
        m.createTime = now();
        messages.add(m);
    }

    void feedMessage(String kind, User from, Feed f, String comment) {
        if (f.userId == from.id) {
            return;
        }
        Message m = new Message();
        m.id = nextId("message");
        m.kind = kind;
        m.toUser = f.userId;
        m.fromUser = from.id;
        m.feedId = f.id;
        m.comment = comment;
        m.createTime = now();
        messages.add(m);
    }

    int unread(User u, String kind) {
        int n = 0;
        for (Message m : messages) {
            if (m.toUser == u.id && !m.read && m.kind.equals(kind)) {
                n++;
            }
        }
        return n;
    }

    // ---- lookups

    Feed feed(String id) {
        for (Feed f : feeds) {
            if (String.valueOf(f.id).equals(id)) {
                return f;
            }
        }
        return null;
    }

    Coupon coupon(String code) {
        for (Coupon c : coupons) {
            if (c.code.equalsIgnoreCase(code)) {
                return c;
            }
        }
        return null;
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The item of a content list (courses, plans, skus, tags) with the id, or null. */
    JsonObject item(String key, String id) {
        for (JsonObject o : list(key)) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) {
            out.add(e.getAsString());
        }
        return out;
    }

    static List<String> csv(String value) {
        List<String> out = new ArrayList<>();
        if (value != null) {
            for (String s : value.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    // ---- JSON views, in the app's model field names

    /** UserModel as the owner sees it (getUserInfo, login, profile changes). */
    JsonObject userJson(User u) {
        JsonObject o = userBrief(u);
        o.addProperty("mobile", u.mobile);
        o.addProperty("birth", u.birth);
        o.addProperty("follow_tags", u.follow_tags);
        JsonArray labels = new JsonArray();
        for (String id : csv(u.follow_tags)) {
            JsonObject tag = item("tags", id);
            if (tag != null) {
                labels.add(str(tag, "title"));
            }
        }
        o.add("tag_labels", labels);
        if (isVip(u)) {
            o.addProperty("vip_expire_time", u.vipUntil.format(TIME));
        }
        int done = 0;
        int undone = 0;
        for (Task t : tasks) {
            if (t.userId == u.id) {
                if (t.finished) {
                    done++;
                } else {
                    undone++;
                }
            }
        }
        o.addProperty("course_finish_count", u.course_finish_count);
        o.addProperty("course_task_count", done);
        o.addProperty("course_finish_duration", u.course_finish_duration);
        o.addProperty("lotus_seed_amount", u.lotus_seed_amount);
        o.addProperty("unDoCourseTask", undone);
        int site = unread(u, "site");
        int follow = unread(u, "follow");
        int comment = unread(u, "comment");
        o.addProperty("unreadNum", site + follow + comment);
        o.addProperty("unReadSiteMsg", site);
        o.addProperty("unReadFollow", follow);
        o.addProperty("unReadComment", comment);
        if (u.openid != null) {
            JsonObject wx = new JsonObject();
            wx.addProperty("nickname", WX_NICKNAME);
            o.addProperty("wx_userinfo", wx.toString());
        }
        return o;
    }

    /** UserModel as others see it (feeds, comments, messages, who trained). */
    JsonObject userBrief(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nick_name", u.nick_name);
        o.addProperty("avatar", u.avatar);
        o.addProperty("gender", u.gender);
        o.addProperty("vip_state", isVip(u) ? 1 : 0);
        return o;
    }

    /** CourseModel. */
    static JsonObject courseJson(JsonObject course) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(course, "id"));
        o.addProperty("title", str(course, "title"));
        o.addProperty("cover", str(course, "cover"));
        o.addProperty("desc", str(course, "desc"));
        return o;
    }

    String tagTitles(JsonObject course) {
        List<String> titles = new ArrayList<>();
        for (String id : strings(course, "tags")) {
            titles.add(str(item("tags", id), "title"));
        }
        return String.join(",", titles);
    }

    /** UserSummaryModel: how often this user finished the course. */
    JsonObject userSummary(User u, String courseId) {
        int n = 0;
        for (StudyLog l : logs) {
            if (l.userId == u.id && l.courseId.equals(courseId)) {
                n++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_sum", n);
        return o;
    }

    /** The users who finished the course, the latest first. */
    List<User> trainedBy(String courseId) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (StudyLog l : newest(logs, l -> l.courseId.equals(courseId))) {
            ids.add(l.userId);
        }
        List<User> out = new ArrayList<>();
        for (int id : ids) {
            out.add(users.get(id));
        }
        return out;
    }

    /** HomeCourseModel. */
    JsonObject homeCourseJson(JsonObject course, User u) {
        JsonObject o = courseJson(course);
        o.remove("desc");
        o.addProperty("tag_labels", tagTitles(course));
        List<User> trained = trainedBy(str(course, "id"));
        o.addProperty("summary_count", String.valueOf(trained.size()));
        JsonArray last = new JsonArray();
        for (User t : trained.subList(0, Math.min(5, trained.size()))) {
            last.add(userBrief(t));
        }
        o.add("summary_last_users", last);
        o.add("userSummary", userSummary(u, str(course, "id")));
        return o;
    }

    /** TrainCourseModel: the course with its steps. */
    JsonObject courseDetailJson(JsonObject course, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(course, "id"));
        o.addProperty("cover", str(course, "cover"));
        o.addProperty("summary_count", String.valueOf(trainedBy(str(course, "id")).size()));
        o.addProperty("free_end_time", str(course, "free_end_time"));
        o.add("userSummary", userSummary(u, str(course, "id")));
        o.add("detailList", course.getAsJsonArray("steps").deepCopy());
        return o;
    }

    /** CommentsModel: every field a string, with the author. */
    JsonObject commentJson(Comment c, Feed f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(c.id));
        o.addProperty("user_id", String.valueOf(c.userId));
        o.addProperty("feed_id", String.valueOf(c.feedId));
        o.addProperty("parent_id", "0");
        o.addProperty("comment", c.comment);
        o.addProperty("is_enable", "1");
        o.addProperty("create_time", c.createTime);
        o.addProperty("feed_owner_id", String.valueOf(f.userId));
        o.addProperty("parent_owner_id", "0");
        o.addProperty("is_delete", "0");
        o.add("user", userBrief(users.get(c.userId)));
        return o;
    }

    /** FeedModel as the viewer sees it (user_followed: the viewer liked it). */
    JsonObject feedJson(Feed f, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("type", f.type);
        o.add("user", userBrief(users.get(f.userId)));
        o.addProperty("user_followed", f.likes.contains(viewer.id) ? "1" : "0");
        o.addProperty("comment_count", String.valueOf(f.comments.size()));
        o.addProperty("follow_count", String.valueOf(f.likes.size()));
        o.addProperty("content", f.content);
        o.addProperty("attachment", f.attachment);
        o.addProperty("attachment_thumb", f.attachment);
        o.addProperty("create_time", f.createTime);
        JsonArray comments = new JsonArray();
        for (Comment c : f.comments) {
            comments.add(commentJson(c, f));
        }
        o.add("comments", comments);
        if (f.courseId != null) {
            JsonObject target = new JsonObject();
            target.add("courser", courseJson(item("courses", f.courseId)));
            target.addProperty("content", f.targetContent);
            target.addProperty("comment", f.targetComment);
            target.addProperty("result_img", f.resultImg);
            o.add("target", target);
        }
        return o;
    }

    String resultImg(StudyLog l) {
        return base + "files/result_" + l.id + ".png";
    }

    /** MyTaskModel, with the course's task items (TaskCommentModel; a list content is sent as JSON text). */
    JsonObject taskJson(Task t) {
        JsonObject course = item("courses", t.courseId);
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.add("courser", courseJson(course));
        o.addProperty("content", t.content);
        o.addProperty("has_finish", t.finished ? "1" : "0");
        o.addProperty("create_time", t.createTime);
        JsonArray items = new JsonArray();
        for (JsonObject task : list(course, "tasks")) {
            JsonObject i = new JsonObject();
            i.addProperty("task_type", task.get("task_type").getAsInt());
            i.addProperty("title", str(task, "title"));
            JsonElement c = task.get("content");
            i.addProperty("content", c.isJsonPrimitive() ? c.getAsString() : c.toString());
            items.add(i);
        }
        o.add("courserTask", items);
        return o;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** PlanModel: all plans (the user's checked) and the user's plan for the seven days from today, once picked. */
    JsonObject planJson(User u) {
        JsonArray planList = new JsonArray();
        for (JsonObject p : list("plans")) {
            JsonObject i = new JsonObject();
            i.addProperty("id", str(p, "id"));
            i.addProperty("plan_title", str(p, "plan_title"));
            i.addProperty("checked", str(p, "id").equals(u.planId));
            planList.add(i);
        }
        JsonObject o = new JsonObject();
        o.add("planList", planList);
        if (u.planId == null) {
            // A new user has no plan until one is picked (the plan tab then offers to begin one).
            return o;
        }
        JsonObject plan = item("plans", u.planId);
        JsonArray days = plan.getAsJsonArray("days");
        int today = (int) (ChronoUnit.DAYS.between(u.planStart, LocalDate.now()) % days.size());
        JsonArray week = new JsonArray();
        for (int d = 0; d < 7; d++) {
            JsonArray day = new JsonArray();
            for (JsonElement courseId : days.get((today + d) % days.size()).getAsJsonArray()) {
                day.add(courseJson(item("courses", courseId.getAsString())));
            }
            week.add(day);
        }
        JsonObject userPlan = new JsonObject();
        userPlan.addProperty("plan_title", str(plan, "plan_title"));
        userPlan.add("weekPlanList", week);
        o.add("userPlan", userPlan);
        return o;
    }

    /** WordsMessageModel / CareMessageModel / SiteMessageModel by the message's kind. */
    JsonObject messageJson(Message m, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("create_time", m.createTime);
        if (m.kind.equals("site")) {
            o.addProperty("title", m.title);
            o.addProperty("content", m.content);
            o.addProperty("icon", m.icon);
            return o;
        }
        Feed f = feed(String.valueOf(m.feedId));
        if (f != null) {
            o.add("feed", feedJson(f, viewer));
        }
        o.addProperty("feed_id", String.valueOf(m.feedId));
        o.add("user", userBrief(users.get(m.fromUser)));
        o.addProperty("comment", m.comment);
        return o;
    }

    /** VipCouponModel with its share fields. */
    JsonObject couponJson(Coupon c) {
        JsonObject rules = content.getAsJsonObject("rules");
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("coupon_code", c.code);
        o.addProperty("coupon_duration", c.days);
        o.addProperty("coupon_state", c.state);
        o.addProperty("shareUrl", base + "page/invite?code=" + c.code);
        o.addProperty("shareTitle", str(rules, "share_title"));
        o.addProperty("shareContent", str(rules, "share_content"));
        o.addProperty("shareIcon", str(rules, "share_icon"));
        return o;
    }

    /** PayOrderModel. */
    JsonObject orderJson(Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("id", order.id);
        o.addProperty("duration_type", Integer.parseInt(str(item("skus", order.skuId), "duration_type")));
        o.addProperty("pay_time", order.payTime);
        return o;
    }

    /** Marks the order paid and extends the buyer's VIP by the SKU's days; false if unknown or paid. */
    boolean pay(String outTradeNo) {
        for (Order o : orders) {
            if (o.outTradeNo.equals(outTradeNo) && !o.paid) {
                o.paid = true;
                o.payTime = now();
                extendVip(users.get(o.userId), item("skus", o.skuId).get("days").getAsInt());
                return true;
            }
        }
        return false;
    }
}
