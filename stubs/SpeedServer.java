/*
 * Stand-in for the speed-test server that the app's speed test talks to: a small HTTP server in
 * plain JDK code. GET /ping answers at once, GET /download?bytes=N sends N bytes, and POST /upload
 * reads the whole body and answers with the number of bytes it read. Nothing is canned: every
 * figure the app shows comes from these transfers.
 *
 * Run on its own: java stubs/SpeedServer.java [port] (default 8090, as R.string.speed_server).
 * Tests and the start command call SpeedServer.start(port) in-process (port 0 picks a free one).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class SpeedServer {
    private SpeedServer() {
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ping", exchange -> answer(exchange, "pong"));
        server.createContext("/download", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            long bytes = query != null && query.startsWith("bytes=") ? Long.parseLong(query.substring(6)) : 0;
            exchange.sendResponseHeaders(200, bytes == 0 ? -1 : bytes);
            byte[] chunk = new byte[64 * 1024];
            try (OutputStream out = exchange.getResponseBody()) {
                for (long left = bytes; left > 0; left -= chunk.length) {
                    out.write(chunk, 0, (int) Math.min(chunk.length, left));
                }
            } catch (IOException e) {
                // The client stopped reading: its test was cancelled or hit its time limit.
            }
        });
        server.createContext("/upload", exchange -> {
            long count = 0;
            byte[] chunk = new byte[64 * 1024];
            try (InputStream in = exchange.getRequestBody()) {
                for (int n; (n = in.read(chunk)) >= 0; ) {
                    count += n;
                }
            }
            answer(exchange, Long.toString(count));
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port);
        System.out.println("speed-test stub on http://localhost:" + port);
    }
}
