// Stand-in for the app's backend (api/apps/*.php), which can't be had: a plain JDK HTTP server on this machine.
// GET <name>.php answers data/<name>/<code>.json (404 if absent); POST <name>.php appends the form body as a line
// to <received>/<name>.txt; any other path is a file under data/www.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class ConfigServer {

    public static HttpServer start(int port, File data, File received) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            try {
                handle(ex, data, received);
            } finally {
                ex.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File data = new File(args.length > 1 ? args[1] : "stubs/configserver/data");
        File received = new File(args.length > 2 ? args[2] : "target/configserver-received");
        start(port, data, received);
        System.out.println("config server: http://127.0.0.1:" + port + "/ data " + data + ", received " + received);
    }

    private static void handle(HttpExchange ex, File data, File received) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        String name = new File(path).getName().replace(".php", "");
        if (path.endsWith(".php") && "POST".equals(ex.getRequestMethod())) {
            File log = new File(received, name + ".txt");
            log.getParentFile().mkdirs();
            Files.write(log.toPath(), (new String(body, StandardCharsets.UTF_8) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            reply(ex, 200, "{\"status\":1}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        File file = path.endsWith(".php") ? new File(data, name + "/" + param(ex.getRequestURI().getRawQuery(), "code") + ".json")
                : new File(data, "www" + path);
        if (file.isFile()) reply(ex, 200, Files.readAllBytes(file.toPath()));
        else reply(ex, 404, new byte[0]);
    }

    private static String param(String query, String key) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(key + "=")) return URLDecoder.decode(pair.substring(key.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void reply(HttpExchange ex, int code, byte[] bytes) throws IOException {
        String type = ex.getRequestURI().getPath().endsWith(".html") ? "text/html" : "application/json";
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
