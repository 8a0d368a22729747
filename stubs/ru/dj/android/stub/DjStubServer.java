/*
 * Every request reaches one context whose handler calls handle, which is synchronized on the
 * server like the test hooks, so requests and hooks never interleave; any exception becomes a 500
 * JSON error. handle merges the query and any form body into one map and finds the account from
 * X-Auth-Key. It then checks in a fixed order: media and billing paths, the version-code minimum
 * (426), the device lease (409 or 428), then the open routes. Any other route answers 401 without
 * an account and otherwise goes to authorized, whose code and answer pair handle writes as JSON.
 */
package ru.dj.android.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the app's server (https://api.example/, and the service, music, media and billing
 * *.example hosts), which cannot be had. A small HTTP server on the JDK's com.sun.net.httpserver,
 * bound to 127.0.0.1 on a free port, that answers every endpoint of ApiService, UserApi (radio),
 * AuthApi (positions), ContentApi (device lease), PolicyApi, PushApi, PlaylistApi and ArtistApi
 * (comments) from state kept in memory, seeded with a few styles, types, tracks, charts and
 * stations. It serves WAV tones for stream URLs (10 s a track, a minute a station) and tiny PNG covers. Premium is never active
 * unless a test calls {@link #markPaid}. Start: {@code DjStubServer s = DjStubServer.start();}
 * then point the app at {@code s.baseUrl()} (see unnamed.ApiHosts); or run main() to keep it up.
 */
public final class DjStubServer {
    private static final String UNAUTHORIZED = "Требуется авторизация";
    private static final int RENEW_INTERVAL = 30;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final AtomicLong ids = new AtomicLong(100);

    // Catalog
    private final Map<Long, String> styles = new LinkedHashMap<>();
    private final Map<Long, String> types = new LinkedHashMap<>();
    private final Map<String, Object[]> tracks = new LinkedHashMap<>(); // id -> title, artist, styleId, typeId, duration, year
    private final Map<String, List<String>> charts = new TreeMap<>(); // "year/month/type/style" -> track ids
    private final Map<Integer, Object[]> stations = new LinkedHashMap<>(); // id -> name, country, styleId, isPro
    private final Map<Integer, Set<String>> listeners = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> comments = new HashMap<>();
    private final List<Map<String, Object>> trackEvents = new ArrayList<>(); // {track_id, event, user_id}
    /** Comments per page; next_cursor is the offset of the next page. */
    private static final int COMMENTS_PAGE = 3;

    // Accounts
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // e-mail -> account
    private final Map<String, Account> tokens = new HashMap<>();
    private final List<String> reminders = new ArrayList<>();

    // Push and policy
    private final Map<String, JsonObject> pushDevices = new LinkedHashMap<>();
    private final List<Map<String, Object>> deliveries = new ArrayList<>();
    private int minVersionCode = 1;
    private boolean requireLease;
    private final Set<String> brokenStreams = new LinkedHashSet<>();

    private static final class Account {
        long id;
        String name, email, password, vkSub;
        final Map<String, Map<String, Object>> playlists = new LinkedHashMap<>(); // id -> {id, name, tracks(List<String>), created}
        final Map<String, Float> positions = new LinkedHashMap<>();
        boolean paid, cancelPending;
        Long subscriptionId;
        String paidTill;
        String leaseToken, leaseId;
        long leaseExpires;
    }

    private DjStubServer(HttpServer http) {
        this.http = http;
        seed();
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "application/json", gson.toJson(error(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
    }

    /** Starts the server on 127.0.0.1 and a free port. */
    public static DjStubServer start() throws IOException {
        DjStubServer server = new DjStubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("DJ stub server: " + start().baseUrl());
    }

    /** The base URL, e.g. http://127.0.0.1:40123/ (with the trailing slash Retrofit wants). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Test hook: the payment of the account with this e-mail went through; premium is active for a month. */
    public synchronized void markPaid(String email) {
        Account account = accounts.get(email.trim().toLowerCase(Locale.ROOT));
        if (account == null) throw new IllegalArgumentException("no account " + email);
        account.paid = true;
        account.cancelPending = false;
        if (account.subscriptionId == null) account.subscriptionId = ids.incrementAndGet();
        account.paidTill = LocalDate.now().plusMonths(1).toString();
    }

    /** The e-mails a password reminder was sent to, in order. */
    public synchronized List<String> reminders() {
        return new ArrayList<>(reminders);
    }

    /** The track events received (app/track-event), in order: {track_id, event, user_id (null when signed out)}. */
    public synchronized List<Map<String, Object>> trackEvents() {
        return new ArrayList<>(trackEvents);
    }

    /** Test hook: builds below this version code must update (1 turns the policy off). */
    public synchronized void setMinVersionCode(int code) {
        minVersionCode = code;
    }

    /**
     * Test hook: the stream of the station with this id answers bytes that are no audio from now on, a station that fails
     * to play (the app's player retries a stream that is not found without end).
     */
    public synchronized void breakStationStream(int id) {
        brokenStreams.add("media/radio/" + id + ".wav");
    }

    /** Test hook: signed-in requests need the account's device lease (428 without it, 409 while another device holds it). */
    public synchronized void requireDeviceLease(boolean required) {
        requireLease = required;
    }

    /** Whether the account with this e-mail has a device lease that has not expired. */
    public synchronized boolean leaseHeld(String email) {
        Account account = accounts.get(email.trim().toLowerCase(Locale.ROOT));
        return account != null && account.leaseId != null && account.leaseExpires > System.currentTimeMillis();
    }

    /** Test hook: queues a push delivery; returns its id. */
    public synchronized String addDelivery(String actionType, String entityId, String title) {
        Map<String, Object> delivery = map("id", UUID.randomUUID().toString(), "action_type", actionType,
                "entity_id", entityId, "title", title, "body", title);
        deliveries.add(delivery);
        return (String) delivery.get("id");
    }

    /** Test hook: the push registrations (each register request's body) by device id. */
    public synchronized Map<String, JsonObject> pushDevices() {
        return new LinkedHashMap<>(pushDevices);
    }

    private void seed() {
        styles.put(1L, "House");
        styles.put(2L, "Techno");
        styles.put(3L, "Drum & Bass");
        // The type ids and names the app's TrackType knows: mix, author's track, remix.
        types.put(323893L, "Микс");
        types.put(324881L, "Автор");
        types.put(324886L, "Ремикс");
        track("1", "Night Drive", "DJ Flat", 1, 323893, 1800, 2026);
        track("2", "Morning Set", "DJ Flat", 1, 324881, 240, 2026);
        track("3", "Warehouse", "Kilo", 2, 324881, 300, 2025);
        track("4", "Pulse (Remix)", "Kilo", 2, 324886, 280, 2026);
        track("5", "Amen Rain", "Breaker", 3, 323893, 2400, 2024);
        track("6", "Deep Water", "Breaker", 3, 324881, 260, 2026);
        charts.put("2026/11/1/1", Arrays.asList("1", "2"));
        charts.put("2026/12/1/1", Arrays.asList("2", "1"));
        charts.put("2026/12/2/2", Arrays.asList("3", "4"));
        charts.put("2026/12/1/3", Arrays.asList("5", "6"));
        stations.put(1, new Object[]{"House Nation", "RU", 1L, false});
        stations.put(2, new Object[]{"Techno Bunker", "DE", 2L, false});
        stations.put(3, new Object[]{"Jungle Pro", "GB", 3L, true});
    }

    private void track(String id, String title, String artist, long style, long type, int duration, int year) {
        tracks.put(id, new Object[]{title, artist, style, type, duration, year});
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("application/x-www-form-urlencoded")) q.putAll(form(body));
        Account user = tokens.get(ex.getRequestHeaders().getFirst("X-Auth-Key"));
        Matcher m;
        if (path.startsWith("media/")) {
            media(ex, path);
            return;
        }
        if (path.startsWith("billing/")) {
            send(ex, 200, "text/html; charset=utf-8",
                    "<html><body><h1>Оплата</h1><p>Счёт не оплачен.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Object answer;
        int code = 200;
        // A client that names its version code below the policy's minimum is asked to update.
        String versionCode = ex.getRequestHeaders().getFirst("X-DJ-App-Version-Code");
        if (versionCode != null && minVersionCode > 1 && Integer.parseInt(versionCode) < minVersionCode) {
            send(ex, 426, "application/json; charset=utf-8", gson.toJson(map("status", "error", "code", "APP_UPDATE_REQUIRED",
                    "message", "Обновите приложение", "data", map("store", "rustore", "min_version_code", minVersionCode,
                            "active", true))).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // With leases required, a signed-in request outside app/device-session/ needs the account's
        // lease (X-DJ-Device-Lease): 409 while another device holds it, else 428 to claim one.
        if (requireLease && user != null && !path.startsWith("app/device-session/")
                && !(user.leaseId != null && user.leaseId.equals(ex.getRequestHeaders().getFirst("X-DJ-Device-Lease")))) {
            boolean elsewhere = user.leaseId != null && user.leaseExpires > System.currentTimeMillis()
                    && !user.leaseToken.equals(ex.getRequestHeaders().getFirst("X-Auth-Key"));
            Map<String, Object> refusal = elsewhere
                    ? map("result", "error", "code", "APP_ACTIVE_ON_ANOTHER_DEVICE", "message", "Аккаунт активен на другом устройстве")
                    : map("result", "error", "code", "APP_DEVICE_SESSION_REQUIRED", "message", "Нужна сессия устройства");
            send(ex, elsewhere ? 409 : 428, "application/json; charset=utf-8", gson.toJson(refusal).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String route = method + " " + path;
        if (route.equals("POST app/register")) {
            answer = register(q.get("email"), q.get("name"), q.get("password"), null);
        } else if (route.equals("POST app/login")) {
            Account a = accounts.get(key(q.get("email")));
            answer = a != null && a.password != null && a.password.equals(q.get("password"))
                    ? auth(a) : authError("Неверный e-mail или пароль", "invalid_credentials");
        } else if (route.equals("POST app/auth-vkontakte")) {
            answer = vkLogin(q.get("id_token"));
        } else if (route.equals("POST auth/remind-password")) {
            if (accounts.containsKey(key(q.get("email")))) {
                reminders.add(key(q.get("email")));
                answer = map("result", "success");
            } else {
                answer = authError("Пользователь с таким e-mail не найден", "user_not_found");
            }
        } else if (route.equals("GET app/lists")) {
            answer = map("result", "success", "styles", named(styles), "types", named(types));
        } else if (route.equals("GET app/charts-available")) {
            answer = map("result", "success", "charts", chartsAvailable());
        } else if (route.equals("GET app/charts")) {
            String chart = q.get("year") + "/" + q.get("month") + "/" + q.get("type") + "/";
            List<String> list = q.get("style") == null ? allStylesChart(chart) : charts.get(chart + String.join(",", csv(q.get("style"))));
            answer = list == null ? error("Чарт не найден") : map("result", "success", "tracks", chartTracks(list));
        } else if (route.equals("GET app/version-policy")) {
            answer = map("status", "success", "data",
                    map("store", "rustore", "min_version_code", minVersionCode, "active", minVersionCode > 1));
        } else if ((m = match("app/radio/station/(\\d+)", path)) != null && method.equals("GET")) {
            Integer id = Integer.valueOf(m.group(1));
            if (stations.containsKey(id)) {
                answer = map("status", "success", "item", station(id), "track_radio", map("title", stations.get(id)[0] + " Live",
                        "slot_type", "live", "listeners", listeners.getOrDefault(id, Set.of()).size(), "is_pro", stations.get(id)[3]),
                        "next", null, "extra", null);
            } else {
                code = 404;
                answer = map("status", "error", "error", "Станция не найдена");
            }
        } else if (route.equals("GET app/radio/stations")) {
            answer = map("status", "success", "stations", searchStations(q));
        } else if ((m = match("app/radio/listener/(\\d+)", path)) != null && method.equals("POST")) {
            Integer id = Integer.valueOf(m.group(1));
            JsonObject json = json(body);
            String session = json.has("session_id") ? json.get("session_id").getAsString() : null;
            if (!stations.containsKey(id)) {
                code = 404;
                answer = map("status", "error", "error", "Станция не найдена");
            } else {
                Set<String> set = listeners.computeIfAbsent(id, k -> new LinkedHashSet<>());
                if (session != null) set.add(session);
                answer = map("status", "success", "listener_count", set.size());
            }
        } else if ((m = match("app/push/deliveries/([^/]+)(/displayed|/opened)?", path)) != null) {
            Map<String, Object> delivery = delivery(m.group(1));
            if (delivery == null) {
                code = 404;
                answer = error("Доставка не найдена");
            } else if (m.group(2) == null) {
                answer = delivery;
            } else {
                delivery.put(m.group(2).substring(1), true);
                answer = map("result", "success");
            }
        } else if (route.equals("GET app/push/deliveries")) {
            int from = q.get("cursor") == null || q.get("cursor").isEmpty() ? 0 : Integer.parseInt(q.get("cursor"));
            answer = map("result", "success", "deliveries", deliveries.subList(Math.min(from, deliveries.size()), deliveries.size()),
                    "next_cursor", String.valueOf(deliveries.size()));
        } else if (route.equals("POST app/push/register") || route.equals("POST app/push/periodic-sync")) {
            JsonObject json = json(body);
            if (!json.has("device_id")) {
                code = 400;
                answer = error("device_id обязателен");
            } else {
                if (path.endsWith("register")) pushDevices.put(json.get("device_id").getAsString(), json);
                answer = map("result", "success");
            }
        } else if ((m = match("app/tracks/(\\d+)/comments", path)) != null && method.equals("GET")) {
            List<Map<String, Object>> list = comments.getOrDefault(m.group(1), new ArrayList<>());
            long roots = list.stream().filter(c -> c.get("parent_id") == null).count();
            boolean mine = user != null && list.stream().anyMatch(c -> c.get("user_id").equals(user.id));
            int from = Math.min(q.get("cursor") == null ? 0 : Integer.parseInt(q.get("cursor")), list.size());
            int end = Math.min(from + COMMENTS_PAGE, list.size());
            answer = map("result", "success", "track_id", Long.parseLong(m.group(1)), "total_count", list.size(),
                    "root_count", roots, "can_comment_root", user != null, "viewer_has_commented", mine,
                    "next_cursor", end < list.size() ? String.valueOf(end) : null,
                    "comments", list.subList(from, end).stream().map(c -> commentView(c, user)).toList());
        } else if (route.equals("POST app/track-event")) {
            String event = q.getOrDefault("event", "").trim();
            if (!tracks.containsKey(q.getOrDefault("track_id", ""))) {
                code = 404;
                answer = error("Трек не найден");
            } else if (event.isEmpty()) {
                code = 422;
                answer = error("Не указано событие");
            } else {
                trackEvents.add(map("track_id", q.get("track_id"), "event", event, "user_id", user == null ? null : user.id));
                answer = map("result", "success");
            }
        } else if (user == null) {
            code = 401;
            answer = map("result", "error", "reason", UNAUTHORIZED, "code", "UNAUTHORIZED", "message", UNAUTHORIZED);
        } else {
            String token = ex.getRequestHeaders().getFirst("X-Auth-Key");
            Object[] out = authorized(user, token, method, path, q, body);
            code = (Integer) out[0];
            answer = out[1];
        }
        send(ex, code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The endpoints that need a valid X-Auth-Key; returns {code, answer}. */
    private Object[] authorized(Account a, String token, String method, String path, Map<String, String> q, String body) {
        Matcher m;
        String route = method + " " + path;
        switch (route) {
            case "GET app/user-info":
                return ok(userInfo(a, q));
            case "POST app/delete-account":
                if (a.paid && !a.cancelPending) {
                    return ok(authError("Сначала отключите автопродление подписки", "premium_auto_renewal_enabled"));
                }
                accounts.remove(a.email);
                tokens.values().removeIf(x -> x == a);
                return ok(map("result", "success"));
            case "GET app/tracks": {
                List<Object> list = new ArrayList<>();
                for (String id : csv(q.get("ids"))) if (tracks.containsKey(id)) list.add(trackJson(id, null));
                return ok(map("result", "success", "tracks", list));
            }
            case "GET app/search-music":
                return ok(search(q));
            case "POST settings/music/add-playlist": {
                String name = q.getOrDefault("name", "").trim();
                if (name.isEmpty()) return new Object[]{422, error("Укажите название плейлиста")};
                String id = String.valueOf(ids.incrementAndGet());
                List<String> list = new ArrayList<>();
                if (tracks.containsKey(q.getOrDefault("id", ""))) list.add(q.get("id"));
                a.playlists.put(id, map("id", id, "name", name, "tracks", list, "created", LocalDate.now().toString()));
                return ok(mutation(a, id, q));
            }
            case "POST settings/music/playlists/delete-tracks": {
                Map<String, Object> p = a.playlists.get(q.get("id"));
                if (p == null) return new Object[]{404, error("Плейлист не найден")};
                trackIds(p).removeAll(csv(q.get("ids")));
                return ok(mutation(a, q.get("id"), q));
            }
            case "POST settings/music/playlists/delete":
                if (a.playlists.remove(q.get("id")) == null) return new Object[]{404, error("Плейлист не найден")};
                return ok(mutation(a, null, q));
            case "GET app/premium/subscription":
                return ok(premium(a));
            case "POST app/premium/subscription/create": {
                if (!"1".equals(q.get("consent"))) return new Object[]{422, error("Нужно согласие с условиями")};
                if (a.paid) return ok(error("Премиум уже активен"));
                long invoice = ids.incrementAndGet();
                if (a.subscriptionId == null) a.subscriptionId = ids.incrementAndGet();
                // The checkout link names the payment service's sign-in host, the only one the app opens in its WebView
                // (which loads nothing under Robolectric); the invoice stays unpaid unless a test calls markPaid.
                Map<String, Object> answer = map("result", "success", "subscription_id", a.subscriptionId, "invoice_id", invoice,
                        "payment_url", "https://auth.robokassa.ru/?invoice=" + invoice, "amount", 299.0, "robokassa_amount", 299.0,
                        "marks_to_use", 0.0);
                answer.put("subscription", subscription(a));
                return ok(answer);
            }
            case "POST app/premium/subscription/cancel":
            case "POST app/premium/subscription/reactivate": {
                boolean cancel = path.endsWith("cancel");
                if (!a.paid || (q.get("id") != null && !q.get("id").equals(String.valueOf(a.subscriptionId)))) {
                    Map<String, Object> answer = premium(a);
                    answer.put("result", "error");
                    answer.put("reason", "Подписка не найдена");
                    return new Object[]{404, answer};
                }
                a.cancelPending = cancel;
                return ok(premium(a));
            }
            case "GET app/positions": {
                int limit = Math.max(1, Integer.parseInt(q.getOrDefault("limit", "100")));
                Map<String, Float> out = new LinkedHashMap<>();
                a.positions.entrySet().stream().limit(limit).forEach(e -> out.put(e.getKey(), e.getValue()));
                return ok(map("result", "success", "data", map("positions", out, "total", a.positions.size())));
            }
            case "POST app/positions/batch": {
                JsonObject positions = json(body).getAsJsonObject("positions");
                if (positions == null) return new Object[]{400, error("positions обязательны")};
                positions.entrySet().forEach(e -> a.positions.put(e.getKey(), e.getValue().getAsFloat()));
                return ok(map("result", "success", "data", map("saved_count", positions.size())));
            }
            case "POST app/device-session/acquire":
            case "POST app/device-session/renew":
            case "POST app/device-session/claim":
            case "POST app/device-session/release":
                return lease(a, token, path.substring(path.lastIndexOf('/') + 1));
            default:
        }
        if ((m = match("app/positions/([^/]+)(/clear)?", path)) != null) {
            String id = m.group(1);
            if (m.group(2) != null) {
                a.positions.remove(id);
                return ok(map("result", "success", "data", null));
            }
            if (method.equals("POST")) {
                try {
                    a.positions.put(id, Float.parseFloat(q.getOrDefault("position", "")));
                } catch (NumberFormatException e) {
                    return new Object[]{400, error("Неверная позиция")};
                }
            }
            Float position = a.positions.get(id);
            return ok(map("result", "success", "data", position == null ? null : map("position", position, "track_id", id)));
        }
        if ((m = match("music/add-playlist/([^/]+)", path)) != null && method.equals("POST")) {
            Map<String, Object> p = a.playlists.get(q.get("playlist"));
            if (p == null) return new Object[]{404, error("Плейлист не найден")};
            if (!tracks.containsKey(m.group(1))) return new Object[]{404, error("Трек не найден")};
            if (!trackIds(p).contains(m.group(1))) trackIds(p).add(m.group(1));
            return ok(mutation(a, q.get("playlist"), q));
        }
        if ((m = match("app/tracks/([^/]+)/comments", path)) != null && method.equals("POST")) {
            JsonObject json = json(body);
            String text = json.has("text") ? json.get("text").getAsString().trim() : "";
            if (text.isEmpty()) return new Object[]{422, error("Пустой комментарий")};
            comments.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(map("id", ids.incrementAndGet(),
                    "user_id", a.id, "author", map("name", a.name), "text", text, "likers", new LinkedHashSet<Long>(),
                    "parent_id", json.has("parent_id") && !json.get("parent_id").isJsonNull() ? json.get("parent_id").getAsLong() : null,
                    "position_seconds", json.has("position_seconds") && !json.get("position_seconds").isJsonNull()
                            ? json.get("position_seconds").getAsInt() : null));
            return ok(map("result", "success"));
        }
        // A comment's like toggles the viewer's own; only its author may edit or delete it (deleting takes its replies).
        if ((m = match("app/tracks/([^/]+)/comments/(\\d+)(/like)?", path)) != null
                && (m.group(3) != null ? method.equals("POST") : method.equals("PATCH") || method.equals("DELETE"))) {
            List<Map<String, Object>> list = comments.getOrDefault(m.group(1), new ArrayList<>());
            Long id = Long.valueOf(m.group(2));
            Map<String, Object> c = list.stream().filter(x -> id.equals(x.get("id"))).findFirst().orElse(null);
            if (c == null) return new Object[]{404, error("Комментарий не найден")};
            if (m.group(3) != null) {
                @SuppressWarnings("unchecked") Set<Long> likers = (Set<Long>) c.get("likers");
                if (!likers.remove(a.id)) likers.add(a.id);
                return ok(map("result", "success", "likes_count", likers.size(), "viewer_has_liked", likers.contains(a.id)));
            }
            if (!c.get("user_id").equals(a.id)) return new Object[]{403, error("Можно изменять только свои комментарии")};
            if (method.equals("DELETE")) {
                list.removeIf(x -> x == c || id.equals(x.get("parent_id")));
                return ok(map("result", "success"));
            }
            JsonObject json = json(body);
            String text = json.has("text") ? json.get("text").getAsString().trim() : "";
            if (text.isEmpty()) return new Object[]{422, error("Пустой комментарий")};
            c.put("text", text);
            return ok(map("result", "success"));
        }
        return new Object[]{404, error("Нет такого метода: " + method + " " + path)};
    }

    /** A comment as {@code viewer} sees it: its like count, whether they liked it, whether it is theirs. */
    private static Map<String, Object> commentView(Map<String, Object> comment, Account viewer) {
        Map<String, Object> view = new LinkedHashMap<>(comment);
        Set<?> likers = (Set<?>) view.remove("likers");
        view.put("likes_count", likers.size());
        view.put("viewer_has_liked", viewer != null && likers.contains(viewer.id));
        view.put("can_edit", viewer != null && comment.get("user_id").equals(viewer.id));
        return view;
    }

    // ---- accounts ----

    private Object register(String email, String name, String password, String vkSub) {
        String key = key(email);
        if (key.isEmpty() || !key.contains("@")) return authError("Неверный e-mail", "invalid_email");
        if (accounts.containsKey(key)) return authError("Этот e-mail уже зарегистрирован", "email_taken");
        if (vkSub == null && (password == null || password.length() < 6)) {
            return authError("Пароль должен быть не короче 6 символов", "weak_password");
        }
        Account a = new Account();
        a.id = ids.incrementAndGet();
        a.email = key;
        a.name = name == null || name.trim().isEmpty() ? key.substring(0, key.indexOf('@')) : name.trim();
        a.password = password;
        a.vkSub = vkSub;
        accounts.put(key, a);
        return auth(a);
    }

    /** A VK ID token is a JWT; its payload carries sub and, when the user shares it, email. */
    private Object vkLogin(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        JsonObject claims;
        try {
            claims = json(new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return authError("Неверный токен VK ID", "vk_invalid_token");
        }
        if (!claims.has("sub")) return authError("Неверный токен VK ID", "vk_invalid_token");
        String sub = claims.get("sub").getAsString();
        for (Account a : accounts.values()) if (sub.equals(a.vkSub)) return auth(a);
        if (!claims.has("email")) return authError("VK не передал e-mail", "vk_email_required");
        Account a = accounts.get(key(claims.get("email").getAsString()));
        if (a != null) {
            a.vkSub = sub;
            return auth(a);
        }
        return register(claims.get("email").getAsString(), claims.has("name") ? claims.get("name").getAsString() : null, null, sub);
    }

    private Map<String, Object> auth(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        return map("result", "success", "auth", token);
    }

    private Object userInfo(Account a, Map<String, String> q) {
        Set<String> data = new LinkedHashSet<>(csv(q.get("data")));
        Map<String, Object> answer = map("result", "success", "user", user(a));
        if (data.contains("tracks")) {
            List<Object> list = new ArrayList<>();
            for (String id : tracks.keySet()) list.add(trackJson(id, null));
            answer.put("tracks", list);
        }
        if (data.contains("playlists")) answer.put("playlists", playlists(a, q.get("playlists_type")));
        if (data.contains("deleted")) answer.put("deleted", new ArrayList<>());
        return answer;
    }

    private Map<String, Object> user(Account a) {
        return map("id", a.id, "name", a.name, "email", a.email, "is_vip", false,
                "pro", map("active", 0, "days_to_expire", 0, "expire_day", null),
                "premium", premiumStatus(a), "avatar", null, "url", null);
    }

    private Map<String, Object> premiumStatus(Account a) {
        long days = a.paid ? java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(a.paidTill)) : 0;
        return map("active", a.paid ? 1 : 0, "days_to_expire", days, "expire_day", a.paid ? a.paidTill : null);
    }

    private Map<String, Object> premium(Account a) {
        Map<String, Object> answer = map("result", "success", "reason", null, "message", null, "premium", premiumStatus(a),
                "purchase", map("period_months", 1, "amount", 299.0, "currency", "RUB", "price_text", "299 ₽ в месяц",
                        "next_payment_date", null, "agreement_url", baseUrl() + "billing/agreement",
                        "consent_text", "Я согласен с условиями подписки", "robokassa_amount", 299.0, "marks_to_use", 0.0),
                "capabilities", map("can_be_premium", true, "email_verified", true, "can_purchase", !a.paid, "block_reason", null));
        answer.put("subscription", subscription(a));
        return answer;
    }

    private Map<String, Object> subscription(Account a) {
        if (a.subscriptionId == null) return null;
        String status = !a.paid ? "pending" : a.cancelPending ? "cancelled" : "active";
        return map("id", a.subscriptionId, "status", status, "status_text", status, "period_months", 1, "amount", 299.0,
                "currency", "RUB", "next_payment_date", a.paid && !a.cancelPending ? a.paidTill : null, "paid_till", a.paidTill,
                "last_payment_date", null, "is_cancel_pending", a.cancelPending, "is_payment_processing", false,
                "has_payment_problem", false, "has_actual_active_service", a.paid, "can_retry", !a.paid,
                "can_cancel", a.paid && !a.cancelPending, "can_reactivate", a.paid && a.cancelPending);
    }

    /** One lease per account: held by one token (one signed-in device) until released or expired. */
    private Object[] lease(Account a, String token, String action) {
        long now = System.currentTimeMillis();
        boolean heldElsewhere = a.leaseId != null && !token.equals(a.leaseToken) && a.leaseExpires > now;
        if (action.equals("release")) {
            if (token.equals(a.leaseToken)) {
                a.leaseId = null;
                a.leaseToken = null;
            }
            return ok(map("result", "success", "data", map("lease_id", null, "status", "released", "renew_interval", RENEW_INTERVAL)));
        }
        if (heldElsewhere && !action.equals("claim")) {
            return new Object[]{409, map("result", "error", "code", "APP_ACTIVE_ON_ANOTHER_DEVICE",
                    "message", "Аккаунт активен на другом устройстве")};
        }
        if (a.leaseId == null || !token.equals(a.leaseToken) || a.leaseExpires <= now) a.leaseId = UUID.randomUUID().toString();
        a.leaseToken = token;
        a.leaseExpires = now + 3000L * RENEW_INTERVAL;
        return ok(map("result", "success", "data", map("lease_id", a.leaseId, "status", "active", "renew_interval", RENEW_INTERVAL)));
    }

    // ---- catalog ----

    private Map<String, Object> trackJson(String id, Integer place) {
        Object[] t = tracks.get(id);
        Map<String, Object> json = map("id", id, "title", t[0], "artist", t[1], "duration", t[4], "year", t[5],
                "styles", List.of(map("id", t[2], "name", styles.get(t[2]))), "type", t[3],
                "author", map("id", 1000 + Math.abs(t[1].hashCode() % 1000), "name", t[1]),
                "mp3", baseUrl() + "media/track/" + id + ".wav", "stream_url", baseUrl() + "media/track/" + id + ".wav",
                "stream_url_hq", baseUrl() + "media/track/" + id + "-hq.wav",
                "cover", baseUrl() + "media/cover/" + id + ".png", "cover_big", baseUrl() + "media/cover/" + id + ".png");
        if (place != null) json.put("place", String.valueOf(place));
        return json;
    }

    private List<Object> chartTracks(List<String> list) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) out.add(trackJson(list.get(i), i + 1));
        return out;
    }

    /** The chart for all styles: the per-style charts of that year, month and type, merged by place (ties in style order). */
    private List<String> allStylesChart(String prefix) {
        List<List<String>> perStyle = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : charts.entrySet()) if (e.getKey().startsWith(prefix)) perStyle.add(e.getValue());
        List<String> out = new ArrayList<>();
        for (int place = 0; out.size() < perStyle.stream().mapToInt(List::size).sum(); place++) {
            for (List<String> list : perStyle) if (place < list.size()) out.add(list.get(place));
        }
        return out.isEmpty() ? null : out;
    }

    /** {year: {month: {type: [style ids]}}}, as DjRepository.parseChartsAvailability reads it. */
    private Map<String, Map<String, Map<String, List<String>>>> chartsAvailable() {
        Map<String, Map<String, Map<String, List<String>>>> out = new TreeMap<>();
        for (String key : charts.keySet()) {
            String[] k = key.split("/");
            out.computeIfAbsent(k[0], x -> new TreeMap<>()).computeIfAbsent(k[1], x -> new TreeMap<>())
                    .computeIfAbsent(k[2], x -> new ArrayList<>()).add(k[3]);
        }
        return out;
    }

    /** name matches title or artist; styles and track_type are id lists ("1,2,"); limit is "offset,size". */
    private Object search(Map<String, String> q) {
        String name = q.getOrDefault("name", "").trim().toLowerCase(Locale.ROOT);
        List<String> wantStyles = csv(q.get("styles"));
        List<String> wantTypes = csv(q.get("track_type"));
        List<String> found = new ArrayList<>();
        Set<String> foundStyles = new LinkedHashSet<>();
        Set<String> foundTypes = new LinkedHashSet<>();
        for (Map.Entry<String, Object[]> e : tracks.entrySet()) {
            Object[] t = e.getValue();
            boolean text = name.isEmpty() || (t[0] + " " + t[1]).toLowerCase(Locale.ROOT).contains(name);
            if (text && (wantStyles.isEmpty() || wantStyles.contains(String.valueOf(t[2])))
                    && (wantTypes.isEmpty() || wantTypes.contains(String.valueOf(t[3])))) {
                found.add(e.getKey());
                foundStyles.add(String.valueOf(t[2]));
                foundTypes.add(String.valueOf(t[3]));
            }
        }
        String[] limit = q.getOrDefault("limit", "0,50").split(",");
        int offset = Math.max(0, Integer.parseInt(limit[0].trim()));
        int size = limit.length > 1 ? Math.max(0, Integer.parseInt(limit[1].trim())) : 50;
        List<Object> page = new ArrayList<>();
        for (String id : found.subList(Math.min(offset, found.size()), Math.min(offset + size, found.size()))) {
            page.add(trackJson(id, null));
        }
        return map("result", "success", "tracks", page, "total", found.size(),
                "styles", new ArrayList<>(foundStyles), "types", new ArrayList<>(foundTypes));
    }

    private List<Object> playlists(Account a, String type) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : a.playlists.values()) {
            List<Object> list = new ArrayList<>();
            for (String id : trackIds(p)) if (tracks.containsKey(id)) list.add(trackJson(id, null));
            Map<String, Object> json = map("id", p.get("id"), "name", p.get("name"), "track_count", list.size(),
                    "created", p.get("created"), "is_public", false);
            if (!"shallow".equals(type)) json.put("tracks", list);
            out.add(json);
        }
        return out;
    }

    private Object mutation(Account a, String playlistId, Map<String, String> q) {
        List<Object> all = playlists(a, q.getOrDefault("playlists_type", "full"));
        Object one = null;
        for (Object p : all) if (((Map<?, ?>) p).get("id").equals(playlistId)) one = p;
        return map("result", "success", "playlists", all, "playlist", one);
    }

    @SuppressWarnings("unchecked")
    private static List<String> trackIds(Map<String, Object> playlist) {
        return (List<String>) playlist.get("tracks");
    }

    private Map<String, Object> station(int id) {
        Object[] s = stations.get(id);
        return map("id", id, "name", s[0], "country", s[1], "styles", List.of(map("id", s[2], "name", styles.get(s[2]))),
                "is_pro", s[3], "listeners", listeners.getOrDefault(id, Set.of()).size(),
                "stream_url", baseUrl() + "media/radio/" + id + ".wav", "cover", baseUrl() + "media/cover/r" + id + ".png",
                "description", s[0] + " plays " + styles.get(s[2]) + " day and night.", "short_description", styles.get(s[2]) + " from " + s[1],
                "schedule", map("upcoming", List.of(map("day", "Пн", "is_current", true, "is_pro", s[3], "is_vip", false,
                        "display_type", "live", "time", "20:00", "program", s[0] + " Live"))));
    }

    private List<Object> searchStations(Map<String, String> q) {
        List<String> wantStyles = csv(q.get("styles"));
        List<String> wantCountries = csv(q.get("countries"));
        String text = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, Object[]> e : stations.entrySet()) {
            Object[] s = e.getValue();
            if ((wantStyles.isEmpty() || wantStyles.contains(String.valueOf(s[2])))
                    && (wantCountries.isEmpty() || wantCountries.contains(s[1]))
                    && String.valueOf(s[0]).toLowerCase(Locale.ROOT).contains(text)) {
                out.add(station(e.getKey()));
            }
        }
        return out;
    }

    private Map<String, Object> delivery(String id) {
        for (Map<String, Object> d : deliveries) if (d.get("id").equals(id)) return d;
        return null;
    }

    // ---- media ----

    private void media(HttpExchange ex, String path) throws IOException {
        if (brokenStreams.contains(path)) {
            send(ex, 200, "audio/wav", "no audio".getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".wav")) {
            // A station's stream is live: a minute of tone, so that it does not end while a test listens.
            send(ex, 200, "audio/wav", wav(440 + Math.abs(path.hashCode() % 400), path.contains("/radio/") ? 60 : 10));
        } else if (path.endsWith(".png")) {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            Color color = new Color(path.hashCode() & 0xFFFFFF);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, color.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Ten seconds of a sine tone: 8 kHz, 16-bit mono PCM. */
    static byte[] wav(int hertz, int seconds) {
        int rate = 8000, samples = rate * seconds, dataSize = samples * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + dataSize).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * hertz * i / rate) * 8000));
        return b.array();
    }

    // ---- helpers ----

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object[] ok(Object answer) {
        return new Object[]{200, answer};
    }

    private static Map<String, Object> error(String reason) {
        return map("result", "error", "reason", reason);
    }

    private static Map<String, Object> authError(String reason, String reasonCode) {
        return map("result", "error", "reason", reason, "reason_code", reasonCode);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], pairs[i + 1]);
        return out;
    }

    private static List<Object> named(Map<Long, String> items) {
        List<Object> out = new ArrayList<>();
        items.forEach((id, name) -> out.add(map("id", id, "name", name)));
        return out;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static List<String> csv(String value) {
        List<String> out = new ArrayList<>();
        if (value != null) for (String s : value.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static JsonObject json(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
