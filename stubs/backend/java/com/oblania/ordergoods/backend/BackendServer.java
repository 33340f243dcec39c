// Stand-in for the supplier backend servers the app names: an in-memory HTTP server over stubs/backend/data.json.
package com.oblania.ordergoods.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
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
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;

public class BackendServer implements HttpHandler {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] LEVELS = {"country", "province", "city", "district", "street"};

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, List<String>> machineSuppliers = new HashMap<>();
    private final Map<String, Map<String, Object>> remembered = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Map<String, String>> errorLogs = new ArrayList<>();
    private final Random random = new Random();

    private BackendServer(int port) throws IOException {
        String file = System.getProperty("backend.data", "stubs/backend/data.json");
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            db = GSON.fromJson(r, JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8099).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<Map<String, String>> errorLogs() {
        return new ArrayList<>(errorLogs);
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            // Every .apk path gets the same 20000 counting bytes, which do not form the ZIP
            // archive that a real APK is.
            if (p.endsWith(".apk")) {
                byte[] b = new byte[20000];
                for (int i = 0; i < b.length; i++) b[i] = (byte) i;
                send(ex, 200, "application/vnd.android.package-archive", b);
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Scanner form = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            if (form.hasNext()) q.putAll(query(form.next()));
            Object body = route(p, q);
            send(ex, body == null ? 404 : 200, null, GSON.toJson(body == null ? fail("接口不存在") : body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 200, null, GSON.toJson(fail("参数错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(String p, Map<String, String> q) {
        String machine = q.get("_machineid");
        JsonObject own = supplier(q.get("_ydhid"));
        switch (p) {
            case "/ydhlogin/checklogin":
                return checkLogin(q, own);
            case "/ydhlogin/getsupplierlist": {
                List<Object> list = new ArrayList<>();
                List<String> ids = machineSuppliers.get(machine);
                if (ids != null) for (String id : ids) list.add(supplierVo(supplier(id), machine));
                return ok(list);
            }
            case "/ydhlogin/addsupplier":
                for (JsonElement e : db.getAsJsonArray("suppliers")) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.get("name").getAsString().equals(q.get("_suppliername"))) {
                        List<String> ids = machineSuppliers.get(machine);
                        if (ids == null) machineSuppliers.put(machine, ids = new ArrayList<>());
                        String id = s.get("supplierId").getAsString();
                        if (!ids.contains(id)) ids.add(id);
                        return ok(supplierVo(s, machine));
                    }
                }
                return fail("未找到该供应商");
            case "/ydhlogin/gettestaccountinglist": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : db.getAsJsonArray("suppliers")) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.has("trial") && s.get("trial").getAsInt() == 1) list.add(map("FName", s.get("name")));
                }
                return ok(list);
            }
            case "/ydhlogin/companybaseinfo":
                return own == null ? fail("供应商不存在") : ok(map("FName", own.get("name"), "FAddress", own.get("FAddress"), "FPhone", own.get("FPhone")));
            case "/ydhhomepage/writeerrorlog":
                errorLogs.add(q);
                return ok(null);
            // This mirrors the AMap district query but ignores its key and subdistrict parameters.
            // There is no key check, and a match returns at most one level of children.
            case "/v3/config/district":
                return district(q.get("keywords"));
            case "/ydhhomepage/checktel": {
                String code = codes.get(q.get("_phone"));
                return code != null && code.equals(q.get("_code")) ? ok("token-" + q.get("_phone")) : fail("验证码错误");
            }
            case "/ydhlogin/sendcode": {
                String phone = q.get("_phone");
                if (phone == null || !phone.matches("\\d{11}")) return fail("手机号格式错误");
                // No SMS is sent. The six-digit code stays only in codes, where checktel and
                // lastCode read it.
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return vo("1", "验证码已发送", null);
            }
            case "/ydhhomepage/getmainlist": {
                if (own == null) return fail("供应商不存在");
                JsonArray items = own.getAsJsonArray("homeItems");
                int rowId = q.get("_rowid") == null || q.get("_rowid").isEmpty() ? 0 : Integer.parseInt(q.get("_rowid"));
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < items.size() && list.size() < 5; i++) {
                    JsonObject it = items.get(i).getAsJsonObject().deepCopy();
                    if (it.get("FRowID").getAsInt() <= rowId) continue;
                    it.addProperty("FGetNextPage", i < items.size() - 1 ? 1 : 0);
                    list.add(it);
                }
                return ok(list);
            }
            case "/ydhhomepage/getpushmsg": {
                if (own == null) return fail("供应商不存在");
                JsonObject msg = own.getAsJsonObject("pushMsg");
                return ok(msg.get("guid").getAsString().equals(q.get("_guid")) ? null : msg);
            }
            case "/ydhgroup/getmygrouporderdsh":
                return own == null ? fail("供应商不存在") : ok(own.get("orders"));
            default:
                return null;
        }
    }

    private Object checkLogin(Map<String, String> q, JsonObject s) {
        if (s == null) return fail("供应商不存在");
        String name = q.get("_username");
        boolean right = false;
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("userName").getAsString().equals(name)) right = u.get("password").getAsString().equals(q.get("_pwd"));
        }
        // A typed account that fails is refused; the launch-time check, or a saved account with no
        // password to check, is sent to the login page (loginType 0).
        boolean typed = !isEmpty(name) && !isEmpty(q.get("_pwd"));
        if (!right && typed && !"0".equals(q.get("_fromloginpage"))) return fail("账号或密码错误");
        if (right) {
            boolean keep = "1".equals(q.get("_remainpwd"));
            remembered.put(q.get("_machineid") + "|" + s.get("supplierId").getAsString(),
                    map("FUserName", name, "FPassword", keep ? q.get("_pwd") : "", "FRemainPwd", keep ? 1 : 0));
        }
        return ok(map("loginType", right ? 1 : 0, "isTempUser", 0, "userName", right ? name : "",
                "FHomePageImageUrl", s.get("FHomePageImageUrl"), "parameters", s.get("parameters"), "version", db.get("version")));
    }

    private Map<String, Object> supplierVo(JsonObject s, String machine) {
        Map<String, Object> vo = map("serviceUrl", s.get("serviceUrl"), "supplierId", s.get("supplierId"), "name", s.get("name"),
                "imgUrl", s.get("imgUrl"), "FUserName", "", "FPassword", "", "FRemainPwd", 0);
        Map<String, Object> saved = remembered.get(machine + "|" + s.get("supplierId").getAsString());
        if (saved != null) vo.putAll(saved);
        return vo;
    }

    private JsonObject supplier(String id) {
        for (JsonElement e : db.getAsJsonArray("suppliers")) {
            if (e.getAsJsonObject().get("supplierId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private Object district(String kw) {
        List<Object> found = new ArrayList<>();
        // AMap names the country 中华人民共和国, while an empty or 中国 keyword here yields an entry named
        // 中国.
        if (kw == null || kw.isEmpty() || "中国".equals(kw)) found.add(area("中国", 0, db.get("districts")));
        else find(db.get("districts"), kw, 1, found);
        // Unlike AMap, each entry carries only name, level and districts, with no adcode, center
        // or citycode. The reply also has no count or infocode.
        return map("status", "1", "info", "OK", "districts", found);
    }

    private void find(JsonElement node, String kw, int depth, List<Object> found) {
        if (node.isJsonArray()) {
            for (JsonElement e : node.getAsJsonArray()) {
                if (found.isEmpty() && e.getAsString().equals(kw)) found.add(area(kw, depth, null));
            }
            return;
        }
        for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
            if (found.isEmpty() && e.getKey().equals(kw)) found.add(area(kw, depth, e.getValue()));
            find(e.getValue(), kw, depth + 1, found);
        }
    }

    private Map<String, Object> area(String name, int depth, JsonElement children) {
        List<Object> list = new ArrayList<>();
        if (children != null && children.isJsonObject()) {
            for (String child : children.getAsJsonObject().keySet()) list.add(map("name", child, "level", LEVELS[depth + 1], "districts", new ArrayList<>()));
        } else if (children != null) {
            for (JsonElement child : children.getAsJsonArray()) list.add(map("name", child, "level", LEVELS[depth + 1], "districts", new ArrayList<>()));
        }
        return map("name", name, "level", LEVELS[depth], "districts", list);
    }

    private static Map<String, Object> ok(Object data) {
        return vo("1", "成功", data);
    }

    private static Map<String, Object> fail(String msg) {
        return vo("0", msg, null);
    }

    private static Map<String, Object> vo(String code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/json; charset=utf-8" : type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
