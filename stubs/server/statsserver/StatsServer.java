// Stand-in for the stats server at Sms_Service.installUrl, which can't be had here (see README).
// Run alone: java stubs/server/statsserver/StatsServer.java PORT
package statsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Counts the installs that apps post to /installcount/app_info_dream.php. */
public class StatsServer implements HttpHandler {
    public static final String PATH = "/installcount/app_info_dream.php";
    private final Map<String, Integer> installs = new HashMap<String, Integer>();
    private final Map<String, String> names = new HashMap<String, String>();
    private final HttpServer server;

    public StatsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this);
        server.start();
    }

    /** The address that Sms_Service.installUrl points at. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + PATH;
    }

    public synchronized int installs(String appPackage) {
        Integer count = installs.get(appPackage);
        return count == null ? 0 : count;
    }

    /** The app name of the last install of this package. */
    public synchronized String name(String appPackage) {
        return names.get(appPackage);
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // The app's form is url-encoded in ISO-8859-1, the form entity's default.
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.ISO_8859_1),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.ISO_8859_1));
            }
        }
        String appPackage = form.get("app_package");
        String appName = form.get("app_name");
        int success = 0;
        if (appPackage != null && !appPackage.isEmpty() && appName != null && !appName.isEmpty()) {
            synchronized (this) {
                installs.put(appPackage, installs(appPackage) + 1);
                names.put(appPackage, appName);
            }
            System.out.println("install of " + appPackage + " (" + appName + "): " + installs(appPackage));
            success = 1;
        }
        byte[] answer = ("{\"success\":" + success + "}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        StatsServer stats = new StatsServer(Integer.parseInt(args[0]));
        System.out.println("stats stand-in at " + stats.url());
    }
}
