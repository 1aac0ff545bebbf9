// Stand-in for the app's server (which can't be had): one small HTTP server on the loopback
// address that keeps users, SMS codes, answers, feedback and uploaded events in memory and
// serves the word list the app bundles. Replies use the envelope {"status","msg","data"} the
// app.pay wrappers read (200 = ok). Point the app at it with the system property "app.server"
// (see app.network.HostInterceptor).
package server;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

public class StandInServer {
    public static final int BATCH_SIZE = 10;

    private final HttpServer httpServer;
    private final List<JSONObject> words = new ArrayList<>();
    private final Map<String, JSONObject> usersByPhone = new LinkedHashMap<>();
    private final Map<String, Learner> learners = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final Random random = new Random();
    private int nextUserId = 1;
    private int nextOrder = 1;
    private int releaseCode = 1;
    private String releaseName = "1.0";
    private String releaseContent = "";
    private boolean banner;
    private boolean splash;
    private boolean autoDownload;

    /** What the server keeps of one user's study. */
    private static class Learner {
        final Set<Integer> right = new LinkedHashSet<>();
        final Set<Integer> wrong = new LinkedHashSet<>();
        final Set<Integer> simple = new LinkedHashSet<>();
        final Map<Integer, String> rightDay = new HashMap<>();
        final Set<String> studyDays = new LinkedHashSet<>();
    }

