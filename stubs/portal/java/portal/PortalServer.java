// Stand-in for the app's portal server (not the real portal): a small HTTP server on 127.0.0.1
// that answers the app's app/*.jspx endpoints from the data in stubs/portal/seed.json and from
// what the app posts (comments, watched seconds, exam attempts and answers). It also serves the
// placeholder pictures in stubs/portal/upload/ that the seed's titleImg values name. Tests can
// make it answer an endpoint with HTTP 500, or serve smaller pages.
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class PortalServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String DATE = "yyyy-MM-dd HH:mm:ss";

    private final HttpServer server;
    private final Seed seed;
    private final byte[] apk;
    private final Map<String, List<Map<String, String>>> calls = new HashMap<>();
    private final Set<String> pictures = new HashSet<>();
    private final Set<String> refused = new HashSet<>();
    private String version;
    private int nextCommentId;
    private int nextExamuserId;

    private PortalServer(Seed seed) throws IOException {
        this.seed = seed;
        this.version = seed.version.number;
        this.apk = zip(seed.version.number);
        for (Comment c : seed.comments) nextCommentId = Math.max(nextCommentId, c.id + 1);
        for (Attempt a : seed.attempts) nextExamuserId = Math.max(nextExamuserId, a.examuserId + 1);
        for (Course c : seed.courses) pictures.add(c.titleImg);
        for (TrainingClass t : seed.trainingclasses) pictures.add(t.titleImg);
        for (Exam e : seed.exams) pictures.add(e.titleImg);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static PortalServer start() throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/portal/seed.json"), StandardCharsets.UTF_8)) {
            return new PortalServer(GSON.fromJson(in, Seed.class));
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Map<String, String>> calls(String endpoint) {
        return new ArrayList<>(calls.getOrDefault(endpoint, new ArrayList<>()));
    }

    public synchronized void setVersion(String version) {
        this.version = version;
    }

    /** Rows a page from now on. */
    public synchronized void setPageSize(int pageSize) {
        seed.pageSize = pageSize;
    }

    /** From now on answers the endpoint with HTTP 500, as a failing portal does. */
    public synchronized void refuse(String endpoint) {
        refused.add(endpoint);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().toString();
            int q = raw.indexOf('?');
            String path = (q < 0 ? raw : raw.substring(0, q)).replaceAll("/+", "/");
            Map<String, String> f = new LinkedHashMap<>();
            if (q >= 0) parseForm(raw.substring(q + 1), f);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), f);

            if (pictures.contains(path.substring(1))) {
                send(ex, 200, "image/png", Files.readAllBytes(Paths.get("stubs/portal", path.substring(1))));
                return;
            }
            if (!path.startsWith("/app/")) {
                send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(5);
            if (name.startsWith("download/")) {
                calls.computeIfAbsent("download", k -> new ArrayList<>()).add(Map.of("file", name.substring(9)));
                if (name.substring(9).equals(seed.version.apk)) {
                    send(ex, 200, "application/vnd.android.package-archive", apk);
                } else {
                    send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (!name.endsWith(".jspx")) {
                send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String endpoint = name.substring(0, name.length() - 5);
            calls.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(f);
            if (refused.contains(endpoint)) {
                send(ex, 500, "text/plain;charset=UTF-8", "refused".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (endpoint.equals("course/play")) {
                Course c = course(num(f.get("courseId")));
                if (c == null) {
                    send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + c.name + "</title></head>"
                            + "<body><h1>" + c.name + "</h1><p>讲师：" + c.teachers + "</p><p>" + c.absract + "</p></body></html>";
                    send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Object reply = reply(endpoint, f);
            if (reply == null) {
                send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String callBack = f.containsKey("CallBack") ? f.get("CallBack") : "null";
            send(ex, 200, "text/plain;charset=UTF-8", (callBack + "(" + GSON.toJson(reply) + ")").getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- endpoints ----

    private Object reply(String endpoint, Map<String, String> f) {
        User user = user(f.get("userId"));
        switch (endpoint) {
            case "login": return login(f.get("username"), f.get("password"));
            case "version": return version(f.get("vnumber"));
            case "user-archives": {
                JsonArray a = new JsonArray();
                if (user != null) a.add(user.archive);
                return obj("archives", a);
            }
            case "content-list": {
                List<News> rows = new ArrayList<>();
                for (News n : seed.news) if (n.channelId == num(f.get("channelId"))) rows.add(n);
                return page(f, "contents", rows, n -> obj("id", n.id, "title", n.title, "date", n.date));
            }
            case "content": {
                for (News n : seed.news) {
                    if (n.id == num(f.get("contentId"))) {
                        return obj("status", 1, "id", n.id, "title", n.title, "author", n.author, "date", n.date, "txt", n.txt);
                    }
                }
                return obj("status", 0);
            }
            case "course-type-list": {
                JsonArray a = new JsonArray();
                for (CourseType t : seed.courseTypes) {
                    int count = 0;
                    for (Course c : seed.courses) if (c.typeId == t.id) count++;
                    a.add(GSON.toJsonTree(obj("id", t.id, "name", t.name, "count", count)));
                }
                return a;
            }
            case "course-list": {
                List<Course> rows = new ArrayList<>();
                for (Course c : seed.courses) if (c.typeId == num(f.get("typeId"))) rows.add(c);
                return page(f, "courses", rows, this::courseRow);
            }
            case "user-course-list": {
                List<Course> rows = new ArrayList<>();
                if (user != null) for (int id : user.courses) rows.add(course(id));
                return page(f, "courses", rows, this::courseRow);
            }
            case "trainingclass-course-list": {
                List<Course> rows = new ArrayList<>();
                TrainingClass tc = trainingClass(num(f.get("trainingclassId")));
                if (tc != null) for (int id : tc.courses) rows.add(course(id));
                return page(f, "courses", rows, this::courseRow);
            }
            case "course": return course(num(f.get("courseId")), user);
            case "course-experience-list": {
                List<Comment> rows = new ArrayList<>();
                for (Comment c : seed.comments) if (c.courseId == num(f.get("courseId"))) rows.add(0, c);
                return page(f, "experiences", rows, c -> obj("id", c.id, "realname", c.realname, "content", c.content, "date", c.date));
            }
            case "course-experience-save": {
                String content = f.get("content");
                if (user == null || course(num(f.get("courseId"))) == null || content == null || content.isEmpty()) return obj("status", 0);
                Comment c = new Comment();
                c.id = nextCommentId++;
                c.courseId = num(f.get("courseId"));
                c.realname = user.realname;
                c.content = content;
                c.date = new SimpleDateFormat(DATE).format(new Date());
                seed.comments.add(c);
                return obj("status", 1);
            }
            case "course-play-times": {
                if (user == null || course(num(f.get("courseId"))) == null || f.get("times") == null) return obj("status", 0);
                user.times.put(String.valueOf(num(f.get("courseId"))), num(f.get("times")));
                return obj("status", 1);
            }
            case "trainingclass-list":
                return page(f, "trainingclassusers", seed.trainingclasses, this::classRow);
            case "trainingclass-user-list": {
                List<TrainingClass> rows = new ArrayList<>();
                if (user != null) for (int id : user.trainingclasses) rows.add(trainingClass(id));
                return page(f, "trainingclassusers", rows, this::classRow);
            }
            case "exam-list":
                return page(f, "examusers", seed.exams, e -> examRow(e, null));
            case "exam-user-list": {
                List<Attempt> rows = new ArrayList<>();
                for (Attempt a : seed.attempts) if (user != null && a.userId.equals(user.userId) && a.finished) rows.add(0, a);
                return page(f, "examusers", rows, a -> examRow(exam(a.examId), a));
            }
            case "exam-user-checked": return examUserChecked(exam(num(f.get("examId"))), user);
            case "exam-start": {
                Attempt a = attempt(num(f.get("examuserId")));
                return obj("status", a != null && !a.finished ? 1 : 0);
            }
            case "exam-theme-list": return examThemeList(attempt(num(f.get("examuserId"))), num(f.get("pageNo")));
            case "exam-theme-list-count": {
                Attempt a = attempt(num(f.get("examuserId")));
                JsonArray themes = new JsonArray();
                if (a != null) {
                    for (Theme t : exam(a.examId).themes) {
                        String answer = a.answers.get(String.valueOf(t.themeId));
                        themes.add(GSON.toJsonTree(obj("themeId", t.themeId, "answer", answer == null || answer.isEmpty() ? 0 : 1)));
                    }
                }
                return obj("themes", themes);
            }
            case "exam-option-change": return saveAnswer(user, num(f.get("themeId")), f.get("optionIds"));
            case "exam-text-change": return saveAnswer(user, num(f.get("themeId")), f.get("optiontexts"));
            case "exam-finish": return examFinish(attempt(num(f.get("examuserId"))));
            default: return null;
        }
    }

    private Object login(String username, String password) {
        for (User u : seed.users) {
            if (u.username.equals(username)) {
                if (!u.password.equalsIgnoreCase(password == null ? "" : password)) return obj("status", "0");
                return obj("status", "1", "username", u.username, "realname", u.realname, "userId", u.userId);
            }
        }
        return obj("status", "-2");
    }

    private Object version(String vnumber) {
        String[] mine = version.split("\\.");
        String[] theirs = (vnumber == null ? "" : vnumber).split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            int a = i < mine.length ? num(mine[i]) : 0;
            int b = i < theirs.length ? num(theirs[i]) : 0;
            if (a != b) {
                return a > b ? obj("status", 1, "vpath", url() + "app/download/" + seed.version.apk) : obj("status", 0);
            }
        }
        return obj("status", 0);
    }

    private Object course(int courseId, User user) {
        Course c = course(courseId);
        if (c == null) return obj("status", 0);
        int speaks = 0;
        for (Comment m : seed.comments) if (m.courseId == c.id) speaks++;
        Integer times = user == null ? null : user.times.get(String.valueOf(c.id));
        return obj("id", c.id, "status", 1, "name", c.name, "teachers", c.teachers, "absract", c.absract,
                "titleImg", c.titleImg, "path", "app/course/play.jspx?courseId=" + c.id, "typeName", courseType(c.typeId).name,
                "classhour", c.classhour, "times", times == null ? 0 : times, "completes", c.completes, "users", c.users,
                "learns", c.learns, "clicks", c.clicks, "platform", c.platform, "speaks", speaks);
    }

    private Object examUserChecked(Exam e, User user) {
        if (e == null || user == null) return obj("status", 0, "message", "考试不存在");
        int status = examStatus(e);
        if (status == 0) return obj("status", 0, "message", "考试尚未开始");
        if (status == 2) return obj("status", 0, "message", "考试已结束");
        int retry = 0;
        int topscore = 0;
        Attempt open = null;
        for (Attempt a : seed.attempts) {
            if (a.examId != e.id || !a.userId.equals(user.userId)) continue;
            if (a.finished) {
                retry++;
                topscore = Math.max(topscore, a.score);
            } else {
                open = a;
            }
        }
        if (retry >= e.totalretry) return obj("status", 0, "message", "考试次数已用完");
        if (open == null) {
            open = new Attempt();
            open.examuserId = nextExamuserId++;
            open.examId = e.id;
            open.userId = user.userId;
            seed.attempts.add(open);
        }
        return obj("status", 1, "message", "", "examuserId", open.examuserId, "retry", retry, "totalretry", e.totalretry,
                "passscore", e.passscore, "topscore", topscore);
    }

    private Object examThemeList(Attempt a, int pageNo) {
        if (a == null) return obj("totalPage", 0, "time", 0, "themes", new JsonArray());
        Exam e = exam(a.examId);
        int p = Math.min(Math.max(pageNo, 1), e.themes.size());
        Theme t = e.themes.get(p - 1);
        JsonArray options = new JsonArray();
        for (Option o : t.options) {
            options.add(GSON.toJsonTree(obj("optionId", o.optionId, "content", o.content, "interval", o.interval)));
        }
        String answer = a.answers.get(String.valueOf(t.themeId));
        JsonArray themes = new JsonArray();
        themes.add(GSON.toJsonTree(obj("themeId", t.themeId, "name", t.name, "answer", answer == null ? "" : answer,
                "type", t.type, "options", options)));
        return obj("pageNo", p, "totalPage", e.themes.size(), "time", e.time, "themes", themes);
    }

    private Object saveAnswer(User user, int themeId, String answer) {
        if (user == null) return obj("status", 0);
        for (Attempt a : seed.attempts) {
            if (a.finished || !a.userId.equals(user.userId)) continue;
            for (Theme t : exam(a.examId).themes) {
                if (t.themeId == themeId) {
                    a.answers.put(String.valueOf(themeId), answer == null ? "" : answer);
                    return obj("status", 1);
                }
            }
        }
        return obj("status", 0);
    }

    private Object examFinish(Attempt a) {
        if (a == null || a.finished) return obj("status", 0);
        Exam e = exam(a.examId);
        int score = 0;
        int total = 0;
        for (Theme t : e.themes) {
            total += t.points;
            String answer = a.answers.get(String.valueOf(t.themeId));
            List<String> pieces = new ArrayList<>();
            for (String s : (answer == null ? "" : answer).split(",")) if (!s.trim().isEmpty()) pieces.add(s.trim());
            boolean right;
            switch (t.type) {
                case 0: case 1: case 3: right = new HashSet<>(pieces).equals(new HashSet<>(t.right)); break;
                case 4: right = pieces.equals(t.right); break;
                default: right = false;
            }
            if (right) score += t.points;
        }
        a.score = score;
        a.finished = true;
        return obj("status", 1, "score", score, "topscore", total);
    }

    // ---- rows ----

    private Object courseRow(Course c) {
        return obj("id", c.id, "courseId", c.id, "name", c.name, "titleImg", c.titleImg, "users", c.users,
                "platform", c.platform, "support", 1, "teachers", c.teachers);
    }

    private Object classRow(TrainingClass t) {
        return obj("id", t.id, "name", t.name, "startDate", t.startDate, "endDate", t.endDate, "titleImg", t.titleImg,
                "status", t.status, "users", t.users);
    }

    private Object examRow(Exam e, Attempt a) {
        Map<String, Object> row = obj("id", e.id, "name", e.name, "titleImg", e.titleImg, "startDate", e.startDate,
                "endDate", e.endDate, "status", examStatus(e));
        if (a != null) {
            int top = 0;
            for (Attempt b : seed.attempts) if (b.finished && b.examId == e.id && b.userId.equals(a.userId)) top = Math.max(top, b.score);
            row.put("score", a.score);
            row.put("topscore", top);
            row.put("pass", a.score >= e.passscore);
        }
        return row;
    }

    private <T> Object page(Map<String, String> f, String key, List<T> rows, Function<T, Object> row) {
        int size = seed.pageSize;
        int pageNo = Math.max(num(f.get("pageNo")), 1);
        JsonArray a = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(pageNo * size, rows.size()); i++) a.add(GSON.toJsonTree(row.apply(rows.get(i))));
        return obj("pageNo", pageNo, "totalPage", (rows.size() + size - 1) / size, key, a);
    }

    // ---- look-ups ----

    private int examStatus(Exam e) {
        String now = new SimpleDateFormat(DATE).format(new Date());
        if (now.compareTo(e.startDate) < 0) return 0;
        return now.compareTo(e.endDate) > 0 ? 2 : 1;
    }

    private User user(String userId) {
        for (User u : seed.users) if (u.userId.equals(userId)) return u;
        return null;
    }

    private Course course(int id) {
        for (Course c : seed.courses) if (c.id == id) return c;
        return null;
    }

    private CourseType courseType(int id) {
        for (CourseType t : seed.courseTypes) if (t.id == id) return t;
        return null;
    }

    private TrainingClass trainingClass(int id) {
        for (TrainingClass t : seed.trainingclasses) if (t.id == id) return t;
        return null;
    }

    private Exam exam(int id) {
        for (Exam e : seed.exams) if (e.id == id) return e;
        return null;
    }

    private Attempt attempt(int examuserId) {
        for (Attempt a : seed.attempts) if (a.examuserId == examuserId) return a;
        return null;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A small valid zip standing in for the APK file. */
    private static byte[] zip(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bytes)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(("stand-in package " + version + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return bytes.toByteArray();
    }

    // ---- seed (field names = keys of seed.json) ----

    private static class Seed {
        VersionInfo version;
        int pageSize;
        List<User> users;
        List<News> news;
        List<CourseType> courseTypes;
        List<Course> courses;
        List<Comment> comments;
        List<TrainingClass> trainingclasses;
        List<Exam> exams;
        List<Attempt> attempts;
    }

    private static class VersionInfo { String number; String apk; }

    private static class User {
        String userId, username, realname, password;
        List<Integer> courses, trainingclasses;
        Map<String, Integer> times;
        JsonObject archive;
    }

    private static class News { int id, channelId; String title, author, date, txt; }

    private static class CourseType { int id; String name; }

    private static class Course {
        int id, typeId, classhour, platform, users, learns, completes, clicks;
        String name, teachers, absract, titleImg;
    }

    private static class Comment { int id, courseId; String realname, content, date; }

    private static class TrainingClass {
        int id, status, users;
        String name, startDate, endDate, titleImg;
        List<Integer> courses;
    }

    private static class Exam {
        int id, time, totalretry, passscore;
        String name, titleImg, startDate, endDate;
        List<Theme> themes;
    }

    private static class Theme { int themeId, type, points; String name; List<String> right; List<Option> options; }

    private static class Option { int optionId; String content; boolean interval; }

    private static class Attempt {
        int examuserId, examId, score;
        String userId;
        boolean finished;
        Map<String, String> answers = new HashMap<>();
    }
}
