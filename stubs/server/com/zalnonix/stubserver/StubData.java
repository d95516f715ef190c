// Part of the stand-in for the app's backend (StubServer): the data file's content and the generic answers built
// from it (fixed data, list/get filtered by the request's args, create/update/delete on a collection, value checks,
// tokens). No business rules: everything an endpoint does is written in its entry (see StubServer's header).
package com.zalnonix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class StubData {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)}");
    private static final Pattern NOW = Pattern.compile("now(?:([+-])(\\d+)([dhm]))?");

    private final JsonObject values = new JsonObject();
    private final JsonObject collections = new JsonObject();
    private final JsonObject pages = new JsonObject();
    private final JsonObject endpoints = new JsonObject();
    private final JsonObject tokens = new JsonObject(); // token -> the account id it was issued to
    private final List<String> calls = new ArrayList<>();
    private final String base;

    StubData(String base) {
        this.base = base;
    }

    // ---------------------------------------------------------------- loading

    /** Reads a data file, or every *.json of a folder; a file's sibling folder "data" is read after it. */
    void load(Path path) throws IOException {
        if (Files.isDirectory(path)) {
            try (Stream<Path> files = Files.list(path)) {
                for (Path f : files.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList()))
                    merge(JsonParser.parseString(Files.readString(f, StandardCharsets.UTF_8)).getAsJsonObject());
            }
            return;
        }
        merge(JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject());
        Path more = path.toAbsolutePath().getParent().resolve("data");
        if (Files.isDirectory(more)) load(more);
    }

    /** Adds one data file's content: named values, collections, pages and endpoints replace same-named ones. */
    synchronized void merge(JsonObject file) {
        JsonObject f = substitute(file, this::loadTimeValue).getAsJsonObject();
        copyInto(f, "values", values);
        copyInto(f, "collections", collections);
        copyInto(f, "pages", pages);
        copyInto(f, "endpoints", endpoints);
        if (f.has("tokens") && f.get("tokens").isJsonArray()) for (JsonElement t : f.getAsJsonArray("tokens")) tokens.add(t.getAsString(), JsonNull.INSTANCE);
        else copyInto(f, "tokens", tokens);
    }

    private static void copyInto(JsonObject from, String key, JsonObject into) {
        if (from.has(key)) for (Map.Entry<String, JsonElement> e : from.getAsJsonObject(key).entrySet())
            into.add(e.getKey(), e.getValue());
    }

    // ---------------------------------------------------------------- test-facing state

    /** Sets or replaces the entry of "service/method" (JSON text of one entry). */
    public synchronized void putEntry(String endpoint, String entryJson) {
        endpoints.add(endpoint, substitute(JsonParser.parseString(entryJson), this::loadTimeValue));
    }

    /** A copy of a collection as it stands now (empty if unknown). */
    public synchronized JsonArray collection(String name) {
        JsonElement c = collections.get(name);
        return c != null && c.isJsonArray() ? c.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** Replaces a collection with the items of the given JSON array text. */
    public synchronized void putCollection(String name, String arrayJson) {
        collections.add(name, substitute(JsonParser.parseString(arrayJson), this::loadTimeValue));
    }

    public synchronized String value(String name) {
        JsonElement v = values.get(name);
        return v == null || v.isJsonNull() ? null : str(v);
    }

    public synchronized void setValue(String name, String value) {
        values.addProperty(name, value);
    }

    /** Issues a token that "auth" endpoints accept (as a login entry does). */
    public synchronized String issueToken() {
        return issueToken(JsonNull.INSTANCE);
    }

    private String issueToken(JsonElement owner) {
        String t = "tk-" + UUID.randomUUID().toString().replace("-", "");
        tokens.add(t, owner == null ? JsonNull.INSTANCE : owner);
        return t;
    }

    public synchronized boolean knowsToken(String token) {
        return token != null && tokens.has(token);
    }

    /** The calls answered so far, each "service/method [args…]". */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    public synchronized void clearCalls() {
        calls.clear();
    }

    synchronized JsonObject page(String id) {
        JsonElement p = pages.get(id);
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : null;
    }

    // ---------------------------------------------------------------- answering

    /** The envelope {code,msg,message,data} for one call; body holds "args", header the request headers. */
    synchronized JsonObject answer(String endpoint, JsonObject body, JsonObject header) {
        JsonElement argsEl = body.get("args");
        JsonArray args = argsEl != null && argsEl.isJsonArray() ? argsEl.getAsJsonArray() : new JsonArray();
        if (calls.size() < 200_000) calls.add(endpoint + " " + GSON.toJson(args));
        Request r = new Request(args, header, body);

        JsonElement entryEl = endpoints.get(endpoint);
        if (entryEl == null || !entryEl.isJsonObject()) {
            System.err.println("[stubserver] no entry for " + endpoint + " args=" + GSON.toJson(args));
            return envelope(200, "成功", null, null);
        }
        JsonObject e = withCase(entryEl.getAsJsonObject(), r);
        if (System.getProperty("stubserver.verbose") != null)
            System.err.println("[stubserver] " + endpoint + " args=" + GSON.toJson(args));

        if (e.has("auth") && !authorised(e, r))
            return envelope(403, text(e, "authMsg", "登录已失效，请重新登录"), null, null);
        if (e.has("code") && e.get("code").getAsInt() != 200)
            return envelope(e.get("code").getAsInt(), text(e, "msg", "请求失败"), null, e);
        if (e.has("check")) for (Map.Entry<String, JsonElement> c : e.getAsJsonObject("check").entrySet()) {
            JsonElement expected = values.get(c.getValue().getAsString());
            if (!same(resolve(c.getKey(), r), expected))
                return envelope(failCode(e), text(e, "failMsg", "校验失败"), null, null);
        }

        joinAndCompute(e, r);
        String type = text(e, "type", "data");
        JsonElement result;
        switch (type) {
            case "list": {
                List<JsonObject> items = refine(e, r, select(e, r));
                result = toArray(pageOf(e, r, items));
                if (e.has("pluck")) { // the items' values of that field
                    JsonArray values = new JsonArray();
                    for (JsonElement it : result.getAsJsonArray()) values.add(it.getAsJsonObject().get(text(e, "pluck", "")));
                    result = values;
                }
                break;
            }
            case "get": {
                List<JsonObject> items = gather(e, refine(e, r, select(e, r)));
                r.item = items.isEmpty() ? JsonNull.INSTANCE : items.get(0);
                result = items.isEmpty() && e.has("none") ? e.get("none") : e.has("data") ? e.get("data") : new JsonPrimitive("${item}");
                break;
            }
            case "count": {
                result = new JsonPrimitive(select(e, r).size());
                break;
            }
            case "create": {
                add(e, r);
                result = e.has("data") ? e.get("data") : new JsonPrimitive("${id}");
                break;
            }
            case "update": {
                JsonElement id = targetId(e, r);
                JsonObject target = null;
                String idField = text(e, "idField", "id");
                for (JsonElement it : changeable(e, r))
                    if (same(it.getAsJsonObject().get(idField), id)) target = it.getAsJsonObject();
                if (target == null) return envelope(failCode(e), text(e, "missMsg", "记录不存在"), null, null);
                JsonObject changes = itemFrom(e, r);
                changes.remove(idField);
                for (Map.Entry<String, JsonElement> c : changes.entrySet()) target.add(c.getKey(), c.getValue());
                r.item = target;
                r.id = id;
                result = e.has("data") ? e.get("data") : new JsonPrimitive(true);
                break;
            }
            case "delete": {
                JsonElement id = targetId(e, r);
                String idField = text(e, "idField", "id");
                JsonArray coll = coll(e, true);
                List<JsonObject> mayGo = changeable(e, r);
                for (int i = coll.size() - 1; i >= 0; i--) {
                    JsonElement it = coll.get(i);
                    if (mayGo.stream().anyMatch(m -> m == it) && matchesAny(it.getAsJsonObject().get(idField), id)) coll.remove(i);
                }
                r.id = id;
                result = e.has("data") ? e.get("data") : new JsonPrimitive(true);
                break;
            }
            case "login": {
                JsonElement owner = JsonNull.INSTANCE;
                if (e.has("collection")) { // the account of the filter's match, or a new one
                    List<JsonObject> found = select(e, r);
                    r.item = found.isEmpty() ? add(e, r) : found.get(0);
                    owner = r.item.getAsJsonObject().get(text(e, "idField", "id"));
                }
                r.newToken = issueToken(owner);
                result = e.has("data") ? e.get("data") : new JsonPrimitive("${token}");
                break;
            }
            case "logout": {
                tokens.remove(r.token());
                result = e.has("data") ? e.get("data") : new JsonPrimitive(true);
                break;
            }
            case "tokenValid": {
                JsonElement t = e.has("id") ? resolve(e.get("id").getAsString(), r) : (args.size() > 0 ? args.get(0) : null);
                result = new JsonPrimitive(!absent(t) && knowsToken(str(t)));
                break;
            }
            default:
                result = e.has("data") ? e.get("data") : JsonNull.INSTANCE;
        }
        if (e.has("remember")) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject("remember").entrySet()) {
            JsonElement v = resolve(m.getValue().getAsString(), r);
            values.add(m.getKey(), v == null ? JsonNull.INSTANCE : v.deepCopy());
        }
        JsonElement data = substitute(result.deepCopy(), name -> requestValue(name, r));
        return envelope(200, text(e, "msg", "成功"), data, e);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data, JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", e != null && e.has("message") ? str(e.get("message")) : msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** A known token: the header's, or with "auth" an arg path, the one at that path. */
    private boolean authorised(JsonObject e, Request r) {
        JsonElement a = e.get("auth");
        if (!a.isJsonPrimitive() || !a.getAsJsonPrimitive().isString()) return !bool(e, "auth") || knowsToken(r.token());
        JsonElement t = resolve(a.getAsString(), r);
        return !absent(t) && knowsToken(str(t));
    }

    /** The items that update/delete may change: those matching the entry's "filter", or all without one. */
    private List<JsonObject> changeable(JsonObject e, Request r) {
        if (e.has("filter")) return select(e, r);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement it : coll(e, true)) if (it.isJsonObject()) all.add(it.getAsJsonObject());
        return all;
    }

    /** Appends the new item (see itemFrom) with a new id, which "assign" may use as ${id}. */
    private JsonObject add(JsonObject e, Request r) {
        JsonArray coll = coll(e, true);
        String idField = text(e, "idField", "id");
        r.id = new JsonPrimitive(nextId(coll, idField));
        JsonObject item = itemFrom(e, r);
        if (absent(item.get(idField)) || "0".equals(str(item.get(idField)))) item.add(idField, r.id);
        coll.add(item);
        r.item = item;
        r.id = item.get(idField);
        return item;
    }

    /** "join" {name: {collection, filter}}: the first match as path join.name; then "compute" {name: sum} in order,
     *  each as path calc.name (see Sum). */
    private void joinAndCompute(JsonObject e, Request r) {
        if (e.has("join")) for (Map.Entry<String, JsonElement> j : e.getAsJsonObject("join").entrySet()) {
            List<JsonObject> found = select(j.getValue().getAsJsonObject(), r);
            r.join.add(j.getKey(), found.isEmpty() ? JsonNull.INSTANCE : found.get(0));
        }
        if (e.has("compute")) for (Map.Entry<String, JsonElement> c : e.getAsJsonObject("compute").entrySet()) {
            BigDecimal v = new Sum(c.getValue().getAsString(), r).sum().setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
            r.calc.add(c.getKey(), new JsonPrimitive(new BigDecimal(v.toPlainString())));
        }
    }

    /** Arithmetic of "compute": numbers, arg paths (a missing value is 0), + - * / ( ), min(…), max(…), count(path)
     *  (the items of a list). */
    private final class Sum {
        private final String s;
        private final Request r;
        private int i;

        Sum(String s, Request r) {
            this.s = s;
            this.r = r;
        }

        BigDecimal sum() {
            BigDecimal v = product();
            for (char op = next(); op == '+' || op == '-'; op = next()) {
                i++;
                v = op == '+' ? v.add(product()) : v.subtract(product());
            }
            return v;
        }

        private BigDecimal product() {
            BigDecimal v = atom();
            for (char op = next(); op == '*' || op == '/'; op = next()) {
                i++;
                v = op == '*' ? v.multiply(atom()) : v.divide(atom(), 10, RoundingMode.HALF_UP);
            }
            return v;
        }

        private BigDecimal atom() {
            char c = next();
            i++;
            if (c == '-') return atom().negate();
            if (c == '(') {
                BigDecimal v = sum();
                i++;
                return v;
            }
            int from = --i;
            while (i < s.length() && "+-*/(), ".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(from, i);
            if (next() != '(') return Character.isDigit(word.charAt(0)) ? new BigDecimal(word) : number(resolve(word, r));
            i++;
            if (word.equals("count")) {
                int end = s.indexOf(')', i);
                JsonElement list = resolve(s.substring(i, end).trim(), r);
                i = end + 1;
                return BigDecimal.valueOf(list != null && list.isJsonArray() ? list.getAsJsonArray().size() : 0);
            }
            List<BigDecimal> all = new ArrayList<>();
            do all.add(sum()); while (s.charAt(i++) == ',');
            return word.equals("min") ? Collections.min(all) : Collections.max(all);
        }

        private char next() {
            while (i < s.length() && s.charAt(i) == ' ') i++;
            return i < s.length() ? s.charAt(i) : 0;
        }

        private BigDecimal number(JsonElement v) {
            BigDecimal n = StubData.number(v);
            return n == null ? BigDecimal.ZERO : n;
        }
    }

    /** The entry with the first case whose "when" paths all equal the request's values laid over it. */
    private JsonObject withCase(JsonObject e, Request r) {
        if (!e.has("cases")) return e;
        for (JsonElement c : e.getAsJsonArray("cases")) {
            JsonObject when = c.getAsJsonObject().has("when") ? c.getAsJsonObject().getAsJsonObject("when") : new JsonObject();
            boolean ok = true;
            for (Map.Entry<String, JsonElement> w : when.entrySet()) ok &= same(resolve(w.getKey(), r), w.getValue());
            if (!ok) continue;
            JsonObject merged = e.deepCopy();
            merged.remove("cases");
            for (Map.Entry<String, JsonElement> o : c.getAsJsonObject().entrySet())
                if (!o.getKey().equals("when")) merged.add(o.getKey(), o.getValue());
            return merged;
        }
        return e;
    }

    /** Items of the entry's collection that match its filter (or, without one, the args maps' keys). */
    private List<JsonObject> select(JsonObject e, Request r) {
        return select(e, r, coll(e, false));
    }

    /** Items of [from] that match the entry's filter (or, without one, the args maps' keys). A filter value whose path
     *  is missing is left out, except an owner: path: a token with no owner matches no item. */
    private List<JsonObject> select(JsonObject e, Request r, JsonArray from) {
        JsonObject want = new JsonObject();
        boolean strict = e.has("filter");
        if (strict) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject("filter").entrySet()) {
                JsonElement v = resolve(f.getValue().getAsString(), r);
                if (!absent(v)) want.add(f.getKey(), v);
                else if (f.getValue().getAsString().startsWith("owner:")) return new ArrayList<>(); // no owner: nobody's rows
            }
        } else {
            for (JsonElement a : r.args)
                if (a.isJsonObject()) for (Map.Entry<String, JsonElement> kv : a.getAsJsonObject().entrySet())
                    if (kv.getValue().isJsonPrimitive() && !absent(kv.getValue())) want.add(kv.getKey(), kv.getValue());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement it : from) {
            if (!it.isJsonObject()) continue;
            JsonObject item = it.getAsJsonObject();
            boolean ok = true;
            for (Map.Entry<String, JsonElement> w : want.entrySet()) {
                String op = op(w.getKey());
                List<JsonElement> have = fieldValues(item, w.getKey().substring(0, w.getKey().length() - op.length()));
                if (have == null) ok &= !strict;
                else ok &= have.stream().anyMatch(h -> meets(h, op, w.getValue()));
            }
            if (ok) out.add(item);
        }
        return out;
    }

    /** A filter key's values in an item: its field, or for "list[*].field" that field of each of the list's entries
     *  (the item matches when any of them does); null if the item has no such field or list. */
    private static List<JsonElement> fieldValues(JsonObject item, String key) {
        int star = key.indexOf("[*].");
        if (star < 0) return item.has(key) ? List.of(item.get(key)) : null;
        JsonElement list = item.get(key.substring(0, star));
        if (list == null || !list.isJsonArray()) return null;
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement entry : list.getAsJsonArray()) {
            JsonElement v = entry.isJsonObject() ? entry.getAsJsonObject().get(key.substring(star + 4)) : null;
            if (v != null) out.add(v);
        }
        return out;
    }

    // ---------------------------------------------------------------- filter operators, near, sort, inner, mark

    private static final String[] OPS = {">=", "<=", "..", "~", "^"};

    /** The operator a filter key ends with: "" (equal), ">=", "<=", ".." (within a range "a~b" or "a-b"), "~" (contains),
     *  "^" (same city). */
    private static String op(String key) {
        for (String o : OPS) if (key.length() > o.length() && key.endsWith(o)) return o;
        return "";
    }

    /** Whether an item's value stands to the wanted one as the operator says. */
    private static boolean meets(JsonElement have, String op, JsonElement want) {
        if (op.isEmpty()) return matchesAny(have, want);
        if (absent(have)) return false;
        if (op.equals("~")) return str(have).contains(str(want));
        if (op.equals("^")) return sameCity(have, want);
        if (op.equals(">=")) return order(have, want) >= 0;
        if (op.equals("<=")) return order(have, want) <= 0;
        String w = str(want);
        String[] range = w.split(w.contains("~") ? "~" : "-", 2);
        return range.length == 2 && order(have, new JsonPrimitive(range[0].trim())) >= 0
            && order(have, new JsonPrimitive(range[1].trim())) <= 0;
    }

    /** Compares as numbers, a number against a date text as times in ms, else as text; absent values last. */
    private static int order(JsonElement a, JsonElement b) {
        if (absent(a) || absent(b)) return Boolean.compare(absent(a), absent(b));
        BigDecimal x = number(a), y = number(b);
        if (x == null && y != null) x = millis(str(a));
        if (y == null && x != null) y = millis(str(b));
        return x != null && y != null ? x.compareTo(y) : str(a).compareTo(str(b));
    }

    private static BigDecimal number(JsonElement v) {
        try {
            return absent(v) || !v.isJsonPrimitive() ? null : new BigDecimal(v.getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A date text (yyyy-MM-dd, optionally with HH:mm or HH:mm:ss) as ms; null if it is none. */
    private static BigDecimal millis(String text) {
        for (String f : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return BigDecimal.valueOf(new SimpleDateFormat(f).parse(text).getTime());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** The selected items after the entry's "near", "sort", "inner" and "mark" options. */
    private List<JsonObject> refine(JsonObject e, Request r, List<JsonObject> items) {
        return mark(e, r, inner(e, r, sorted(e, near(e, r, items))));
    }

    /** "mark" {filter, yes: {field: value}, no: {field: value}}: copies of the items, each with the "yes" fields set if
     *  it matches the filter, else the "no" fields (e.g. whether the asker owns it: {"memberId": "owner:header.token"}). */
    private List<JsonObject> mark(JsonObject e, Request r, List<JsonObject> items) {
        if (!e.has("mark")) return items;
        JsonObject m = e.getAsJsonObject("mark");
        List<JsonObject> matching = select(m, r, toArray(items));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject copy = item.deepCopy();
            String set = matching.stream().anyMatch(x -> x == item) ? "yes" : "no";
            if (m.has(set)) for (Map.Entry<String, JsonElement> f : m.getAsJsonObject(set).entrySet())
                copy.add(f.getKey(), f.getValue().deepCopy());
            out.add(copy);
        }
        return out;
    }

    /** "near" {latField: argPath, lngField: argPath, "within": argPath}: the items within that many metres of the point. */
    private List<JsonObject> near(JsonObject e, Request r, List<JsonObject> items) {
        if (!e.has("near")) return items;
        List<String> fields = new ArrayList<>();
        List<BigDecimal> at = new ArrayList<>();
        BigDecimal within = null;
        for (Map.Entry<String, JsonElement> n : e.getAsJsonObject("near").entrySet()) {
            BigDecimal v = number(resolve(n.getValue().getAsString(), r));
            if (v == null) return items;
            if (n.getKey().equals("within")) {
                within = v;
            } else {
                fields.add(n.getKey());
                at.add(v);
            }
        }
        if (within == null || fields.size() != 2) return items;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            BigDecimal lat = number(item.get(fields.get(0))), lng = number(item.get(fields.get(1)));
            if (lat == null || lng == null) continue;
            double p1 = Math.toRadians(at.get(0).doubleValue()), p2 = Math.toRadians(lat.doubleValue());
            double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2)
                * Math.pow(Math.sin(Math.toRadians(lng.doubleValue() - at.get(1).doubleValue()) / 2), 2);
            if (2 * 6_371_000 * Math.asin(Math.sqrt(h)) <= within.doubleValue()) out.add(item);
        }
        return out;
    }

    /** "sort" "field,-other": the items ordered by those fields ("-": descending). */
    private static List<JsonObject> sorted(JsonObject e, List<JsonObject> items) {
        String spec = text(e, "sort", "");
        if (spec.isEmpty()) return items;
        Comparator<JsonObject> by = (a, b) -> 0;
        for (String f : spec.split(",")) {
            String field = f.trim().replaceFirst("^-", "");
            Comparator<JsonObject> one = (a, b) -> order(a.get(field), b.get(field));
            by = by.thenComparing(f.trim().startsWith("-") ? one.reversed() : one);
        }
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(by);
        return out;
    }

    /** "inner" {list, filter, count, sum}: copies of the items whose list field keeps the entries matching the filter,
     *  with the field named by "count" set to how many are kept and each "sum" {field: entryField} to their total. */
    private List<JsonObject> inner(JsonObject e, Request r, List<JsonObject> items) {
        if (!e.has("inner")) return items;
        JsonObject in = e.getAsJsonObject("inner");
        String list = text(in, "list", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject copy = item.deepCopy();
            JsonElement l = copy.get(list);
            if (l != null && l.isJsonArray()) {
                List<JsonObject> kept = select(in, r, l.getAsJsonArray());
                copy.add(list, toArray(kept));
                if (in.has("count")) copy.addProperty(text(in, "count", ""), kept.size());
                if (in.has("sum")) for (Map.Entry<String, JsonElement> s : in.getAsJsonObject("sum").entrySet()) {
                    BigDecimal total = BigDecimal.ZERO;
                    for (JsonObject k : kept) {
                        BigDecimal v = number(k.get(s.getValue().getAsString()));
                        if (v != null) total = total.add(v);
                    }
                    copy.addProperty(s.getKey(), total);
                }
            }
            out.add(copy);
        }
        return out;
    }

    /** "gather" [field, …]: one item, a copy of the first match whose list fields hold the entries of every match's
     *  same field, in order (e.g. the trips of all the lines asked for). */
    private static List<JsonObject> gather(JsonObject e, List<JsonObject> items) {
        if (!e.has("gather") || items.size() < 2) return items;
        JsonObject first = items.get(0).deepCopy();
        for (JsonElement f : e.getAsJsonArray("gather")) {
            JsonArray all = new JsonArray();
            for (JsonObject item : items) {
                JsonElement l = item.get(f.getAsString());
                if (l != null && l.isJsonArray()) all.addAll(l.getAsJsonArray());
            }
            first.add(f.getAsString(), all);
        }
        List<JsonObject> out = new ArrayList<>();
        out.add(first);
        return out;
    }

    /** The page asked for by the entry's "page"/"offset" and "limit" paths (all items without them). */
    private List<JsonObject> pageOf(JsonObject e, Request r, List<JsonObject> items) {
        JsonElement limit = e.has("limit") ? resolve(e.get("limit").getAsString(), r) : null;
        if (absent(limit)) return items;
        int n = (int) Double.parseDouble(str(limit));
        int from = 0;
        JsonElement page = e.has("page") ? resolve(e.get("page").getAsString(), r) : null;
        JsonElement offset = e.has("offset") ? resolve(e.get("offset").getAsString(), r) : null;
        if (!absent(page)) from = Math.max(0, ((int) Double.parseDouble(str(page)) - 1) * n);
        else if (!absent(offset)) from = Math.max(0, (int) Double.parseDouble(str(offset)));
        if (from >= items.size() || n <= 0) return new ArrayList<>();
        return items.subList(from, Math.min(items.size(), from + n));
    }

    /** The new or changed item: the "item" path (default: the first map among the args), plus "fields" and "assign". */
    private JsonObject itemFrom(JsonObject e, Request r) {
        JsonElement src = null;
        if (e.has("item")) src = resolve(e.get("item").getAsString(), r);
        else for (JsonElement a : r.args) if (a.isJsonObject()) { src = a; break; }
        JsonObject item = src != null && src.isJsonObject() ? src.getAsJsonObject().deepCopy() : new JsonObject();
        if (e.has("fields")) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject("fields").entrySet()) {
            JsonElement v = resolve(f.getValue().getAsString(), r);
            item.add(f.getKey(), v == null ? JsonNull.INSTANCE : v.deepCopy());
        }
        if (e.has("assign")) for (Map.Entry<String, JsonElement> a : e.getAsJsonObject("assign").entrySet())
            item.add(a.getKey(), substitute(a.getValue().deepCopy(), name -> requestValue(name, r)));
        return item;
    }

    /** The id(s) to change: the "id" path, else the first map's id field, else args[0]. */
    private JsonElement targetId(JsonObject e, Request r) {
        if (e.has("id")) return resolve(e.get("id").getAsString(), r);
        String idField = text(e, "idField", "id");
        for (JsonElement a : r.args) if (a.isJsonObject() && a.getAsJsonObject().has(idField)) return a.getAsJsonObject().get(idField);
        return r.args.size() > 0 ? r.args.get(0) : null;
    }

    private JsonArray coll(JsonObject e, boolean create) {
        String name = text(e, "collection", null);
        if (name == null) return new JsonArray();
        JsonElement c = collections.get(name);
        if (c == null || !c.isJsonArray()) {
            JsonArray a = new JsonArray();
            if (create) collections.add(name, a);
            return a;
        }
        return c.getAsJsonArray();
    }

    private static long nextId(JsonArray coll, String idField) {
        long max = 0;
        for (JsonElement it : coll) {
            if (!it.isJsonObject()) continue;
            try {
                max = Math.max(max, new BigDecimal(str(it.getAsJsonObject().get(idField))).longValue());
            } catch (RuntimeException ignored) {
            }
        }
        return max + 1;
    }

    // ---------------------------------------------------------------- paths and placeholders

    /** Value at a path such as "args[0]", "args[1].areaCode", "header.token", "body.service", "value.smsCode",
     *  "join.trip.baseMoney", "calc.total"; "args[0].list[*].name": the names, comma-joined ("" without the list); "owner:args[0]": the
     *  account id that the token at args[0] was issued to. Null if missing. "now", "now-7d" (ms) and "today"
     *  (yyyy-MM-dd) are the time of the request. */
    private JsonElement resolve(String path, Request r) {
        if (path.equals("today") || NOW.matcher(path).matches()) return loadTimeValue(path);
        if (path.startsWith("owner:")) {
            JsonElement t = resolve(path.substring(6), r);
            return absent(t) ? null : tokens.get(str(t));
        }
        JsonObject root = new JsonObject();
        root.add("value", values);
        root.add("args", r.args);
        root.add("header", r.header);
        root.add("body", r.body);
        root.add("join", r.join);
        root.add("calc", r.calc);
        int star = path.indexOf("[*]");
        if (star >= 0) {
            JsonElement list = walk(root, path.substring(0, star));
            if (list == null || !list.isJsonArray()) return new JsonPrimitive("");
            List<String> each = new ArrayList<>();
            for (JsonElement it : list.getAsJsonArray()) each.add(str(walk(it, path.substring(star + 3).replaceFirst("^\\.", ""))));
            return new JsonPrimitive(String.join(",", each));
        }
        return walk(root, path);
    }

    private static JsonElement walk(JsonElement cur, String path) {
        if (path.isEmpty()) return cur;
        for (String part : path.split("\\.")) {
            Matcher m = Pattern.compile("([^\\[]*)((?:\\[\\d+])*)").matcher(part);
            if (!m.matches()) return null;
            if (!m.group(1).isEmpty()) {
                if (cur == null || !cur.isJsonObject()) return null;
                cur = cur.getAsJsonObject().get(m.group(1));
            }
            Matcher idx = Pattern.compile("\\[(\\d+)]").matcher(m.group(2));
            while (idx.find()) {
                int i = Integer.parseInt(idx.group(1));
                if (cur == null || !cur.isJsonArray() || i >= cur.getAsJsonArray().size()) return null;
                cur = cur.getAsJsonArray().get(i);
            }
        }
        return cur;
    }

    /** ${base}, ${now}, ${now+2d}/${now-3h}/${now+30m}, ${today} — replaced once, when the data is read. */
    private JsonElement loadTimeValue(String name) {
        if (name.equals("base")) return new JsonPrimitive(base);
        if (name.equals("today")) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        Matcher m = NOW.matcher(name);
        if (m.matches()) {
            long t = System.currentTimeMillis();
            if (m.group(1) != null) {
                long unit = m.group(3).equals("d") ? 86_400_000L : m.group(3).equals("h") ? 3_600_000L : 60_000L;
                t += (m.group(1).equals("+") ? 1 : -1) * Long.parseLong(m.group(2)) * unit;
            }
            return new JsonPrimitive(t);
        }
        return null;
    }

    /** ${token}, ${id}, ${item}, ${value.NAME}, ${captcha} (Base64 PNG of value imgCode) — replaced in each answer. */
    private JsonElement requestValue(String name, Request r) {
        switch (name) {
            case "token": return r.newToken != null ? new JsonPrimitive(r.newToken) : r.token() != null ? new JsonPrimitive(r.token()) : JsonNull.INSTANCE;
            case "id": return r.id == null ? JsonNull.INSTANCE : r.id;
            case "item": return r.item == null ? JsonNull.INSTANCE : r.item;
            case "captcha": return new JsonPrimitive(Base64.getEncoder().encodeToString(Png.digits(String.valueOf(value("imgCode")))));
            default:
                if (name.startsWith("value.")) {
                    JsonElement v = values.get(name.substring(6));
                    return v == null ? JsonNull.INSTANCE : v;
                }
                JsonElement v = name.matches("(args|join|calc)\\b.*") ? resolve(name, r) : null;
                return v != null ? v : loadTimeValue(name);
        }
    }

    /** Replaces placeholders in every string; a string that is exactly one placeholder takes the value's JSON type. */
    static JsonElement substitute(JsonElement el, Function<String, JsonElement> lookup) {
        if (el == null || el.isJsonNull()) return el;
        if (el.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) o.add(e.getKey(), substitute(e.getValue(), lookup));
            return o;
        }
        if (el.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : el.getAsJsonArray()) a.add(substitute(x, lookup));
            return a;
        }
        if (!el.getAsJsonPrimitive().isString()) return el;
        String s = el.getAsString();
        Matcher whole = PLACEHOLDER.matcher(s);
        if (whole.matches()) {
            JsonElement v = lookup.apply(whole.group(1));
            return v == null ? el : v.deepCopy();
        }
        Matcher m = PLACEHOLDER.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            JsonElement v = lookup.apply(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? m.group() : v.isJsonNull() ? "" : str(v)));
        }
        m.appendTail(sb);
        return new JsonPrimitive(sb.toString());
    }

    // ---------------------------------------------------------------- small helpers

    static boolean absent(JsonElement v) {
        return v == null || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().isEmpty());
    }

    static String str(JsonElement v) {
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** Equal as text, or as numbers when both read as numbers ("65" equals 65 and 65.0). */
    static boolean same(JsonElement a, JsonElement b) {
        if (absent(a) || absent(b)) return absent(a) && absent(b);
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            String x = a.getAsString(), y = b.getAsString();
            if (x.equals(y)) return true;
            try {
                return new BigDecimal(x).compareTo(new BigDecimal(y)) == 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return a.equals(b);
    }

    private static boolean sameCity(JsonElement have, JsonElement want) {
        String a = str(have), b = str(want);
        return a != null && b != null && a.length() >= 4 && b.length() >= 4 && a.substring(0, 4).equals(b.substring(0, 4));
    }

    /** Like same, but a wanted array matches any of its elements. */
    private static boolean matchesAny(JsonElement have, JsonElement want) {
        if (want != null && want.isJsonArray()) {
            for (JsonElement w : want.getAsJsonArray()) if (same(have, w)) return true;
            return false;
        }
        return same(have, want);
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static boolean bool(JsonObject e, String key) {
        return e.has(key) && e.get(key).isJsonPrimitive() && e.get(key).getAsBoolean();
    }

    private static String text(JsonObject e, String key, String dflt) {
        return e.has(key) && !e.get(key).isJsonNull() ? str(e.get(key)) : dflt;
    }

    private static int failCode(JsonObject e) {
        return e.has("failCode") ? e.get("failCode").getAsInt() : 500;
    }

    /** One call's args, headers (lower-case names) and body, plus what the answer refers to. */
    static final class Request {
        final JsonArray args;
        final JsonObject header;
        final JsonObject body;
        JsonElement id;
        JsonElement item;
        String newToken;
        final JsonObject join = new JsonObject();
        final JsonObject calc = new JsonObject();

        Request(JsonArray args, JsonObject header, JsonObject body) {
            this.args = args;
            this.header = header;
            this.body = body;
        }

        String token() {
            JsonElement t = header.get("token");
            return absent(t) ? null : t.getAsString();
        }
    }
}