    /** Loads the word list from the app's word database (table wordbean) and listens on 127.0.0.1:port (0 = any free port). */
    public StandInServer(SQLiteDatabase wordDatabase, int port) throws IOException {
        try (Cursor cursor = wordDatabase.rawQuery("select * from wordbean", null)) {
            while (cursor.moveToNext()) {
                JSONObject word = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String column = cursor.getColumnName(i);
                    put(word, column.equals("exampletranslation") ? "example_translation" : column,
                            column.equals("id") ? (Object) cursor.getInt(i) : cursor.getString(i));
                }
                words.add(word);
            }
        }
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/", this::handle);
        httpServer.start();
    }

    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
    }

    // ---- calls for tests (and whoever runs the stand-in) ----

    /** The SMS code last sent to this phone (the stand-in prints it instead of sending it). */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    /** Publishes a release that the update path offers. */
    public synchronized void publish(int versionCode, String versionName, String content) {
        releaseCode = versionCode;
        releaseName = versionName;
        releaseContent = content;
    }

    public synchronized void setAdConfig(boolean banner, boolean splash, boolean autoDownload) {
        this.banner = banner;
        this.splash = splash;
        this.autoDownload = autoDownload;
    }

    public synchronized List<JSONObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    // ---- requests ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            byte[] body = readAll(exchange.getRequestBody());
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            if (path.startsWith("/voice/") && path.endsWith(".wav")) {
                voice(exchange, path.substring("/voice/".length(), path.length() - ".wav".length()));
                return;
            }
            switch (path) {
                case "/app/login/sendSms": sendCode(exchange, params.get("loginName"), false); break;
                case "/vercode": sendCode(exchange, params.get("phone"), true); break;
                case "/app/user/register": register(exchange, params); break;
                case "/changePass": changePass(exchange, params); break;
                case "/app/login/login": login(exchange, params); break;
                case "/app/user/selectAppUserById": selectUser(exchange, params); break;
                case "/apay/alipay/pay":
                case "/pay/infopay": pay(exchange, params, path.equals("/apay/alipay/pay")); break;
                case "/update": update(exchange); break;
                case "/haibao": poster(exchange); break;
                case "/haibao.png": posterImage(exchange); break;
                case "/adconfig": adConfig(exchange); break;
                case "/app/feedback/add": addFeedback(exchange, params); break;
                case "/app/words/selectWordsById": wordDetail(exchange, params.get("word")); break;
                case "/app/words/selectWordsByIdAndWordsTable": wordDetail(exchange, params.get("id")); break;
                case "/app/words/addSimpleWordByTwoId": addSimpleWord(exchange, params); break;
                case "/app/words/reviewWordsError": reviewBatch(exchange, params); break;
                case "/app/words/sureAnswer": sureAnswer(exchange, params); break;
                case "/service/2/app_log/":
                    events.add(new String(body, StandardCharsets.UTF_8));
                    JSONObject reply = new JSONObject();
                    put(reply, "message", "success");
                    put(reply, "server_time", System.currentTimeMillis() / 1000);
                    send(exchange, 200, "application/json; charset=utf-8", bytes(reply.toString()));
                    break;
                default: send(exchange, 404, "text/plain", bytes("not found: " + path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", bytes(String.valueOf(e)));
        }
    }

    private void sendCode(HttpExchange exchange, String phone, boolean mustBeRegistered) throws IOException {
        if (phone == null || !phone.matches("1\\d{10}")) {
            reply(exchange, 400, "手机号格式不正确", null);
        } else if (!mustBeRegistered && usersByPhone.containsKey(phone)) {
            reply(exchange, 400, "该手机号已注册", null);
        } else if (mustBeRegistered && !usersByPhone.containsKey(phone)) {
            reply(exchange, 400, "该手机号未注册", null);
        } else {
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[server stand-in] SMS to " + phone + ": code " + code);
            reply(exchange, 200, "验证码已发送", "");
        }
    }

    private void register(HttpExchange exchange, Map<String, String> params) throws IOException {
        String phone = params.get("userphone");
        String password = params.get("password");
        if (phone == null || usersByPhone.containsKey(phone)) {
            reply(exchange, 400, "该手机号已注册", null);
        } else if (!checkCode(phone, params.get("smsCode"))) {
            reply(exchange, 400, "验证码错误", null);
        } else if (password == null || password.isEmpty()) {
            reply(exchange, 400, "密码不能为空", null);
        } else {
            JSONObject user = new JSONObject();
            put(user, "id", String.valueOf(nextUserId++));
            put(user, "userphone", phone);
            put(user, "password", password);
            put(user, "isPay", 0);
            put(user, "status", 0);
            put(user, "ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date()));
            usersByPhone.put(phone, user);
            reply(exchange, 200, "注册成功", withProgress(user));
        }
    }

    private void changePass(HttpExchange exchange, Map<String, String> params) throws IOException {
        JSONObject user = usersByPhone.get(params.get("phone"));
        String password = params.get("pass");
        if (user == null) {
            reply(exchange, 400, "该手机号未注册", null);
        } else if (!checkCode(params.get("phone"), params.get("code"))) {
            reply(exchange, 400, "验证码错误", null);
        } else if (password == null || password.isEmpty()) {
            reply(exchange, 400, "密码不能为空", null);
        } else {
            put(user, "password", password);
            reply(exchange, 200, "密码修改成功", null);
        }
    }

    private boolean checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private void login(HttpExchange exchange, Map<String, String> params) throws IOException {
        JSONObject user = usersByPhone.get(params.get("userphone"));
        if (user == null) {
            reply(exchange, 400, "该用户不存在", null);
        } else if (!user.optString("password").equals(params.get("password"))) {
            reply(exchange, 400, "密码错误", null);
        } else {
            reply(exchange, 200, "登录成功", withProgress(user));
        }
    }

    private void selectUser(HttpExchange exchange, Map<String, String> params) throws IOException {
        JSONObject user = userById(params.get("userid"));
        if (user == null) {
            reply(exchange, 400, "用户不存在", null);
            return;
        }
        JSONObject appUser = withProgress(user);
        JSONObject data = new JSONObject();
        put(data, "appUser", appUser);
        put(data, "days", appUser.optInt("days"));
        put(data, "wordsNum", appUser.optInt("wordNum"));
        reply(exchange, 200, "ok", data);
    }

    /** The user with the counts computed from the answers the server holds. */
    private JSONObject withProgress(JSONObject user) {
        Learner learner = learner(user.optString("id"));
        String today = today();
        int wordNumToday = 0;
        for (String day : learner.rightDay.values()) {
            if (day.equals(today)) {
                wordNumToday++;
            }
        }
        put(user, "wordNum", learner.right.size());
        put(user, "wordNumToday", wordNumToday);
        put(user, "days", learner.studyDays.size());
        try {
            return new JSONObject(user.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void pay(HttpExchange exchange, Map<String, String> params, boolean alipay) throws IOException {
        String userId = params.get("userid");
        String authorization = exchange.getRequestHeaders().getFirst("authorization");
        if (userById(userId) == null || !userId.equals(authorization)) {
            reply(exchange, 401, "请先登录", null);
            return;
        }
        double money;
        try {
            money = Double.parseDouble(params.get("money"));
        } catch (RuntimeException e) {
            money = 0;
        }
        if (money <= 0) {
            reply(exchange, 400, "金额错误", null);
            return;
        }
        // The order waits for a payment notice from the billing service, which never comes here.
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new java.util.Date())
                + String.format(Locale.ROOT, "%04d", nextOrder++);
        if (alipay) {
            // Alipay's app SDK expects a signed order string carrying app_id, method, charset,
            // timestamp, version, biz_content, sign_type and sign; this one carries only the order
            // number, the amount and the user id, with no signature.
            reply(exchange, 200, "ok", "out_trade_no=" + orderNo + "&total_amount=" + params.get("money")
                    + "&subject=" + userId);
        } else {
            JSONObject req = new JSONObject();
            put(req, "prepayid", orderNo);
            put(req, "package", "Sign=WXPay");
            put(req, "noncestr", Long.toHexString(random.nextLong()));
            put(req, "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay signs the app request over appid, noncestr, package, partnerid, prepayid
            // and timestamp, sorted, with the merchant key appended and the MD5 in upper case.
            // Here appid, partnerid and the key are left out, the hex is lower case, and prepayid
            // is the local order number rather than one issued by WeChat Pay.
            put(req, "sign", md5("noncestr=" + req.optString("noncestr") + "&package=Sign=WXPay&prepayid="
                    + orderNo + "&timestamp=" + req.optString("timestamp")));
            reply(exchange, 200, "ok", req);
        }
    }

    private void update(HttpExchange exchange) throws IOException {
        JSONObject release = new JSONObject();
        put(release, "versionCode", releaseCode);
        put(release, "versionName", releaseName);
        put(release, "content", releaseContent);
        put(release, "downloadUrl", "http://" + host(exchange) + "/download/" + releaseName + ".apk");
        send(exchange, 200, "application/json; charset=utf-8", bytes(release.toString()));
    }

    private void poster(HttpExchange exchange) throws IOException {
        JSONObject poster = new JSONObject();
        put(poster, "url", "http://" + host(exchange) + "/haibao.png");
        send(exchange, 200, "application/json; charset=utf-8", bytes(poster.toString()));
    }

    private void posterImage(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(300, 450, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(0x3F, 0x7F, 0xBF).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private void adConfig(HttpExchange exchange) throws IOException {
        JSONObject data = new JSONObject();
        put(data, "banner", banner);
        put(data, "splash", splash);
        put(data, "autoDownload", autoDownload);
        reply(exchange, 200, "ok", data);
    }

    private void addFeedback(HttpExchange exchange, Map<String, String> params) throws IOException {
        String content = params.get("content");
        if (content == null || content.trim().isEmpty()) {
            reply(exchange, 400, "反馈内容不能为空", null);
            return;
        }
        JSONObject item = new JSONObject();
        put(item, "userid", params.get("userid"));
        put(item, "content", content);
        feedback.add(item);
        reply(exchange, 200, "反馈成功", String.valueOf(feedback.size()));
    }

    private void wordDetail(HttpExchange exchange, String key) throws IOException {
        JSONObject word = findWord(key);
        if (word == null) {
            reply(exchange, 400, "单词不存在", null);
        } else {
            reply(exchange, 200, "ok", word);
        }
    }

    /** A word by id, or by its spelling when the key is not a number. */
    private JSONObject findWord(String key) {
        if (key == null) {
            return null;
        }
        for (JSONObject word : words) {
            if (key.equals(String.valueOf(word.optInt("id"))) || key.equalsIgnoreCase(word.optString("word").trim())) {
                return word;
            }
        }
        return null;
    }

    private void addSimpleWord(HttpExchange exchange, Map<String, String> params) throws IOException {
        JSONObject word = findWord(params.get("wordid"));
        if (userById(params.get("userid")) == null) {
            reply(exchange, 400, "用户不存在", null);
        } else if (word == null) {
            reply(exchange, 400, "单词不存在", null);
        } else {
            Learner learner = learner(params.get("userid"));
            learner.simple.add(word.optInt("id"));
            learner.wrong.remove(word.optInt("id"));
            reply(exchange, 200, "已加入简单词", String.valueOf(learner.simple.size()));
        }
    }

    /** Next batch: the user's wrong words first, then words not yet answered; simple words never. */
    private void reviewBatch(HttpExchange exchange, Map<String, String> params) throws IOException {
        if (userById(params.get("userid")) == null) {
            reply(exchange, 400, "用户不存在", null);
            return;
        }
        Learner learner = learner(params.get("userid"));
        List<JSONObject> batch = new ArrayList<>();
        for (int id : learner.wrong) {
            JSONObject word = findWord(String.valueOf(id));
            if (word != null && !learner.simple.contains(id) && batch.size() < BATCH_SIZE) {
                batch.add(word);
            }
        }
        for (JSONObject word : words) {
            int id = word.optInt("id");
            if (batch.size() < BATCH_SIZE && !learner.right.contains(id) && !learner.wrong.contains(id)
                    && !learner.simple.contains(id)) {
                batch.add(word);
            }
        }
        if (batch.isEmpty()) {
            reply(exchange, 400, "没有需要复习的单词", null);
            return;
        }
        int batchNumber = 1;
        try {
            batchNumber = Integer.parseInt(params.get("piCiNum")) + 1;
        } catch (RuntimeException ignored) {
            // first batch
        }
        JSONArray list = new JSONArray();
        for (JSONObject word : batch) {
            list.put(withOptions(word));
        }
        JSONObject data = new JSONObject();
        put(data, "piCiNum", batchNumber);
        put(data, "words", list);
        reply(exchange, 200, "ok", data);
    }

    /** The word with "list": itself and three other words, shuffled, to choose from. */
    private JSONObject withOptions(JSONObject word) {
        List<String> options = new ArrayList<>();
        options.add(word.optString("word").trim());
        List<JSONObject> others = new ArrayList<>(words);
        Collections.shuffle(others, random);
        for (JSONObject other : others) {
            String spelling = other.optString("word").trim();
            if (options.size() < 4 && !options.contains(spelling)) {
                options.add(spelling);
            }
        }
        Collections.shuffle(options, random);
        JSONArray list = new JSONArray();
        for (String option : options) {
            JSONObject item = new JSONObject();
            put(item, "word", option);
            list.put(item);
        }
        try {
            JSONObject copy = new JSONObject(word.toString());
            copy.put("list", list);
            return copy;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void sureAnswer(HttpExchange exchange, Map<String, String> params) throws IOException {
        String userId = params.get("userid");
        JSONObject word = findWord(params.get("id"));
        if (userById(userId) == null || !userId.equals(exchange.getRequestHeaders().getFirst("authorization"))) {
            reply(exchange, 401, "请先登录", null);
        } else if (word == null) {
            reply(exchange, 400, "单词不存在", null);
        } else {
            Learner learner = learner(userId);
            int id = word.optInt("id");
            learner.studyDays.add(today());
            if ("1".equals(params.get("status"))) {
                learner.right.add(id);
                learner.wrong.remove(id);
                learner.rightDay.put(id, today());
            } else {
                learner.wrong.add(id);
                learner.right.remove(id);
                learner.rightDay.remove(id);
            }
            reply(exchange, 200, "ok", "");
        }
    }

    /** A short WAV tone whose pitch follows the word; only for words in the list. */
    private void voice(HttpExchange exchange, String name) throws IOException {
        String spelling = URLDecoder.decode(name, "UTF-8");
        JSONObject word = findWord(spelling);
        if (word == null || !spelling.equalsIgnoreCase(word.optString("word").trim())) {
            send(exchange, 404, "text/plain", bytes("no such word: " + spelling));
            return;
        }
        int sampleRate = 8000;
        int samples = sampleRate * 2 / 5;
        double frequency = 300 + Math.abs(spelling.hashCode() % 500);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put(bytes("RIFF")).putInt(36 + samples * 2).put(bytes("WAVE"));
        wav.put(bytes("fmt ")).putInt(16).putShort((short) 1).putShort((short) 1).putInt(sampleRate)
                .putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16);
        wav.put(bytes("data")).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * frequency * i / sampleRate) * 8000));
        }
        send(exchange, 200, "audio/wav", wav.array());
    }

    // ---- helpers ----

    private JSONObject userById(String userId) {
        for (JSONObject user : usersByPhone.values()) {
            if (user.optString("id").equals(userId)) {
                return user;
            }
        }
        return null;
    }

    private Learner learner(String userId) {
        Learner learner = learners.get(userId);
        if (learner == null) {
            learner = new Learner();
            learners.put(userId, learner);
        }
        return learner;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date());
    }

    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort();
    }

    private static void reply(HttpExchange exchange, int status, String msg, Object data) throws IOException {
        JSONObject envelope = new JSONObject();
        put(envelope, "status", status);
        put(envelope, "msg", msg);
        put(envelope, "data", data);
        send(exchange, 200, "application/json; charset=utf-8", bytes(envelope.toString()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes(text))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
