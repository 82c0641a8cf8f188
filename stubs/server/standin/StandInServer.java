/*
 * Stand-in for the outside servers the app talks to (the ad server, the weather API): not those servers, one
 * loopback HTTP server that answers each request by its host. The app keeps its URLs; the JVM's proxy setting
 * (http.proxyHost/http.proxyPort) points them here, so HttpURLConnection sends the full URL as the request URI
 * and the original host in the Host header. Every request is kept so that a run can show what was sent.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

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

    private final HttpServer server;
    private final Map<String, Host> hosts = new ConcurrentHashMap<>();
    public final List<Request> requests = new CopyOnWriteArrayList<>();

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Starts the one server (once per JVM) and points the JVM's HTTP proxy setting at it. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(running.server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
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

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
