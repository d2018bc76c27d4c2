// Part of the backend stand-in (see Backend): paying at a store, and the dynamic PIN the card's
// payments and wallet charges use.
package backendstub;

import com.google.gson.JsonObject;

final class PayApi {

    private PayApi() {
    }

    static void register(Backend backend) {
        backend.on("dynamic-pin", PayApi::dynamicPin);
    }

    /** Issues a one-time PIN for the calling card and texts it to the holder's phone. */
    private static Object dynamicPin(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        JsonObject card = State.callerCard(request);
        String pin = State.code(6);
        card.addProperty("dynamicPin", pin);
        State.sms(request.state, State.str(customer, "mobile"), "رمز پویا: " + pin);
        return State.ok("رمز پویا ارسال شد");
    }
}
