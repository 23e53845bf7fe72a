// Stands in for the app's HTTP backend, which cannot be had: a small working server (JDK HttpServer + Gson)
// that answers every endpoint the app calls from the data files under stubs/server/data and per-user state
// kept in memory while it runs. Start it alone with `java server.StubServer [port]` (default 8089).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Transport of the stand-in backend. Every request's parameters (query string, form body or JSON body) are
 * merged into one map and handed to the route named by the path; the answer goes back in the app's envelope
 * {"error":0,"msg":"...","data":...}. Pages (pay/checkout, page/...) answer HTML, img/... a small PNG, speech/<chapter>.wav a
 * chapter's speech, and json/<ip> the country look-up in ip-api.com's form.
 */
public final class StubServer {
    /** Where the running server is kept for the whole JVM, so that a copy of this class in another class loader finds it. */
    private static final String REGISTRY = "beststory.stubserver.";
    private static StubServer running;

    private final HttpServer http;
    /** The port the app calls: it hands each connection to http with its request line made a valid URI (see front). */
    private final java.net.ServerSocket front;
    private final ExecutorService pool;
    private final Backend backend;
    /** The server this class loader's copy stands for, when another class loader started it. */
    private final Object other;
    /** The raw query string of the latest request to each path. */
    private final Map<String, String> queries = new java.util.concurrent.ConcurrentHashMap<>();

    private StubServer(Object other) {
        this.other = other;
        http = null;
        front = null;
        pool = null;
        backend = null;
    }

    private StubServer(int port) throws IOException {
        other = null;
        backend = new Backend();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        front = new java.net.ServerSocket(port, 50, java.net.InetAddress.getByName("127.0.0.1"));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        Thread accept = new Thread(() -> {
            while (!front.isClosed()) {
                try {
                    java.net.Socket client = front.accept();
                    pool.execute(() -> front(client));
                } catch (IOException e) {
                    return;
                }
            }
        }, "stub-server-front");
        accept.setDaemon(true);
        accept.start();
    }

    /**
     * The app's OkHttp client sends query characters such as '|' (goods_type=halfScreen|goods) as they are, which
     * the real backend takes but the JDK's HttpServer refuses (400): they are percent-encoded in each request line on
     * the way in. The app's GET requests close their connection, so a connection's first request line is its only one.
     */
    private void front(java.net.Socket client) {
        try (java.net.Socket c = client; java.net.Socket back = new java.net.Socket("127.0.0.1", http.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int b = in.read(); b >= 0; b = in.read()) {
                if (b == '|' || b == '{' || b == '}' || b == '^' || b == '`' || b == '\\') {
                    line.writeBytes(String.format("%%%02X", b).getBytes(StandardCharsets.US_ASCII));
                } else {
                    line.write(b);
                }
                if (b == '\n') break;
            }
            back.getOutputStream().write(line.toByteArray());
            Thread up = new Thread(() -> {
                try {
                    in.transferTo(back.getOutputStream());
                    back.shutdownOutput();
                } catch (IOException ignored) {
                }
            }, "stub-server-up");
            up.setDaemon(true);
            up.start();
            back.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    /** Starts the server on this port; a server already running in this JVM is returned as it is. */
    public static synchronized StubServer start(int port) {
        if (running != null && (running.other == null || System.getProperties().containsValue(running.other))) return running;
        Object started = System.getProperties().get(REGISTRY + port);
        if (started != null) {
            running = started instanceof StubServer ? (StubServer) started : new StubServer(started);
            return running;
        }
        try {
            running = new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
        System.getProperties().put(REGISTRY + running.port(), running);
        return running;
    }

    public void stop() {
        if (other != null) {
            forward("stop");
        } else {
            System.getProperties().remove(REGISTRY + port());
            try {
                front.close();
            } catch (IOException ignored) {
            }
            http.stop(0);
            pool.shutdownNow();
        }
        synchronized (StubServer.class) {
            if (running == this) running = null;
        }
    }

    public int port() {
        return other != null ? (Integer) forward("port") : front.getLocalPort();
    }

    /** Marks an order paid and credits its coins, as a billing provider's callback would. Only tests call it. */
    public boolean markPaid(String orderNum) {
        return other != null ? (Boolean) forward("markPaid", orderNum) : backend.markPaid(orderNum);
    }

    /** Whether the app registered this push token (UPLOAD_TOKEN, ApiUtil's report). Only tests call it. */
    public boolean hasPushToken(String token) {
        return other != null ? (Boolean) forward("hasPushToken", token) : backend.hasPushToken(token);
    }

    /** The raw query string of the latest request to this path ("user/bind"), "" when it had none. Only tests call it. */
    public String lastQuery(String path) {
        return other != null ? (String) forward("lastQuery", path) : queries.get(path);
    }

    private Object forward(String method, String... args) {
        try {
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            return other.getClass().getMethod(method, types).invoke(other, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub server listening on http://127.0.0.1:" + s.port() + "/");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            queries.put(path, java.util.Objects.toString(ex.getRequestURI().getRawQuery(), ""));
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8);
                if (type.contains("json")) {
                    JsonElement json = JsonParser.parseString(text);
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            JsonElement v = e.getValue();
                            params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } else if (!type.contains("multipart")) {
                    parseQuery(text, params);
                }
            }
            Map<String, String> cookies = new LinkedHashMap<>();
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String c : cookie.split(";")) {
                    int i = c.indexOf('=');
                    if (i > 0) cookies.put(c.substring(0, i).trim(), c.substring(i + 1).trim());
                }
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Backend.Req req = new Backend.Req(params, cookies, "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/");
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.startsWith("page/") || path.equals("pay/checkout")) {
                String html = backend.page(path, req);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", String.valueOf(html).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("speech/")) {
                byte[] wav = backend.speechAudio(path, req);
                send(ex, wav == null ? 404 : 200, "audio/wav", wav == null ? new byte[0] : wav);
            } else if (path.startsWith("json/")) {
                send(ex, 200, "application/json; charset=utf-8", backend.ipLookup(path.substring(5), params.get("lang")).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject answer = backend.call(path, req);
                if (req.user != null) {
                    ex.getResponseHeaders().add("Set-Cookie", "bs_uid=" + req.user.id + "; Path=/");
                    ex.getResponseHeaders().add("Set-Cookie", "bs_token=" + req.user.token + "; Path=/");
                }
                int status = answer.get("error").getAsInt() == 404 ? 404 : 200;
                send(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Cover, avatar and banner images: a plain 60x80 PNG whose colour follows the file name. */
    private static byte[] image(String name) throws IOException {
        int w = 60, h = 80, rgb = 0x606060 + (name.hashCode() & 0x7f7f7f), row = 1 + w * 3;
        byte[] raw = new byte[h * row];
        for (int i = 0; i < raw.length; i++) {
            int x = i % row;
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /**
     * Splits "a=1&b=2". Values are percent-decoded and '+' becomes a space; the OkHttp client sends its query
     * without URL-encoding, so a stray '%' that starts no escape is kept as it is.
     */
    static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String key = decode(i < 0 ? pair : pair.substring(0, i));
            into.put(key, i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '+') {
                out.write(' ');
            } else if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0 && hex(s.charAt(i + 2)) >= 0) {
                out.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
                i += 2;
            } else {
                int cp = s.codePointAt(i);
                byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
                i += Character.charCount(cp) - 1;
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static int hex(char c) {
        return Character.digit(c, 16);
    }
}
