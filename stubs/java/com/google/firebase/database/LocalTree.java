// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), because that
// artifact is not served by the registry here. This class is the stand-in's "server": one
// in-memory JSON tree shared by the whole process, the `.info` values, the value listeners and
// the queued onDisconnect operations. Not part of the real API (package-private).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Unlike the real client, nothing here reaches a server or outlives the process, and queued
 * onDisconnect writes run only from goOffline(), never when the network drops or the app dies.
 */
final class LocalTree {
    static final LocalTree INSTANCE = new LocalTree();

    private static final Object UNSET = new Object();
    private static final Gson GSON = new Gson();

    /** Stored form: LinkedHashMap<String,Object> for inner nodes; String, Boolean, Long, Double for leaves. */
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, Object> info = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final List<Object[]> onDisconnectOps = new ArrayList<>();   // {path, kind, value}

    private LocalTree() {
        info.put("connected", Boolean.TRUE);
        info.put("serverTimeOffset", 0L);
    }

    static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;
        Object last = UNSET;
        volatile boolean active = true;

        Registration(DatabaseReference ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }

    // ------------------------------------------------------------------ paths

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) return out;
        // Keys are not validated here: the real client throws a DatabaseException for a key
        // holding '.', '#', '$', '[' or ']', while this stub stores such keys as given.
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    static List<String> concat(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    private static boolean isInfo(List<String> path) {
        return !path.isEmpty() && path.get(0).equals(".info");
    }

    // ------------------------------------------------------------------ reads

    synchronized Object read(List<String> path) {
        Object node = isInfo(path) ? info : root;
        for (String seg : isInfo(path) ? path.subList(1, path.size()) : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(seg);
        }
        if (node instanceof Map && ((Map<?, ?>) node).isEmpty()) return null;
        return deepCopy(node);
    }

    @SuppressWarnings("unchecked")
    private static Object deepCopy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) copy.put(e.getKey(), deepCopy(e.getValue()));
        return copy;
    }

    // ------------------------------------------------------------------ writes

    /** set(path, value) of any number of paths as one atomic change, then listeners are told. */
    void write(Map<List<String>, Object> changes) {
        synchronized (this) {
            for (Map.Entry<List<String>, Object> e : changes.entrySet()) {
                if (isInfo(e.getKey())) throw new DatabaseException("Invalid write location: /.info is read-only");
            }
            for (Map.Entry<List<String>, Object> e : changes.entrySet()) setLocked(e.getKey(), normalize(e.getValue()));
        }
        notifyListeners();
    }

    @SuppressWarnings("unchecked")
    private void setLocked(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            // A non-map value written at the root is dropped and leaves the tree empty, whereas
            // the real database can hold a single leaf at its root.
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        Map<String, Object> node = root;
        List<Map<String, Object>> trail = new ArrayList<>();
        for (String seg : path.subList(0, path.size() - 1)) {
            trail.add(node);
            Object next = node.get(seg);
            if (!(next instanceof Map)) {
                if (value == null) return;            // nothing to remove below a leaf or a gap
                next = new LinkedHashMap<String, Object>();
                node.put(seg, next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) node.remove(last); else node.put(last, value);
        // prune empty parents, as the real database keeps no empty nodes
        for (int i = trail.size() - 1; i >= 0 && node.isEmpty(); i--) {
            trail.get(i).remove(path.get(i));
            node = trail.get(i);
        }
    }

    /** Plain JSON-like types, as the real client sends them: Long/Double/Boolean/String/Map; null deletes. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object v) {
        if (v == null) return null;
        if (v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Character) return v.toString();
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15 ? (Object) (long) d : (Object) d;
        }
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            if (m.size() == 1 && "timestamp".equals(m.get(".sv"))) return System.currentTimeMillis();   // ServerValue.TIMESTAMP
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : m.entrySet()) {
                Object c = normalize(e.getValue());
                if (c != null) out.put(String.valueOf(e.getKey()), c);
            }
            return out.isEmpty() ? null : out;
        }
        if (v instanceof Collection) return normalize(indexed(((Collection<Object>) v).iterator()));
        if (v instanceof Object[]) return normalize(indexed(Arrays.asList((Object[]) v).iterator()));
        if (v instanceof JsonElement) return fromJson((JsonElement) v);
        // Gson builds the map from the object's fields, private ones included, and ignores getters
        // and Firebase annotations such as @PropertyName or @Exclude; the real client maps public
        // fields and getters.
        return fromJson(GSON.toJsonTree(v));   // a POJO / data class: its fields
    }

    private static Map<String, Object> indexed(Iterator<Object> it) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; it.hasNext(); i++) out.put(String.valueOf(i), it.next());
        return out;
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) m.put(x.getKey(), x.getValue());
            return normalize(m);
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(x);
            return normalize(l);
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return normalize(p.getAsDouble());
        return p.getAsString();
    }

    // ------------------------------------------------------------------ public form of stored values

    /** getValue(): Map -> HashMap, or List when the keys are array indices (as the real client does). */
    @SuppressWarnings("unchecked")
    static Object toPublic(Object raw) {
        if (!(raw instanceof Map)) return raw;
        Map<String, Object> m = (Map<String, Object>) raw;
        int max = -1;
        boolean array = true;
        for (String k : m.keySet()) {
            if (!k.matches("0|[1-9][0-9]{0,8}")) { array = false; break; }
            max = Math.max(max, Integer.parseInt(k));
        }
        if (array && max < 2 * m.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPublic(m.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), toPublic(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object raw, Class<T> type) {
        if (raw == null) return null;
        Class<?> t = box(type);
        Object v = toPublic(raw);
        if (t.isInstance(v)) return (T) v;
        if (v instanceof Number) {
            Number n = (Number) v;
            if (t == Long.class) return (T) Long.valueOf(n.longValue());
            // There is no range check here: a stored 3000000000 read as Integer wraps to
            // -1294967296, while the real client throws for a number outside the 32-bit range.
            if (t == Integer.class) return (T) Integer.valueOf(n.intValue());
            if (t == Double.class) return (T) Double.valueOf(n.doubleValue());
            if (t == Float.class) return (T) Float.valueOf(n.floatValue());
            if (t == Short.class) return (T) Short.valueOf(n.shortValue());
            if (t == Byte.class) return (T) Byte.valueOf(n.byteValue());
        }
        if (t.isEnum() && v instanceof String) {
            for (Object c : t.getEnumConstants()) if (((Enum<?>) c).name().equals(v)) return (T) c;
        }
        if (t == String.class || t == Boolean.class || Number.class.isAssignableFrom(t) || t.isEnum()) {
            throw new DatabaseException("Failed to convert value of type " + v.getClass().getName() + " to " + t.getSimpleName());
        }
        try {
            // Gson fills the class field by field and can build it without a no-argument
            // constructor; the real client requires one and uses setters and public fields.
            return (T) GSON.fromJson(GSON.toJsonTree(v), t);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value to " + t.getName() + ": " + e.getMessage());
        }
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == long.class) return Long.class;
        if (c == int.class) return Integer.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        return c;
    }

    /** Firebase's default child order: integer-like keys numerically first, then the others as strings. */
    static int compareKeys(String a, String b) {
        // Any key of up to ten digits, with an optional minus sign, sorts as a number here, so
        // "9999999999" comes after "5" and before "a"; the real client sorts numerically only keys
        // that fit in a 32-bit int.
        boolean ia = a.matches("-?[0-9]{1,10}"), ib = b.matches("-?[0-9]{1,10}");
        if (ia && ib) {
            int c = Long.compare(Long.parseLong(a), Long.parseLong(b));
            return c != 0 ? c : Integer.compare(a.length(), b.length());
        }
        if (ia) return -1;
        if (ib) return 1;
        return a.compareTo(b);
    }

    // ------------------------------------------------------------------ listeners

    void addListener(DatabaseReference ref, ValueEventListener l) {
        synchronized (this) {
            registrations.add(new Registration(ref, l));
        }
        notifyListeners();
    }

    void singleEvent(DatabaseReference ref, ValueEventListener l) {
        DataSnapshot snap = new DataSnapshot(ref, read(ref.path));
        post(() -> l.onDataChange(snap));
    }

    synchronized void removeListener(DatabaseReference ref, ValueEventListener l) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == l && r.ref.path.equals(ref.path)) {
                r.active = false;
                it.remove();
            }
        }
    }

    /** Each registration hears its location's value whenever it differs from what it last heard. */
    private void notifyListeners() {
        List<Runnable> calls = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                Object now = read(r.ref.path);
                if (r.last == UNSET || !Objects.equals(now, r.last)) {
                    r.last = now;
                    DataSnapshot snap = new DataSnapshot(r.ref, now);
                    calls.add(() -> {
                        if (r.active) r.listener.onDataChange(snap);
                    });
                }
            }
        }
        for (Runnable c : calls) post(c);
    }

    /** Callbacks run on the main thread, as the real client delivers them. */
    private static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        // With no main Looper, the callback runs at once on the calling thread, so onDataChange
        // can fire inside setValue or addValueEventListener; the real client delivers it
        // afterwards on the main thread.
        if (main == null) r.run(); else new Handler(main).post(r);
    }

    // ------------------------------------------------------------------ connection, onDisconnect

    synchronized void queueOnDisconnect(List<String> path, String kind, Object value) {
        if (isInfo(path)) throw new DatabaseException("Invalid write location: /.info is read-only");
        Object stored = value;
        if ("update".equals(kind)) stored = new LinkedHashMap<>((Map<?, ?>) value);
        onDisconnectOps.add(new Object[]{path, kind, stored});
    }

    synchronized void cancelOnDisconnect(List<String> path) {
        onDisconnectOps.removeIf(op -> {
            List<?> p = (List<?>) op[0];
            return p.size() >= path.size() && p.subList(0, path.size()).equals(path);
        });
    }

    /** goOffline: the "server" runs the queued onDisconnect writes, and .info/connected turns false. */
    @SuppressWarnings("unchecked")
    void setConnected(boolean connected) {
        List<Object[]> ops;
        synchronized (this) {
            if (Boolean.valueOf(connected).equals(info.get("connected"))) return;
            info.put("connected", connected);
            ops = connected ? new ArrayList<>() : new ArrayList<>(onDisconnectOps);
            if (!connected) onDisconnectOps.clear();
        }
        for (Object[] op : ops) {
            List<String> path = (List<String>) op[0];
            Map<List<String>, Object> changes = new LinkedHashMap<>();
            if ("update".equals(op[1])) {
                for (Map.Entry<String, Object> e : ((Map<String, Object>) op[2]).entrySet())
                    changes.put(concat(path, segments(e.getKey())), e.getValue());
            } else {
                changes.put(path, op[2]);
            }
            write(changes);
        }
        notifyListeners();
    }
}
