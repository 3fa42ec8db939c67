package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on the loopback address
 * that answers the app's endpoints from an in-memory {@link Store} seeded from stubs/server/data.
 * The endpoints live in the *Handler classes of this package (see {@link Handler}). It also serves
 * a plain page for each H5 path of table "h5Pages", each uploaded file kept under img/ (table
 * "files", see {@link #keep}) and a one-colour PNG for any other path under img/, the update APK a
 * row of "versions" links and a one-page PDF for each contract's file.
 * Start alone: {@code java -cp <test classpath> stubserver.StubServer [port]} (default 8089).
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;
    private final Map<String, Handler.Endpoint> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private ServerKey key;
    private Store store;
    private boolean verbose;

    /** Starts on the port (0: a free one) of 127.0.0.1 with a freshly seeded store. */
    public StubServer start(int port) throws Exception {
        File home = home();
        key = new ServerKey(new File(home, "server-key.properties"));
        for (Handler handler : handlers()) {
            Map<String, Handler.Endpoint> own = new HashMap<>();
            handler.register(own);
            for (String path : own.keySet()) {
                if (routes.containsKey(path)) {
                    throw new IllegalStateException(path + " registered twice, again by " + handler.getClass());
                }
            }
            routes.putAll(own);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(new File(home, "data"), "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    /** Base URL, ending with '/': the value of the app's setting bellaren.server. */
    public String baseUrl() {
        return store.baseUrl();
    }

    /** The server's RSA public key (Base64 X.509): the value of bellaren.server.publicKey. */
    public String publicKeyBase64() {
        return key.publicKeyBase64;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        server.verbose = true;
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in backend at " + server.baseUrl());
        System.out.println("-Dbellaren.server=" + server.baseUrl());
        System.out.println("-Dbellaren.server.publicKey=" + server.publicKeyBase64());
        for (JsonObject account : server.store().table("accounts")) {
            String password = Store.text(account.get("password"));
            System.out.println("account " + Store.text(account.get("userTel")) + " / "
                    + (password == null ? "(SMS code only)" : password) + " (" + Store.text(account.get("userNickname")) + ")");
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] answer;
        try {
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
            byte[] body = readAll(exchange.getRequestBody());
            Handler.Endpoint endpoint = routes.get(path);
            String url = store.baseUrl() + path;
            JsonObject version = endpoint == null ? store.first("versions", "url", url) : null;
            JsonObject contract = endpoint == null ? store.first("contracts", "picAddress", url) : null;
            if (endpoint == null && contract == null) {
                contract = store.first("ownerContracts", "contractUrl", url);
            }
            JsonObject page = endpoint == null ? h5Page(path) : null;
            if (endpoint != null) {
                JsonElement reply;
                synchronized (store) {
                    Request req = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                            headers, body, store, key);
                    try {
                        reply = endpoint.handle(req);
                    } catch (Reply.Failure failure) {
                        reply = Reply.fail(failure.code, failure.getMessage());
                    }
                }
                if (reply.isJsonPrimitive()) { // a page of a handler's (for the app's WebView), not an envelope
                    type = "text/html;charset=UTF-8";
                    answer = reply.getAsString().getBytes(StandardCharsets.UTF_8);
                } else {
                    answer = Reply.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                }
            } else if (version != null) {
                type = "application/vnd.android.package-archive";
                answer = apk(version);
            } else if (contract != null) {
                type = "application/pdf";
                answer = pdf("Contract " + Store.text(contract.has("contractNumber") ? contract.get("contractNumber") : contract.get("contractNo")));
            } else if (page != null) {
                type = "text/html;charset=UTF-8";
                answer = page(Store.text(page.get("title")), "<p>" + path + "</p>").getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("img/")) {
                JsonObject kept = store.first("files", "path", path);
                if (kept == null) {
                    type = "image/png";
                    answer = image(path);
                } else {
                    answer = Base64.getDecoder().decode(kept.get("content").getAsString());
                    String kind = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(answer));
                    type = kind == null ? "application/octet-stream" : kind;
                }
            } else {
                status = 404;
                answer = Reply.GSON.toJson(Reply.fail(404, "no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            answer = Reply.GSON.toJson(Reply.fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        if (verbose) {
            System.out.println(exchange.getRequestMethod() + " " + path + " -> " + status);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** A plain HTML page: the title as heading, then the body. */
    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    /** Keeps an uploaded file in table "files" under img/NAME; answers the URL it is served back at. */
    static String keep(Store store, String name, byte[] content) {
        JsonObject file = new JsonObject();
        file.addProperty("path", "img/" + name);
        file.addProperty("content", Base64.getEncoder().encodeToString(content));
        store.insert("files", file);
        return store.baseUrl() + "img/" + name;
    }

    /** The row of table h5Pages whose path is this one, or a prefix of it ending in '/'. */
    private JsonObject h5Page(String path) {
        for (JsonObject page : store.table("h5Pages")) {
            String prefix = Store.text(page.get("path"));
            if (path.equals(prefix) || path.equals(prefix + ".html") || (prefix.endsWith("/") && path.startsWith(prefix))) {
                return page;
            }
        }
        return null;
    }

    /** A 64x64 picture in one colour that the path picks. */
    private static byte[] image(String path) throws IOException {
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                picture.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }

    /** An APK-shaped file: a zip whose manifest entry names the version. */
    private static byte[] apk(JsonObject version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("versionName=" + Store.text(version.get("version")) + "\nversionCode=" + Store.text(version.get("versionCode")))
                    .getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** A one-page PDF that shows the line of (ASCII) text. */
    private static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 72 720 Td (" + text.replaceAll("[^ -~]|[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** stubs/server, looked for from the working directory upwards. */
    private static File home() {
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File home = new File(dir, "stubs/server");
            if (new File(home, "server-key.properties").isFile()) {
                return home;
            }
        }
        throw new IllegalStateException("stubs/server not found from " + System.getProperty("user.dir"));
    }

    /** Every class of this package (a class directory) named *Handler that implements Handler, in name order. */
    private static List<Handler> handlers() throws Exception {
        String[] files = new File(StubServer.class.getResource("StubServer.class").toURI()).getParentFile().list();
        List<String> names = new ArrayList<>();
        Collections.addAll(names, files);
        Collections.sort(names);
        List<Handler> handlers = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith("Handler.class") && !name.contains("$")) {
                Class<?> type = Class.forName(StubServer.class.getPackage().getName() + "." + name.replace(".class", ""));
                if (Handler.class.isAssignableFrom(type) && !type.isInterface()) {
                    handlers.add((Handler) type.getDeclaredConstructor().newInstance());
                }
            }
        }
        return handlers;
    }
}
