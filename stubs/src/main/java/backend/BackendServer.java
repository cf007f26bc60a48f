/*
 * Keeps all state in maps and lists guarded by the instance lock, and serves three HTTP contexts.
 * handle reads the body, routes by the path after /abox/ under that lock, and wraps the returned
 * code, message and data in JSON. It sends HTTP 200 whatever that code is, and a RuntimeException
 * during routing becomes code 400. A session is found by the token header. Each registration or
 * login adds a new token, and a password reset drops all of that user's tokens. The other two
 * contexts serve the published APK and keep posted report bodies.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (a remote server that cannot be had here): answers the `abox/...`
 * endpoints of app/resources/ApiService and com/lannebex/apps/network/ApiService from state kept
 * in memory: users and their sessions, the emailed codes (generated, kept and printed here, as no
 * mail is sent), feedback, orders, and the catalogue (latest version, preset and grey-listed apps,
 * banners, common config, shop). Every answer is `{"code":200,"msg":...,"data":...}` on success
 * and another code with a message on refusal. Payments are never made here: an order stays unpaid
 * until a test's own call to markPaid; verifyPay then makes its user VIP.
 * Start: `java -cp ... backend.BackendServer [port]` (README, "Stand-ins").
 */
public class BackendServer {
    public static final int OK = 200;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final long DAY = 24L * 3600 * 1000;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, User> usersByExternId = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<byte[]> analysisReports = new ArrayList<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private int nextUserId = 10001;
    private int nextOrderId = 1;

    // The catalogue an operator would keep on the real server.
    private final Map<String, Object> latestApp = new LinkedHashMap<>();
    private byte[] apk;
    private final List<Map<String, Object>> presetApps = new ArrayList<>();
    private final List<Map<String, Object>> greyListApps = new ArrayList<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final Map<String, Object> commonConfig = new LinkedHashMap<>();
    private final List<Shop> shops = new ArrayList<>();

    static final class User {
        int id;
        String email;
        String password;
        String name;
        boolean forever;
        long expireDate;
    }

    static final class Shop {
        final int id;
        final int type;
        final String name;
        final int days;
        final int cents;

