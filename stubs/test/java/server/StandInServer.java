// Stand-in for the verification server the session client talks to: HTTPS on loopback with a
// certificate made at start (StandInKeys), sessions kept in memory, answering from what the client
// sends. Tests: StandInServer.start(credential), baseUrl(), the pins, what it received, stop().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.protocol.SecureMessagingWrapper;

public final class StandInServer {
    public static final String BASE_PATH = "/odata/v1/ODataServlet/";
    private static final Pattern FINISH = Pattern.compile("sessions/api/v1/([^/]+)/finish");
    private static final Pattern IMAGE = Pattern.compile("Sessions\\('([^']+)'\\)/vizImages/(\\w+)/image/image");
    private static final Pattern ORCHESTRATION = Pattern.compile("(onfido/api/v2/verifyOnfido|verifyVeriff)/([^/?]+)");
    private static StandInServer running;
    private static StandInKeys sharedKeys;

    /** One session, from its challenge on. */
    public static final class Session {
        public final String id, jwtToken;
        public final byte[] challenge;
        public final long expiryTime;
        public volatile JsonObject committed;
        public volatile boolean finished;
        public final Map<String, byte[]> vizImages = new ConcurrentHashMap<>();
        /** The secure messaging that wrapped the challenge of the blinded chip-authentication parameters handed out. */
        public volatile SecureMessagingWrapper chipAuthentication;
        volatile String verifyToken;
        volatile int attemptsLeft = 3;

        Session(String id, String jwtToken, byte[] challenge, long expiryTime) {
            this.id = id;
            this.jwtToken = jwtToken;
            this.challenge = challenge;
            this.expiryTime = expiryTime;
        }
    }

