// Local stand-in for the app's servers, for development and tests: starts and stops the one loopback server.
package com.evdarex.stubs.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start alone: {@code mvn -q -f stubs/backend/pom.xml compile exec:java -Dexec.args=8089}
 * (or, after {@code package}: {@code java -cp stubs/backend/target/backend-10.49.1.jar:$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar com.evdarex.stubs.backend.LocalBackend 8089}).
 *
 * <p>One in-memory server on 127.0.0.1 stands in for every host the app calls (its API under {@code mobile-api/} and
 * {@code ecomm/}, bids, content, maps, address validation, feedback, card tokens, images); point all base URLs at
 * {@link #baseUrl()}. The state is seeded from {@code seed.json} and every answer is computed from that state and
 * the request. The caller is identified by the {@code WCToken} / {@code WCTrustedToken} headers that
 * {@code POST mobile-api/ltpaidentity} issues, or by {@code Authorization: Bearer <e-mail | uid | JWT with an email
 * claim>}.
 */
public final class LocalBackend {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_SEED = "seed.json";

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;

    private LocalBackend(HttpServer server, ExecutorService executor, State state) {
        this.server = server;
        this.executor = executor;
        this.state = state;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the shipped seed. */
    public static LocalBackend start(int port) {
        return start(port, DEFAULT_SEED);
    }

    /** Starts on 127.0.0.1:port (0 = any free port), seeded from the named class-path resource. */
    public static LocalBackend start(int port, String seedResource) {
        State state = State.load(seedResource);
        Http.Router router = new Http.Router(state);
        IdentityApi.register(router);
        StoreApi.register(router);
        CatalogApi.register(router);
        CartApi.register(router);
        OrderApi.register(router);
        BidsApi.register(router);
        ExternalApis.register(router);
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "local-backend");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            server.createContext("/", router::serve);
            server.start();
            return new LocalBackend(server, executor, state);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. {@code http://127.0.0.1:8089/}: the base URL for every service of the app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 && !args[0].isBlank() ? Integer.parseInt(args[0].trim()) : DEFAULT_PORT;
        LocalBackend backend = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop, "local-backend-stop"));
        System.out.println(backend.baseUrl());
        System.out.flush();
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            backend.stop();
        }
    }
}