        Shop(int id, int type, String name, int days, int cents) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.days = days;
            this.cents = cents;
        }
    }

    static final class Order {
        int id;
        User user;
        Shop shop;
        int payType;
        String paymentMethodType;
        long createTime;
        long payTime;
        boolean paid;
        boolean verified;
    }

    public BackendServer(int port) throws IOException {
        latestApp.put("versionCode", 25);
        latestApp.put("versionName", "1.2.0");
        latestApp.put("isForce", 0);
        latestApp.put("remark", "Bug fixes and new voices.");
        latestApp.put("md5", null);
        latestApp.put("downloadUrl", null);
        presetApps.add(app("Discord", "com.discord", 1));
        presetApps.add(app("Telegram", "org.telegram.messenger", 1));
        presetApps.add(app("WhatsApp", "com.whatsapp", 2));
        greyListApps.add(app("Google Play services", "com.google.android.gms", 0));
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", 1);
        banner.put("imageUrl", null);
        banner.put("jumpJson", null);
        banner.put("jumpLink", "https://t.me/+ExampleInvite");
        banners.add(banner);
        shops.add(new Shop(1, 1, "Monthly VIP", 30, 499));
        shops.add(new Shop(2, 2, "Yearly VIP", 365, 2999));
        shops.add(new Shop(3, 10, "Lifetime VIP", 0, 4999));
        commonConfig.put("customProxyApp", "");
        commonConfig.put("require_google_login", new ArrayList<>());
        commonConfig.put("config_refresh_interval", 60);
        commonConfig.put("current_price", "$4.99");
        commonConfig.put("original_price", "$9.99");
        commonConfig.put("discord_jump_url", "https://discord.gg/ExampleInvite");
        commonConfig.put("telegram_jump_url", "https://t.me/+ExampleInvite");
        Map<String, Object> trial = new LinkedHashMap<>();
        trial.put("shopId", 1);
        trial.put("buryPointPrice", 4.99);
        trial.put("currencyTypeText", "USD");
        trial.put("externShopId", "vip_month");
        trial.put("name", "Monthly VIP");
        trial.put("describe1", "All voices");
        trial.put("describe2", "Cancel any time");
        commonConfig.put("trial_shop_page", gson.toJson(trial));
        Map<String, Object> subtitle = new LinkedHashMap<>();
        subtitle.put("remark", "Change your voice in any app");
        subtitle.put("dictLabel", "English");
        subtitle.put("dictValue", "en");
        commonConfig.put("scrolling_subtitles", List.of(subtitle));

        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/abox/", this::handle);
        server.createContext("/open/event/analysisLog", this::collectReport);
        server.createContext("/files/", this::download);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.start();
        System.out.println("backend: listening on " + backend.baseUrl()
                + " (run the app with -Dabox.base.url=" + backend.baseUrl() + ")");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The code last sent to this email, for register or reset ("register" / "reset"). */
    public synchronized String sentCode(String purpose, String email) {
        return codes.get(purpose + ":" + email);
    }

    /** The payment provider's confirmation, which only a test may give. */
    public synchronized void markPaid(int orderId) {
        Order order = orders.get(orderId);
        if (order != null) {
            order.paid = true;
            order.payTime = System.currentTimeMillis();
        }
    }

    /** The id of the order created last, 0 before any: the order a test confirms with markPaid. */
    public synchronized int lastOrderId() {
        return nextOrderId - 1;
    }

    /** Publishes a release: clients below versionCode are offered it. */
    public synchronized void publishVersion(int versionCode, String versionName, String remark) {
        latestApp.put("versionCode", versionCode);
        latestApp.put("versionName", versionName);
        latestApp.put("remark", remark);
    }

    /** Publishes the release's APK: the latest version names its MD5 and its address on this server. */
    public synchronized void publishApk(byte[] apk) throws NoSuchAlgorithmException {
        this.apk = apk;
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(apk)) {
            md5.append(String.format("%02x", b));
        }
        latestApp.put("md5", md5.toString());
        latestApp.put("downloadUrl", baseUrl() + "files/app-" + latestApp.get("versionCode") + ".apk");
    }

    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The analytics reports received, each the request body as the app sent it. */
    public synchronized List<byte[]> analysisReports() {
        return new ArrayList<>(analysisReports);
    }

    // The app's analytics pipeline (OkHttpUploader) posts its reports here; any 2xx is success.
    private void collectReport(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        synchronized (this) {
            analysisReports.add(body);
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object[] reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                reply = route(exchange, body);
            }
        } catch (RuntimeException e) {
            reply = fail(400, "bad request: " + e.getMessage());
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("code", reply[0]);
        json.put("msg", reply[1]);
        json.put("data", reply[2]);
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Serves the published APK whole (no ranges); a HEAD request gets only its length. */
    private void download(HttpExchange exchange) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = apk;
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object[] route(HttpExchange exchange, byte[] body) {
        String path = exchange.getRequestURI().getPath().substring("/abox/".length());
        String token = exchange.getRequestHeaders().getFirst("token");
        User user = sessions.get(token);
        switch (path) {
            case "user/sendCodeForRegister":
                return sendCode("register", json(body), true);
            case "user/register":
                return register(json(body));
            case "user/loginByPassword":
                return login(json(body));
            case "user/oneClickLogin":
                return oneClickLogin(json(body));
            case "user/sendCodeForResetPassword":
                return sendCode("reset", json(body), false);
            case "user/resetPassword":
                return resetPassword(json(body));
            case "user/detail":
                return user == null ? fail(401, "not logged in") : ok(userInfo(user, token));
            case "feedback":
                return feedback(exchange, body, user);
            case "configure/latestApp":
                return latestApp(exchange.getRequestHeaders().getFirst("version-code"));
            case "presetApp/list":
                return presetApps(exchange.getRequestURI().getRawQuery());
            case "blackListApp/list":
                return ok(greyListApps);
            case "advertising/list":
                return ok(banners);
            case "configure/getCommonConfigList":
                return commonConfig(json(body));
            case "shop/list":
                return ok(shopList());
            case "shopOrder/create":
                return createOrder(json(body), user);
            case "shopOrder/verifyPay":
                return verifyPay(json(body), user, token);
            case "shopOrder/list":
                return orderList(user);
            default:
                return fail(404, "no such endpoint: " + path);
        }
    }

    private Object[] sendCode(String purpose, JsonObject body, boolean forRegister) {
        String email = string(body, "email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            return fail(400, "invalid email");
        }
        if (forRegister == usersByEmail.containsKey(email)) {
            return fail(400, forRegister ? "email already registered" : "email not registered");
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + email, code);
        System.out.println("backend: " + purpose + " code for " + email + ": " + code);
        return ok(null);
    }

    private Object[] checkCodeAndPassword(String purpose, String email, String password, String code) {
        if (email == null || code == null || !code.equals(codes.get(purpose + ":" + email))) {
            return fail(400, "wrong verification code");
        }
        if (password == null || password.length() < 6) {
            return fail(400, "password must have at least 6 characters");
        }
        return null;
    }

    private Object[] register(JsonObject body) {
        String email = string(body, "email");
        String password = string(body, "password");
        Object[] refused = checkCodeAndPassword("register", email, password, string(body, "verificationCode"));
        if (refused != null) {
            return refused;
        }
        if (usersByEmail.containsKey(email)) {
            return fail(400, "email already registered");
        }
        codes.remove("register:" + email);
        User user = newUser(email, email.substring(0, email.indexOf('@')));
        user.password = password;
        usersByEmail.put(email, user);
        return ok(userInfo(user, newSession(user)));
    }

    private Object[] login(JsonObject body) {
        User user = usersByEmail.get(string(body, "email"));
        String password = string(body, "password");
        if (user == null || password == null || !password.equals(user.password)) {
            return fail(400, "wrong email or password");
        }
        return ok(userInfo(user, newSession(user)));
    }

    private Object[] oneClickLogin(JsonObject body) {
        String externId = string(body, "externId");
        if (externId == null || externId.isEmpty()) {
            return fail(400, "missing account id");
        }
        String key = string(body, "loginWay") + ":" + externId;
        User user = usersByExternId.get(key);
        if (user == null) {
            String email = string(body, "email");
            String name = string(body, "nickName");
            user = newUser(email, name != null ? name : "user" + nextUserId);
            usersByExternId.put(key, user);
        }
        return ok(userInfo(user, newSession(user)));
    }

    private Object[] resetPassword(JsonObject body) {
        String email = string(body, "email");
        String password = string(body, "password");
        Object[] refused = checkCodeAndPassword("reset", email, password, string(body, "verificationCode"));
        if (refused != null) {
            return refused;
        }
        codes.remove("reset:" + email);
        User user = usersByEmail.get(email);
        user.password = password;
        sessions.values().removeIf(u -> u == user);
        return ok(null);
    }

    private Object[] feedback(HttpExchange exchange, byte[] body, User user) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (boundary == null || !boundary.find()) {
            return fail(400, "multipart body expected");
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        List<Map<String, Object>> images = new ArrayList<>();
        for (Part part : parts(body, boundary.group(1))) {
            if (part.filename != null) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("name", part.filename);
                image.put("bytes", part.data);
                images.add(image);
            } else {
                entry.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
        }
        Object content = entry.get("content");
        if (content == null || content.toString().trim().isEmpty()) {
            return fail(400, "content is empty");
        }
        entry.put("imageFiles", images);
        entry.put("userId", user == null ? null : user.id);
        feedback.add(entry);
        System.out.println("backend: feedback " + feedback.size() + " with " + images.size() + " image(s): " + content);
        return ok(null);
    }

    private Object[] latestApp(String versionCode) {
        int client;
        try {
            client = Integer.parseInt(versionCode);
        } catch (NumberFormatException e) {
            client = 0;
        }
        // A client already at the latest version is offered nothing.
        return ok(client < (Integer) latestApp.get("versionCode") ? latestApp : null);
    }

    private Object[] presetApps(String query) {
        Integer type = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("type")) {
                    type = Integer.valueOf(URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> app : presetApps) {
            if (type == null || type.equals(app.get("type"))) {
                list.add(app);
            }
        }
        return ok(list);
    }

    private Object[] commonConfig(JsonObject body) {
        JsonArray names = body.has("configList") && body.get("configList").isJsonArray()
                ? body.getAsJsonArray("configList") : new JsonArray();
        if (names.isEmpty()) {
            return ok(commonConfig);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        for (JsonElement name : names) {
            String configName = string(name.getAsJsonObject(), "configName");
            if (commonConfig.containsKey(configName)) {
                answer.put(configName, commonConfig.get(configName));
            }
        }
        return ok(answer);
    }

    private List<Map<String, Object>> shopList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Shop shop : shops) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", shop.id);
            item.put("type", shop.type);
            item.put("name", shop.name);
            item.put("price", shop.cents);
            item.put("currencyType", 1);
            item.put("currencyTypeText", "USD");
            item.put("durationTime", shop.days * DAY);
            item.put("externShopId", "vip_" + shop.id);
            item.put("googleShopId", "vip_" + shop.id);
            item.put("showPrice", price(shop));
            item.put("showDurationTime", duration(shop));
            item.put("buryPointPrice", shop.cents / 100.0);
            item.put("isDefault", shop.id == 1 ? 1 : 0);
            item.put("sort", shop.id);
            item.put("status", 1);
            list.add(item);
        }
        return list;
    }

    private Object[] createOrder(JsonObject body, User user) {
        if (user == null) {
            return fail(401, "not logged in");
        }
        JsonObject shopOrder = body.getAsJsonObject("shopOrder");
        int shopId = shopOrder == null || !shopOrder.has("shopId") ? -1 : shopOrder.get("shopId").getAsInt();
        Shop shop = shops.stream().filter(s -> s.id == shopId).findFirst().orElse(null);
        if (shop == null) {
            return fail(400, "no such product");
        }
        Order order = new Order();
        order.id = nextOrderId++;
        order.user = user;
        order.shop = shop;
        order.payType = shopOrder.has("payType") ? shopOrder.get("payType").getAsInt() : 0;
        order.paymentMethodType = string(shopOrder, "paymentMethodType");
        order.createTime = System.currentTimeMillis();
        orders.put(order.id, order);
        Map<String, Object> vipInfo = new LinkedHashMap<>();
        vipInfo.put("userId", String.valueOf(user.id));
        vipInfo.put("isVip", isVip(user));
        vipInfo.put("isForeverVip", user.forever);
        vipInfo.put("expireDate", user.expireDate);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("vipInfo", vipInfo);
        data.put("order", orderInfo(order));
        return ok(data);
    }

    // The user comes back with the caller's session token, as the app saves it as the session.
    private Object[] verifyPay(JsonObject body, User user, String token) {
        if (user == null) {
            return fail(401, "not logged in");
        }
        // VerifyOrderReq wraps one VerifyShopOrder: take the object it holds.
        JsonObject request = null;
        for (Map.Entry<String, JsonElement> member : body.entrySet()) {
            if (member.getValue().isJsonObject()) {
                request = member.getValue().getAsJsonObject();
            }
        }
        Order order = null;
        if (request != null) {
            String id = string(request, "id");
            String extern = string(request, "externOrderId");
            for (Order o : orders.values()) {
                if (String.valueOf(o.id).equals(id) || externOrderId(o).equals(extern)) {
                    order = o;
                }
            }
        }
        if (order == null || order.user != user) {
            return fail(400, "no such order");
        }
        if (!order.paid) {
            return fail(402, "order not paid");
        }
        if (!order.verified) {
            order.verified = true;
            if (order.shop.type == 10) {
                user.forever = true;
            } else {
                user.expireDate = Math.max(user.expireDate, System.currentTimeMillis()) + order.shop.days * DAY;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", userInfo(user, token));
        return ok(data);
    }

    private Object[] orderList(User user) {
        if (user == null) {
            return fail(401, "not logged in");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.user == user && order.verified) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", order.id);
                item.put("name", order.shop.name);
                item.put("externShopId", "vip_" + order.shop.id);
                item.put("showDurationTime", duration(order.shop));
                item.put("showPrice", price(order.shop));
                item.put("createTimeText", time(order.createTime));
                item.put("updateTimeText", time(order.payTime));
                list.add(item);
            }
        }
        return ok(list);
    }

    private Map<String, Object> orderInfo(Order order) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(order.id));
        info.put("appId", 5);
        info.put("paymentMethodType", parseInt(order.paymentMethodType));
        info.put("type", 1);
        info.put("userId", order.user.id);
        info.put("currencyType", 1);
        info.put("payType", order.payType);
        info.put("price", order.shop.cents / 100.0);
        info.put("amount", order.shop.cents / 100.0);
        info.put("shopId", order.shop.id);
        info.put("status", order.verified ? 1 : 0);
        info.put("shopType", order.shop.type);
        info.put("externOrderId", externOrderId(order));
        info.put("externShopId", "vip_" + order.shop.id);
        info.put("googleShopId", "vip_" + order.shop.id);
        info.put("duration", String.valueOf(order.shop.days));
        info.put("timeUnit", "day");
        info.put("shopName", order.shop.name);
        info.put("showPrice", price(order.shop));
        info.put("showDurationTime", duration(order.shop));
        info.put("createTime", time(order.createTime));
        info.put("buryPointPrice", String.valueOf(order.shop.cents / 100.0));
        info.put("buryPointAmount", order.shop.cents / 100.0);
        info.put("currencyTypeText", "USD");
        return info;
    }

    private Map<String, Object> userInfo(User user, String token) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("name", user.name);
        info.put("email", user.email);
        info.put("userIdText", String.valueOf(user.id));
        info.put("isVip", isVip(user));
        info.put("isForever", user.forever);
        info.put("userType", user.forever ? "10" : "1");
        info.put("expireDate", user.expireDate);
        info.put("token", token);
        return info;
    }

    private User newUser(String email, String name) {
        User user = new User();
        user.id = nextUserId++;
        user.email = email;
        user.name = name;
        return user;
    }

    private String newSession(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    private static boolean isVip(User user) {
        return user.forever || user.expireDate > System.currentTimeMillis();
    }

    private static String externOrderId(Order order) {
        return "ABOX-" + order.id;
    }

    private static String price(Shop shop) {
        return String.format(Locale.US, "$%.2f", shop.cents / 100.0);
    }

    private static String duration(Shop shop) {
        return shop.type == 10 ? "Lifetime" : shop.days + " days";
    }

    private static String time(long millis) {
        return millis == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> app(String name, String packageName, int type) {
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("name", name);
        app.put("packageName", packageName);
        app.put("type", type);
        return app;
    }

    private static Object[] ok(Object data) {
        return new Object[]{OK, "success", data};
    }

    private static Object[] fail(int code, String msg) {
        return new Object[]{code, msg, null};
    }

    private static JsonObject json(byte[] body) {
        JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static final class Part {
        String name;
        String filename;
        byte[] data;
    }

    /** Splits a multipart/form-data body into its parts (name, optional filename, bytes). */
    private static List<Part> parts(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart > body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            part.name = name.find() ? name.group(1) : null;
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            part.filename = filename.find() ? filename.group(1) : null;
            // The part's bytes end before the CRLF that precedes the next delimiter.
            int dataStart = headersEnd + 4;
            part.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, next - 2));
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