    /** The access key (or OAuth / SaaS token) a client must send. */
    public final String credential;
    public final StandInKeys keys;
    /** Whether the client configuration hands out the transport-encryption certificate. */
    public volatile boolean encryption = true;
    /** The client configuration's analytics flag: the session's logs go without VIZ and data-group data. */
    public volatile boolean excludeVizAndDataGroupsData;
    /** Whether the client configuration turns the NFC UX redesign feature on (the client draws its A/B side). */
    public volatile boolean nfcUxRedesign;
    /** Whether it turns the new-animations A/B test on (new animations and the NFC redesign together). */
    public volatile boolean newAnimations;
    /** Document metadata database that the metadata/document calls answer with; none: 404. */
    public volatile byte[] documentDatabase;
    /** Antenna positions (DeviceNFCLocation index) by "PLATFORM MODEL" or "PLATFORM", upper case. */
    public final Map<String, Integer> deviceNfcLocations = new ConcurrentHashMap<>();
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    public final List<JsonElement> analyticsEvents = new CopyOnWriteArrayList<>();
    public final List<String> remoteLogs = new CopyOnWriteArrayList<>();
    /** Each metadata call as {"path", "request"}. */
    public final List<JsonObject> metadataRequests = new CopyOnWriteArrayList<>();
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stand-in-server");
        thread.setDaemon(true);
        return thread;
    });
    private final SecureRandom random = new SecureRandom();

    private StandInServer(String credential) throws Exception {
        this.credential = credential;
        // Made once a JVM: a trust manager the client cached keeps trusting later starts.
        if (sharedKeys == null) sharedKeys = new StandInKeys();
        keys = sharedKeys;
        socket = keys.serverContext.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket connection = socket.accept();
                    pool.execute(() -> serve(connection));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    /** One HTTP/1.1 exchange a connection: header names are sent as written, as the client reads them. */
    static final class Exchange {
        String path, query;
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        byte[] body;
        OutputStream out;

        String header(String name) {
            return headers.get(name);
        }
    }

    private void serve(Socket connection) {
        try (Socket open = connection) {
            InputStream in = new BufferedInputStream(open.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b; !head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n") && (b = in.read()) != -1; ) head.write(b);
            String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n");
            String[] request = lines[0].split(" ");
            Exchange exchange = new Exchange();
            exchange.path = request[1].split("\\?", 2)[0];
            exchange.query = request[1].contains("?") ? request[1].substring(request[1].indexOf('?') + 1) : null;
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) exchange.headers.put(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
            }
            // The body is read by Content-Length alone, so a request that sends its body chunked
            // arrives here empty, although HTTP/1.1 allows chunked request bodies.
            exchange.body = in.readNBytes(Integer.parseInt(exchange.headers.getOrDefault("Content-Length", "0")));
            exchange.out = open.getOutputStream();
            // Each connection carries exactly one exchange and is closed once it is answered, so a
            // client that reuses a kept-alive HTTP/1.1 connection for a second request gets no
            // answer on it.
            handle(exchange);
        } catch (IOException | RuntimeException ignored) {
            // The client went away; nothing to answer.
        }
    }

    public static synchronized StandInServer start(String credential) throws Exception {
        stop();
        running = new StandInServer(credential);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            try {
                running.socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
            running.pool.shutdownNow();
        }
        running = null;
    }

    public static synchronized StandInServer get() {
        return running;
    }

    public String baseUrl() {
        return "https://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + socket.getLocalPort() + BASE_PATH;
    }

    /** Where the remote logger posts (LoggerConfiguration's URL). */
    public String logUrl() {
        return baseUrl().replace(BASE_PATH, "/logging");
    }

    /** TLS pins: base64 SHA-256 of the SubjectPublicKeyInfo of the server's and the CA's certificate. */
    public String tlsPin() throws Exception {
        return StandInKeys.pin(keys.tls);
    }

    public String caPin() throws Exception {
        return StandInKeys.pin(keys.ca);
    }

    /** Application-level pin of the transport-encryption certificate (PinChecker's form). */
    public String transportPin() throws Exception {
        return StandInKeys.pin(keys.transport);
    }

    private void handle(Exchange exchange) throws IOException {
        try {
            String path = exchange.path;
            byte[] body = exchange.body;
            String type = String.valueOf(exchange.header("Content-Type"));
            if (path.equals("/logging")) {
                remoteLogs.add(new String(body, StandardCharsets.UTF_8));
                send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            if (!path.startsWith(BASE_PATH)) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (type.contains("encrypted")) {
                body = keys.decrypt(body);
                type = type.replace("multipart/encrypted", "multipart/mixed");
            }
            String route = path.substring(BASE_PATH.length());
            Session bearer = null;
            String sessionAuthorization = exchange.header("X-Galtatia-Session-Authorization");
            for (Session session : sessions.values()) {
                if (("Bearer " + session.jwtToken).equals(sessionAuthorization)) bearer = session;
            }
            // Session calls carry the session's bearer token besides the client's credential.
            boolean sessionCall = route.startsWith("metadata/") || route.equals("analytics/events") && sessionAuthorization != null;
            if (!clientAuthorised(exchange) || sessionCall && bearer == null) {
                send(exchange, 401, "text/plain", "Unauthorized".getBytes(StandardCharsets.UTF_8));
                return;
            }
            route(exchange, route, type, body);
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private boolean clientAuthorised(Exchange exchange) {
        String key = exchange.header("X-Galtatia-Authorization");
        String bearer = exchange.header("Authorization");
        String saas = exchange.header("Galtatia-SaaS-Authorization");
        return credential.equals(key) || credential.equals(saas) || ("Bearer " + credential).equals(bearer);
    }

    private void route(Exchange exchange, String route, String type, byte[] body) throws Exception {
        Matcher matcher;
        if (route.equals("clientConfiguration")) {
            json(exchange, 200, clientConfiguration());
        } else if (route.equals("activeAuthenticationChallenges")) {
            json(exchange, 200, challenge(exchange));
        } else if (route.equals("$batch")) {
            batch(exchange, type, body);
        } else if (route.equals("getBlindedCAParameters")) {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (!sessions.containsKey(request.get("sessionId").getAsString())) {
                send(exchange, 404, "text/plain", "Unknown session".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object[] parameters = StandInKeys.blindedCaParameters(Base64.getMimeDecoder().decode(request.get("dg14Contents").getAsString()));
            sessions.get(request.get("sessionId").getAsString()).chipAuthentication = (SecureMessagingWrapper) parameters[4];
            JsonObject answer = new JsonObject();
            answer.addProperty("keyId", parameters[0] == null ? null : base64((byte[]) parameters[0]));
            answer.addProperty("oid", (String) parameters[1]);
            answer.addProperty("pcdPublicKeyBytes", base64((byte[]) parameters[2]));
            answer.addProperty("challengeBytes", base64((byte[]) parameters[3]));
            json(exchange, 200, answer);
        } else if ((matcher = FINISH.matcher(route)).matches()) {
            Session session = sessions.get(matcher.group(1));
            if (session == null) {
                send(exchange, 404, "text/plain", "Unknown session".getBytes(StandardCharsets.UTF_8));
                return;
            }
            session.finished = true;
            JsonObject answer = session.committed == null ? new JsonObject() : session.committed.deepCopy();
            answer.addProperty("sessionId", session.id);
            answer.addProperty("finished", true);
            json(exchange, 200, answer);
        } else if (route.startsWith("metadata/")) {
            metadata(exchange, route, body);
        } else if (route.equals("analytics/events")) {
            JsonElement events = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (events.isJsonArray()) events.getAsJsonArray().forEach(analyticsEvents::add);
            else analyticsEvents.add(events);
            send(exchange, 200, "text/plain", new byte[0]);
        } else if ((matcher = IMAGE.matcher(route)).matches() && sessions.containsKey(matcher.group(1))
                && sessions.get(matcher.group(1)).vizImages.containsKey(matcher.group(2))) {
            send(exchange, 200, "image/jpeg", sessions.get(matcher.group(1)).vizImages.get(matcher.group(2)));
        } else if (route.startsWith("iproov/api/v2/")) {
            json(exchange, 200, iproov(route, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject()));
        } else if ((matcher = ORCHESTRATION.matcher(route)).matches()) {
            Session session = sessions.get(matcher.group(2));
            json(exchange, 200, session == null ? error(404, "Unknown session " + matcher.group(2))
                    : matcher.group(1).equals("verifyVeriff") ? veriff(exchange) : onfido());
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject clientConfiguration() {
        JsonObject config = new JsonObject();
        config.addProperty("application_session_type", "STANDARD");
        config.addProperty("dgs_filter_enabled", false);
        config.add("viz", object("commit", true));
        config.add("ocr", object("commit", true));
        config.addProperty("transport_encryption_certificate", encryption ? encoded(keys) : null);
        JsonObject analytics = object("posting_enabled", true);
        analytics.addProperty("post_events_url", baseUrl() + "analytics/events");
        analytics.addProperty("exclude_viz_and_data_groups_data", excludeVizAndDataGroupsData);
        config.add("analytics", analytics);
        config.add("features", new JsonObject());
        if (nfcUxRedesign) config.getAsJsonObject("features").add("nfc_ux_redesign", object("enabled", true));
        if (newAnimations) config.getAsJsonObject("features").add("new_animations_ab_test", object("enabled", true));
        config.addProperty("exclude_processing_bsn", false);
        JsonObject root = new JsonObject();
        root.addProperty("version", 5);
        root.add("config", config);
        return root;
    }

    private static String encoded(StandInKeys keys) {
        try {
            return base64(keys.transport.getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new session with an 8-byte active-authentication challenge valid for ten minutes. */
    private JsonObject challenge(Exchange exchange) {
        byte[] challenge = new byte[8];
        random.nextBytes(challenge);
        long now = System.currentTimeMillis();
        Session session = new Session(UUID.randomUUID().toString(), "stand-in." + UUID.randomUUID(), challenge, now + 600_000L);
        sessions.put(session.id, session);
        exchange.responseHeaders.put("X-Galtatia-Date",
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(now)));
        JsonObject item = new JsonObject();
        item.addProperty("challenge", base64(challenge));
        item.addProperty("expiryTime", session.expiryTime);
        item.addProperty("sessionId", session.id);
        item.addProperty("jwtToken", session.jwtToken);
        JsonArray value = new JsonArray();
        value.add(item);
        JsonObject answer = new JsonObject();
        answer.add("value", value);
        return answer;
    }

    /** The OData batch: each part an application/http request; answered part by part, in order. */
    private void batch(Exchange exchange, String type, byte[] body) throws IOException {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String answerBoundary = "batchresponse_" + UUID.randomUUID();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String[] parts = text.split(Pattern.quote("--" + boundary));
        // Each part is taken as one application/http request, so a changeset (a nested
        // multipart/mixed part that an OData batch may hold) is not split into its requests.
        for (int i = 1; i < parts.length && !parts[i].startsWith("--"); i++) {
            String part = parts[i].replaceFirst("^\r\n", "").replaceFirst("\r\n$", "");
            String request = part.substring(part.indexOf("\r\n\r\n") + 4);
            String[] line = request.substring(0, request.indexOf("\r\n")).split(" ");
            byte[] content = request.substring(request.indexOf("\r\n\r\n") + 4).getBytes(StandardCharsets.ISO_8859_1);
            String[] answer = batchPart(line[0], line[1], content);
            byte[] answerBody = answer[2].getBytes(StandardCharsets.UTF_8);
            out.write(("\r\n--" + answerBoundary + "\r\nContent-Type: application/http\r\nContent-Transfer-Encoding: binary\r\n\r\n"
                    + "HTTP/1.1 " + answer[0] + "\r\n" + (answerBody.length == 0 ? "" : "Content-Type: " + answer[1] + "\r\n")
                    + "Content-Length: " + answerBody.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(answerBody);
        }
        out.write(("\r\n--" + answerBoundary + "--\r\n").getBytes(StandardCharsets.ISO_8859_1));
        send(exchange, 200, "multipart/mixed; boundary=" + answerBoundary, out.toByteArray());
    }

    /** {status line, content type, body} for one batch request. */
    private String[] batchPart(String method, String path, byte[] content) throws IOException {
        Matcher image = IMAGE.matcher(path);
        if (method.equals("PUT") && image.matches() && sessions.containsKey(image.group(1))) {
            sessions.get(image.group(1)).vizImages.put(image.group(2), content);
            return new String[] {"204 No Content", null, ""};
        }
        if (!method.equals("POST") || !path.equals("newSession")) return new String[] {"404 Not Found", "text/plain", "Not found"};
        JsonObject sent = JsonParser.parseString(new String(content, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject state = sent.has("session") ? sent.getAsJsonObject("session") : sent;
        Session session = state.has("sessionId") ? sessions.get(state.get("sessionId").getAsString()) : null;
        if (session == null) return new String[] {"404 Not Found", "text/plain", "Unknown session"};
        if (session.committed != null) return new String[] {"409 Conflict", "text/plain", "Session already committed"};
        JsonObject kept = state.deepCopy();
        long now = System.currentTimeMillis();
        kept.addProperty("creationDate", Instant.ofEpochMilli(now).truncatedTo(ChronoUnit.SECONDS).toString());
        kept.addProperty("expiryDate", Instant.ofEpochMilli(now + 24 * 3600_000L).truncatedTo(ChronoUnit.SECONDS).toString());
        JsonObject documentContent = documentContent(kept.getAsJsonObject("nfcSession"), session);
        if (documentContent != null) kept.add("documentContent", documentContent);
        session.committed = kept;
        return new String[] {"201 Created", "application/json", kept.toString()};
    }

    /**
     * The ICAO document content read from the DG1 (fid 0x0101) the client sent, with its DG numbers,
     * and the DG2's (fid 0x0102) first face, kept with the session's images and served as they are.
     */
    private static JsonObject documentContent(JsonObject nfcSession, Session session) throws IOException {
        if (nfcSession == null || !nfcSession.has("data")) return null;
        JsonObject content = null;
        JsonArray numbers = new JsonArray(), faces = new JsonArray();
        for (JsonElement element : nfcSession.getAsJsonArray("data")) {
            int fid = element.getAsJsonObject().get("fid").getAsInt() & 0xFFFF;
            if (fid > 0x0100 && fid <= 0x0110) numbers.add(fid - 0x0100);
            if (fid == 0x0102) {
                FaceImageInfo face = new DG2File(new ByteArrayInputStream(Base64.getMimeDecoder().decode(element.getAsJsonObject().get("data").getAsString())))
                        .getFaceInfos().get(0).getFaceImageInfos().get(0);
                session.vizImages.put("face", face.getImageInputStream().readAllBytes());
                JsonObject image = new JsonObject();
                image.addProperty("mimeType", face.getMimeType());
                image.addProperty("width", face.getWidth());
                image.addProperty("height", face.getHeight());
                image.addProperty("original", "Sessions('" + session.id + "')/vizImages/face/image/image");
                faces.add(image);
            }
            if (fid != 0x0101) continue;
            MRZInfo mrz = new DG1File(new ByteArrayInputStream(Base64.getMimeDecoder().decode(element.getAsJsonObject().get("data").getAsString()))).getMRZInfo();
            content = new JsonObject();
            content.addProperty("@odata.type", "#nl.galtatia.mrtd.model.ICAODocumentContent");
            content.addProperty("documentCode", mrz.getDocumentCode());
            content.addProperty("issuingCountry", mrz.getIssuingState());
            content.addProperty("nationality", mrz.getNationality());
            content.addProperty("documentNumber", mrz.getDocumentNumber());
            content.addProperty("dateOfBirth", mrz.getDateOfBirth());
            content.addProperty("dateOfExpiry", mrz.getDateOfExpiry());
            content.addProperty("primaryIdentifier", mrz.getPrimaryIdentifier().replace('<', ' ').trim());
            content.addProperty("secondaryIdentifier", mrz.getSecondaryIdentifier().replace('<', ' ').trim());
            content.addProperty("gender", mrz.getGender().name());
            content.addProperty("optionalData", mrz.getOptionalData1());
            content.addProperty("MRZString", mrz.toString().trim());
        }
        if (content != null) content.add("datagroupNumbers", numbers);
        if (content != null) content.add("faceImages", faces);
        return content;
    }

    private void metadata(Exchange exchange, String route, byte[] body) throws IOException {
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject record = new JsonObject();
        record.addProperty("path", route);
        record.add("request", request);
        metadataRequests.add(record);
        if (route.equals("metadata/device/nfclocation")) {
            String platform = String.valueOf(request.has("platform") ? request.get("platform").getAsString() : null).toUpperCase(Locale.ROOT);
            String model = String.valueOf(request.has("model") ? request.get("model").getAsString() : null).toUpperCase(Locale.ROOT);
            Integer location = deviceNfcLocations.getOrDefault(platform + " " + model, deviceNfcLocations.get(platform));
            if (location == null) send(exchange, 404, "text/plain", "Unknown device".getBytes(StandardCharsets.UTF_8));
            else send(exchange, 200, "text/plain", String.valueOf(location).getBytes(StandardCharsets.UTF_8));
        } else if ((route.equals("metadata/document/icao/information") || route.equals("metadata/document/edl/information")) && documentDatabase != null) {
            send(exchange, 200, "application/octet-stream", documentDatabase);
        } else {
            send(exchange, 404, "text/plain", "No metadata".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** iProov stand-in: verifyToken hands out a token; validateVerifyToken passes that token only. */
    private JsonObject iproov(String route, JsonObject request) {
        Session session = sessions.get(request.has("sessionID") ? request.get("sessionID").getAsString() : "");
        if (session == null) return error(404, "Unknown session");
        JsonObject response = new JsonObject();
        if (route.endsWith("/verifyToken")) {
            session.verifyToken = UUID.randomUUID().toString();
            response.addProperty("verifyToken", session.verifyToken);
            response.addProperty("attemptsLeft", session.attemptsLeft);
            response.addProperty("riskProfile", "stand-in");
            response.addProperty("pod", "stand-in");
        } else if (route.endsWith("/validateVerifyToken")) {
            String token = request.has("verifyToken") ? request.get("verifyToken").getAsString() : null;
            boolean passed = token != null && token.equals(session.verifyToken);
            if (!passed) session.attemptsLeft = Math.max(0, session.attemptsLeft - 1);
            response.addProperty("checked", true);
            response.addProperty("verifyToken", String.valueOf(token));
            response.addProperty("attemptsLeft", session.attemptsLeft);
            response.addProperty("frameAvailable", false);
            response.addProperty("passed", passed);
            response.addProperty("reason", passed ? null : "verify token does not match");
            response.add("userFeedbackCodes", new JsonArray());
            JsonObject signals = new JsonObject();
            signals.add("frameQuality", new JsonObject());
            signals.getAsJsonObject("frameQuality").add("feedback", new JsonArray());
            response.add("signals", signals);
        } else {
            return error(404, "Unknown call " + route);
        }
        JsonObject answer = object("state", "COMPLETE");
        answer.add("iproovResponse", response);
        return answer;
    }

    /**
     * A fixed answer: check and report always say complete and clear, whatever the request or
     * session holds, where a real verification result depends on what was submitted.
     */
    private static JsonObject onfido() {
        JsonObject check = object("status", "complete");
        check.addProperty("result", "clear");
        JsonObject response = new JsonObject();
        response.add("check", check);
        response.add("report", check.deepCopy());
        JsonObject answer = object("state", "COMPLETE");
        answer.add("onfidoResponse", response);
        return answer;
    }

    /**
     * A fixed answer: the verification is always approved with no reason, whatever was sent; only
     * the submissionId from the query is echoed back.
     */
    private static JsonObject veriff(Exchange exchange) {
        String query = exchange.query;
        String submissionId = query != null && query.startsWith("submissionId=")
                ? URLDecoder.decode(query.substring("submissionId=".length()), StandardCharsets.UTF_8) : null;
        JsonObject verification = object("status", "approved");
        verification.add("reasonCode", null);
        verification.add("reason", null);
        JsonObject response = object("status", "success");
        response.addProperty("code", 200);
        response.add("message", null);
        response.add("verification", verification);
        JsonObject answer = object("state", "COMPLETE");
        answer.addProperty("submissionId", submissionId);
        answer.add("veriffResponse", response);
        return answer;
    }

    /** {"state": "ERROR", "error": {"code", "message", "errors": [{"reason", "message"}]}} */
    private static JsonObject error(int code, String message) {
        JsonObject detail = object("reason", "notFound");
        detail.addProperty("message", message);
        JsonObject error = object("code", code);
        error.addProperty("message", message);
        error.add("errors", new JsonArray());
        error.getAsJsonArray("errors").add(detail);
        JsonObject answer = object("state", "ERROR");
        answer.add("error", error);
        return answer;
    }

    private static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof Boolean) object.addProperty(key, (Boolean) value);
        else if (value instanceof Number) object.addProperty(key, (Number) value);
        else object.addProperty(key, (String) value);
        return object;
    }

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static void json(Exchange exchange, int status, JsonObject answer) throws IOException {
        send(exchange, status, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(Exchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) exchange.responseHeaders.put("Content-Type", type);
        exchange.responseHeaders.put("Content-Length", String.valueOf(body.length));
        // Every answer announces Connection: close, matching the one exchange that serve handles
        // on each connection.
        exchange.responseHeaders.put("Connection", "close");
        StringBuilder head = new StringBuilder("HTTP/1.1 " + status + " " + reason(status) + "\r\n");
        exchange.responseHeaders.forEach((name, value) -> head.append(name).append(": ").append(value).append("\r\n"));
        exchange.out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        exchange.out.write(body);
        exchange.out.flush();
    }

    static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 201: return "Created";
            case 204: return "No Content";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 409: return "Conflict";
            default: return "Internal Server Error";
        }
    }
}
