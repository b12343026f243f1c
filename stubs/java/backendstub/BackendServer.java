/*
 * Stand-in for the app's REST backend, which can't be had. It answers the endpoints of ../shared/api.md §2 that the
 * app's jobs call, with the app's wire shapes, from real in-memory state (Store) seeded from stubs/data/seed.json:
 * sessions with Basic tokens, captcha images, per-id AES keys, password change/reset with an "e-mailed" code
 * (printed to stdout), KVKK consent, channels, uploads, filtered/paged video search, controls and logs,
 * dashboard aggregates, live rooms with tokens and viewers (plus /rtc/validate for the LiveKit client stand-in).
 * Plain JDK HttpServer + Gson, bound to 127.0.0.1 only. Requests are handled one at a time.
 */
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final int PAGE_SIZE = 10;
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter UPLOAD_STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    private final HttpServer http;
    private final Store st;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();

    private record Reply(int code, String type, byte[] body) {}

    private BackendServer(HttpServer http, Store st) { this.http = http; this.st = st; }

    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Path dir = Paths.get(System.getProperty("backend.data", "stubs/data"));
        Store st = Store.load(dir);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer s = new BackendServer(http, st);
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); }

    public synchronized String lastResetCode(String email) {
        Store.ResetCode c = st.resetCodes.get(email.trim().toLowerCase(Locale.ROOT));
        return c == null ? null : c.code;
    }

    /** The newest app version the server offers (seed "latestVersion"), for tests of the update check. */
    public synchronized void setLatestVersion(String version) { st.seed.latestVersion = version; }

    public synchronized Integer captchaCode(String captchaId) { return st.captchas.get(captchaId); }
    /** The digits drawn in the captcha image served last (what the person at the login screen reads). */
    public synchronized Integer lastCaptchaCode() { return st.captchas.get(lastCaptchaId); }
    private String lastCaptchaId;

    public static void main(String[] args) throws IOException {
        String p = System.getProperty("backend.port", System.getenv().getOrDefault("BACKEND_PORT", "18080"));
        BackendServer s = start(Integer.parseInt(p.trim()));
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (data: "
                + Paths.get(System.getProperty("backend.data", "stubs/data")).toAbsolutePath() + ")");
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String target = ex.getRequestURI().toString();   // not getPath(): "//request/..." would parse as an authority
            String path = target.replaceFirst("[?#].*$", "").replaceAll("/{2,}", "/");
            synchronized (this) { r = route(ex.getRequestMethod(), path, ex, raw); }
        } catch (Exception e) {
            e.printStackTrace();
            r = err(500, "Sunucu hatası: " + e);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
            if (r.body.length > 0) ex.getResponseBody().write(r.body);
        } finally {
            ex.close();
        }
    }

    private Reply route(String method, String path, HttpExchange ex, byte[] raw) throws Exception {
        String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        JsonObject j = ct.startsWith("multipart/") ? new JsonObject() : body(raw);
        Store.User u = auth(ex);
        switch (method + " " + path) {   // endpoints that need no session
            case "POST /user/generate-captcha": return captcha(j);
            case "POST /user/generate-key": return generateKey(j);
            case "POST /user/login": return login(j);
            case "POST /user/logout":
                if (u != null) st.sessions.values().removeIf(id -> id == u.id);
                return ok(null);
            case "POST /user/request-password-reset-token": return requestReset(j);
            case "POST /user/reset-password": return resetPassword(j);
            case "POST /request/version-control": return versionControl(j);
            case "GET /request/mobile-last-version": return ok(st.seed.latestVersion);
            case "GET /request/download-new-version":
                return new Reply(200, "application/vnd.android.package-archive", Bytes.apk(st.seed.latestVersion));
            case "GET /rtc/validate": return rtcValidate(ex);
            case "POST /rtc/leave": return rtcLeave(ex);
            default: break;
        }
        if (u == null) return err(401, "Oturum geçersiz veya süresi dolmuş.");
        Matcher file = Pattern.compile("/files/video/(\\d+)\\.mp4").matcher(path);
        if (method.equals("GET") && file.matches()) {
            Store.Video v = st.videos.get(Integer.parseInt(file.group(1)));
            if (v == null || !st.visible(u, v.channelId)) return err(404, "Video bulunamadı.");
            return new Reply(200, "video/mp4", v.file);
        }
        switch (method + " " + path) {
            // auth / user
            case "GET /user/check-user-status": return ok(m("user_id", u.id, "status", u.status));
            case "POST /user/health-check": return ok(null);
            case "POST /user/refresh-password": return changePassword(u, j);
            // KVKK
            case "GET /kvkk/check-status": return ok(u.kvkkApproved ? "KVKK_APPROVED" : "KVKK_NOT_APPROVED");
            case "GET /kvkk/get-file": return new Reply(200, "application/pdf", st.kvkkPdf);
            case "GET /kvkk/set-active-status":
                u.kvkkApproved = true;
                return ok("KVKK_APPROVED");
            // reference data
            case "GET /request/full-name": return ok(u.fullName);
            case "GET /request/channel":
                return ok(st.seed.channels.stream().filter(c -> st.visible(u, c.id)).map(this::channel).toList());
            case "GET /request/get-sos-channel":
                return st.seed.channels.stream().filter(c -> c.sos && st.visible(u, c.id)).findFirst()
                        .map(c -> ok(channel(c))).orElseGet(() -> json(400, m("message", "SOS kanalı tanımlı değil.")));
            case "GET /request/isg-categories":
                return ok(st.seed.isgCategories.stream().map(c -> m("id", c.id, "name", c.name)).toList());
            case "POST /request/config": {
                JsonObject cfg = st.seed.videoConfigs.get(String.valueOf(intOf(j, "type", 1)));
                return cfg == null ? json(404, m("message", "Konfigürasyon bulunamadı.")) : ok(cfg);
            }
            // upload
            case "POST /request/upload-video": return upload(u, ex, raw);
            // media server / rooms
            case "POST /media-server/create-meeting": return createMeeting(u, j);
            case "POST /media-server/get-token": return getRoomToken(u, j);
            case "GET /request/media-server-all-rooms": return allRooms(u);
            case "POST /request/get-users-in-room": return usersInRoom(j);
            // operator: verification / control / dashboard
            case "GET /request/dashboard-data-service": return dashboard(u);
            case "GET /request/control-types": return ok(st.seed.controlTypes);
            case "GET /request/video-types": return ok(st.seed.videoTypes);
            case "GET /request/video-verification-status": return ok(st.seed.verificationStatuses);
            case "POST /request/video-item-index": return videoIndex(u, j, ex);
            case "GET /request/get-all-user-top-level-wfm": {
                Map<String, Object> out = new LinkedHashMap<>();
                for (int id : u.topLevelWfm) {
                    Store.Wfm w = st.wfm(id);
                    if (w != null) out.put(String.valueOf(id), w.detail != null && w.detail.get("name") != null ? w.detail.get("name") : w.unique_key);
                }
                return ok(out);
            }
            case "POST /request/get-video-item-isg-controls": {
                Store.Video v = st.videos.get(intOf(j, "video_item_id", -1));
                if (v == null || !st.visible(u, v.channelId)) return err(404, "Video bulunamadı.");
                return ok(controlsOf(v));
            }
            case "POST /request/get-video-item-logs": {
                Store.Video v = st.videos.get(intOf(j, "video_item_id", -1));
                if (v == null || !st.visible(u, v.channelId)) return err(404, "Video bulunamadı.");
                return ok(st.logs.stream().filter(l -> l.videoId == v.id).map(this::log).toList());
            }
            case "POST /request/isg-control": return addControl(u, j);
            case "POST /request/isg-control-delete": return deleteControl(u, j);
            // WFM
            case "POST /request/wfm-type-index": {
                int scenario = intOf(j, "scenario", -1);
                return page(st.seed.wfmTypes.stream().filter(t -> t.scenario == scenario).map(this::wfmType).toList());
            }
            case "POST /request/get-wfm-top-filter-component": {
                String q = str(j, "unique_key");
                return page(st.seed.wfmInformation.stream().filter(w -> w.parent_id == null && contains(w.unique_key, q))
                        .map(w -> m("id", w.id, "unique_key", w.unique_key, "type_id", w.type_id, "parent_id", w.parent_id,
                                "detail", w.detail, "created_at", w.created_at, "updated_at", w.updated_at)).toList());
            }
            case "POST /request/get-wfm-filter-component": {
                String q = str(j, "unique_key");
                int parent = intOf(j, "parent_id", -1);
                return page(st.seed.wfmInformation.stream()
                        .filter(w -> w.parent_id != null && w.parent_id == parent && contains(w.unique_key, q))
                        .map(w -> m("id", w.id, "unique_key", w.unique_key, "type_id", w.type_id, "detail",
                                w.detail == null ? List.of() : w.detail.entrySet().stream().map(e -> Map.of(e.getKey(), e.getValue())).toList()))
                        .toList());
            }
            default: return err(404, "Bulunamadı: " + method + " " + path);
        }
    }

    // ------------------------------------------------------------------ auth / user

    /** Authorization: Basic base64(token) or base64(token + ":"); the token is the part before the first ':'. */
    private Store.User auth(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String token;
        try {
            token = new String(Base64.getMimeDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = token.indexOf(':');
        Integer id = st.sessions.get(colon >= 0 ? token.substring(0, colon) : token);
        return id == null ? null : st.user(id);
    }

    private Reply captcha(JsonObject j) throws IOException {
        String id = str(j, "captchaId");
        if (id.isEmpty()) return err(422, "captchaId eksik.");
        int code = 10000 + rnd.nextInt(90000);
        st.captchas.put(id, code);
        lastCaptchaId = id;
        return new Reply(200, "image/png", Bytes.captchaPng(code, rnd));
    }

    private Reply generateKey(JsonObject j) {
        String id = str(j, "key");
        if (id.isEmpty()) id = j.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                .map(e -> e.getValue().getAsString()).findFirst().orElse("");   // tolerate another single field name
        if (id.isEmpty()) return err(422, "Anahtar kimliği eksik.");
        String key = random(16);
        st.aesKeys.put(id, key);
        return ok(key);
    }

    private static String decrypt(String aesKey, String base64) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private Reply login(JsonObject j) {
        Integer expected = st.captchas.remove(str(j, "captchaId"));
        if (expected == null || expected != intOf(j, "verifyCode", -1))
            return json(400, m("message", "Doğrulama kodu hatalı.", "data", List.of(m("verifyCode", List.of("Doğrulama kodu hatalı.")))));
        String aes = st.aesKeys.remove(str(j, "key"));
        String plain;
        try {
            plain = decrypt(Objects.requireNonNull(aes), str(j, "password"));
        } catch (Exception e) {
            return loginError(400, "Şifre çözülemedi; lütfen tekrar deneyin.");
        }
        Store.User u = st.userByEmail(str(j, "email"));
        if (u == null || u.status == 0 || !u.password.equals(plain)) return loginError(401, "E-posta adresi veya şifre hatalı.");
        String token = random(40);
        st.sessions.values().removeIf(id -> id == u.id);   // one active session per user
        st.sessions.put(token, u.id);
        u.lastDeviceInfo = str(j, "data");
        return ok(m("access_token", token, "user_role", u.role));
    }

    private Reply loginError(int code, String msg) {
        return json(code, m("message", msg, "data", List.of(m("error", List.of(msg)))));
    }

    /** Rules of the app's PasswordValidator (length 8–15, upper, lower, digit, special). */
    private static List<String> ruleErrors(String pw) {
        List<String> e = new ArrayList<>();
        if (!pw.matches(".{8,15}")) e.add("Şifre 8 ile 15 karakter arasında olmalıdır.");
        if (!pw.matches("(?s).*[A-Z].*")) e.add("En az bir büyük harf içermelidir.");
        if (!pw.matches("(?s).*[a-z].*")) e.add("En az bir küçük harf içermelidir.");
        if (!pw.matches("(?s).*\\d.*")) e.add("En az bir rakam içermelidir.");
        if (!pw.matches("(?s).*[!@#$%^&*()_+\\-=\\[\\]{}|;:'\",.<>/?`~\\\\].*")) e.add("En az bir özel karakter içermelidir.");
        return e;
    }

    private Reply changePassword(Store.User u, JsonObject j) {
        String aes = st.aesKeys.remove(str(j, "key"));
        String cur, pw, confirm;
        try {
            Objects.requireNonNull(aes);
            cur = decrypt(aes, str(j, "password"));
            pw = decrypt(aes, str(j, "newPassword"));
            confirm = decrypt(aes, str(j, "newPasswordConfirm"));
        } catch (Exception e) {
            return json(422, m("message", "Doğrulama hatası", "data", m("password", List.of("Şifre çözülemedi; lütfen tekrar deneyin."))));
        }
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (!cur.equals(u.password)) errors.put("password", List.of("Mevcut şifre hatalı."));
        List<String> pwErrors = ruleErrors(pw);
        if (pw.equals(cur)) pwErrors.add("Yeni şifre, mevcut şifre ile aynı olmamalıdır.");
        if (!pwErrors.isEmpty()) errors.put("newPassword", pwErrors);
        if (!pw.equals(confirm)) errors.put("newPasswordConfirm", List.of("Yeni şifreler eşleşmelidir."));
        if (!errors.isEmpty()) return json(422, m("message", "Doğrulama hatası", "data", errors));
        setPassword(u, pw);
        return ok("Şifreniz başarıyla değiştirildi.");
    }

    private void setPassword(Store.User u, String pw) {
        u.password = pw;
        if (u.status == 2 || u.status == 5) u.status = 10;   // FIRST_SIGN_UP / RESET_PASSWORD -> ACTIVE
        st.sessions.values().removeIf(id -> id == u.id);     // a fresh login is required
    }

    private Reply requestReset(JsonObject j) {
        String email = str(j, "email");
        Store.User u = st.userByEmail(email);
        if (u == null || u.status == 0)
            return json(422, m("message", "Doğrulama hatası", "data", m("email", List.of("Bu e-posta adresiyle kayıtlı kullanıcı bulunamadı."))));
        String code = String.valueOf(100000 + rnd.nextInt(900000));
        st.resetCodes.put(u.email.toLowerCase(Locale.ROOT), new Store.ResetCode(code, now() + 15 * 60));
        System.out.println("[backend e-mail] To: " + u.email + " | Konu: Şifre sıfırlama kodu | Kodunuz: " + code
                + " (15 dakika geçerlidir)");
        return ok(null);
    }

    private Reply resetPassword(JsonObject j) {
        Store.User u = st.userByEmail(str(j, "email"));
        Store.ResetCode rc = u == null ? null : st.resetCodes.get(u.email.toLowerCase(Locale.ROOT));
        if (rc == null || rc.expiresAt < now() || !rc.code.equals(str(j, "token")))
            return json(422, m("message", "Doğrulama hatası", "data", m("message", "Doğrulama kodu hatalı veya süresi dolmuş.")));
        String aes = st.aesKeys.remove(str(j, "key"));
        String pw, confirm;
        try {
            Objects.requireNonNull(aes);
            pw = decrypt(aes, str(j, "newPassword"));
            confirm = decrypt(aes, str(j, "newPasswordConfirm"));
        } catch (Exception e) {
            return json(422, m("message", "Doğrulama hatası", "data", m("message", "Şifre çözülemedi; lütfen tekrar deneyin.")));
        }
        List<String> errors = ruleErrors(pw);
        if (!pw.equals(confirm)) errors.add("Yeni şifreler eşleşmelidir.");
        if (!errors.isEmpty()) return json(422, m("message", "Doğrulama hatası", "data", m("message", String.join(" ", errors))));
        st.resetCodes.remove(u.email.toLowerCase(Locale.ROOT));
        setPassword(u, pw);
        return ok(m("message", "Şifreniz güncellendi."));
    }

    // ------------------------------------------------------------------ version

    private Reply versionControl(JsonObject j) {
        String info = str(j, "appInfo");
        if (info.isEmpty()) info = j.toString();
        Matcher mv = Pattern.compile("\\d+(\\.\\d+)+").matcher(info);
        String version = null;
        while (mv.find()) version = mv.group();   // last version-looking token in the app info text
        if (version == null) return json(422, m("message", "error", "data", "Uygulama sürümü okunamadı."));
        return compareVersions(version, st.seed.latestVersion) < 0
                ? json(200, m("message", "success", "data", st.seed.latestVersion))
                : json(200, m("message", "failed", "data", "Uygulamanız güncel."));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    // ------------------------------------------------------------------ upload

    private Reply upload(Store.User u, HttpExchange ex, byte[] raw) {
        Map<String, Bytes.Part> p = Bytes.multipart(ex.getRequestHeaders().getFirst("Content-Type"), raw);
        Bytes.Part file = p.get("UploadForm[0][imageFile]");
        int channelId = (int) toLong(field(p, "channelId"), -1);
        Store.Channel ch = st.channel(channelId);
        if (file == null || file.data().length == 0)
            return json(422, m("message", "Doğrulama hatası", "data", m("imageFile", List.of("Video dosyası gönderilmedi."))));
        if (ch == null || !st.visible(u, channelId))
            return json(422, m("message", "Doğrulama hatası", "data", m("channelId", List.of("Kanal bulunamadı."))));
        long now = now();
        Store.Video v = new Store.Video();
        v.id = st.nextVideo++;
        v.channelId = channelId;
        v.userId = u.id;
        v.type = ch.sos ? 3 : 1;
        v.fileName = file.fileName() == null ? "video.mp4" : file.fileName();
        v.offlineId = v.fileName.replaceFirst("\\.[^.]*$", "");
        v.duration = toLong(field(p, "duration"), 0);
        long created = toLong(field(p, "createdTime"), 0);
        if (created <= 0) {
            try {
                created = LocalDateTime.parse(field(p, "date") + " " + field(p, "hours"), UPLOAD_STAMP)
                        .atZone(ZoneId.systemDefault()).toEpochSecond();
            } catch (Exception e) {
                created = now;
            }
        }
        v.videoCreatedAt = created;
        v.createdAt = v.updatedAt = now;
        v.startTime = toLong(field(p, "startTime"), created);
        v.partIndex = (int) toLong(field(p, "partIndex"), 0);
        v.lat = field(p, "locationLat");
        v.lon = field(p, "locationLon");
        v.configJson = field(p, "data");
        v.wfmId = u.workOrderId;   // the work order the user is assigned to
        v.file = file.data();
        try {
            for (JsonElement e : JsonParser.parseString(field(p, "isg_categories")).getAsJsonArray()) {
                Store.Category c = st.category(e.getAsJsonObject().get("id").getAsInt());
                if (c == null) continue;
                Store.Label l = new Store.Label();
                l.id = st.nextLabel++;
                l.categoryId = c.id;
                v.labels.add(l);
            }
        } catch (Exception ignored) {
            // no or malformed category list: video without labels
        }
        st.videos.put(v.id, v);
        addLog(v.id, 1, 1, "Video yüklendi", u.id, null, ch.name, 0, null, null);
        return ok(m("id", v.id, "offline_video_id", v.offlineId));
    }

    private static String field(Map<String, Bytes.Part> p, String name) {
        Bytes.Part part = p.get("UploadForm[0][" + name + "]");
        return part == null ? "" : part.text();
    }

    // ------------------------------------------------------------------ rooms

    private Reply createMeeting(Store.User u, JsonObject j) {
        int channelId = intOf(j, "channel_id", -1);
        if (st.channel(channelId) == null || !st.visible(u, channelId)) return err(422, "Kanal bulunamadı.");
        long now = now();
        st.rooms.values().stream().filter(r -> r.creatorId == u.id && r.endsAt > now).forEach(r -> r.endsAt = now);   // a new broadcast ends the previous one
        Store.Room r = new Store.Room();
        r.id = st.nextRoom++;
        r.channelId = channelId;
        r.creatorId = u.id;
        r.createdAt = now;
        r.endsAt = now + st.onlineMinutes() * 60;
        r.categoriesJson = String.valueOf(j.get("isg_categories"));
        r.locationJson = String.valueOf(j.get("locations"));
        st.rooms.put(r.id, r);
        return json(200, roomToken(r, u));
    }

    private Map<String, Object> roomToken(Store.Room r, Store.User u) {
        String token = random(32);
        st.roomTokens.put(token, new Store.RoomToken(r.id, u.id));
        r.participants.add(u.id);
        String ws = "ws://127.0.0.1:" + port();
        return m("token", token, "identity", u.email, "name", u.fullName, "room", String.valueOf(r.id),
                "url", ws, "shorturl", ws, "parsedUrl", ws);
    }

    private Store.Room activeRoom(String id) {
        Store.Room r;
        try {
            r = st.rooms.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        return r != null && r.endsAt > now() ? r : null;
    }

    private Reply getRoomToken(Store.User u, JsonObject j) {
        Store.Room r = activeRoom(str(j, "room_id"));
        if (r == null) return json(200, m("message", "Room is not active"));
        if (!r.participants.contains(u.id) && r.participants.size() >= st.seed.roomMaxParticipants)
            return json(200, m("message", "Room is full"));
        return json(200, roomToken(r, u));
    }

    private Reply allRooms(Store.User u) {
        long now = now();
        return ok(st.rooms.values().stream().filter(r -> r.endsAt > now && st.visible(u, r.channelId))
                .map(r -> m("channelId", r.channelId, "channelName", st.channel(r.channelId).name, "userId", r.creatorId,
                        "userName", st.user(r.creatorId).fullName, "roomId", String.valueOf(r.id))).toList());
    }

    private Reply usersInRoom(JsonObject j) {
        Store.Room r = activeRoom(str(j, "room_id"));
        if (r == null) return ok(List.of());
        return ok(r.participants.stream().map(st::user)
                .map(x -> m("full_name", x.fullName, "email", x.email, "role", x.role)).toList());
    }

    private Reply rtcValidate(HttpExchange ex) {
        String q = Objects.toString(ex.getRequestURI().getRawQuery(), ""), token = "";
        for (String kv : q.split("&"))
            if (kv.startsWith("access_token=")) token = URLDecoder.decode(kv.substring(13), StandardCharsets.UTF_8);
        Store.RoomToken t = st.roomTokens.get(token);
        Store.Room r = t == null ? null : activeRoom(String.valueOf(t.roomId));
        if (r == null) return json(401, m("message", "invalid token or room not active"));
        Store.User u = st.user(t.userId);
        r.participants.add(u.id);
        return json(200, m("room", String.valueOf(r.id), "identity", u.email, "name", u.fullName));
    }

    /** The LiveKit stand-in reports a participant that left (as a LiveKit server's participant_left webhook): it no
     *  longer counts as in the room; the creator leaving ends the room. */
    private Reply rtcLeave(HttpExchange ex) {
        String q = Objects.toString(ex.getRequestURI().getRawQuery(), ""), token = "";
        for (String kv : q.split("&"))
            if (kv.startsWith("access_token=")) token = URLDecoder.decode(kv.substring(13), StandardCharsets.UTF_8);
        Store.RoomToken t = st.roomTokens.get(token);
        Store.Room r = t == null ? null : st.rooms.get(t.roomId);
        if (r == null) return json(404, m("message", "unknown token"));
        r.participants.remove(t.userId);
        if (t.userId == r.creatorId) r.endsAt = Math.min(r.endsAt, now());
        return json(200, m("message", "OK"));
    }

    // ------------------------------------------------------------------ video search / controls / logs

    /** Bodies of the video searches received (POST /request/video-item-index), oldest first. */
    public synchronized List<String> videoSearches() { return new ArrayList<>(videoSearches); }
    private final List<String> videoSearches = new ArrayList<>();

    private Reply videoIndex(Store.User u, JsonObject j, HttpExchange ex) {
        videoSearches.add(j.toString());
        Set<Integer> channels = ints(j.get("channel")), cats = ints(j.get("isg_categories")), ctypes = ints(j.get("isg_category_type"));
        Set<Integer> statuses = ints(JsonParser.parseString("[" + str(j, "video_verification_status") + "]")),
                types = ints(JsonParser.parseString("[" + str(j, "type") + "]"));
        long from = Long.MIN_VALUE, to = Long.MAX_VALUE;
        String[] range = str(j, "dateRangePicker").split(" - ");
        try { from = LocalDateTime.parse(range[0].trim(), STAMP).atZone(ZoneId.systemDefault()).toEpochSecond(); } catch (Exception ignored) { }
        try { to = LocalDateTime.parse(range[1].trim(), STAMP).atZone(ZoneId.systemDefault()).toEpochSecond(); } catch (Exception ignored) { }
        long lo = from, hi = to;
        String userName = str(j, "userName"), terminal = str(j, "name"), workOrder = str(j, "work_order_no"), id = str(j, "id");
        Predicate<Store.Video> hit = v -> st.visible(u, v.channelId)
                && (channels.isEmpty() || channels.contains(v.channelId))
                && (cats.isEmpty() || v.labels.stream().anyMatch(l -> cats.contains(l.categoryId)))
                && (ctypes.isEmpty() || st.controls.values().stream().anyMatch(c -> c.videoId == v.id && ctypes.contains(c.type)))
                && (statuses.isEmpty() || statuses.contains(v.verificationStatus))
                && (types.isEmpty() || types.contains(v.type))
                && v.videoCreatedAt >= lo && v.videoCreatedAt <= hi
                && (userName.isEmpty() || contains(st.user(v.userId).fullName, userName) || contains(st.user(v.userId).email, userName))
                && (terminal.isEmpty() || contains(st.user(v.userId).terminalId, terminal))
                && (workOrder.isEmpty() || (st.wfm(v.wfmId) != null && contains(st.wfm(v.wfmId).unique_key, workOrder)))
                && (id.isEmpty() || id.equals(String.valueOf(v.id)));
        List<Store.Video> hits = st.videos.values().stream().filter(hit)
                .sorted(Comparator.comparingLong((Store.Video v) -> v.videoCreatedAt).thenComparingInt(v -> v.id).reversed()).toList();
        int page = Math.max(0, intOf(j, "page", 0));
        String host = "http://" + Objects.toString(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port()) + "/";
        List<Object> models = hits.subList(Math.min(page * PAGE_SIZE, hits.size()), Math.min((page + 1) * PAGE_SIZE, hits.size()))
                .stream().map(v -> (Object) video(v, host)).toList();
        return ok(m("models", models, "pagination_info", m("total_count", hits.size(),
                "page_count", (hits.size() + PAGE_SIZE - 1) / PAGE_SIZE, "current_page", page + 1)));
    }

    private Reply addControl(Store.User u, JsonObject j) {
        Store.Video v = st.videos.get(intOf(j, "video_item_id", -1));
        JsonObject f = j.has("IsgControlForm") && j.get("IsgControlForm").isJsonObject() ? j.getAsJsonObject("IsgControlForm") : new JsonObject();
        if (v == null || !st.visible(u, v.channelId)) return err(404, "Video bulunamadı.");
        Store.Category cat = st.category(intOf(f, "category_id", -1));
        int type = intOf(f, "isg_category_type", -1);
        String comment = str(f, "comment");
        if (cat == null || st.controlTypeName(type) == null) return err(422, "Kategori veya kontrol tipi geçersiz.");
        if (v.wfmId == null) return err(422, "Videonun iş emri bilgisi yok.");
        if (type != 0 && comment.isBlank()) return err(422, "Açıklama zorunludur.");
        long now = now();
        Store.Control c = new Store.Control();
        c.id = st.nextControl++;
        c.videoId = v.id;
        c.categoryId = cat.id;
        c.type = type;
        c.videoControlStatus = intOf(f, "video_control_status", 0);
        c.userId = u.id;
        c.comment = comment.isEmpty() ? null : comment;
        c.createdAt = c.updatedAt = now;
        c.addLogId = addLog(v.id, 2, 1, "Kontrol eklendi", u.id, c.comment, cat.name, cat.id, st.controlTypeName(type), null).id;
        st.controls.put(c.id, c);
        v.controlStatus = 1;
        v.verificationStatus = 2;
        v.updatedAt = now;
        return ok(control(c));
    }

    private Reply deleteControl(Store.User u, JsonObject j) {
        Store.Control c = st.controls.remove(intOf(j, "id", -1));
        if (c == null) return err(404, "Kontrol bulunamadı.");
        Store.Video v = st.videos.get(c.videoId);
        Store.Category cat = st.category(c.categoryId);
        addLog(v.id, 2, 3, "Kontrol silindi", u.id, c.comment, cat.name, cat.id, st.controlTypeName(c.type), c.addLogId);
        if (!st.hasControls(v)) {
            v.controlStatus = 0;
            v.verificationStatus = 1;
        }
        v.updatedAt = now();
        return ok(null);
    }

    private Store.Log addLog(int videoId, int modelType, int type, String action, int userId, String comment,
                             String category, int categoryId, String categoryType, Integer parentLog) {
        Store.Log l = new Store.Log();
        l.id = st.nextLog++;
        l.videoId = videoId;
        l.modelType = modelType;
        l.type = type;
        l.action = action;
        l.userId = userId;
        l.comment = comment;
        l.category = category;
        l.categoryId = categoryId;
        l.categoryType = categoryType;
        l.parentLog = parentLog;
        l.createdAt = LocalDateTime.now().format(STAMP);
        st.logs.add(l);
        return l;
    }

    // ------------------------------------------------------------------ dashboard

    private Reply dashboard(Store.User u) {
        ZoneId z = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(z), monthStart = today.withDayOfMonth(1);
        long dayFrom = today.minusDays(1).atStartOfDay(z).toEpochSecond(), dayTo = today.atStartOfDay(z).toEpochSecond();
        long monFrom = monthStart.minusMonths(1).atStartOfDay(z).toEpochSecond(), monTo = monthStart.atStartOfDay(z).toEpochSecond();
        List<Store.Video> mine = st.videos.values().stream().filter(v -> st.visible(u, v.channelId)).toList();
        List<Store.Video> day = mine.stream().filter(v -> v.videoCreatedAt >= dayFrom && v.videoCreatedAt < dayTo).toList();
        List<Store.Video> mon = mine.stream().filter(v -> v.videoCreatedAt >= monFrom && v.videoCreatedAt < monTo).toList();
        Set<Integer> monIds = new HashSet<>();
        mon.forEach(v -> monIds.add(v.id));
        Set<Integer> orders = new HashSet<>(), controlledOrders = new HashSet<>();
        int controlledVideos = 0;
        for (Store.Video v : mon) {
            boolean controlled = st.hasControls(v);
            if (controlled) controlledVideos++;
            if (v.wfmId != null) {
                orders.add(v.wfmId);
                if (controlled) controlledOrders.add(v.wfmId);
            }
        }
        int[] byType = new int[4];
        st.controls.values().stream().filter(c -> monIds.contains(c.videoId)).forEach(c -> byType[c.type]++);
        List<Integer> perMonth = new ArrayList<>(List.of(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        for (Store.Video v : mine) {
            LocalDate d = Instant.ofEpochSecond(v.videoCreatedAt).atZone(z).toLocalDate();
            if (d.getYear() == today.getYear()) perMonth.set(d.getMonthValue() - 1, perMonth.get(d.getMonthValue() - 1) + 1);
        }
        return ok(m(
                "daily_video_count", day.size(),
                "daily_ptt_count", day.stream().map(v -> v.wfmId).filter(Objects::nonNull).distinct().count(),
                "daily_video_duration", day.stream().mapToLong(v -> v.duration).sum(),
                "monthly_video_count", mon.size(),
                "video_control_status", mon.isEmpty() ? 0 : controlledVideos * 100 / mon.size(),
                "sap_control_status", orders.isEmpty() ? 0 : controlledOrders.size() * 100 / orders.size(),
                "monthly_total_control", byType[0] + byType[1] + byType[2] + byType[3],
                "monthly_suitable_control", byType[0],
                "monthly_accident_control", byType[3],
                "monthly_risky_control", byType[2],
                "monthly_not_suitable_control", byType[1],
                "video_count_all_mounth", perMonth));
    }

    // ------------------------------------------------------------------ JSON shapes

    private Map<String, Object> channel(Store.Channel c) {
        return m("id", c.id, "name", c.name, "extension_type", c.extension_type, "extension_type_name", c.extension_type_name);
    }

    private Map<String, Object> video(Store.Video v, String host) {
        Store.User owner = st.user(v.userId);
        Store.Wfm wo = st.wfm(v.wfmId);
        return m("id", v.id, "status", 1, "channelId", v.channelId, "userId", v.userId, "offline_video_id", v.offlineId,
                "type", v.type, "duration", v.duration, "videoPathExternal", host + "files/video/" + v.id + ".mp4",
                "videoPathInternal", null, "videoCreated_at", v.videoCreatedAt, "isProcessed", 1,
                "created_at", v.createdAt, "updated_at", v.updatedAt,
                "wfm_information", wo == null ? null : m("wfm_current", wfm(wo), "wfm_top_lwl", wfm(st.top(wo))),
                "isg_information", m("video_item_id", v.id, "video_verification_status", v.verificationStatus,
                        "control_status", v.controlStatus, "ptt_user_id", String.valueOf(v.userId),
                        "created_at", v.createdAt, "updated_at", v.updatedAt),
                "isg_controls", controlsOf(v),
                "labels", v.labels.stream().map(l -> m("id", l.id, "video_item_id", v.id, "category_id", l.categoryId, "status", 1,
                        "categories", m("id", l.categoryId, "name", st.category(l.categoryId).name))).toList(),
                "channel_name", st.channel(v.channelId).name, "type_name", st.seed.videoTypes.get(String.valueOf(v.type)),
                "terminal_info", m("id", owner.terminalId, "name", owner.fullName), "_links", List.of());
    }

    private List<Map<String, Object>> controlsOf(Store.Video v) {
        return st.controls.values().stream().filter(c -> c.videoId == v.id).map(this::control).toList();
    }

    private Map<String, Object> control(Store.Control c) {
        return m("id", c.id, "isg_information_id", c.videoId, "isg_category_id", c.categoryId, "isg_category_type", c.type,
                "user_id", c.userId, "created_at", c.createdAt, "updated_at", c.updatedAt,
                "category_name", st.category(c.categoryId).name, "isg_category_type_name", st.controlTypeName(c.type),
                "user_name", st.user(c.userId).fullName);
    }

    private Map<String, Object> log(Store.Log l) {
        return m("created_at", l.createdAt, "updated_at", null, "model_type", l.modelType, "type", l.type,
                "user", st.user(l.userId).fullName, "action", l.action, "userId", l.userId, "comment", l.comment,
                "category", l.category, "parent_log", l.parentLog, "category_id", l.categoryId, "category_type", l.categoryType);
    }

    /** WfmInformationDTO: the record, its parent chain as parent_unique_key and the full parent as parent. */
    private Map<String, Object> wfm(Store.Wfm w) {
        if (w == null) return null;
        Map<String, Object> out = wfmKey(w);
        out.put("parent", wfm(st.wfm(w.parent_id)));
        return out;
    }

    /** ParentUniqueKeyDTO (recursive through parent_unique_key). */
    private Map<String, Object> wfmKey(Store.Wfm w) {
        if (w == null) return null;
        return m("id", w.id, "unique_key", w.unique_key, "type_id", w.type_id, "parent_id", w.parent_id, "detail", w.detail,
                "reserve_key_1", w.reserve_key_1, "reserve_key_2", w.reserve_key_2, "reserve_key_3", w.reserve_key_3,
                "reserve_key_4", w.reserve_key_4, "reserve_key_5", w.reserve_key_5,
                "created_at", w.created_at, "updated_at", w.updated_at, "parent_unique_key", wfmKey(st.wfm(w.parent_id)));
    }

    private Map<String, Object> wfmType(Store.WfmType t) {
        if (t == null) return null;
        return m("id", t.id, "name", t.name, "parent_id", t.parent_id == null ? null : String.valueOf(t.parent_id),
                "parent_model", wfmType(st.wfmType(t.parent_id)), "detail", t.detail, "isRequired", t.isRequired);
    }

    private Reply page(List<?> models) {
        return ok(m("models", models, "pagination_info", m("total_count", models.size(), "page_count", models.isEmpty() ? 0 : 1, "current_page", 1)));
    }

    // ------------------------------------------------------------------ small helpers

    private Reply ok(Object data) { return json(200, m("message", "OK", "data", data)); }

    private Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Error body in the app's LoginErrorModel shape: {"message", "data":[{"error":[...]}]}. */
    private Reply err(int code, String msg) {
        return json(code, m("message", msg, "data", List.of(m("error", List.of(msg)))));
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    private static JsonObject body(byte[] raw) {
        try {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static int intOf(JsonObject j, String k, int dflt) { return (int) toLong(str(j, k), dflt); }

    private static long toLong(String s, long dflt) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return dflt;
        }
    }

    private static Set<Integer> ints(JsonElement e) {
        Set<Integer> out = new HashSet<>();
        if (e != null && e.isJsonArray())
            for (JsonElement x : (JsonArray) e) if (x.isJsonPrimitive() && toLong(x.getAsString(), Long.MIN_VALUE) != Long.MIN_VALUE)
                out.add((int) toLong(x.getAsString(), 0));
        return out;
    }

    private static boolean contains(String hay, String needle) {
        return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    private String random(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) sb.append(ALNUM.charAt(rnd.nextInt(ALNUM.length())));
        return sb.toString();
    }

    private static long now() { return System.currentTimeMillis() / 1000; }
}
