// Stand-in for the app's backend server (the getway/api JSON services, the SEEYOU partner host, the H5 provision
// pages and images): a JDK HttpServer on 127.0.0.1 that answers from an editable data file and the request's args.
package com.zalnonix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests served:
 * <ul>
 * <li>POST {@code <base>/getway/api/<service>/<method>} with {@code {"args":[…],"version":""}}, and POST
 * {@code <base>/seeyou/getway/api/} (or any path ending in getway/api/) with {@code {"service","method","args"}}:
 * always HTTP 200 with {@code {"code","msg","message","data"}} built from the entry "service/method";</li>
 * <li>GET {@code <base>/operate/h5/provision/<id>}: an HTML page from "pages";</li>
 * <li>GET {@code <base>/img/<name>.png[?w=&h=]}: a solid-colour PNG (a name of six hex digits gives that colour).</li>
 * </ul>
 * Data file (stubs/server/data.json, then every stubs/server/data/*.json; or -Dstubserver.data=file|folder):
 * {@code {"values":{name:value}, "tokens":[…] or {token:id}, "collections":{name:[items]}, "pages":{id:{title,text|html}},
 * "endpoints":{"service/method":entry}}}. An entry: "type" data (default: answer "data") | list | get (items of
 * "collection" matching "filter" {field: argPath}, or without a filter the args maps' keys that the item has; list
 * pages by "page"/"offset" + "limit" paths, and with "pluck" field answers those items' values of it; get answers
 * "none" when nothing matches) | count (of those items) | create
 * (append the first args map, or "item" path, + "fields" {field: argPath} + "assign" {field: literal, ${id} the new
 * id}, new id) | update (merge into the item whose "idField" (id) equals the "id" path) | delete (remove by id or ids;
 * update and delete with a "filter" change only the items matching it, e.g. {"memberId": "owner:header.token"})
 * | login (issue a token; with "collection", the token is issued to the id of the filter's first match, else of an
 * item added as create adds it) | logout | tokenValid. A filter key may end in an operator: "field^" (same city: the
 * area codes' first four digits agree, so a county code finds its city's items), "field>=" / "field<=" (numbers, a ms
 * time against a date text, else text), "field.." (within the range "a~b" or "a-b"), "field~" (contains); a key
 * "list[*].field" matches when that field of any entry of the item's list does. list/get
 * also take "near" {latField: argPath, lngField: argPath, "within": argPath} (items within that many metres), "sort"
 * "field,-other" ("-" descending), "inner" {"list": field, "filter", "count": field, "sum": {field: entryField}}
 * (each item's list keeps the entries matching the filter; the count and sums are set from them) and "mark" {"filter",
 * "yes": {field: value}, "no": {field: value}} (each item answered is a copy with the "yes" fields set if it matches
 * the filter, else the "no" fields, e.g. whether the asker owns it); get also takes
 * "gather" [field, …] (the first match, its list fields holding the entries of every match's same field). Any entry: "auth"
 * true (unknown token header → 403; or an argPath: the token there), "code"/"msg" (answer an error), "check"
 * {argPath: valueName} (else "failCode" 500/"failMsg"), "remember" {valueName: argPath}, "cases" [{"when":{argPath:
 * value}, …overrides}], "join" {name: {"collection","filter"}} (the first match, path join.name), "compute" {name:
 * sum} (in order, path calc.name; a sum of numbers and paths with + - * / ( ), min(…), max(…), count(path) the items
 * of a list; a missing value counts 0). Arg paths: args[0], args[1].key, args[0].list[*].name (comma-joined),
 * header.token, body.service, value.NAME, join.NAME.field, calc.NAME, owner:args[0] (the id the token at args[0] was
 * issued to; "tokens" {token: id} seeds owners; as a filter value, a token with no owner matches no item); now,
 * now-7d, today (the request's time). Strings may hold ${base} ${now} ${now+2d} ${today} (when read), ${token} ${id}
 * ${item} ${value.NAME} ${captcha} and ${args…} ${join…} ${calc…} paths (per answer). Unknown endpoints answer code
 * 200 with data null.
 */
public final class StubServer {
    public static final String DEFAULT_DATA = "stubs/server/data.json";

    private final HttpServer http;
    private final ExecutorService pool;
    private final StubData data;
    private final String baseUrl;

    private StubServer(HttpServer http, ExecutorService pool, StubData data, String baseUrl) {
        this.http = http;
        this.pool = pool;
        this.data = data;
        this.baseUrl = baseUrl;
    }

    /** Starts on the port (0 = any free port) with the data file from -Dstubserver.data or stubs/server/data.json. */
    public static StubServer start(int port) {
        return start(port, null);
    }

    /** Starts on the port with the given data file or folder (null: -Dstubserver.data or the default). */
    public static StubServer start(int port, Path dataPath) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            StubData data = new StubData(base);
            data.load(findData(dataPath));
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, pool, data, base);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e, e);
        }
    }

    private static Path findData(Path given) {
        String prop = System.getProperty("stubserver.data");
        Path p = prop != null && !prop.isEmpty() ? Paths.get(prop) : given != null ? given : Paths.get(DEFAULT_DATA);
        if (!Files.exists(p) && !p.isAbsolute() && System.getProperty("basedir") != null)
            p = Paths.get(System.getProperty("basedir")).resolve(p);
        if (!Files.exists(p)) throw new IllegalStateException("stub server data not found: " + p.toAbsolutePath());
        return p;
    }

    /** e.g. "http://127.0.0.1:12345" */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The state: collections, values, tokens, entries and the calls answered so far. */
    public StubData data() {
        return data;
    }

    public List<String> calls() {
        return data.calls();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            int api = path.indexOf("/getway/api");
            if (method.equals("POST") && api >= 0) {
                api(ex, path.substring(api + "/getway/api".length()));
            } else if (method.equals("GET") && path.startsWith("/img/")) {
                image(ex, path.substring(5));
            } else if (method.equals("GET") && path.startsWith("/operate/h5/provision/")) {
                page(ex, path.substring("/operate/h5/provision/".length()));
            } else if (method.equals("GET") && path.equals("/")) {
                send(ex, 200, "text/plain; charset=utf-8", "stand-in server\n".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not served: " + path + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("code", 500);
            err.addProperty("msg", "服务器异常");
            err.addProperty("message", "服务器异常");
            err.add("data", null);
            send(ex, 200, "application/json; charset=utf-8", StubData.GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rest) throws IOException {
        JsonObject body;
        try (InputStream in = ex.getRequestBody()) {
            JsonElement parsed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        String name = rest.replaceAll("^/+|/+$", "");
        if (!name.contains("/")) name = StubData.str(body.get("service")) + "/" + StubData.str(body.get("method"));
        JsonObject header = new JsonObject();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
            if (!h.getValue().isEmpty()) header.addProperty(h.getKey().toLowerCase(), h.getValue().get(0));
        JsonObject reply = data.answer(name, body, header);
        send(ex, 200, "application/json; charset=utf-8", StubData.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex, String file) throws IOException {
        String name = file.replaceAll("\\.[A-Za-z]+$", "");
        int w = 240, h = 120;
        String q = ex.getRequestURI().getQuery();
        if (q != null) for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            try {
                if (p[0].equals("w")) w = Math.max(1, Math.min(2000, Integer.parseInt(p[1])));
                if (p[0].equals("h")) h = Math.max(1, Math.min(2000, Integer.parseInt(p[1])));
            } catch (RuntimeException ignored) {
            }
        }
        send(ex, 200, "image/png", Png.solid(w, h, Png.colourFor(name)));
    }

    private void page(HttpExchange ex, String id) throws IOException {
        JsonObject p = data.page(URLDecoder.decode(id, StandardCharsets.UTF_8));
        if (p == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body><p>页面不存在</p></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String title = escape(p.has("title") ? p.get("title").getAsString() : "");
        StringBuilder body = new StringBuilder();
        if (p.has("html")) body.append(p.get("html").getAsString());
        else if (p.has("text")) for (String para : p.get("text").getAsString().split("\n"))
            if (!para.isBlank()) body.append("<p>").append(escape(para)).append("</p>\n");
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
            + "<title>" + title + "</title></head>\n<body><h3>" + title + "</h3>\n" + body + "</body></html>\n";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on the port given as first argument (default 8089) until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("stand-in server on " + s.baseUrl());
        Thread.currentThread().join();
    }
}
