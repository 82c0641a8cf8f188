/*
 * Stand-in for the outside servers the app talks to (the ad server, the weather API): not those servers, one
 * loopback HTTP server that answers each request by its host. The app keeps its URLs; the JVM's proxy setting
 * (http.proxyHost/http.proxyPort) points them here, so HttpURLConnection sends the full URL as the request URI
 * and the original host in the Host header. Every request is kept so that a run can show what was sent.
 * HTTPS to a stand-in host comes through a loopback tunnel (https.proxyHost/https.proxyPort): it takes the CONNECT,
 * ends TLS with the certificate of standin-tls.p12 beside this file (self-signed, naming the hosts in its SAN; the
 * JVM's trust store setting points at it) and passes the decrypted request on to the same server.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StandInServer {

    /** One request as it arrived: host, path, query and body. */
    public static final class Request {
        public final String method, host, path, query, body;

        Request(String method, String host, String path, String query, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query == null ? "" : query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " http://" + host + path + (query.isEmpty() ? "" : "?" + query);
        }
    }

    /** What a host answers: status, content type and body. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response text(int status, String contentType, String body) {
            return new Response(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Host {
        Response answer(Request request) throws IOException;
    }

    private static StandInServer running;

    /** The stand-in hosts' key and certificate, and the trust store that names it. */
    private static final File KEYSTORE = new File(System.getProperty("user.dir"), "stubs/server/standin/standin-tls.p12");
    private static final String KEYSTORE_PASSWORD = "standin";

    private final HttpServer server;
    private final ServerSocket tunnel;
    private final Map<String, Host> hosts = new ConcurrentHashMap<>();
    public final List<Request> requests = new CopyOnWriteArrayList<>();

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::acceptTunnels);
    }

    /** Starts the one server (once per JVM) and points the JVM's HTTP proxy setting at it. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(running.server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(running.tunnel.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", KEYSTORE.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
        return running;
    }

    public void host(String name, Host host) {
        hosts.put(name, host);
    }

    /** The requests kept so far whose host is the given one and whose path starts with the given prefix. */
    public List<Request> received(String host, String pathPrefix) {
        List<Request> out = new CopyOnWriteArrayList<>();
        for (Request r : requests) {
            if (r.host.equals(host) && r.path.startsWith(pathPrefix)) out.add(r);
        }
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        if (host != null && host.contains(":")) host = host.substring(0, host.indexOf(':'));
        Request request = new Request(exchange.getRequestMethod(), host, uri.getRawPath(), uri.getRawQuery(),
                new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        requests.add(request);
        Host answering = host == null ? null : hosts.get(host);
        Response response;
        try {
            response = answering == null
                    ? Response.text(404, "text/plain", "no stand-in for " + host)
                    : answering.answer(request);
        } catch (RuntimeException e) {
            response = Response.text(500, "text/plain", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    /*
     * The tunnel's threads catch every Throwable: an uncaught one would reach the app's crash handler (Bugly's), which
     * ends the JVM. TLS uses the default provider of the running JVM (Conscrypt inside Robolectric).
     */
    private void acceptTunnels() {
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(KEYSTORE)) {
                keys.load(in, KEYSTORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, KEYSTORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            while (true) {
                Socket client = tunnel.accept();
                daemon(() -> connect(client, tls));
            }
        } catch (Throwable e) {
            System.err.println("stand-in HTTPS tunnel stopped: " + e);
        }
    }

    /** Takes "CONNECT host:port", ends TLS for a stand-in host and pipes the plain bytes to the HTTP server. */
    private void connect(Socket client, SSLContext tls) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.write(b);
            }
            String[] target = head.toString(StandardCharsets.ISO_8859_1).split(" ", 3);
            boolean known = target[0].equals("CONNECT") && hosts.containsKey(target[1].split(":")[0]);
            c.getOutputStream().write((known ? "HTTP/1.1 200 Connection Established\r\n\r\n"
                    : "HTTP/1.1 502 No Stand-in\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (!known) return;
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(c, "127.0.0.1", c.getPort(), false);
                 Socket plain = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                secure.setUseClientMode(false);
                daemon(() -> pipe(plain, secure));
                pipe(secure, plain);
            }
        } catch (Throwable e) {
            // the client went away, or refused the handshake
        }
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private static void pipe(Socket from, Socket to) {
        try (from; to) {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (Throwable e) {
            // closed from the other side
        }
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "stand-in https");
        thread.setDaemon(true);
        thread.start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
