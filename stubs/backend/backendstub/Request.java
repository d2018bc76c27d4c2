// Part of the backend stand-in (see Backend): one request as an endpoint reads it.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.RecordedRequest;

public class Request {

    public final Backend backend;
    public final JsonObject state;
    public final String path;
    public final String body;
    public final JsonObject json;
    private final RecordedRequest recorded;

    Request(Backend backend, RecordedRequest recorded) {
        this.backend = backend;
        this.state = backend.state;
        this.recorded = recorded;
        this.path = recorded.getRequestUrl().encodedPath();
        this.body = recorded.getBody().readString(StandardCharsets.UTF_8);
        JsonElement parsed = body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        this.json = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        if (parsed.isJsonArray()) {
            json.add("_array", parsed);
        }
    }

    public String header(String name) {
        return recorded.getHeader(name);
    }

    public String query(String name) {
        return recorded.getRequestUrl().queryParameter(name);
    }

    /** The Authorization header, the token the app stored for this caller. */
    public String token() {
        return header("Authorization");
    }

    /** A plain field of the JSON body, or null. */
    public String field(String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field the app encrypts with AES.ApiEncrypt, decrypted with one of the key pairs in the state. */
    public String decrypted(String name) throws Backend.Refusal {
        String value = field(name);
        if (value == null) {
            return null;
        }
        for (JsonElement pair : state.getAsJsonArray("aesKeys")) {
            JsonArray keys = pair.getAsJsonArray();
            String plain = Backend.decrypt(value, keys.get(0).getAsString(), keys.get(1).getAsString());
            if (plain != null) {
                return plain;
            }
        }
        throw new Backend.Refusal(400, "400", "encrypted field " + name + " does not decrypt");
    }

    /**
     * x-api-key is either one of the client keys or the hex HMAC-SHA256, under one of the signing
     * keys, of the body in the app's canonical form (GenerateKeyHelper.encodeByte).
     */
    void checkSignature() throws Backend.Refusal {
        String sent = header("x-api-key");
        if (!state.has("apiKeys")) {
            return;
        }
        try {
            byte[] canonical = Backend.canonical(body);
            for (JsonElement key : state.getAsJsonArray("apiKeys")) {
                String k = key.getAsString();
                if (k.equals(sent) || Backend.hmacHex(k, canonical).equals(sent)) {
                    return;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new Backend.Refusal(403, "403", "امضای درخواست معتبر نیست");
    }
}
