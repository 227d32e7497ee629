/*
 * Stand-in for the studio's REST server, which can't be had: the API that AuthNetwork and
 * CommonNetwork call, the update check's version file and the files the app loads, on a loopback
 * port. In memory, seeded from seed.json beside this file; every reply is computed from the
 * request and the stored data. Start: LocalServer.start(port) (0 picks a free port), or main().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class LocalServer {

    /** A request that fails with an HTTP status. */
    static class Failure extends RuntimeException {
        final int code;
        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One parsed request. */
    static class Call {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        JsonObject json;
        JsonObject user;
        String base;
    }

    private static final Gson GSON = new Gson();
    private static final long EDIT_WINDOW_SECONDS = 5 * 60;

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> usedPurchaseTokens = new ArrayList<>();
    public final List<JsonObject> tickets = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final Map<Long, String> pushTokens = new HashMap<>();
    private long nextId = 1000;

    private LocalServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    public static LocalServer start(int port) throws IOException {
        return start(port, new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
    }

    public static LocalServer start(int port, String seedJson) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalServer server = new LocalServer(http, JsonParser.parseString(seedJson).getAsJsonObject());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("local server on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The version file that the update check reads (Gandalf's bootstrap format). */
    public synchronized void setVersion(JsonObject version) {
        data.add("version", version);
    }

    /** A stored table (courses, events, ...) for tests that change what the server holds. */
    public synchronized JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    // ---------------------------------------------------------------- dispatch

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Call call = parse(exchange);
            Object result = route(call);
            if (result instanceof byte[]) {
                body = (byte[]) result;
                type = contentType(call.path);
            } else {
                body = (result == null ? "" : GSON.toJson((JsonElement) result)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure failure) {
            code = failure.code;
            JsonObject error = new JsonObject();
            error.addProperty("message", failure.getMessage());
            body = error.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Object route(Call c) {
        String p = c.path.replaceAll("/+$", "");
        String m = c.method;
        if (m.equals("GET") && p.equals("/version.json")) return data.get("version");
        if (m.equals("GET") && !p.startsWith("/v1/")) return file(c, p);
        if (m.equals("POST") && p.equals("/v1/users/login")) return loginByPhone(c);
        if (m.equals("POST") && p.matches("/v1/users/auth(Google|Fb|Vk)")) return loginSocial(c, p.substring("/v1/users/auth".length()));

        c.user = authorize(c);
        Matcher id;
        if (p.equals("/v1/users/profile")) return m.equals("GET") ? userModel(c.user) : updateProfile(c);
        if (m.equals("POST") && p.equals("/v1/users/uploadAvatar")) return uploadAvatar(c);
        if (m.equals("DELETE") && p.equals("/v1/users/deleteAvatar")) { c.user.remove("avatar"); return null; }
        if (m.equals("POST") && p.equals("/v1/users/setPush")) { c.user.addProperty("send_push", str(c.json, "push")); return null; }
        if (m.equals("GET") && p.equals("/v1/users/courses")) return ownedCourses(c);
        if (m.equals("POST") && p.equals("/v1/push")) { pushTokens.put(num(c.user, "id"), str(c.json, "new_token")); return null; }
        if (m.equals("POST") && p.equals("/v1/push/del")) { pushTokens.remove(num(c.user, "id")); return null; }

        if (m.equals("GET") && p.equals("/v1/courses")) return coursesOfType(c, Long.parseLong(c.query.getOrDefault("type", "0")));
        if (m.equals("GET") && p.equals("/v1/courses/count")) return count(c);
        if (m.equals("GET") && p.equals("/v1/courses/lessons")) return lessons(c, Long.parseLong(c.query.get("id")));
        if (m.equals("GET") && p.equals("/v1/courses/certificate")) return certificate(c, Long.parseLong(c.query.get("course_id")));
        if (m.equals("POST") && p.equals("/v1/courses/buyFree")) return buyFree(c, Long.parseLong(c.form.get("id")));
        if (m.equals("POST") && p.equals("/v1/courses/purchase")) return purchase(c);
        if (m.equals("GET") && (id = match("/v1/courses/(\\d+)", p)) != null) return courseModel(c, find("courses", id), true);
        if (m.equals("GET") && p.equals("/v1/course-categories")) return page(categories(c), c);
        if (m.equals("GET") && (id = match("/v1/course-categories/(\\d+)", p)) != null) return categoryModel(c, find("categories", id), true);
        if (m.equals("GET") && (id = match("/v1/lessons/(\\d+)", p)) != null) return lesson(c, find("lessons", id));
        if (m.equals("POST") && p.equals("/v1/lessons/test")) return quiz(c, find("lessons", Long.parseLong(c.query.get("id"))));

        if (m.equals("GET") && p.equals("/v1/podcast-categories")) return page(podcastCategories(c), c);
        if (m.equals("GET") && (id = match("/v1/podcast-categories/(\\d+)", p)) != null) return podcastCategory(c, find("podcastCategories", id));
        if (m.equals("GET") && p.equals("/v1/podcasts")) return page(podcasts(c, null), c);
        if (m.equals("GET") && (id = match("/v1/podcasts/(\\d+)", p)) != null) return podcastModel(c, find("podcasts", id));
        if (m.equals("POST") && p.equals("/v1/podcasts/viewed")) return markPodcast(c, "viewedBy");
        if (m.equals("POST") && p.equals("/v1/podcasts/play")) return markPodcast(c, "playedBy");

        if (m.equals("GET") && p.equals("/v1/events")) return events(c);
        if (m.equals("GET") && (id = match("/v1/events/(\\d+)", p)) != null) return event(c, find("events", id), true);

        if (m.equals("GET") && p.equals("/v1/channels")) return channels(c, c.query.get("by"));
        if (m.equals("GET") && p.equals("/v1/comments/tag")) return searchTag(c, Long.parseLong(c.query.get("channel")), c.query.get("tag"));
        if (m.equals("GET") && (id = match("/v1/comments/(\\d+)", p)) != null) return comments(c, find("channels", id));
        if (m.equals("POST") && p.equals("/v1/comments")) return addComment(c);
        if (m.equals("PATCH") && (id = match("/v1/comments/(\\d+)", p)) != null) return editComment(c, find("comments", id));
        if (m.equals("DELETE") && (id = match("/v1/comments/(\\d+)", p)) != null) return deleteComment(c, find("comments", id));
        if (m.equals("POST") && p.equals("/v1/admin/remove")) return adminRemove(c);
        if (m.equals("POST") && p.equals("/v1/admin/ban")) return adminBan(c);
        if (m.equals("POST") && p.equals("/v1/abuse")) return report(c);
        if (m.equals("POST") && p.equals("/v1/tickets")) return ticket(c);
        throw new Failure(404, "no such endpoint: " + m + " " + p);
    }

    // ---------------------------------------------------------------- auth and profile

    private JsonObject authorize(Call c) {
        String header = c.form.get("Authorization");
        Long userId = null;
        if (header != null && header.startsWith("Bearer ")) userId = sessions.get(header.substring(7));
        if (userId == null) throw new Failure(401, "not signed in");
        return find("users", userId);
    }

    private JsonObject token(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, num(user, "id"));
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        return result;
    }

    /** Phone sign-in: the id token the phone-auth stand-in (Firebase) issues, "firebase-local:phone:<number>". */
    private JsonObject loginByPhone(Call c) {
        String token = str(c.json, "token");
        if (token == null || !token.matches("firebase-local:phone:\\+\\d{7,15}")) throw new Failure(403, "phone token not accepted");
        String phone = token.substring("firebase-local:phone:".length());
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (phone.equals(str(u.getAsJsonObject(), "phone"))) return token(u.getAsJsonObject());
        }
        JsonObject user = newUser();
        user.addProperty("phone", phone);
        return token(user);
    }

    /**
     * Social sign-in with what the sign-in stand-ins issue: Google through Firebase, an id token
     * "firebase-local:google.com:<subject>"; Facebook and VK, an access token "fb-token.*" or
     * "vk-token.*" with the account's user id.
     */
    private JsonObject loginSocial(Call c, String provider) {
        String accessToken = str(c.json, "accessToken");
        String userId = str(c.json, "userId");
        String account = null;
        if (accessToken != null && provider.equals("Google") && accessToken.matches("firebase-local:google\\.com:.+")) {
            account = accessToken;
        } else if (accessToken != null && userId != null && !userId.isEmpty()
                && accessToken.startsWith(provider.toLowerCase() + "-token.")) {
            account = provider.toLowerCase() + ":" + userId;
        }
        if (account == null) throw new Failure(403, provider + " token not accepted");
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (account.equals(str(u.getAsJsonObject(), "account"))) return token(u.getAsJsonObject());
        }
        JsonObject user = newUser();
        user.addProperty("account", account);
        return token(user);
    }

    private JsonObject newUser() {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("send_push", "true");
        user.addProperty("gender", "2"); // not specified yet: the app reads the gender as a number
        user.add("moderator", new JsonArray());
        data.getAsJsonArray("users").add(user);
        return user;
    }

    private JsonObject userModel(JsonObject user) {
        JsonObject model = new JsonObject();
        for (String key : new String[]{"id", "phone", "first_name", "last_name", "middle_name", "age", "gender", "email", "avatar", "send_push"}) {
            model.add(key, user.has(key) ? user.get(key) : JsonNull.INSTANCE);
        }
        model.addProperty("disable_comments", user.has("banned") && user.getAsJsonArray("banned").size() > 0 ? 1 : 0);
        model.addProperty("confirm", user.getAsJsonArray("moderator").size() > 0 ? 1 : 0); // the app reads 1 as an admin
        return model;
    }

    private JsonObject updateProfile(Call c) {
        for (String key : new String[]{"phone", "first_name", "last_name", "middle_name", "age", "gender", "email"}) {
            if (c.json.has(key) && !c.json.get(key).isJsonNull()) c.user.add(key, c.json.get(key));
        }
        String age = str(c.user, "age");
        if (age != null && !age.matches("\\d{1,3}")) throw new Failure(400, "age must be a number");
        return userModel(c.user);
    }

    private Object uploadAvatar(Call c) {
        if (c.files.isEmpty()) throw new Failure(400, "no image");
        String path = "files/avatars/" + num(c.user, "id") + "-" + (nextId++) + ".jpg";
        uploads.put("/" + path, c.files.values().iterator().next());
        c.user.addProperty("avatar", path);
        return null;
    }

    // ---------------------------------------------------------------- courses and lessons

    private boolean owns(JsonObject user, long courseId) {
        JsonArray owned = data.getAsJsonObject("owned").getAsJsonArray(String.valueOf(num(user, "id")));
        return owned != null && owned.contains(new com.google.gson.JsonPrimitive(courseId));
    }

    private void grant(JsonObject user, long courseId) {
        JsonObject owned = data.getAsJsonObject("owned");
        String key = String.valueOf(num(user, "id"));
        if (!owned.has(key)) owned.add(key, new JsonArray());
        if (!owns(user, courseId)) owned.getAsJsonArray(key).add(courseId);
        // a bought course is open for a year from now
        access().addProperty(key + "-" + courseId, System.currentTimeMillis() / 1000 + 365L * 86400);
    }

    /** Until when (seconds) each user ("user-course") may open an owned course. */
    private JsonObject access() {
        if (!data.has("access")) data.add("access", new JsonObject());
        return data.getAsJsonObject("access");
    }

    private List<JsonObject> lessonsOf(long courseId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement l : data.getAsJsonArray("lessons")) {
            if (num(l.getAsJsonObject(), "course") == courseId) result.add(l.getAsJsonObject());
        }
        return result;
    }

    private String lessonStatus(JsonObject user, JsonObject lesson) {
        JsonObject progress = lesson.getAsJsonObject("progress");
        String key = String.valueOf(num(user, "id"));
        return progress == null || !progress.has(key) ? null : progress.get(key).getAsString();
    }

    private boolean completed(JsonObject user, long courseId) {
        for (JsonObject lesson : lessonsOf(courseId)) {
            if (lessonStatus(user, lesson) == null) return false;
        }
        return true;
    }

    private JsonObject courseModel(Call c, JsonObject course, boolean countView) {
        long id = num(course, "id");
        if (countView) course.addProperty("views", num(course, "views") + 1);
        JsonObject model = new JsonObject();
        model.addProperty("id", String.valueOf(id));
        model.addProperty("name", str(course, "name"));
        model.addProperty("icon", "files/courses/" + id + "_icon.png");
        model.addProperty("image", "files/courses/" + id + ".png");
        model.addProperty("description", str(course, "description"));
        model.addProperty("cost", String.valueOf(num(course, "cost")));
        model.addProperty("status", num(course, "cost") == 0 ? "free" : null);
        model.addProperty("skuId", str(course, "skuId"));
        model.addProperty("type", String.valueOf(num(course, "type")));
        model.addProperty("views", num(course, "views"));
        // 10 a running course, 9 an archived one (the app hides archived courses nobody took)
        model.addProperty("courseStatus", course.has("archived") ? 9 : 10);
        JsonArray statuses = new JsonArray();
        if (owns(c.user, id)) {
            JsonObject status = new JsonObject();
            status.addProperty("status", completed(c.user, id) ? "passed" : "paid");
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id + "-" + num(c.user, "id"));
            entry.addProperty("user", String.valueOf(num(c.user, "id")));
            entry.addProperty("course", String.valueOf(id));
            entry.add("status", status);
            statuses.add(entry);
        }
        model.add("usersToCourseStatuses", statuses);
        if (course.has("channel") && !course.get("channel").isJsonNull()) {
            model.add("channel", channelModel(c, find("channels", num(course, "channel"))));
        }
        if (course.get("certificate").getAsBoolean()) {
            model.addProperty("can_download_cert", owns(c.user, id) && completed(c.user, id) ? 1 : 0);
        }
        // its category, as the categories endpoint gives it (without its courses)
        for (JsonElement category : data.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().getAsJsonArray("courses").contains(new JsonPrimitive(id))) model.add("category", categoryModel(c, category.getAsJsonObject(), false));
        }
        return model;
    }

    private JsonArray coursesOfType(Call c, long type) {
        JsonArray result = new JsonArray();
        for (JsonElement course : data.getAsJsonArray("courses")) {
            if (num(course.getAsJsonObject(), "type") == type) result.add(courseModel(c, course.getAsJsonObject(), false));
        }
        return result;
    }

    private JsonArray ownedCourses(Call c) {
        JsonArray result = new JsonArray();
        for (JsonElement course : data.getAsJsonArray("courses")) {
            long id = num(course.getAsJsonObject(), "id");
            if (!owns(c.user, id)) continue;
            JsonObject model = courseModel(c, course.getAsJsonObject(), false);
            JsonElement until = access().get(num(c.user, "id") + "-" + id);
            if (until != null) model.addProperty("endSubscription", until.getAsString());
            result.add(model);
        }
        return result;
    }

    private JsonObject count(Call c) {
        JsonObject result = new JsonObject();
        result.addProperty("count", String.valueOf(ownedCourses(c).size()));
        return result;
    }

    private JsonObject categoryModel(Call c, JsonObject category, boolean withCourses) {
        JsonObject model = new JsonObject();
        model.add("id", category.get("id"));
        model.add("name", category.get("name"));
        model.addProperty("image", c.base + "/" + str(category, "image"));
        if (!withCourses) return model;
        JsonArray courses = new JsonArray();
        for (JsonElement id : category.getAsJsonArray("courses")) courses.add(courseModel(c, find("courses", id.getAsLong()), false));
        model.add("courses", courses);
        return model;
    }

    private JsonArray categories(Call c) {
        JsonArray result = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("categories")) result.add(categoryModel(c, category.getAsJsonObject(), true));
        return result;
    }

    private JsonObject buyFree(Call c, long courseId) {
        JsonObject course = find("courses", courseId);
        if (num(course, "cost") != 0) throw new Failure(403, "this course is paid");
        grant(c.user, courseId);
        return null;
    }

    /** Checks each store purchase against the seeded products and prices; answers the course ids it opened. */
    private JsonArray purchase(Call c) {
        JsonObject body = JsonParser.parseString(c.form.getOrDefault("purchases", "{}")).getAsJsonObject();
        JsonArray opened = new JsonArray();
        if (!body.has("purchases")) return opened;
        for (JsonElement element : body.getAsJsonArray("purchases")) {
            JsonObject purchase = element.getAsJsonObject();
            JsonObject receipt = purchase.has("data") && purchase.get("data").isJsonObject() ? purchase.getAsJsonObject("data") : null;
            if (receipt == null || str(purchase, "signature") == null) continue;
            String token = str(receipt, "purchaseToken");
            boolean purchased = receipt.has("purchaseState") && receipt.get("purchaseState").getAsInt() == 0;
            if (token == null || !purchased || usedPurchaseTokens.contains(token)) continue;
            for (JsonElement course : data.getAsJsonArray("courses")) {
                JsonObject o = course.getAsJsonObject();
                if (num(o, "cost") > 0 && str(o, "skuId").equals(str(receipt, "productId"))) {
                    usedPurchaseTokens.add(token);
                    grant(c.user, num(o, "id"));
                    opened.add(String.valueOf(num(o, "id")));
                }
            }
        }
        return opened;
    }

    private void requireAccess(Call c, long courseId) {
        if (!owns(c.user, courseId)) throw new Failure(403, "no access to this course");
    }

    private JsonObject lessonModel(Call c, JsonObject lesson) {
        JsonObject model = new JsonObject();
        model.addProperty("id", String.valueOf(num(lesson, "id")));
        model.addProperty("course", String.valueOf(num(lesson, "course")));
        model.add("name", lesson.get("name"));
        model.add("description", lesson.get("description"));
        JsonArray videos = new JsonArray();
        for (JsonElement url : lesson.getAsJsonArray("videos")) {
            JsonObject video = new JsonObject();
            video.add("url", url);
            videos.add(video);
        }
        model.add("mainVideo", videos.size() > 0 ? videos.get(0) : JsonNull.INSTANCE);
        model.add("videos", videos);
        JsonArray questions = new JsonArray();
        for (JsonElement q : lesson.getAsJsonArray("questions")) {
            JsonObject question = new JsonObject();
            question.addProperty("id", String.valueOf(num(q.getAsJsonObject(), "id")));
            question.addProperty("lessonId", String.valueOf(num(lesson, "id")));
            question.add("text", q.getAsJsonObject().get("text"));
            JsonArray answers = new JsonArray();
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("id", String.valueOf(num(a.getAsJsonObject(), "id")));
                answer.addProperty("questionId", question.get("id").getAsString());
                answer.add("text", a.getAsJsonObject().get("text"));
                answers.add(answer);
            }
            question.add("answers", answers);
            questions.add(question);
        }
        model.add("questions", questions);
        model.addProperty("status", lessonStatus(c.user, lesson));
        return model;
    }

    private JsonArray lessons(Call c, long courseId) {
        find("courses", courseId);
        requireAccess(c, courseId);
        JsonArray result = new JsonArray();
        for (JsonObject lesson : lessonsOf(courseId)) result.add(lessonModel(c, lesson));
        return result;
    }

    /** Opening a lesson marks it viewed for the user, unless already passed. */
    private JsonObject lesson(Call c, JsonObject lesson) {
        requireAccess(c, num(lesson, "course"));
        if (lessonStatus(c.user, lesson) == null) setLessonStatus(c.user, lesson, "viewed");
        return lessonModel(c, lesson);
    }

    private void setLessonStatus(JsonObject user, JsonObject lesson, String status) {
        if (!lesson.has("progress")) lesson.add("progress", new JsonObject());
        lesson.getAsJsonObject("progress").addProperty(String.valueOf(num(user, "id")), status);
    }

    private JsonObject quiz(Call c, JsonObject lesson) {
        requireAccess(c, num(lesson, "course"));
        int right = 0;
        JsonArray questions = lesson.getAsJsonArray("questions");
        JsonArray given = c.json != null && c.json.has("answers") ? c.json.getAsJsonArray("answers") : new JsonArray();
        for (JsonElement q : questions) {
            long questionId = num(q.getAsJsonObject(), "id");
            for (JsonElement g : given) {
                if (num(g.getAsJsonObject(), "questionId") != questionId) continue;
                for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) {
                    JsonObject answer = a.getAsJsonObject();
                    if (num(answer, "id") == num(g.getAsJsonObject(), "answerId") && answer.has("right")) right++;
                }
            }
        }
        boolean passed = right == questions.size();
        if (passed) setLessonStatus(c.user, lesson, "passed");
        JsonObject result = new JsonObject();
        result.addProperty("passed", passed);
        result.addProperty("rightAnswers", right);
        result.addProperty("allAnswers", questions.size());
        return result;
    }

    private JsonObject certificate(Call c, long courseId) {
        JsonObject course = find("courses", courseId);
        requireAccess(c, courseId);
        JsonObject result = new JsonObject();
        boolean ready = course.get("certificate").getAsBoolean() && completed(c.user, courseId);
        result.addProperty("success", ready ? 1 : 0);
        result.addProperty("message", ready ? "ok" : "Finish every lesson of the course first");
        if (ready) result.addProperty("url", c.base + "/files/certificates/" + courseId + "-" + num(c.user, "id") + ".png");
        return result;
    }

    // ---------------------------------------------------------------- podcasts and events

    private boolean marked(JsonObject podcast, String key, JsonObject user) {
        return podcast.has(key) && podcast.getAsJsonArray(key).contains(user.get("id"));
    }

    /** A podcast with its neighbours in the whole list and its forum, as the player plays it (also from a list). */
    private JsonObject podcastModel(Call c, JsonObject podcast) {
        JsonObject model = podcastModelShallow(c, podcast);
        model.add("categoryName", find("podcastCategories", num(podcast, "categoryId")).get("name"));
        List<JsonObject> all = podcastList(null);
        int index = all.indexOf(podcast);
        model.add("prevPodcastId", index > 0 ? all.get(index - 1).get("id") : JsonNull.INSTANCE);
        model.add("nextPodcastId", index < all.size() - 1 ? all.get(index + 1).get("id") : JsonNull.INSTANCE);
        if (podcast.has("channel") && !podcast.get("channel").isJsonNull()) {
            model.add("channel", channelModel(c, find("channels", num(podcast, "channel"))));
        }
        return model;
    }

    private List<JsonObject> podcastList(Long categoryId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement p : data.getAsJsonArray("podcasts")) {
            if (categoryId == null || num(p.getAsJsonObject(), "categoryId") == categoryId) result.add(p.getAsJsonObject());
        }
        return result;
    }

    private JsonArray podcasts(Call c, Long categoryId) {
        JsonArray result = new JsonArray();
        for (JsonObject p : podcastList(categoryId)) result.add(podcastModel(c, p));
        return result;
    }

    private JsonObject podcastModelShallow(Call c, JsonObject podcast) {
        JsonObject model = new JsonObject();
        for (String key : new String[]{"id", "categoryId", "name", "description", "duration", "createdAt"}) {
            model.add(key, podcast.get(key));
        }
        // the app loads the cover and plays the audio from these addresses as they come
        model.addProperty("image", c.base + "/" + str(podcast, "image"));
        model.addProperty("audio", c.base + "/" + str(podcast, "audio"));
        model.addProperty("playsCount", podcast.has("playedBy") ? podcast.getAsJsonArray("playedBy").size() : 0);
        model.addProperty("isPlayed", marked(podcast, "playedBy", c.user) ? 1 : 0);
        model.addProperty("isNew", marked(podcast, "viewedBy", c.user) ? 0 : 1);
        return model;
    }

    private JsonArray podcastCategories(Call c) {
        JsonArray result = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("podcastCategories")) {
            result.add(podcastCategoryModel(c, category.getAsJsonObject(), null));
        }
        return result;
    }

    private JsonObject podcastCategoryModel(Call c, JsonObject category, JsonArray podcasts) {
        JsonObject model = categoryModel(c, category, false); // id, name and picture as a course category's
        JsonArray all = podcasts(c, num(category, "id"));
        int fresh = 0;
        for (JsonElement p : all) fresh += p.getAsJsonObject().get("isNew").getAsInt();
        model.addProperty("podcastsCount", all.size());
        model.addProperty("newPodcastsCount", fresh);
        if (podcasts != null) model.add("podcasts", podcasts);
        return model;
    }

    private JsonObject podcastCategory(Call c, JsonObject category) {
        return podcastCategoryModel(c, category, page(podcasts(c, num(category, "id")), c));
    }

    private Object markPodcast(Call c, String key) {
        JsonObject podcast = find("podcasts", num(c.json, "id"));
        if (!podcast.has(key)) podcast.add(key, new JsonArray());
        if (!marked(podcast, key, c.user)) podcast.getAsJsonArray(key).add(c.user.get("id"));
        return null;
    }

    private JsonObject event(Call c, JsonObject event, boolean countView) {
        if (countView) event.addProperty("views", num(event, "views") + 1);
        JsonObject model = event.deepCopy();
        model.addProperty("views", num(event, "views"));
        return model;
    }

    private JsonArray events(Call c) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("events")) result.add(event(c, e.getAsJsonObject(), false));
        return result;
    }

    // ---------------------------------------------------------------- forum

    private boolean moderates(JsonObject user, long channelId) {
        return user.has("moderator") && user.getAsJsonArray("moderator").contains(new com.google.gson.JsonPrimitive(channelId));
    }

    private boolean bannedIn(JsonObject user, long channelId) {
        return user.has("banned") && user.getAsJsonArray("banned").contains(new com.google.gson.JsonPrimitive(channelId));
    }

    private boolean mayRead(JsonObject user, JsonObject channel) {
        return !channel.has("course_id") || channel.get("course_id").isJsonNull() || owns(user, num(channel, "course_id"))
                || moderates(user, num(channel, "id"));
    }

    private JsonObject channelModel(Call c, JsonObject channel) {
        long id = num(channel, "id");
        JsonObject model = new JsonObject();
        model.add("id", channel.get("id"));
        model.add("name", channel.get("name"));
        model.addProperty("status", mayRead(c.user, channel) ? "paid" : null);
        model.add("course_id", channel.has("course_id") ? channel.get("course_id") : JsonNull.INSTANCE);
        model.addProperty("admin", moderates(c.user, id) ? 1 : 0);
        int count = 0;
        for (JsonElement m : data.getAsJsonArray("comments")) {
            if (num(m.getAsJsonObject(), "channel") == id && !m.getAsJsonObject().has("deleted")) count++;
        }
        model.addProperty("commentsCount", count);
        model.addProperty("unread", 0);
        model.addProperty("views", num(channel, "views"));
        return model;
    }

    private JsonArray channels(Call c, String type) {
        JsonArray result = new JsonArray();
        for (JsonElement ch : data.getAsJsonArray("channels")) {
            if (type == null || type.equals(str(ch.getAsJsonObject(), "type"))) result.add(channelModel(c, ch.getAsJsonObject()));
        }
        return result;
    }

    private JsonObject messageModel(Call c, JsonObject comment, boolean withReplies) {
        JsonObject model = new JsonObject();
        model.add("id", comment.get("id"));
        // top-level messages carry parent 0: the app compares the parent id with 0
        model.addProperty("parent_id", num(comment, "parent_id"));
        model.add("createdAt", comment.get("createdAt"));
        model.addProperty("mappedMessage", comment.has("deleted") ? "" : mapped(str(comment, "message")));
        model.add("author", userModel(find("users", num(comment, "author"))));
        model.addProperty("is_deleted", String.valueOf(comment.has("deleted")));
        model.addProperty("hidden", String.valueOf(comment.has("hidden")));
        model.addProperty("new", false);
        model.addProperty("admin", String.valueOf(comment.has("admin")));
        JsonArray images = new JsonArray();
        if (comment.has("images")) {
            for (JsonElement url : comment.getAsJsonArray("images")) {
                JsonObject image = new JsonObject();
                image.addProperty("id", images.size() + 1);
                image.add("file", url);
                images.add(image);
            }
        }
        model.add("images", images);
        JsonArray replies = new JsonArray();
        if (withReplies) {
            for (JsonElement m : data.getAsJsonArray("comments")) {
                JsonObject o = m.getAsJsonObject();
                if (!o.get("parent_id").isJsonNull() && num(o, "parent_id") == num(comment, "id")) replies.add(messageModel(c, o, true));
            }
        }
        model.add("comments", replies);
        return model;
    }

    /** A message as the app shows it: HTML-escaped, each #tag a "[HASHTAG]tag" link. */
    private static String mapped(String text) {
        String html = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return html.replaceAll("(?U)#(\\w+)", "<a href=\"[HASHTAG]$1\">#$1</a>");
    }

    private JsonArray comments(Call c, JsonObject channel) {
        if (!mayRead(c.user, channel)) throw new Failure(403, "no access to this forum");
        channel.addProperty("views", num(channel, "views") + 1);
        JsonArray top = new JsonArray();
        for (JsonElement m : data.getAsJsonArray("comments")) {
            JsonObject o = m.getAsJsonObject();
            if (num(o, "channel") == num(channel, "id") && o.get("parent_id").isJsonNull()) top.add(messageModel(c, o, true));
        }
        return page(top, c);
    }

    private JsonArray searchTag(Call c, long channelId, String tag) {
        JsonObject channel = find("channels", channelId);
        if (!mayRead(c.user, channel)) throw new Failure(403, "no access to this forum");
        String needle = "#" + (tag == null ? "" : tag.replaceFirst("^#", "")).toLowerCase();
        JsonArray result = new JsonArray();
        for (JsonElement m : data.getAsJsonArray("comments")) {
            JsonObject o = m.getAsJsonObject();
            if (num(o, "channel") == channelId && !o.has("deleted") && !o.has("hidden")
                    && str(o, "message").toLowerCase().matches("(?s).*" + Pattern.quote(needle) + "\\b.*")) {
                JsonObject hit = new JsonObject();
                hit.add("comment", messageModel(c, o, false));
                result.add(hit);
            }
        }
        return result;
    }

    private List<String> storeImages(Call c) {
        List<String> urls = new ArrayList<>();
        for (byte[] image : c.files.values()) {
            String path = "files/comments/" + (nextId++) + ".jpg";
            uploads.put("/" + path, image);
            urls.add(path);
        }
        return urls;
    }

    private Object addComment(Call c) {
        long channelId = Long.parseLong(c.form.get("channel").trim());
        JsonObject channel = find("channels", channelId);
        if (!mayRead(c.user, channel) || bannedIn(c.user, channelId)) throw new Failure(403, "you may not write here");
        String text = c.form.getOrDefault("message", "").trim();
        if (text.isEmpty() && c.files.isEmpty()) throw new Failure(400, "empty message");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId++);
        comment.addProperty("channel", channelId);
        comment.add("author", c.user.get("id"));
        String parent = c.form.get("parent_id");
        if (parent != null && !parent.trim().isEmpty() && !parent.trim().equals("0")) {
            find("comments", Long.parseLong(parent.trim()));
            comment.addProperty("parent_id", Long.parseLong(parent.trim()));
        } else {
            comment.add("parent_id", JsonNull.INSTANCE);
        }
        comment.addProperty("message", text);
        comment.addProperty("createdAt", System.currentTimeMillis() / 1000);
        JsonArray images = new JsonArray();
        for (String url : storeImages(c)) images.add(url);
        comment.add("images", images);
        data.getAsJsonArray("comments").add(comment);
        return null;
    }

    private void requireOwnRecent(Call c, JsonObject comment) {
        if (num(comment, "author") != num(c.user, "id")) throw new Failure(403, "not your message");
        if (System.currentTimeMillis() / 1000 - num(comment, "createdAt") > EDIT_WINDOW_SECONDS) throw new Failure(403, "too late to change it");
    }

    private Object editComment(Call c, JsonObject comment) {
        requireOwnRecent(c, comment);
        if (c.form.containsKey("message")) comment.addProperty("message", c.form.get("message"));
        if ("1".equals(c.form.get("delete_attach")) || "true".equals(c.form.get("delete_attach"))) comment.add("images", new JsonArray());
        for (String url : storeImages(c)) comment.getAsJsonArray("images").add(url);
        return null;
    }

    private Object deleteComment(Call c, JsonObject comment) {
        requireOwnRecent(c, comment);
        comment.addProperty("deleted", true);
        return null;
    }

    private Object adminRemove(Call c) {
        long channelId = num(c.json, "channel");
        if (!moderates(c.user, channelId)) throw new Failure(403, "not a moderator");
        JsonObject comment = find("comments", num(c.json, "comment"));
        if (num(comment, "channel") != channelId) throw new Failure(404, "no such message here");
        comment.addProperty("hidden", true);
        return null;
    }

    private Object adminBan(Call c) {
        long channelId = num(c.json, "channel");
        if (!moderates(c.user, channelId)) throw new Failure(403, "not a moderator");
        JsonObject user = find("users", num(c.json, "user"));
        if (moderates(user, channelId)) throw new Failure(403, "a moderator can't be banned");
        if (!user.has("banned")) user.add("banned", new JsonArray());
        if (!bannedIn(user, channelId)) user.getAsJsonArray("banned").add(channelId);
        return null;
    }

    private Object report(Call c) {
        JsonObject comment = find("comments", num(c.json, "comment_id"));
        JsonObject entry = new JsonObject();
        entry.add("comment", comment.get("id"));
        entry.add("by", c.user.get("id"));
        reports.add(entry);
        return null;
    }

    private Object ticket(Call c) {
        String message = c.form.getOrDefault("Tickets[message]", "").trim();
        if (message.isEmpty()) throw new Failure(400, "empty ticket");
        JsonObject entry = new JsonObject();
        entry.add("user", c.user.get("id"));
        entry.addProperty("message", message);
        tickets.add(entry);
        return null;
    }

    // ---------------------------------------------------------------- files

    /** Uploaded files as stored; images, audio and certificates made from the seeded data. */
    private byte[] file(Call c, String path) {
        if (uploads.containsKey(path)) return uploads.get(path);
        // A certificate is an image (the app shows it and downloads it), there only once earned.
        Matcher cert = match(".*/files/certificates/(\\d+)-(\\d+)\\.png", path);
        if (cert != null) {
            JsonObject user = find("users", Long.parseLong(cert.group(2)));
            if (!owns(user, Long.parseLong(cert.group(1))) || !completed(user, Long.parseLong(cert.group(1)))) throw new Failure(404, "no certificate");
        }
        if (path.endsWith(".png") || path.endsWith(".jpg")) return png(path);
        Matcher audio = match(".*/files/audio/(\\d+)\\.wav", path);
        if (audio != null) return wav(num(find("podcasts", Long.parseLong(audio.group(1))), "duration"));
        throw new Failure(404, "no such file: " + path);
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg")) return "image/jpeg";
        if (path.endsWith(".wav")) return "audio/wav";
        return "application/octet-stream";
    }

    /** A 16x16 PNG of one colour taken from the path, so different pictures look different. */
    private static byte[] png(String path) {
        int rgb = path.hashCode() & 0x7f7f7f;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[4096];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        byte[] idat = new byte[length];
        System.arraycopy(buffer, 0, idat, 0, length);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        writeInt(out, body.length, true);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(name, 0, 4);
        out.write(body, 0, body.length);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        writeInt(out, (int) crc.getValue(), true);
    }

    private static void writeInt(ByteArrayOutputStream out, int value, boolean bigEndian) {
        for (int i = 0; i < 4; i++) out.write(bigEndian ? value >>> (24 - 8 * i) : value >>> (8 * i));
    }

    /** A silent 8 kHz, 8-bit mono WAV of the podcast's duration. */
    private static byte[] wav(long seconds) {
        int samples = (int) (seconds * 8000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("RIFF".getBytes(StandardCharsets.US_ASCII), 0, 4);
        writeInt(out, 36 + samples, false);
        out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII), 0, 8);
        writeInt(out, 16, false);
        out.write(1);
        out.write(0);
        out.write(1);
        out.write(0);
        writeInt(out, 8000, false);
        writeInt(out, 8000, false);
        out.write(1);
        out.write(0);
        out.write(8);
        out.write(0);
        out.write("data".getBytes(StandardCharsets.US_ASCII), 0, 4);
        writeInt(out, samples, false);
        for (int i = 0; i < samples; i++) out.write(128);
        return out.toByteArray();
    }


    // ---------------------------------------------------------------- parsing and helpers

    private Call parse(HttpExchange exchange) throws IOException {
        Call c = new Call();
        c.method = exchange.getRequestMethod();
        c.path = exchange.getRequestURI().getPath();
        c.base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) decodeForm(rawQuery, c.query);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null) c.form.put("Authorization", auth);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return c;
        if (type.startsWith("application/json")) {
            c.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), c.form);
        } else if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!boundary.find()) throw new Failure(400, "multipart without boundary");
            parseMultipart(body, boundary.group(1), c);
        }
        return c;
    }

    private static void decodeForm(String encoded, Map<String, String> into) throws IOException {
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Fields go to form (text), parts with a file name to files. */
    private static void parseMultipart(byte[] body, String boundary, Call c) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : all.split(Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                c.files.put(name.group(1) + "#" + c.files.size(), bytes);
                continue;
            }
            String value = new String(bytes, StandardCharsets.UTF_8);
            // A String part goes through the JSON converter, so it arrives as a JSON string literal.
            if (headers.toLowerCase().contains("application/json") && value.startsWith("\"")) {
                value = JsonParser.parseString(value).getAsString();
            }
            c.form.put(name.group(1), value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Matcher match(String regex, String path) {
        Matcher matcher = Pattern.compile(regex).matcher(path);
        return matcher.matches() ? matcher : null;
    }

    private JsonObject find(String table, Matcher id) {
        return find(table, Long.parseLong(id.group(1)));
    }

    private JsonObject find(String table, long id) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (num(row.getAsJsonObject(), "id") == id) return row.getAsJsonObject();
        }
        throw new Failure(404, "no such " + table + " " + id);
    }

    private static JsonArray page(JsonArray all, Call c) {
        int offset = Integer.parseInt(c.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(c.query.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && page.size() < limit; i++) page.add(all.get(i));
        return page;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static long num(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return 0;
        String value = o.get(key).getAsString().trim();
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
