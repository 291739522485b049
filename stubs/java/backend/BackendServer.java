/*
 * Replacement of the bank's backend and CMS (the real ones can't be had). A small HTTP server on this machine,
 * shaped by the app's own DTOs: every answer is the app's envelope Response{error, result{data, hints}, metaData},
 * errors carry ResponseError{cancelling, errors, message, code}, and result.data uses the field names of the app's
 * models (PostLoginData, ActivationRequest, PushTanChallenge, Transaction, TanDeviceList, OneSpanModel).
 * The app's request paths and JSON keys are hidden (they decode to ""), so the routes below are this server's own
 * names; a request on the bare base path carries nothing that tells the job and gets an UNKNOWN_OPERATION error.
 * State is kept in memory: accounts, sessions, activation challenges, activated devices, pending transactions
 * and their approval/rejection, CMS documents.
 * Start: java -cp gson.jar:app/target/classes stubs/java/backend/BackendServer.java [port]   (see README)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vasco.digipass.sdk.utils.utilities.ScanMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final String API = "/api";
    public static final String CMS = "/cms";
    public static final String SESSION_HEADER = "Session-Token";
    static final int MAX_PIN_TRIES = 3;

    static final class Account {
        final String loginNumber;
        final String pin;
        int failedTries;
        String pendingChallenge;
        Account(String loginNumber, String pin) { this.loginNumber = loginNumber; this.pin = pin; }
    }

    static final class Device {
        final String deviceId;
        final String loginNumber;
        final String serialNumber;
        int sequenceNumber;
        String pushToken;
        Device(String deviceId, String loginNumber, String serialNumber) {
            this.deviceId = deviceId; this.loginNumber = loginNumber; this.serialNumber = serialNumber;
        }
    }

    static final class Session {
        final String loginNumber;
        final long expiresAt;
        Session(String loginNumber, long expiresAt) { this.loginNumber = loginNumber; this.expiresAt = expiresAt; }
    }

    static final class Txn {
        final String id;
        final String loginNumber;
        final String title;
        final List<Object> body;
        final int confirmationPageCategory;
        final String tanChallenge;
        String status = "PENDING";
        String signature;
        Txn(String id, String loginNumber, String title, List<Object> body, int category, String tanChallenge) {
            this.id = id; this.loginNumber = loginNumber; this.title = title; this.body = body;
            this.confirmationPageCategory = category; this.tanChallenge = tanChallenge;
        }
    }

    /** An answer that ends a request with an HTTP status and a ResponseError body. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;
        final boolean cancelling;
        Fail(int status, String code, String message, boolean cancelling) {
            super(message); this.status = status; this.code = code; this.cancelling = cancelling;
        }
        Fail(int status, String code, String message) { this(status, code, message, false); }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Txn> transactions = new LinkedHashMap<>();
    private final Map<String, String> cms = new LinkedHashMap<>();
    private final long sessionMillis;
    private HttpServer server;

    public BackendServer(long sessionMillis) { this.sessionMillis = sessionMillis; }

    public synchronized BackendServer addAccount(String loginNumber, String pin) {
        accounts.put(loginNumber, new Account(loginNumber, pin));
        return this;
    }

    public synchronized BackendServer putCms(String name, String json) {
        cms.put(name, json);
        return this;
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI());
            String body = read(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            synchronized (this) {
                if (path.equals(CMS) || path.startsWith(CMS + "/")) {
                    answer = cms(path.substring(CMS.length()));
                } else if (path.equals(API) || path.startsWith(API + "/")) {
                    String token = exchange.getRequestHeaders().getFirst(SESSION_HEADER);
                    Map<String, Object> data = api(method, path.substring(API.length()), query, json(body), token);
                    if (path.equals(API + "/login")) {
                        exchange.getResponseHeaders().add(SESSION_HEADER, (String) data.get("sessionToken"));
                    }
                    answer = ok(data);
                } else {
                    throw new Fail(404, "UNKNOWN_OPERATION", "No operation at " + path);
                }
            }
        } catch (Fail fail) {
            status = fail.status;
            answer = error(fail);
        } catch (JsonSyntaxException | IllegalStateException | ClassCastException e) {
            status = 400;
            answer = error(new Fail(400, "BAD_REQUEST", "Body is not the expected JSON: " + e.getMessage()));
        }
        // The app reads the error envelope only from a 2xx answer (a 4xx reaches it as the HTTP client's text), so
        // backend errors go with 200; the CMS (plain documents) keeps its HTTP status.
        if (exchange.getRequestURI().getPath().startsWith(API)) status = 200;
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- backend ----

    private Map<String, Object> api(String method, String path, Map<String, String> query,
                                    Map<String, Object> in, String token) {
        String[] seg = path.replaceAll("^/+|/+$", "").split("/");
        switch (method + " " + String.join("/", seg)) {
            case "POST login": return login(text(in, "loginNumber"), text(in, "pin"));
            case "POST logout": sessions.remove(token); return data();
            case "POST activation/challenge": return activationChallenge(session(token));
            case "POST activation": return activate(session(token), in);
            case "GET activation": return activationState(require(query.get("deviceId"), "deviceId"));
            case "GET devices": return deviceList(session(token));
            case "POST devices": return registerPush(text(in, "deviceId"), text(in, "pushToken"));
            case "POST transactions": return createTransaction(in);
            case "GET transactions/pending": return pendingTransaction(device(query.get("deviceId")));
            default:
        }
        if (seg.length == 2 && method.equals("DELETE") && seg[0].equals("devices")) return unregister(seg[1]);
        if (seg.length == 2 && method.equals("GET") && seg[0].equals("transactions")) return challenge(txn(seg[1]));
        if (seg.length == 3 && method.equals("POST") && seg[0].equals("transactions")
                && (seg[2].equals("approve") || seg[2].equals("reject"))) {
            return decide(txn(seg[1]), device(text(in, "deviceId")), seg[2].equals("approve"), in.get("signature"));
        }
        throw new Fail(404, "UNKNOWN_OPERATION", "No operation " + method + " " + API + path);
    }

    private Map<String, Object> login(String loginNumber, String pin) {
        Account account = accounts.get(loginNumber);
        if (account == null) throw new Fail(401, "LOGIN_FAILED", "Login number or PIN is wrong");
        if (account.failedTries >= MAX_PIN_TRIES) throw new Fail(423, "LOGIN_LOCKED", "Access is locked", true);
        if (!account.pin.equals(pin)) {
            account.failedTries++;
            if (account.failedTries >= MAX_PIN_TRIES) throw new Fail(423, "LOGIN_LOCKED", "Access is locked", true);
            throw new Fail(401, "LOGIN_FAILED", "Login number or PIN is wrong");
        }
        account.failedTries = 0;
        String token = hex(16);
        sessions.put(token, new Session(loginNumber, System.currentTimeMillis() + sessionMillis));
        Map<String, Object> data = data();
        data.put("loginNumber", loginNumber);
        data.put("consumerChannelType", devicesOf(loginNumber).isEmpty() ? "UNKNOWN" : "MOBILE_DEVICE");
        data.put("sessionToken", token);
        return data;
    }

    private Map<String, Object> activationChallenge(Account account) {
        account.pendingChallenge = hex(20);
        Map<String, Object> data = data();
        data.put("activationChallenge", account.pendingChallenge);
        data.put("activationsNumber", devicesOf(account.loginNumber).size());
        return data;
    }

    private Map<String, Object> activate(Account account, Map<String, Object> in) {
        String challenge = text(in, "activationChallenge");
        if (account.pendingChallenge == null || !account.pendingChallenge.equals(challenge)) {
            throw new Fail(400, "ACTIVATION_CHALLENGE_INVALID", "The activation challenge is unknown or used");
        }
        String deviceId = text(in, "deviceId");
        if (devices.containsKey(deviceId)) throw new Fail(409, "DEVICE_ALREADY_ACTIVATED", "Device is activated");
        account.pendingChallenge = null;
        Device device = new Device(deviceId, account.loginNumber, hex(5).toUpperCase());
        devices.put(deviceId, device);
        Map<String, Object> data = data();
        data.put("deviceId", deviceId);
        data.put("serialNumber", device.serialNumber);
        data.put("sequenceNumber", String.valueOf(device.sequenceNumber));
        data.put("activated", true);
        return data;
    }

    private Map<String, Object> activationState(String deviceId) {
        Map<String, Object> data = data();
        data.put("deviceId", deviceId);
        data.put("activated", devices.containsKey(deviceId));
        return data;
    }

    private Map<String, Object> deviceList(Account account) {
        List<Object> list = new ArrayList<>();
        for (Device device : devicesOf(account.loginNumber)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("deviceId", device.deviceId);
            item.put("serialNumber", device.serialNumber);
            item.put("pushRegistered", device.pushToken != null);
            list.add(item);
        }
        Map<String, Object> data = data();
        data.put("devices", list);
        data.put("retrieveSuccess", true);
        return data;
    }

    private Map<String, Object> registerPush(String deviceId, String pushToken) {
        Device device = device(deviceId);
        device.pushToken = pushToken;
        Map<String, Object> data = data();
        data.put("deviceId", deviceId);
        data.put("registered", true);
        return data;
    }

    private Map<String, Object> unregister(String deviceId) {
        Device device = device(deviceId);
        devices.remove(deviceId);
        for (Txn txn : transactions.values()) {
            if (txn.status.equals("PENDING") && devicesOf(txn.loginNumber).isEmpty()) txn.status = "CANCELLED";
        }
        Map<String, Object> data = data();
        data.put("deviceId", device.deviceId);
        data.put("registered", false);
        return data;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> createTransaction(Map<String, Object> in) {
        String loginNumber = text(in, "loginNumber");
        if (!accounts.containsKey(loginNumber)) throw new Fail(404, "ACCOUNT_NOT_FOUND", "Unknown login number");
        Object body = in.get("body");
        Object category = in.get("confirmationPageCategory");
        String title = text(in, "title");
        List<Object> lines = body instanceof List ? (List<Object>) body : Collections.emptyList();
        // The challenge is a code in the authenticator replacement's format: title and the lines' label/value pairs
        List<String[]> pairs = new ArrayList<>();
        for (Object line : lines) pairs.add(new String[]{label(line, "first"), label(line, "second")});
        byte[] key = new byte[16];
        random.nextBytes(key);
        Txn txn = new Txn(hex(8), loginNumber, title, lines, category instanceof Number ? ((Number) category).intValue() : 0,
                ScanMessage.encode(ScanMessage.TYPE_TRANSACTION, key, title, pairs));
        transactions.put(txn.id, txn);
        Map<String, Object> data = data();
        data.put("transactionId", txn.id);
        data.put("status", txn.status);
        return data;
    }

    private Map<String, Object> pendingTransaction(Device device) {
        for (Txn txn : transactions.values()) {
            if (txn.loginNumber.equals(device.loginNumber) && txn.status.equals("PENDING")) {
                Map<String, Object> data = data();
                data.put("transactionId", txn.id);
                return data;
            }
        }
        throw new Fail(404, "NO_PENDING_TRANSACTION", "There is no pending transaction");
    }

    private Map<String, Object> challenge(Txn txn) {
        Map<String, Object> data = data();
        data.put("transactionId", txn.id);
        data.put("loginNumber", txn.loginNumber);
        data.put("tanChallenge", txn.tanChallenge);
        data.put("messageKeyApprovalButton", null);
        data.put("confirmationPageCategory", txn.confirmationPageCategory);
        data.put("isBiometricAllowed", true);
        data.put("merchantAppUrl", null);
        data.put("title", txn.title);
        data.put("body", txn.body);
        data.put("status", txn.status);
        return data;
    }

    private Map<String, Object> decide(Txn txn, Device device, boolean approve, Object signature) {
        if (!device.loginNumber.equals(txn.loginNumber)) {
            throw new Fail(403, "DEVICE_NOT_ALLOWED", "Device is not activated for this account");
        }
        if (!txn.status.equals("PENDING")) {
            throw new Fail(409, "TRANSACTION_ALREADY_DECIDED", "Transaction is " + txn.status, true);
        }
        if (approve) {
            if (!(signature instanceof String) || ((String) signature).isEmpty()) {
                throw new Fail(400, "SIGNATURE_MISSING", "Approval needs a signature");
            }
            txn.signature = (String) signature;
            device.sequenceNumber++;
        }
        txn.status = approve ? "APPROVED" : "REJECTED";
        Map<String, Object> data = data();
        data.put("transactionId", txn.id);
        data.put("status", txn.status);
        data.put("signature", txn.signature);
        return data;
    }

    // ---- CMS ----

    private String cms(String path) {
        String name = path.replaceAll("^/+", "");
        if (name.isEmpty()) throw new Fail(404, "CMS_CONTENT_NOT_FOUND", "No content name");
        String content = cms.get(name);
        if (content == null) throw new Fail(404, "CMS_CONTENT_NOT_FOUND", "No content " + name);
        return content;
    }

    // ---- helpers ----

    private Account session(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) throw new Fail(401, "SESSION_INVALID", "No session");
        if (System.currentTimeMillis() > session.expiresAt) {
            sessions.remove(token);
            throw new Fail(401, "SESSION_EXPIRED", "The session has expired", true);
        }
        return accounts.get(session.loginNumber);
    }

    private Device device(String deviceId) {
        Device device = deviceId == null ? null : devices.get(deviceId);
        if (device == null) throw new Fail(404, "DEVICE_NOT_ACTIVATED", "Device is not activated");
        return device;
    }

    private Txn txn(String id) {
        Txn txn = transactions.get(id);
        if (txn == null) throw new Fail(404, "TRANSACTION_NOT_FOUND", "Unknown transaction");
        return txn;
    }

    private List<Device> devicesOf(String loginNumber) {
        List<Device> list = new ArrayList<>();
        for (Device device : devices.values()) if (device.loginNumber.equals(loginNumber)) list.add(device);
        return list;
    }

    private static String text(Map<String, Object> in, String key) {
        Object value = in.get(key);
        if (!(value instanceof String) || ((String) value).isEmpty()) {
            throw new Fail(400, "FIELD_MISSING", "Field " + key + " is missing");
        }
        return (String) value;
    }

    /** The label of a body line's side (a ParcelablePair's first or second TextStyleParcelable). */
    private static String label(Object line, String side) {
        Object part = line instanceof Map ? ((Map<?, ?>) line).get(side) : null;
        Object label = part instanceof Map ? ((Map<?, ?>) part).get("label") : null;
        return label == null ? "" : label.toString();
    }

    private static String require(String value, String key) {
        if (value == null || value.isEmpty()) throw new Fail(400, "FIELD_MISSING", "Parameter " + key + " is missing");
        return value;
    }

    private static Map<String, Object> data() { return new LinkedHashMap<>(); }

    private Map<String, Object> json(String body) {
        if (body.isBlank()) return data();
        Map<String, Object> map = gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        return map == null ? data() : map;
    }

    private String ok(Map<String, Object> data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        result.put("hints", Collections.emptyList());
        return envelope(null, result);
    }

    private String error(Fail fail) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("code", fail.code);
        entry.put("message", fail.getMessage());
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("cancelling", fail.cancelling);
        error.put("errors", Collections.singletonList(entry));
        error.put("message", fail.getMessage());
        error.put("code", fail.code);
        return envelope(error, null);
    }

    private String envelope(Object error, Object result) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("serverTime", System.currentTimeMillis());
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("error", error);
        response.put("result", result);
        response.put("metaData", meta);
        return gson.toJson(response);
    }

    private String hex(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder out = new StringBuilder();
        for (byte b : raw) out.append(String.format("%02x", b));
        return out.toString();
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> map = new LinkedHashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Port from the first argument (default 8765, the port in src/main/assets/environments.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        BackendServer server = new BackendServer(15 * 60 * 1000L)
                .addAccount("1234567890", "12345")
                .putCms("content", "{}")
                .start(port);
        System.out.println("Backend replacement on http://127.0.0.1:" + server.port() + API
                + "/ and CMS on http://127.0.0.1:" + server.port() + CMS + "/");
    }
}
