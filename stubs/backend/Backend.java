// Stands in for the backend server (GraphQL at /hcgraphql and /hcgraphql/avod, REST): answers from JSON files in a data folder.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Closeable;
import javax.net.ssl.HttpsURLConnection;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * An HTTPS server on 127.0.0.1 (the app's OkHttp clients allow TLS only), whose certificate this JVM is made to trust
 * (javax.net.ssl.trustStore), so start it before the app builds its clients. A GraphQL POST is answered by its operationName from
 * {@code <data>/graphql/<operationName>.<value>.json} when a variable of the request has that value
 * (first match in the variables' order), else {@code <data>/graphql/<operationName>.json}, else a GraphQL error.
 * A REST call is answered from {@code <data>/rest/<METHOD>/<path>.json} (query string left out), else from the file
 * {@code <data>/rest/<METHOD>/<path>} as it is (a stream: .mpd, .vtt), else 404.
 * {@code {{backend}}} in a served file is replaced by this server's address, e.g. https://127.0.0.1:40123/.
 * Numbers from 1699000000 to 1700999999 are times in seconds around "now": 1700000000 is moved to the current hour.
 */
public final class Backend extends Dispatcher implements Closeable {
    private static HeldCertificate certificate;
    private final File data;
    private final MockWebServer server = new MockWebServer();
    /** What was asked, in order: "graphql <operationName>" or "<METHOD> <path>". */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    public Backend(File data) {
        this.data = data;
        server.setDispatcher(this);
    }

    /** Starts the server and returns its address, e.g. https://127.0.0.1:40123/ (the app's new_host_url). */
    public String start() throws IOException, GeneralSecurityException {
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate()).build().sslSocketFactory(), false);
        // HttpsURLConnection (ExoPlayer's, Glide's) keeps the factory it first made: let it trust this server too
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate().certificate()).addPlatformTrustedCertificates().build().sslSocketFactory());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return url();
    }

    /** One certificate for every server of this class loader, so clients built for an earlier server trust a later one. */
    private static synchronized HeldCertificate certificate() throws IOException, GeneralSecurityException {
        if (certificate == null) {
            certificate = new HeldCertificate.Builder()
                    .addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build();
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("backend", certificate.certificate());
            File store = File.createTempFile("backend", ".p12");
            store.deleteOnExit();
            try (OutputStream out = new FileOutputStream(store)) {
                trusted.store(out, "backend".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "backend");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return certificate;
    }

    public String url() {
        return "https://127.0.0.1:" + server.getPort() + "/";
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        try {
            // the address the request came to (a test may put this dispatcher behind a server of its own)
            String base = request.getRequestUrl().scheme() + "://127.0.0.1:" + request.getRequestUrl().port() + "/";
            if ("POST".equals(request.getMethod()) && (path.equals("/hcgraphql") || path.equals("/hcgraphql/avod"))) {
                return graphql(request.getBody().readUtf8(), base);
            }
            calls.add(request.getMethod() + " " + path);
            File file = new File(data, "rest/" + request.getMethod() + path + ".json");
            if (file.isFile()) return json(file, base);
            file = new File(data, "rest/" + request.getMethod() + path);
            if (!file.isFile()) return new MockResponse().setResponseCode(404);
            String type = path.endsWith(".mpd") ? "application/dash+xml" : path.endsWith(".vtt") ? "text/vtt" : "application/octet-stream";
            return new MockResponse().setHeader("Content-Type", type).setBody(read(file, base));
        } catch (Exception e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private MockResponse graphql(String body, String base) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String operation = request.has("operationName") ? request.get("operationName").getAsString() : "";
        calls.add("graphql " + operation);
        File dir = new File(data, "graphql");
        JsonElement variables = request.get("variables");
        if (variables != null && variables.isJsonObject()) {
            for (Map.Entry<String, JsonElement> variable : variables.getAsJsonObject().entrySet()) {
                JsonElement value = variable.getValue();
                if (!value.isJsonPrimitive() || !value.getAsString().matches("[A-Za-z0-9_-]+")) continue;
                File file = new File(dir, operation + "." + value.getAsString() + ".json");
                if (file.isFile()) return json(file, base);
            }
        }
        File file = new File(dir, operation + ".json");
        if (operation.matches("[A-Za-z0-9_]+") && file.isFile()) return json(file, base);
        JsonObject error = new JsonObject();
        error.addProperty("message", "Cannot query operation \"" + operation + "\": not served");
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"errors\":[" + error + "]}");
    }

    /** The file's text, with {{backend}} replaced by base. */
    private static String read(File file, String base) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{{backend}}", base);
    }

    private static MockResponse json(File file, String base) throws IOException {
        long shift = System.currentTimeMillis() / 3_600_000 * 3600 - 1_700_000_000L;
        Matcher m = Pattern.compile("\\b1(699|700)\\d{6}\\b").matcher(read(file, base));
        StringBuffer body = new StringBuffer();
        while (m.find()) m.appendReplacement(body, String.valueOf(Long.parseLong(m.group()) + shift));
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(m.appendTail(body).toString());
    }
}
