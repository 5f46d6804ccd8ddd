/*
 * Stand-in for the merchant pay server that parkclient talks to (the paths of http/Api.java), which
 * can't be had here. One program on the JDK alone: it keeps its merchants, tokens and payment
 * records in memory and computes every reply from them. Every path is a GET; every reply is
 * {"success", "code", "msg", "obj"}: code 0 on success, -100 when the token is missing or no
 * longer valid, another negative code for other failures.
 *
 * Start: java stubs/server/payserver/PayServer.java [port, 8080] [newest versionCode, 1]
 * It holds the merchant demo / 123456 and 45 payment records for it.
 */
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PayServer {
    static final int PAGE = 20;

    private final Map<String, Object> merchant = new LinkedHashMap<>();
    private final List<Map<String, Object>> records = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final int newestVersion;
    private HttpServer server;

    PayServer(int newestVersion) {
        this.newestVersion = newestVersion;
        merchant.put("id", "1");
        merchant.put("address", "示例路1号");
        merchant.put("cost", 5000.0);
        merchant.put("createDate", "2026-01-01 08:00:00");
        merchant.put("userName", "demo");
        merchant.put("password", "123456");
        merchant.put("payType", 0);
        merchant.put("deduction", 5.0);
        merchant.put("maxmin", 30);
        merchant.put("name", "演示停车场");
        merchant.put("minutes", 600);
        merchant.put("discount", 80);
        merchant.put("remainingCost", 3200.5);
        merchant.put("status", 1);
        merchant.put("payQr", "");
        LocalDateTime newest = LocalDateTime.of(2026, 12, 1, 18, 0);
        for (int n = 45; n >= 1; n--) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("carNumber", String.format("京A%05d", n));
            record.put("money", 5.0 + n % 4 * 2.5);
            record.put("payTime", newest.minusMinutes(37L * (45 - n)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            records.add(record);
        }
    }

    public static PayServer start(int port, int newestVersion) throws IOException {
        PayServer payServer = new PayServer(newestVersion);
        payServer.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        payServer.server.createContext("/", payServer::handle);
        payServer.server.start();
        return payServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        Map<String, Object> reply;
        synchronized (this) {
            reply = answer(exchange.getRequestURI().getPath(), query, exchange.getRequestHeaders().getFirst("Host"));
        }
        byte[] body = (reply == null ? "{}" : json(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> query, String host) {
        if (path.equals("/pay/merch/login")) {
            if (!merchant.get("userName").equals(query.get("userName"))
                    || !merchant.get("password").equals(query.get("password"))) {
                return reply(-1, "用户名或密码错误", null);
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, (String) merchant.get("id"));
            return reply(0, "登录成功", merchant(token));
        }
        String token = query.get("token");
        if (path.equals("/pay/merch/getUpdata") && token == null) {
            return reply(0, "", version());
        }
        if (token == null || !tokens.containsKey(token)) {
            return reply(-100, "登录已失效，请重新登录", null);
        }
        try {
            switch (path) {
                case "/pay/merch/userInfo":
                    return reply(0, "", merchant(token));
                case "/pay/merch/logout":
                    tokens.remove(token);
                    return reply(0, "已退出", null);
                case "/pay/merch/refreshQr":
                    merchant.put("payQr", "http://" + host + "/pay/merch/pay?mid=" + merchant.get("id") + "&code=" + UUID.randomUUID());
                    return reply(0, "", merchant(token));
                case "/pay/merch/modifyset":
                    merchant.put("payType", Integer.parseInt(query.get("payType")));
                    merchant.put("maxmin", Integer.parseInt(query.get("maxmin")));
                    merchant.put("deduction", Double.parseDouble(query.get("deduction")));
                    merchant.put("discount", Integer.parseInt(query.get("discount")));
                    return reply(0, "保存成功", merchant(token));
                case "/pay/merch/getPayList":
                    int from = Math.max(0, (Integer.parseInt(query.get("page")) - 1) * PAGE);
                    return reply(0, "", records.subList(Math.min(from, records.size()), Math.min(from + PAGE, records.size())));
                case "/pay/merch/modifypwd":
                    if (!merchant.get("password").equals(query.get("oldpwd"))) {
                        return reply(-2, "原密码错误", null);
                    }
                    merchant.put("password", query.get("password"));
                    return reply(0, "修改成功", merchant(token));
                case "/pay/merch/getUpdata":
                    return reply(0, "", version());
                default:
                    return null;
            }
        } catch (NumberFormatException | NullPointerException e) {
            return reply(-1, "参数错误", null);
        }
    }

    private Map<String, Object> merchant(String token) {
        Map<String, Object> obj = new LinkedHashMap<>(merchant);
        obj.put("token", token);
        obj.put("orderCount", records.size());
        return obj;
    }

    private Map<String, Object> version() {
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("versionCode", newestVersion);
        obj.put("versionName", newestVersion + ".0");
        return obj;
    }

    private static Map<String, Object> reply(int code, String msg, Object obj) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", code == 0);
        reply.put("code", code);
        reply.put("msg", msg);
        if (obj != null) {
            reply.put("obj", obj);
        }
        return reply;
    }

    private static String json(Object value) {
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(entry.getKey())).append(':').append(json(entry.getValue()));
            }
            return out.append('}').toString();
        } else if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            return out.append(']').toString();
        } else if (value instanceof String) {
            StringBuilder out = new StringBuilder("\"");
            for (char c : ((String) value).toCharArray()) {
                out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return out.append('"').toString();
        }
        return String.valueOf(value);
    }

    public static void main(String[] args) throws IOException {
        PayServer payServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 1);
        System.out.println("pay server on http://127.0.0.1:" + payServer.port());
    }
}
