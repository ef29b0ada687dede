package bank;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DeflaterOutputStream;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * A small bank for the app to talk to, on 127.0.0.1. Every request is an HTTP POST of the app's
 * {@code <rt>} XML (any path, e.g. /service/Controller) and is answered from {@link BankState}.
 *
 * <p>Transport, as the app's HttpQueryExecutor and CryptoInterceptor expect it:
 * <ul>
 * <li>EldCommLevel: echoed from the request; 62 (plaintext) and 77 (CMS) are spoken.</li>
 * <li>Level 77: the request's EldCommParam (0, E, S, ES) says how its body is protected; the
 * answer is signed (S), or signed and then encrypted to the app certificate (ES) when the request
 * was signed with it or the answer carries an operation to authorize (Pkg AT). Order on the way
 * out: XML, EldCommSign over it, zlib deflate, CMS.</li>
 * <li>EldCommSign: lower-case hex SHA-256 of the final XML (checked both ways).</li>
 * <li>EldContentEncoding: "gzip" when the app accepts it (EldAcceptEncoding); the app inflates
 * with java.util.zip.Inflater, so the body is zlib (deflate) data despite the name.</li>
 * <li>VersionStatus "0"; MaintenanceMode "1" (the app reads "0" as maintenance ON).</li>
 * </ul>
 */
public final class BankServer {

    public static final int LEVEL_PLAIN = 62;
    public static final int LEVEL_CMS = 77;

    private final HttpServer server;
    private final ExecutorService executor;
    private final BankState state;
    private final BankCrypto crypto;
    private final Bank bank;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private volatile boolean maintenance;
    private volatile String maintenanceMessage;
    private volatile String versionStatus = "0";
    private volatile String versionMessage;
    private volatile String securityCheckPackage;
    private volatile String securityCheckMessage;
    private volatile String language;

    public BankServer(int port) throws IOException {
        this(port, BankState.sample());
    }

    /** @param port the port on 127.0.0.1, 0 for a free one */
    public BankServer(int port, BankState state) throws IOException {
        this.state = state;
        this.crypto = new BankCrypto();
        this.bank = new Bank(state, crypto);
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
    }

