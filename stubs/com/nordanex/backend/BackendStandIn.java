/*
 * Stand-in for the charging platform's backend, the server that commands the charge points and that the app reaches
 * through Retrofit and OkHttp at R.string.base_uri (http://127.0.0.1:18089/thor/mobile/). It serves, on a loopback
 * port, the endpoints that the app calls (under base_uri's path, and at the root, where the links it gives point), from
 * a data file (default stubs/backend-data.json, relative to the working directory), and keeps what the app changes in
 * memory. Its payment endpoints answer as a payment provider that has not been paid unless setPaymentsPaid(true) is
 * called; PayU Russia's page (payuru/payuru.aspx, at the root) takes no card. The same endpoints are served over HTTPS
 * on SSO_PORT, for the Keycloak sign-in service at R.string.custom_sso_uri (AppAuth fetches only over HTTPS), with the
 * certificate of stubs/sso-stand-in.p12 (127.0.0.1), which the device is made to trust.
 */
package com.nordanex.backend;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds one BackendService from the data file and routes every path of two servers to it: a plain
 * one on the given loopback port and an HTTPS one on SSO_PORT, sharing a four-thread pool that
 * stop shuts down after stopping both. The key store is read beside the data file, and loading it
 * also makes its context the JVM's default HTTPS socket factory. The paid flag is static, so it
 * spans all instances.
 */
public final class BackendStandIn {
    /** The loopback port of the Keycloak sign-in service, the one R.string.custom_sso_uri names. */
    public static final int SSO_PORT = 18443;
    private static final char[] KEY_PASSWORD = "stand-in".toCharArray();
    private static volatile boolean paymentsPaid;

    private final List<HttpServer> servers;
    private final ExecutorService executor;

    private BackendStandIn(List<HttpServer> servers, ExecutorService executor) {
        this.servers = servers;
        this.executor = executor;
    }

    /** Serves the data file stubs/backend-data.json of the working directory on 127.0.0.1:port. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, Paths.get("stubs", "backend-data.json"));
    }

    public static BackendStandIn start(int port, Path dataFile) throws IOException {
        BackendService service = new BackendService(dataFile);
        HttpsServer sso = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), SSO_PORT), 0);
        sso.setHttpsConfigurator(new HttpsConfigurator(ssoContext(dataFile.resolveSibling("sso-stand-in.p12"))));
        List<HttpServer> servers = List.of(
                HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), sso);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        for (HttpServer server : servers) {
            server.setExecutor(executor);
            server.createContext("/", service::handle);
            server.start();
        }
        return new BackendStandIn(servers, executor);
    }

    /** The certificate's TLS context; the JVM's HTTPS connections (the device's) trust it from now on. */
    private static SSLContext ssoContext(Path keyStore) throws IOException {
        try (InputStream in = Files.newInputStream(keyStore)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_PASSWORD);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, KEY_PASSWORD);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Whether purchases, pre-authorisations and card verifications from now on count as paid. */
    public static void setPaymentsPaid(boolean paid) {
        paymentsPaid = paid;
    }

    static boolean paymentsPaid() {
        return paymentsPaid;
    }

    public void stop() {
        servers.forEach(server -> server.stop(0));
        executor.shutdownNow();
    }

    /** Arguments: the port, and optionally the data file. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        start(port, args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "backend-data.json"));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
