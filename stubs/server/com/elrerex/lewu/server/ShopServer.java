// Stand-in for the app's backend, which is not available here: a small shop server (JDK HttpServer) for tests and the start command.
package com.elrerex.lewu.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * The shop's backend on 127.0.0.1: its state comes from seed.json and lives in memory; form posts in,
 * JSON out ({"code","message","result"}, "model" under /live/). Paths starting with "/" in the data are
 * answered with the base url before them; /img/* serves a solid PNG, /download/lewu.apk some bytes.
 * Tests read and change {@link #state()} (users, products, categories, cart, rooms, home, liked, popup,
 * version) and see the paths asked for in {@link #requests()}.
 */
public class ShopServer {
    private static final Set<String> AUTH = Set.of("/user/logout", "/user/info", "/user/setRegId", "/user/refer",
            "/car/add", "/car/list", "/car/updateNum", "/car/delete", "/im/sign");
    private static final String SECRET = "lewu-im-secret";
    private final HttpServer http;
    private final JsonObject state;
    private final Map<String, String> sessions = new HashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private int seq = 100;
    // the request being answered
    private HttpExchange exchange;
    private Map<String, String> params;
    private String token;
    private JsonObject user;

    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ShopServer() throws IOException {
        state = JsonParser.parseReader(new InputStreamReader(ShopServer.class.getResourceAsStream("/seed.json"), UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : arr("rooms")) {
            JsonObject room = e.getAsJsonObject();
            room.addProperty("startTime", format(now + room.remove("startMin").getAsLong() * 60000));
            room.addProperty("endTime", format(now + room.remove("endMin").getAsLong() * 60000));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** A running server on a free loopback port with a fresh state from the seed. */
    public static ShopServer start() {
        try {
            return new ShopServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The live state (change it between requests). */
    public JsonObject state() {
        return state;
    }

    /** The paths asked for, in order. */
    public List<String> requests() {
        return requests;
    }

    /** The row of state list ("users", "products", "cart", "rooms", ...) with that id, or null. */
    public JsonObject find(String list, String id) {
        for (JsonElement e : arr(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(path);
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/img/")) {
            BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            g.setColor(new Color(path.hashCode() & 0xFFFFFF | 0x404040));
            g.fillRect(0, 0, 120, 120);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            bytes = out.toByteArray();
            type = "image/png";
        } else if (path.equals("/download/lewu.apk")) {
            bytes = new byte[200 * 1024];
            type = "application/vnd.android.package-archive";
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String query = ex.getRequestURI().getRawQuery();
            Map<String, String> p = new HashMap<>();
            for (String pair : (body + "&" + (query == null ? "" : query)).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            String session = null;
            for (String c : cookie == null ? new String[0] : cookie.split(";\\s*")) {
                if (c.startsWith("SESSION=")) session = c.substring(8);
            }
            bytes = reply(ex, path, p, session).toString().getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private synchronized JsonObject reply(HttpExchange ex, String path, Map<String, String> p, String session) {
        exchange = ex;
        params = p;
        token = session;
        user = session == null || !sessions.containsKey(session) ? null : find("users", sessions.get(session));
        JsonObject reply = new JsonObject();
        try {
            if (AUTH.contains(path) && user == null) throw new Refusal(401, "请先登录");
            JsonElement result = answer(path);
            reply.addProperty("code", 200);
            reply.addProperty("message", "成功");
            reply.add(path.startsWith("/live/") ? "model" : "result", out(result));
        } catch (Refusal r) {
            reply.addProperty("code", r.code);
            reply.addProperty("message", r.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("code", 500);
            reply.addProperty("message", "服务器错误: " + e);
        }
        return reply;
    }

    private JsonElement answer(String path) {
        switch (path) {
            case "/user/login":
                for (JsonElement e : arr("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (str(u, "mobile").equals(p("mobile")) && str(u, "password").equals(p("password"))) {
                        String session = UUID.randomUUID().toString();
                        sessions.put(session, str(u, "id"));
                        exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + session + "; Path=/");
                        return userEntity(u);
                    }
                }
                throw new Refusal(400, "账号或密码错误");
            case "/user/logout":
                sessions.remove(token);
                return null;
            case "/user/info":
                return userEntity(user);
            case "/user/setRegId":
                user.addProperty("regId", p("regId"));
                return null;
            case "/user/refer": {
                JsonObject ref = find("users", str(user, "referrer"));
                JsonArray list = new JsonArray();
                if (ref != null) {
                    JsonObject row = new JsonObject();
                    row.add("headImg", ref.get("avatarImg"));
                    row.add("name", ref.get("realname"));
                    row.add("mobile", ref.get("mobile"));
                    list.add(row);
                }
                return list;
            }
            case "/version/check":
                return state.get("version");
            case "/home/window":
                return state.get("popup");
            case "/home/data": {
                JsonObject home = out(state.get("home")).getAsJsonObject();
                for (JsonElement e : home.getAsJsonArray("bktj")) {
                    JsonObject module = e.getAsJsonObject();
                    JsonElement ids = module.remove("products");
                    if (ids != null) module.add("productList", items(pr -> ids.getAsJsonArray().contains(pr.get("id"))));
                }
                return home;
            }
            case "/product/other":
                return items(pr -> arr("liked").contains(pr.get("id")));
            case "/product/detail": {
                JsonObject pr = product(p("id"));
                JsonObject r = pick(pr, "title", "yhPrice", "underlinedPrice", "tags");
                r.add("productId", pr.get("id"));
                r.add("productImgList", imgList(pr.getAsJsonArray("imgs")));
                r.add("productDetailImgList", imgList(pr.getAsJsonArray("detailImgs")));
                r.add("productServeList", state.get("serves"));
                JsonArray specs = out(specs(pr)).getAsJsonArray();
                for (JsonElement group : specs) {
                    for (JsonElement value : group.getAsJsonObject().getAsJsonArray("values")) {
                        JsonObject v = value.getAsJsonObject();
                        v.addProperty("soldOut", bool(pr, "soldOut") || bool(v, "soldOut"));
                    }
                }
                r.add("specList", specs);
                return r;
            }
            case "/search/words": {
                JsonArray list = new JsonArray();
                for (JsonElement e : items(pr -> !p("keyword").isEmpty() && str(pr, "title").contains(p("keyword")))) {
                    if (list.size() == 10) break;
                    JsonObject word = new JsonObject();
                    word.add("suggestion", e.getAsJsonObject().get("title"));
                    list.add(word);
                }
                return list;
            }
            case "/search/product":
                if (p("keyword").isEmpty()) throw new Refusal(400, "请输入搜索内容");
                return items(pr -> str(pr, "title").contains(p("keyword")));
            case "/category/list":
                if ("0".equals(p("type"))) {
                    JsonArray top = out(state.get("categories")).getAsJsonArray();
                    for (JsonElement e : top) e.getAsJsonObject().remove("children");
                    return top;
                }
                for (JsonElement e : arr("categories")) {
                    if (str(e.getAsJsonObject(), "id").equals(p("id"))) return e.getAsJsonObject().get("children");
                }
                throw new Refusal(400, "分类不存在");
            case "/category/products":
                return items(pr -> str(pr, "cat").equals(p("categoryId")));
            case "/car/add": {
                JsonObject pr = product(p("productId"));
                int num = number(p("num"));
                String spec = p("specification");
                if (num < 1) throw new Refusal(400, "数量不能小于1");
                if (options(pr, spec) == null) throw new Refusal(400, "请选择规格");
                if (soldOut(pr, spec)) throw new Refusal(400, "该规格已售罄");
                for (JsonObject row : cart()) {
                    if (str(row, "productId").equals(str(pr, "id")) && str(row, "specification").equals(spec)) {
                        row.addProperty("num", row.get("num").getAsInt() + num);
                        return null;
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", String.valueOf(++seq));
                row.add("userId", user.get("id"));
                row.add("productId", pr.get("id"));
                row.addProperty("specification", spec);
                row.addProperty("num", num);
                arr("cart").add(row);
                return null;
            }
            case "/car/list": {
                Map<String, JsonArray> shops = new LinkedHashMap<>();
                JsonArray invalid = new JsonArray();
                for (JsonObject row : cart()) {
                    JsonObject pr = find("products", str(row, "productId"));
                    JsonObject r = new JsonObject();
                    r.add("carId", row.get("id"));
                    r.add("productId", row.get("productId"));
                    r.addProperty("businessName", pr.has("shop") ? str(pr, "shop") : "自营旗舰店");
                    r.add("num", row.get("num"));
                    r.add("thumbUrl", pr.getAsJsonArray("imgs").get(0));
                    r.add("title", pr.get("title"));
                    r.add("specification", row.get("specification"));
                    r.addProperty("yhPrice", Double.parseDouble(str(pr, "yhPrice")));
                    (soldOut(pr, str(row, "specification")) ? invalid
                            : shops.computeIfAbsent(str(r, "businessName"), k -> new JsonArray())).add(r);
                }
                JsonArray valid = new JsonArray();
                for (JsonArray rows : shops.values()) {
                    JsonObject shop = new JsonObject();
                    shop.add("orderCarVOS", rows);
                    valid.add(shop);
                }
                JsonObject r = new JsonObject();
                r.add("validCarsList", valid);
                r.add("invalidCarsList", invalid);
                return r;
            }
            case "/car/updateNum": {
                int num = number(p("num"));
                for (JsonObject row : cart()) {
                    if (str(row, "id").equals(p("carId"))) {
                        if (num < 1) throw new Refusal(400, "数量不能小于1");
                        row.addProperty("num", num);
                        return null;
                    }
                }
                throw new Refusal(400, "购物车商品不存在");
            }
            case "/car/delete": {
                List<String> ids = List.of(p("carId").split(","));
                for (JsonObject row : cart()) {
                    if (ids.contains(str(row, "id"))) arr("cart").remove(row);
                }
                return null;
            }
            case "/live/list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : arr("rooms")) {
                    JsonObject room = e.getAsJsonObject();
                    JsonObject r = room(room, "status", "cityName", "liveMemo", "roomUrl", "roomTitle");
                    List<String> imgs = new ArrayList<>();
                    for (JsonElement product : room.getAsJsonArray("products")) {
                        imgs.add(baseUrl() + image(find("products", str(product.getAsJsonObject(), "productId"))));
                    }
                    r.addProperty("productImgs", String.join(",", imgs));
                    list.add(r);
                }
                return list;
            }
            case "/live/detail": {
                JsonObject room = null;
                for (JsonElement e : arr("rooms")) {
                    JsonObject r = e.getAsJsonObject();
                    if (p("roomId").isEmpty() ? str(r, "anchor").equals(p("userId")) && !str(r, "status").equals("0")
                            : str(r, "id").equals(p("roomId"))) {
                        room = r;
                        break;
                    }
                }
                if (room == null) return null;
                JsonObject r = new JsonObject();
                JsonObject vo = room(room, "chatGroupId", "endTime");
                vo.addProperty("pushUrl", "rtmp://127.0.0.1/push/room" + str(room, "id"));
                r.add("zbRoomVO", vo);
                r.addProperty("timeDifference", (parse(str(room, "startTime")) - System.currentTimeMillis()) / 1000);
                r.add("share_title", room.get("roomTitle"));
                r.addProperty("share_url", "https://h5.shop.example/live?roomId=" + str(room, "id"));
                r.add("thumb_url", room.get("roomUrl"));
                return r;
            }
            case "/live/products": {
                JsonArray list = new JsonArray();
                for (JsonElement e : room(p("roomId")).getAsJsonArray("products")) {
                    JsonObject r = out(e).getAsJsonObject();
                    JsonObject pr = find("products", str(r, "productId"));
                    r.add("title", pr.get("title"));
                    r.addProperty("imgUrl", image(pr));
                    r.add("price", pr.get("yhPrice"));
                    list.add(r);
                }
                return list;
            }
            case "/live/explain":
                for (JsonElement e : room(p("roomId")).getAsJsonArray("products")) {
                    JsonObject r = e.getAsJsonObject();
                    if (str(r, "productId").equals(p("productId"))) {
                        r.addProperty("isExplain", "1".equals(p("explain")) ? "1" : "2");
                    } else if ("1".equals(p("explain")) && str(r, "isExplain").equals("1")) {
                        r.addProperty("isExplain", "2");
                    }
                }
                return null;
            case "/live/deleteProduct": {
                JsonArray products = room(p("roomId")).getAsJsonArray("products");
                for (JsonElement e : products) {
                    if (str(e.getAsJsonObject(), "productId").equals(p("productId"))) {
                        products.remove(e);
                        return null;
                    }
                }
                throw new Refusal(400, "商品不存在");
            }
            case "/live/city":
                room(p("roomId")).addProperty("cityName", p("cityName"));
                return null;
            case "/live/status":
                room(p("roomId")).addProperty("status", p("status"));
                return null;
            case "/im/sign":
                if (!str(user, "id").equals(p("userId"))) throw new Refusal(400, "用户不匹配");
                try {
                    Mac mac = Mac.getInstance("HmacSHA256");
                    mac.init(new SecretKeySpec(SECRET.getBytes(UTF_8), "HmacSHA256"));
                    StringBuilder hex = new StringBuilder();
                    for (byte b : mac.doFinal(p("userId").getBytes(UTF_8))) hex.append(String.format("%02x", b));
                    return new JsonPrimitive(hex.toString());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case "/time/now":
                return new JsonPrimitive(format(System.currentTimeMillis()));
            default:
                throw new Refusal(404, "接口不存在");
        }
    }

    private String p(String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    private JsonObject userEntity(JsonObject u) {
        JsonObject r = new JsonObject();
        r.add("userInfo", pick(u, "id", "realname", "avatarImg", "mobile", "vipType", "hkMoney"));
        int rows = 0;
        for (JsonElement e : arr("cart")) {
            if (str(e.getAsJsonObject(), "userId").equals(str(u, "id"))) rows++;
        }
        r.addProperty("userShopingCarNum", rows);
        r.add("userMessageNum", u.get("messageNum"));
        r.add("userOrderNum", u.get("orderNum"));
        r.add("userTools", state.get("tools"));
        return r;
    }

    /** The signed-in user's cart rows (a copy of the list, so rows may be removed while walking it). */
    private List<JsonObject> cart() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : arr("cart")) {
            if (str(e.getAsJsonObject(), "userId").equals(str(user, "id"))) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private JsonObject product(String id) {
        JsonObject pr = find("products", id);
        if (pr == null) throw new Refusal(400, "商品不存在");
        return pr;
    }

    private JsonObject room(String id) {
        JsonObject room = find("rooms", id);
        if (room == null) throw new Refusal(400, "直播间不存在");
        return room;
    }

    /** A room's common fields (with its anchor's name and avatar) and the named ones. */
    private JsonObject room(JsonObject room, String... keys) {
        JsonObject r = pick(room, keys);
        r.add("id", room.get("id"));
        r.add("sumCount", room.get("sumCount"));
        r.add("startTime", room.get("startTime"));
        JsonObject anchor = find("users", str(room, "anchor"));
        r.add("zbUserName", anchor.get("realname"));
        r.add("avatarImg", anchor.get("avatarImg"));
        r.addProperty("pullUrl", "rtmp://127.0.0.1/live/room" + str(room, "id"));
        return r;
    }

    /** Product rows (ProductListEntity) of the products passing test. */
    private JsonArray items(Predicate<JsonObject> test) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("products")) {
            JsonObject pr = e.getAsJsonObject();
            if (!test.test(pr)) continue;
            JsonObject r = pick(pr, "title", "yhPrice", "underlinedPrice", "tags");
            r.add("productId", pr.get("id"));
            r.addProperty("imgUrl", image(pr));
            r.addProperty("productUrl", image(pr));
            list.add(r);
        }
        return list;
    }

    private static String image(JsonObject pr) {
        return pr.getAsJsonArray("imgs").get(0).getAsString();
    }

    private static JsonArray imgList(JsonArray paths) {
        JsonArray list = new JsonArray();
        for (JsonElement path : paths) {
            JsonObject img = new JsonObject();
            img.add("imgUrl", path);
            list.add(img);
        }
        return list;
    }

    private JsonArray specs(JsonObject pr) {
        return pr.has("specs") ? pr.getAsJsonArray("specs") : arr("specs");
    }

    /** The option chosen in each spec group by spec ("红色;M"), null unless it names one of every group. */
    private List<JsonObject> options(JsonObject pr, String spec) {
        JsonArray groups = specs(pr);
        String[] names = spec.isEmpty() ? new String[0] : spec.split(";");
        if (names.length != groups.size()) return null;
        List<JsonObject> chosen = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            for (JsonElement value : groups.get(i).getAsJsonObject().getAsJsonArray("values")) {
                if (str(value.getAsJsonObject(), "title").equals(names[i])) chosen.add(value.getAsJsonObject());
            }
            if (chosen.size() != i + 1) return null;
        }
        return chosen;
    }

    private boolean soldOut(JsonObject pr, String spec) {
        List<JsonObject> chosen = options(pr, spec);
        if (chosen == null || bool(pr, "soldOut")) return true;
        for (JsonObject option : chosen) {
            if (bool(option, "soldOut")) return true;
        }
        return false;
    }

    /** A deep copy with the base url before every path ("/img/a.png"). */
    private JsonElement out(JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(out(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), out(x.getValue()));
            return o;
        }
        return e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/") ? new JsonPrimitive(baseUrl() + e.getAsString()) : e;
    }

    private JsonArray arr(String key) {
        return state.getAsJsonArray(key);
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) o.add(key, from.get(key));
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