    public BankServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to store in the app's ServerAddressStore. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/service/Controller";
    }

    public BankState getState() {
        return state;
    }

    /** The bank's root; hand it to the app as its RootCertificate for level 77. */
    public X509Certificate getRootCertificate() {
        return crypto.getRootCertificate();
    }

    public String getRootCertificatePem() throws Exception {
        return "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(getRootCertificate().getEncoded())
                + "\n-----END CERTIFICATE-----\n";
    }

    /** One line per request: "level mode GET AA,AH" (a filter as " z={...}") or "level mode POST LOGIN_AUTH". */
    public List<String> getLog() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The language (ELDLang header) of the latest request. */
    public String getLanguage() {
        return language;
    }

    /** Maintenance ON sends MaintenanceMode "0" and the message (the app Base64-decodes it). */
    public void setMaintenance(boolean on, String message) {
        maintenance = on;
        maintenanceMessage = message == null ? null
                : Base64.getEncoder().encodeToString(message.getBytes(StandardCharsets.UTF_8));
    }

    /** VersionStatus 0 (current), 1 (newer exists) or 2 (update required), with its message. */
    public void setVersionStatus(String status, String message) {
        versionStatus = status;
        versionMessage = message == null ? null
                : Base64.getEncoder().encodeToString(message.getBytes(StandardCharsets.UTF_8));
    }

    /** Asks of the package (e.g. "AA") are answered with status SecurityCheck and the message instead of data; null: none. */
    public void setSecurityCheck(String packageCode, String message) {
        securityCheckPackage = packageCode;
        securityCheckMessage = message;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                send(exchange, 405, new Headers(), new byte[0]);
                return;
            }
            answer(exchange, readAll(exchange.getRequestBody()));
        } catch (Exception e) {
            log.add("rejected: " + e);
            send(exchange, 400, new Headers(), String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, byte[] body) throws Exception {
        Headers in = exchange.getRequestHeaders();
        int level = parseLevel(in.getFirst("EldCommLevel"));
        String mode = in.getFirst("EldCommParam");
        mode = mode == null ? "0" : mode;

        Bank.Context context = new Bank.Context();
        context.level = level;
        byte[] xml = body;
        switch (mode) {
            case "0":
                break;
            case "E":
                xml = crypto.decrypt(body);
                break;
            case "S": {
                BankCrypto.Verified verified = crypto.verify(body);
                xml = verified.content;
                context.signer = verified.signer;
                break;
            }
            case "ES": {
                BankCrypto.Verified verified = crypto.verify(crypto.decrypt(body));
                xml = verified.content;
                context.signer = verified.signer;
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown EldCommParam " + mode);
        }
        String sign = in.getFirst("EldCommSign");
        if (sign != null && !sign.equalsIgnoreCase(BankResponse.hex(BankResponse.sha256(xml)))) {
            throw new IllegalArgumentException("EldCommSign does not match the request");
        }

        BankRequest request = BankRequest.parse(xml);
        log.add(level + " " + mode + " " + describe(request));
        language = in.getFirst("ELDLang");
        // In maintenance nothing is carried out; the app reads only the MaintenanceMode headers.
        BankResponse response = maintenance ? new BankResponse() : bank.handle(request, context);
        if (!maintenance && securityCheckPackage != null && request.gets.stream().anyMatch(get -> securityCheckPackage.equals(get.id))) {
            response = new BankResponse().status(BankResponse.Status.SecurityCheck).message("Security", securityCheckMessage);
            response.token = request.token;
        }
        for (String note : response.notes) {
            log.add("  " + note);
        }
        byte[] out = response.toXml();

        Headers headers = new Headers();
        headers.set("EldCommLevel", String.valueOf(level));
        headers.set("EldCommSign", BankResponse.hex(BankResponse.sha256(out)));
        headers.set("VersionStatus", versionStatus);
        if (versionMessage != null) {
            headers.set("VersionCheckMessage", versionMessage);
        }
        headers.set("MaintenanceMode", maintenance ? "0" : "1");
        if (maintenance && maintenanceMessage != null) {
            headers.set("MaintenanceModeMessage", maintenanceMessage);
        }
        String accept = in.getFirst("EldAcceptEncoding");
        if (accept != null && accept.toLowerCase().contains("gzip")) {
            out = deflate(out);
            headers.set("EldContentEncoding", "gzip");
        }
        if (level == LEVEL_CMS) {
            out = crypto.sign(out);
            X509Certificate recipient = context.signer != null ? context.signer : context.recipient;
            if (recipient != null) {
                out = crypto.encrypt(out, recipient);
                headers.set("EldCommParam", "ES");
            } else {
                headers.set("EldCommParam", "S");
            }
            headers.set("Content-Type", "application/pkcs7-mime");
        } else {
            headers.set("EldCommParam", "0");
            headers.set("Content-Type", "text/xml; charset=utf-8");
        }
        send(exchange, 200, headers, out);
    }

    private static int parseLevel(String header) {
        if (header == null) {
            return LEVEL_PLAIN;
        }
        int level = Integer.parseInt(header.trim());
        if (level != LEVEL_PLAIN && level != LEVEL_CMS) {
            throw new IllegalArgumentException("EldCommLevel " + level + " is not spoken here");
        }
        return level;
    }

    private static String describe(BankRequest request) {
        if (!request.gets.isEmpty()) {
            StringBuilder out = new StringBuilder("GET ");
            for (int i = 0; i < request.gets.size(); i++) {
                BankRequest.Item get = request.gets.get(i);
                out.append(i == 0 ? "" : ",").append(get.id);
                if (get.get("ix") != null) {
                    out.append(':').append(get.get("ix"));
                }
                if (get.dictionaries.get("z") != null) {
                    out.append(" z=").append(get.dictionaries.get("z"));
                }
            }
            return out.toString();
        }
        return request.post == null ? "EMPTY" : "POST " + request.post.id;
    }

    private static byte[] deflate(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(out)) {
            deflater.write(data);
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, Headers headers, byte[] body) throws IOException {
        exchange.getResponseHeaders().putAll(headers);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * Starts the bank by hand: {@code java -cp <classes>:<class path> bank.BankServer [port]}
     * (default 8080, 0 = a free port). Prints the address for the app and the root certificate.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BankServer bank = new BankServer(port).start();
        System.out.println("Bank listening at " + bank.getUrl());
        System.out.println("Customer: login client1, activation password activate1, password 1234");
        System.out.println("Root certificate (RootCertificate binding, level 77):");
        System.out.print(bank.getRootCertificatePem());
        Runtime.getRuntime().addShutdownHook(new Thread(bank::stop));
    }
}
