// Stand-in for the app's REST backend, which can't be had here: HTTPS on 127.0.0.1 with the key
// whose certificate is the app's res/raw/jalredor, JSON through gson, in-memory state seeded from
// data.json beside this folder. Each answer is computed from the request and the state.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class Backend {

    /** One endpoint: answers a request from the state, or throws a Refusal. */
    public interface Endpoint {
        Object answer(Request request) throws Refusal;
    }

    /** A refused request: answered with its HTTP code and the error shape the app reads (ErrorModel). */
    public static class Refusal extends Exception {
        final int status;
        final String code;

        public Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public static final String STAND_IN_DIR = "stubs/backend";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final JsonObject state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private MockWebServer server;

    public Backend() throws Exception {
        this(Paths.get(STAND_IN_DIR, "data.json"));
    }

    public Backend(Path dataFile) throws Exception {
        state = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        PublicApi.register(this);
        LoginApi.register(this);
        CardApi.register(this);
        PayApi.register(this);
        TaraApi.register(this);
        KeramatApi.register(this);
        TopDailyApi.register(this);
        ClubApi.register(this);
        StoreApi.register(this);
        ServiceApi.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on 127.0.0.1 (port 0: a free one) and returns the base URL the app's RestClientSSL.URL takes. */
    public String start(int port) throws Exception {
        server = new MockWebServer();
        server.useHttps(sslContext().getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                return handle(recorded);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return url();
    }

    public String url() {
        return "https://127.0.0.1:" + server.getPort() + "/api/";
    }

    public void shutdown() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "backend-stand-in".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(STAND_IN_DIR, "backend.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    MockResponse handle(RecordedRequest recorded) {
        String path = recorded.getRequestUrl().encodedPath().replaceFirst("^/api/", "");
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            return json(404, error("404", "no such endpoint: " + path));
        }
        try {
            Request request = new Request(this, recorded);
            request.checkSignature();
            Object answer;
            synchronized (state) {
                answer = endpoint.answer(request);
            }
            return json(200, answer);
        } catch (Refusal refusal) {
            return json(refusal.status, error(refusal.code, refusal.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(500, error("500", String.valueOf(e)));
        }
    }

    static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("ResponseCode", code);
        error.addProperty("ResponseMessage", message);
        return error;
    }

    private static MockResponse json(int status, Object body) {
        String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    /** The bytes the app signs: the JSON without white space, lower-cased, UTF-8, sorted. */
    static byte[] canonical(String json) {
        byte[] bytes = json.replaceAll("\\s", "").toLowerCase().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
        return bytes;
    }

    static String hmacHex(String key, byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data)) {
            hex.append(Character.forDigit((b >>> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /** Undoes AES.ApiEncrypt: AES/CBC/PKCS5, key SHA-256(key), IV first 16 bytes of SHA-256(iv), Base64. */
    static String decrypt(String base64, String key, String iv) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] ivBytes = Arrays.copyOf(sha.digest(iv.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Runs the stand-in by itself: java backendstub.Backend [port] (default 8443). */
    public static void main(String[] args) throws Exception {
        Backend backend = new Backend();
        String url = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("backend stand-in at " + url);
        Thread.currentThread().join();
    }
}
