/*
 * Stand-in for the collection server that the geolocation worker sends its events to, which can't
 * be had here: accepts each batch POSTed to /events, keeps it and prints it.
 * Run: java stubs/collector/CollectionServer.java [port]
 */
package collector;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CollectionServer {
    private final HttpServer server;
    private final List<String> batches = new CopyOnWriteArrayList<>();

    public CollectionServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/events", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
            } else {
                String batch = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                batches.add(batch);
                System.out.println("Received events: " + batch);
                exchange.sendResponseHeaders(200, -1);
            }
            exchange.close();
        });
        server.start();
    }

    /**
     * The address that the worker's server setting takes.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/events";
    }

    public List<String> getBatches() {
        return batches;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CollectionServer server = new CollectionServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Collection server listening at " + server.getUrl());
    }
}
