/*
 * Stand-in for the charging platform's backend, the server that commands the charge points and that the app reaches
 * through Retrofit and OkHttp at R.string.base_uri (http://127.0.0.1:18089/). It serves, on a loopback port, the
 * endpoints that the app calls, from a data file (default stubs/backend-data.json, relative to the working directory),
 * and keeps what the app changes in memory. Its payment endpoints answer as a payment provider that has not been paid
 * unless setPaymentsPaid(true) is called.
 */
package com.nordanex.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    private static volatile boolean paymentsPaid;

    private final HttpServer server;
    private final ExecutorService executor;

    private BackendStandIn(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Serves the data file stubs/backend-data.json of the working directory on 127.0.0.1:port. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, Paths.get("stubs", "backend-data.json"));
    }

    public static BackendStandIn start(int port, Path dataFile) throws IOException {
        BackendService service = new BackendService(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", service::handle);
        server.start();
        return new BackendStandIn(server, executor);
    }

    /** Whether purchases, pre-authorisations and card verifications from now on count as paid. */
    public static void setPaymentsPaid(boolean paid) {
        paymentsPaid = paid;
    }

    static boolean paymentsPaid() {
        return paymentsPaid;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: the port, and optionally the data file. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        start(port, args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "backend-data.json"));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
