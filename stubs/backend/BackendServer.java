// Stand-in for the app's backend (its server cannot be had): answers ApiService's calls with
// ReturnResult JSON on this machine only, over TLS with the self-signed certificate for 127.0.0.1 in
// stubs/backend/backend.p12 (password "haodichess"), read from the working directory.
// Start: java stubs/backend/BackendServer.java [port]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
        start(port);
        System.out.println("backend stand-in on https://127.0.0.1:" + port + "/");
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) and returns it. */
    public static HttpServer start(int port) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        // POST user/delete, form fields userId and phone: 200 when both are given, else 400.
        server.createContext("/user/delete", exchange -> {
            Map<String, String> form = readForm(exchange);
            boolean ok = !isEmpty(form.get("userId")) && !isEmpty(form.get("phone"));
            if (ok) {
                System.out.println("account deleted: userId " + form.get("userId"));
            }
            answer(exchange, ok ? 200 : 400);
        });
        // POST feedback, form field content: 200 when it is not empty, else 400.
        server.createContext("/feedback", exchange -> {
            Map<String, String> form = readForm(exchange);
            boolean ok = !isEmpty(form.get("content"));
            if (ok) {
                System.out.println("feedback: " + form.get("content"));
            }
            answer(exchange, ok ? 200 : 400);
        });
        server.start();
        return server;
    }

    private static SSLContext tls() throws IOException {
        char[] password = "haodichess".toCharArray();
        try (InputStream in = new FileInputStream("stubs/backend/backend.p12")) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    // The HTTP status is 200 whenever the call was understood; the result code tells the outcome.
    private static void answer(HttpExchange exchange, int resultCode) throws IOException {
        byte[] json = ("{\"resultCode\":" + resultCode + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
