// Stand-in for the vendor's cloud API (not reachable here): a plain HTTP server on this machine
// that answers the paths the app's Retrofit interfaces declare (both sides, the pay API and the
// SDK's remote settings), computed from an in-memory state seeded from stubs/stubserver/cloud/seed.json.
// start() binds a 127.0.0.1 port and sets the system property solarprofit.cloud to its root URL;
// every ApiConstants.getBaseUrl() and BasePayUrl then use that root with their own path.
package stubserver.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class CloudServer {

    public static final String PROPERTY = "solarprofit.cloud";
    /** Path prefixes of the default URLs (app API, SDK API, both pay APIs); routes are keyed by the rest. */
    static final String[] PREFIXES = {"/appApi/api/", "/vendorAppApi/api/", "/zoneApi-push/api/", "/zoneApi/api/", "/"};

    /** One answer computed from the request and the state. */
    interface Route {
        JsonElement answer(Req r);
    }

    final CloudState state;
    final Map<String, Route> routes = new HashMap<>();
    /** Web pages by path, answered as HTML. */
    final Map<String, WebPages.Page> pages = new HashMap<>();
    private final HttpServer http;

    CloudServer(CloudState state, int port) throws IOException {
        this.state = state;
        AccountRoutes.register(this);
        PlantRoutes.register(this);
        AlarmRoutes.register(this);
        DeviceRoutes.register(this);
        OrderRoutes.register(this);
        ChartRoutes.register(this);
        WalletRoutes.register(this);
        WebPages.register(this);
        aliases();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in cloud");
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread, so that its dispatcher thread is a daemon too and an unstopped
        // server never keeps the JVM alive.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Starts a server, seeded afresh from the seed file, and points the app at it. It takes the port of
     * the previous server of this JVM when that is free again (the app keeps the URL it has read in
     * static fields and built services), else a free localhost port.
     */
    public static synchronized CloudServer start() {
        try {
            CloudState state = CloudState.load();
            String previous = System.getProperty(PROPERTY, "");
            int port = previous.startsWith("http://127.0.0.1:") ? Integer.parseInt(previous.substring(17)) : 0;
            CloudServer server;
            try {
                server = new CloudServer(state, port);
            } catch (IOException taken) {
                server = new CloudServer(state, 0);
            }
            System.setProperty(PROPERTY, server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The root URL, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last code "sent" by SMS or e-mail to the phone number or address (none goes out here). */
    public String codeSentTo(String phoneOrEmail) {
        return state.codes.get(phoneOrEmail);
    }

    /** Stops the server; the setting stays, so the app never falls back to the vendor's address. */
    public void stop() {
        http.stop(0);
    }

    /** Paths that one side names differently from the other. */
    private void aliases() {
        String[][] same = {{"opHelp/getHelpTitle", "help/getHelpTitle"}, {"opHelp/getArticleList", "help/getArticleList"},
                {"email/checkEmailCode", "oppersonal/checkEmailCode"}, {"opCompany/getServiceCompanyDetail", "partnerOffice/getServiceCompanyDetail"},
                {"opCompany/getCompanyOpRecord", "opOrder/getCompanyOpRecord"}, {"opOrder/getLaunchUserDetail", "opOrder/launchUserDetail"},
                {"opOrder/getLaunchUserOpRecord", "opOrder/launchUserOpRecord"}, {"opAlarm/plantAlarmList", "alarm/getPlantAlarmList"},
                {"deviceWarranty/getDeviceWarranty", "opWarranty/getDeviceWarranty"}, {"iotCard/checkDeviceSnCard", "networkCard/checkDeviceSn"},
                {"iotCard/checkDeviceModuleCard", "networkCard/checkDeviceModule"}, {"iotCard/saveDeviceModuleCard", "networkCard/saveDeviceModule"},
                {"opPlant/getStorePlantEnergyDetail", "storePlant/getStorePlantEnergyDetail"}, {"iotCard/checkCcid", "networkCard/checkCcid"}};
        for (String[] pair : same) {
            routes.put(pair[0], routes.get(pair[1]));
        }
        for (String name : new String[]{"getModuleList", "addModule", "deleteModule", "getModuleChartData", "getEnergyPreviewInfo"}) {
            routes.put("opModule/" + name, routes.get("loadModule/" + name));
        }
    }

    void on(Route route, String... paths) {
        for (String path : paths) {
            routes.put(path, route);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Route route = null;
        WebPages.Page page = null;
        for (String prefix : PREFIXES) {
            String rest = path.startsWith(prefix) ? path.substring(prefix.length()).trim() : "";
            if ((page = pages.get(rest)) != null || (route = routes.get(rest)) != null) {
                break;
            }
        }
        int status = 200;
        String body;
        String type = "application/json";
        if (page != null) {
            type = "text/html";
            body = page.html(new Req(state, path, parse(ex.getRequestURI().getRawQuery())));
        } else if (route == null) {
            status = 404;
            body = new Gson().toJson(Req.fail("404", "no such path: " + path));
        } else {
            Req req = new Req(state, path, parse(ex.getRequestURI().getRawQuery()));
            String sent = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (sent.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : new Gson().fromJson(sent, JsonObject.class).entrySet()) {
                    req.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                req.params.putAll(parse(sent));
            }
            JsonElement answer;
            try {
                synchronized (state) {
                    answer = route.answer(req);
                }
            } catch (Req.Refused refused) {
                answer = refused.answer;
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = Req.fail("500", String.valueOf(e));
            }
            body = new Gson().toJson(answer);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parse(String form) {
        Map<String, String> map = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
