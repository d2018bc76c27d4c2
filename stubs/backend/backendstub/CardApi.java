// Part of the backend stand-in (see Backend): the card holder's cards, balances and transactions.
package backendstub;

import com.google.gson.JsonObject;

final class CardApi {

    private CardApi() {
    }

    static void register(Backend backend) {
        backend.on("wallet-remain-info", request -> {
            JsonObject card = State.callerCard(request);
            JsonObject answer = State.ok("");
            answer.addProperty("CreditRemain", card.has("creditRemain") ? card.get("creditRemain").getAsLong() : 0);
            answer.addProperty("DebitRemain", card.has("debitRemain") ? card.get("debitRemain").getAsLong() : 0);
            return answer;
        });
    }
}
