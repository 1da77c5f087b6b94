/*
 * Stand-in for the shop's backend server, which can't be had here: the four calls that the app's
 * RetrofitApi makes, on loopback only. Users and goods come from shop-data.txt, orders are kept in
 * memory, and every answer is worked out from the request and that state. The SMS code is a sign-in
 * service and is not rebuilt: any code that is not empty is taken.
 * Start: java stubs/backend/ShopBackend.java [port, 8086] [data file, stubs/backend/shop-data.txt]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopBackend {

    /** Users by token: id, name and mobile. */
    static final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    /** Goods prices by goods id. */
    static final Map<String, String> prices = new HashMap<>();
    /** Orders by id: the fields sent, with id, mstId, money, status and the user's id. */
    static final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    static final AtomicLong lastOrderId = new AtomicLong(1000);

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/backend/shop-data.txt"))) {
            String[] f = line.split("\\|", -1);
            if (f[0].equals("user")) {
                users.put(f[1], new TreeMap<>(Map.of("id", f[2], "name", f[3], "mobile", f[4])));
            } else if (f[0].equals("goods")) {
                prices.put(f[1], f[2]);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ShopBackend::handle);
        server.start();
        System.out.println("Shop backend stand-in on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String fields = exchange.getRequestMethod().equals("GET") ? exchange.getRequestURI().getRawQuery()
                : new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : fields == null ? new String[0] : fields.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        // userInfo sends the raw token, the other calls "Bearer <token>".
        String token = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
        Map<String, String> user = users.get(token);
        String answer;
        if (user == null) {
            answer = answer(401, "请先登录", null);
        } else {
            answer = switch (exchange.getRequestURI().getPath()) {
                case "/order/create" -> createOrder(user, form);
                case "/order/update" -> updateOrder(user, form);
                case "/user/info" -> answer(200, "ok", "{\"user\":" + json(user) + "}");
                case "/user/update" -> updateUser(user, form);
                default -> answer(404, "没有这个接口", null);
            };
        }
        byte[] body = answer.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    static String createOrder(Map<String, String> user, Map<String, String> form) {
        String money = prices.get(form.get("goodId"));
        if (money == null) {
            return answer(404, "没有这个商品", null);
        }
        String id = String.valueOf(lastOrderId.incrementAndGet());
        Map<String, String> order = new TreeMap<>(form);
        order.putAll(Map.of("id", id, "mstId", "MST" + id, "money", money, "status", "0", "user", user.get("id")));
        orders.put(id, order);
        System.out.println("order " + id + " created: goods " + form.get("goodId") + ", " + money + ", user " + user.get("id"));
        return answer(200, "ok", "{\"id\":" + id + ",\"money\":" + quote(money) + ",\"mstId\":" + quote("MST" + id) + "}");
    }

    static String updateOrder(Map<String, String> user, Map<String, String> form) {
        Map<String, String> order = orders.get(String.valueOf(form.get("id")));
        if (order == null || !order.get("user").equals(user.get("id"))) {
            return answer(404, "没有这个订单", null);
        }
        for (String key : List.of("status", "payRecordId", "orderNo")) {
            if (form.containsKey(key)) {
                order.put(key, form.get(key));
            }
        }
        System.out.println("order " + order.get("id") + " updated: status " + order.get("status"));
        return answer(200, "ok", json(order));
    }

    static String updateUser(Map<String, String> user, Map<String, String> form) {
        String mobile = form.getOrDefault("mobile", "");
        if (!mobile.matches("\\d{11}")) {
            return answer(400, "手机号格式不正确", null);
        }
        if (form.getOrDefault("code", "").isEmpty()) {
            return answer(400, "验证码不能为空", null);
        }
        user.put("mobile", mobile);
        return answer(200, "绑定成功", "{\"user\":" + json(user) + "}");
    }

    static String answer(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + (data == null ? "" : ",\"data\":" + data) + "}";
    }

    static String json(Map<String, String> map) {
        return map.entrySet().stream().map(e -> quote(e.getKey()) + ":" + quote(e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }
}
