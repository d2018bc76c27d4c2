// Part of the backend stand-in (see Backend): lookups in the in-memory state shared by the endpoints.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class State {

    private State() {
    }

    /** The customer whose public token or card token is the request's Authorization, or 401. */
    static JsonObject caller(Request request) throws Backend.Refusal {
        String token = request.token();
        for (JsonElement e : request.state.getAsJsonArray("customers")) {
            JsonObject customer = e.getAsJsonObject();
            if (token != null && token.equals(str(customer, "publicToken"))) {
                return customer;
            }
            for (JsonElement card : cards(customer)) {
                if (token != null && token.equals(str(card.getAsJsonObject(), "token"))) {
                    return customer;
                }
            }
        }
        throw new Backend.Refusal(401, "401", "نشست شما منقضی شده است");
    }

    /** The card of the caller whose token is the request's Authorization, or 401. */
    static JsonObject callerCard(Request request) throws Backend.Refusal {
        for (JsonElement card : cards(caller(request))) {
            if (request.token().equals(str(card.getAsJsonObject(), "token"))) {
                return card.getAsJsonObject();
            }
        }
        throw new Backend.Refusal(401, "401", "نشست شما منقضی شده است");
    }

    static JsonObject customerByNationalCode(JsonObject state, String nationalCode) {
        for (JsonElement e : state.getAsJsonArray("customers")) {
            if (e.getAsJsonObject().has("nationalCode") && e.getAsJsonObject().get("nationalCode").getAsString().equals(nationalCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray cards(JsonObject customer) {
        if (!customer.has("cards")) {
            customer.add("cards", new JsonArray());
        }
        return customer.getAsJsonArray("cards");
    }

    /** Sends a text message: the stand-in keeps it in the state's outbox, where the phone's part can read it. */
    static void sms(JsonObject state, String mobile, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("to", mobile);
        message.addProperty("text", text);
        list(state, "smsOutbox").add(message);
    }

    /** A new random code of the given number of digits. */
    static String code(int digits) {
        StringBuilder code = new StringBuilder();
        java.security.SecureRandom random = new java.security.SecureRandom();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    /** A card as the app's CardList reads it (login replies). */
    public static JsonObject cardList(JsonObject customer, JsonObject card) {
        JsonObject out = new JsonObject();
        out.addProperty("Token", str(card, "token"));
        out.addProperty("Expire", str(card, "expire"));
        out.addProperty("PAN", str(card, "pan"));
        out.addProperty("CVV2", str(card, "cvv2"));
        out.addProperty("CustId", str(customer, "custId"));
        out.addProperty("ExpDate", str(card, "expDate"));
        out.addProperty("FirstName", str(customer, "firstName"));
        out.addProperty("LastName", str(customer, "lastName"));
        return out;
    }

    /** The caller's push messages (by the national code the request carries, else by token). */
    static JsonArray pushes(Request request) throws Backend.Refusal {
        String nationalCode = request.field("nationalCode");
        JsonObject customer = nationalCode == null ? caller(request) : customerByNationalCode(request.state, nationalCode);
        if (customer == null) {
            customer = caller(request);
        }
        return list(customer, "pushes");
    }

    /** A list member of an object, made empty when absent. */
    static JsonArray list(JsonObject owner, String name) {
        if (!owner.has(name)) {
            owner.add(name, new JsonArray());
        }
        return owner.getAsJsonArray(name);
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    static int intField(Request request, String name, int otherwise) {
        String value = request.field(name);
        return value == null ? otherwise : (int) Double.parseDouble(value);
    }

    /** The next number from a counter kept in the state (reference and trace numbers). */
    static long next(JsonObject state, String counter) {
        JsonObject counters = state.has("counters") ? state.getAsJsonObject("counters") : new JsonObject();
        state.add("counters", counters);
        long value = counters.has(counter) ? counters.get(counter).getAsLong() + 1 : 100001;
        counters.addProperty(counter, value);
        return value;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** The form of every time the app reads as a date and time (TimeConverterHelper): M/d/yyyy h:mm:ss AM. */
    static final DateTimeFormatter LIST_TIME = DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", java.util.Locale.US);

    static String listTime() {
        return LocalDateTime.now().format(LIST_TIME);
    }

    static JsonObject ok(String info) {
        return answer(0, info);
    }

    /** The status fields most answers carry: ResponseCode, ResponseInfo, ResponseDateTime. */
    static JsonObject answer(int code, String info) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", code);
        answer.addProperty("ResponseInfo", info);
        answer.addProperty("ResponseDateTime", now());
        return answer;
    }

    /** A wallet operation's answer, with its reference number (rrn) when there is one. */
    static JsonObject answer(int code, String info, Long rrn) {
        JsonObject answer = answer(code, info);
        if (rrn != null) {
            answer.addProperty("rrn", rrn);
        }
        return answer;
    }

    /** The wallets of a holder (state "wallets", by national code): one member per wallet. */
    static JsonObject wallets(JsonObject state, String nationalCode) {
        if (!state.has("wallets")) {
            state.add("wallets", new JsonObject());
        }
        JsonObject all = state.getAsJsonObject("wallets");
        if (!all.has(nationalCode)) {
            all.add(nationalCode, new JsonObject());
        }
        return all.getAsJsonObject(nationalCode);
    }

    /** The customer's card with this number, or null. */
    static JsonObject cardByPan(JsonObject customer, String pan) {
        for (JsonElement card : cards(customer)) {
            if (card.getAsJsonObject().get("pan").getAsString().equals(pan)) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }
}
