/*
 * Stand-in for the shop's server: the invoice endpoints over in-memory data, on 127.0.0.1 at a free
 * port. GET api/app/v3/cropBill lists the market invoice requests, GET api/app/v3/bill the
 * supermarket ones, POST api/app/v3/bill/delete with form field bill_id removes a supermarket one.
 * start() points the app at it through the "shop.server" setting that OkUtil reads.
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopServer {

    /** Bills by month, in the order they are listed. */
    public final Map<String, List<String[]>> marketBills = new LinkedHashMap<>();
    public final Map<String, List<String[]>> supermarketBills = new LinkedHashMap<>();
    public final List<String> requests = new ArrayList<>();
    private HttpServer mServer;

    /** Adds a bill {id, title, money} under its month. */
    public static void add(Map<String, List<String[]>> bills, String month, String id, String title, String money) {
        bills.computeIfAbsent(month, m -> new ArrayList<>()).add(new String[]{id, title, money});
    }

    public void start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/api/app/v3/", this::handle);
        mServer.start();
        System.setProperty("shop.server", "http://127.0.0.1:" + mServer.getAddress().getPort());
    }

    public void stop() {
        mServer.stop(0);
        System.clearProperty("shop.server");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        requests.add(method + " " + path);
        JSONObject answer = new JSONObject();
        try {
            if (method.equals("GET") && path.equals("/api/app/v3/cropBill")) {
                answer.put("code", 200).put("msg", "ok").put("data", list(marketBills));
            } else if (method.equals("GET") && path.equals("/api/app/v3/bill")) {
                answer.put("code", 200).put("msg", "ok").put("data", list(supermarketBills));
            } else if (method.equals("POST") && path.equals("/api/app/v3/bill/delete")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String id = form(body).get("bill_id");
                boolean removed = false;
                for (List<String[]> bills : supermarketBills.values()) {
                    removed |= bills.removeIf(bill -> bill[0].equals(id));
                }
                supermarketBills.values().removeIf(List::isEmpty);
                answer.put("code", removed ? 200 : 404).put("msg", removed ? "取消成功" : "没有该发票");
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONArray list(Map<String, List<String[]>> bills) throws JSONException {
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, List<String[]>> month : bills.entrySet()) {
            JSONArray list = new JSONArray();
            for (String[] bill : month.getValue()) {
                list.put(new JSONObject().put("bill_id", Integer.parseInt(bill[0])).put("title", bill[1]).put("money", bill[2]));
            }
            groups.put(new JSONObject().put("date", month.getKey()).put("list", list));
        }
        return groups;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
