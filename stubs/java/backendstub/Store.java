/*
 * Stand-in for the app's REST backend, which can't be had (see ../shared/api.md): the server's state.
 * Everything lives in memory; the reference data and users are seeded from stubs/data/seed.json.
 */
package backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class Store {

    // ---- seeded records (field names = seed.json keys) ----
    static final class User {
        int id; String email; String password; String fullName; String role; int status;
        boolean kvkkApproved; String terminalId; List<Integer> channels = new ArrayList<>();
        Integer workOrderId; List<Integer> topLevelWfm = new ArrayList<>();
        String lastDeviceInfo;
    }
    static final class Channel { int id; String name; int extension_type; String extension_type_name; boolean sos; }
    static final class Category { int id; String name; }
    static final class WfmType { int id; String name; Integer parent_id; int isRequired; Map<String, String> detail; int scenario; }
    static final class Wfm {
        int id; String unique_key; int type_id; Integer parent_id; Map<String, String> detail; long created_at; long updated_at;
        String reserve_key_1, reserve_key_2, reserve_key_3, reserve_key_4, reserve_key_5;
    }
    static final class Seed {
        String latestVersion; int roomMaxParticipants;
        List<User> users; List<Channel> channels; List<Category> isgCategories; List<String> controlTypes;
        LinkedHashMap<String, String> videoTypes; LinkedHashMap<String, String> verificationStatuses;
        Map<String, JsonObject> videoConfigs; List<WfmType> wfmTypes; List<Wfm> wfmInformation;
    }

    // ---- records made at run time ----
    static final class Label { int id; int categoryId; }
    static final class Video {
        int id; int channelId; int userId; int type; String offlineId; long duration;
        long videoCreatedAt; long createdAt; long updatedAt; long startTime; int partIndex;
        String lat; String lon; String configJson; Integer wfmId;
        int verificationStatus = 1; int controlStatus;
        List<Label> labels = new ArrayList<>();
        byte[] file; String fileName;
    }
    static final class Control {
        int id; int videoId; int categoryId; int type; int videoControlStatus; int userId; String comment;
        long createdAt; long updatedAt; int addLogId;
    }
    static final class Log {
        int id; int videoId; int modelType; int type; String action; int userId; String comment;
        String category; int categoryId; String categoryType; Integer parentLog; String createdAt;
    }
    static final class Room {
        int id; int channelId; int creatorId; long createdAt; long endsAt;
        String categoriesJson; String locationJson;
        final LinkedHashSet<Integer> participants = new LinkedHashSet<>();   // user ids that took a token or validated one
    }
    static final class RoomToken { final int roomId; final int userId; RoomToken(int r, int u) { roomId = r; userId = u; } }
    static final class ResetCode { final String code; final long expiresAt; ResetCode(String c, long e) { code = c; expiresAt = e; } }

    final Seed seed;
    final byte[] kvkkPdf;
    final Map<String, Integer> sessions = new HashMap<>();        // token -> user id (one per user)
    final Map<String, String> aesKeys = new HashMap<>();          // key id -> AES key, single use
    final Map<String, Integer> captchas = new HashMap<>();        // captcha id -> code, single use
    final Map<String, ResetCode> resetCodes = new HashMap<>();    // lower-case e-mail -> last code sent
    final Map<Integer, Video> videos = new LinkedHashMap<>();
    final Map<Integer, Control> controls = new LinkedHashMap<>();
    final List<Log> logs = new ArrayList<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<String, RoomToken> roomTokens = new HashMap<>();
    int nextVideo = 1, nextLabel = 1, nextControl = 1, nextLog = 1, nextRoom = 1;

    private Store(Seed seed, byte[] kvkkPdf) { this.seed = seed; this.kvkkPdf = kvkkPdf; }

    static Store load(Path dir) throws IOException {
        Seed s = new Gson().fromJson(Files.readString(dir.resolve("seed.json"), StandardCharsets.UTF_8), Seed.class);
        return new Store(s, Files.readAllBytes(dir.resolve("kvkk.pdf")));
    }

    User user(int id) { return seed.users.stream().filter(u -> u.id == id).findFirst().orElse(null); }
    User userByEmail(String email) {
        return seed.users.stream().filter(u -> u.email.equalsIgnoreCase(email == null ? "" : email.trim())).findFirst().orElse(null);
    }
    Channel channel(int id) { return seed.channels.stream().filter(c -> c.id == id).findFirst().orElse(null); }
    Category category(int id) { return seed.isgCategories.stream().filter(c -> c.id == id).findFirst().orElse(null); }
    Wfm wfm(Integer id) { return id == null ? null : seed.wfmInformation.stream().filter(w -> w.id == id).findFirst().orElse(null); }
    WfmType wfmType(Integer id) { return id == null ? null : seed.wfmTypes.stream().filter(t -> t.id == id).findFirst().orElse(null); }
    Wfm top(Wfm w) { while (w != null && w.parent_id != null) w = wfm(w.parent_id); return w; }
    boolean visible(User u, int channelId) { return u.channels.contains(channelId); }
    boolean hasControls(Video v) { return controls.values().stream().anyMatch(c -> c.videoId == v.id); }
    String controlTypeName(int code) { return code >= 0 && code < seed.controlTypes.size() ? seed.controlTypes.get(code) : null; }
    long onlineMinutes() { return seed.videoConfigs.get("1").get("onlineDuration").getAsLong(); }
}
