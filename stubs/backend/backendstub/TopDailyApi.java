// Part of the backend stand-in (see Backend): the Top and Daily wallets. Each holder's wallets sit
// under state.wallets[nationalCode]; this part owns the "top" and "daily" sub-keys:
// {exists, balance, wagePercentCr, wagePercentBon, token, charges[{refNo, amount, wage, net,
// serviceType, pan, dateTime, returned}], otp (daily)}. A charge takes the amount from the card's
// credit or debit remain and credits the wallet with the amount less the wage (net); money back
// returns a charge still covered by the balance. The money-back screens list the charges through
// wallet-deCharge-list-tara (TaraApi), which reads them in this shape by WalletType (4 Top, 5 Daily).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TopDailyApi {

    private TopDailyApi() {
    }

    static void register(Backend backend) {
        backend.on("TopGeneralToken", request -> {
            JsonObject top = wallet(request, "top");
            top.addProperty("token", "top-" + State.code(12));
            JsonObject data = new JsonObject();
            data.addProperty("token", State.str(top, "token"));
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            answer.addProperty("wagePercentCr", State.str(top, "wagePercentCr"));
            answer.addProperty("wagePercentBon", State.str(top, "wagePercentBon"));
            answer.addProperty("isExist", top.get("exists").getAsBoolean());
            return answer;
        });
        backend.on("createWalletTop", request -> {
            JsonObject customer = State.caller(request);
            JsonObject top = topWallet(request);
            JsonObject answer = new JsonObject();
            String mobile = request.field("MobileNo");
            if (top.get("exists").getAsBoolean()) {
                answer.addProperty("isSuccessStatus", false);
                answer.addProperty("message", "کیف پول تاپ شما قبلا ایجاد شده است");
            } else if (mobile == null || Long.parseLong(mobile) != Long.parseLong(State.str(customer, "mobile"))) {
                answer.addProperty("isSuccessStatus", false);
                answer.addProperty("message", "شماره همراه با کد ملی مطابقت ندارد");
            } else {
                top.addProperty("exists", true);
                answer.addProperty("isSuccessStatus", true);
                answer.addProperty("message", "کیف پول تاپ شما ایجاد شد");
            }
            return answer;
        });
        backend.on("chargeWalletTop", request -> charge(request, topWallet(request)));
        backend.on("balanceTop", request -> {
            JsonObject top = topWallet(request);
            JsonObject data = new JsonObject();
            data.addProperty("balance", top.get("balance").getAsLong());
            JsonArray list = new JsonArray();
            list.add(data);
            JsonObject answer = new JsonObject();
            answer.add("data", list);
            return answer;
        });
        backend.on("deChargeTop", request -> deCharge(request, topWallet(request)));

        backend.on("daily_market_token", request -> {
            JsonObject daily = wallet(request, "daily");
            daily.addProperty("token", "daily-" + State.code(12));
            JsonObject answer = new JsonObject();
            answer.addProperty("accessToken", State.str(daily, "token"));
            answer.addProperty("wagePercentCr", State.str(daily, "wagePercentCr"));
            answer.addProperty("wagePercentBon", State.str(daily, "wagePercentBon"));
            answer.addProperty("exist", daily.get("exists").getAsBoolean());
            return answer;
        });
        backend.on("daily_market_creation", request -> {
            JsonObject customer = State.caller(request);
            JsonObject daily = dailyWallet(request);
            if (!State.str(customer, "password").equals(request.field("password"))) {
                throw new Backend.Refusal(400, "400", "رمز عبور نادرست است");
            }
            JsonObject answer = new JsonObject();
            if (daily.get("exists").getAsBoolean()) {
                answer.addProperty("info", "کیف پول میهن شما قبلا ایجاد شده است");
            } else {
                daily.addProperty("exists", true);
                answer.addProperty("info", "کیف پول میهن شما ایجاد شد");
            }
            return answer;
        });
        backend.on("daily_market_charge", request -> charge(request, dailyWallet(request)));
        backend.on("daily_market_balance", request -> {
            JsonObject daily = existingDaily(request);
            JsonObject card = new JsonObject();
            card.addProperty("balance", String.valueOf(daily.get("balance").getAsLong()));
            JsonObject data = new JsonObject();
            data.add("card", card);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
        backend.on("daily_market_DeCharge", request -> deCharge(request, dailyWallet(request)));
        backend.on("offline-otp", request -> {
            JsonObject daily = existingDaily(request);
            daily.addProperty("otp", State.code(6));
            JsonObject answer = new JsonObject();
            answer.addProperty("otp", State.str(daily, "otp"));
            return answer;
        });
    }

    /** The caller's wallet of the given sub-key; a holder who was not offered it gets a refusal. */
    private static JsonObject wallet(Request request, String name) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        JsonObject wallets = request.state.has("wallets") ? request.state.getAsJsonObject("wallets") : new JsonObject();
        String nationalCode = State.str(customer, "nationalCode");
        if (!wallets.has(nationalCode) || !wallets.getAsJsonObject(nationalCode).has(name)) {
            throw new Backend.Refusal(400, "400", "این کیف پول برای شما فعال نیست");
        }
        return wallets.getAsJsonObject(nationalCode).getAsJsonObject(name);
    }

    /** The Top wallet, for the calls that carry the general token in the TopToken header. */
    private static JsonObject topWallet(Request request) throws Backend.Refusal {
        JsonObject top = wallet(request, "top");
        String token = request.header("TopToken");
        if (token == null || !token.equals(State.str(top, "token"))) {
            throw new Backend.Refusal(401, "401", "نشست شما منقضی شده است");
        }
        return top;
    }

    /** The Daily wallet, for the calls that carry the daily token in the body. */
    private static JsonObject dailyWallet(Request request) throws Backend.Refusal {
        JsonObject daily = wallet(request, "daily");
        String token = request.field("dailyToken");
        if (token == null || !token.equals(State.str(daily, "token"))) {
            throw new Backend.Refusal(401, "401", "نشست شما منقضی شده است");
        }
        return daily;
    }

    private static JsonObject existingDaily(Request request) throws Backend.Refusal {
        JsonObject daily = dailyWallet(request);
        if (!daily.get("exists").getAsBoolean()) {
            throw new Backend.Refusal(400, "400", "کیف پول میهن شما هنوز ایجاد نشده است");
        }
        return daily;
    }

    /** A charge from a card (transactionType 1 credit, 3 debit) with its static or dynamic PIN2. */
    private static Object charge(Request request, JsonObject wallet) throws Backend.Refusal {
        if (!wallet.get("exists").getAsBoolean()) {
            return State.answer(0, "کیف پول شما هنوز ایجاد نشده است", null);
        }
        JsonObject card = State.cardByPan(State.caller(request), request.field("pan"));
        if (card == null || !State.str(card, "cvv2").equals(request.field("CVV2"))
                || !State.str(card, "expDate").equals(request.field("ExpYear") + request.field("ExpMonth"))) {
            return State.answer(14, "اطلاعات کارت نادرست است", null);
        }
        String pin = PayApi.pin2(request);
        boolean dynamic = "Dynamic".equals(request.field("PinType"));
        String expected = State.str(card, dynamic ? "dynamicPin" : "pin2");
        if (expected == null || !expected.equals(pin)) {
            return State.answer(55, "رمز دوم کارت نادرست است", null);
        }
        if (dynamic) {
            card.remove("dynamicPin");
        }
        boolean credit = "1".equals(request.field("transactionType"));
        String remainName = credit ? "creditRemain" : "debitRemain";
        long amount = Long.parseLong(request.field("amount"));
        if (amount <= 0 || amount % 100 != 0) {
            return State.answer(13, "مبلغ نامعتبر است", null);
        }
        if (amount > card.get(remainName).getAsLong()) {
            return State.answer(51, credit ? "اعتبار کارت کافی نیست" : "موجودی بن کارت کافی نیست", null);
        }
        long wage = Math.round(amount * Double.parseDouble(State.str(wallet, credit ? "wagePercentCr" : "wagePercentBon")));
        card.addProperty(remainName, card.get(remainName).getAsLong() - amount);
        wallet.addProperty("balance", wallet.get("balance").getAsLong() + amount - wage);
        long refNo = State.next(request.state, "walletRefNo");
        JsonObject record = new JsonObject();
        record.addProperty("refNo", String.valueOf(refNo));
        record.addProperty("amount", amount);
        record.addProperty("wage", wage);
        record.addProperty("net", amount - wage);
        record.addProperty("serviceType", credit ? "CreditPurchase" : "DebitCard");
        record.addProperty("pan", State.str(card, "pan"));
        record.addProperty("dateTime", State.listTime());
        record.addProperty("returned", false);
        State.list(wallet, "charges").add(record);
        return State.answer(1, "شارژ کیف پول با موفقیت انجام شد", refNo);
    }

    /** Returns a charge (SrcRefNo) to its card: the card gets the amount back, the wallet loses what it was credited. */
    private static Object deCharge(Request request, JsonObject wallet) throws Backend.Refusal {
        JsonObject charge = null;
        for (JsonElement e : State.list(wallet, "charges")) {
            if (e.getAsJsonObject().get("refNo").getAsString().equals(request.field("SrcRefNo"))) {
                charge = e.getAsJsonObject();
            }
        }
        if (charge == null || !String.valueOf(charge.get("amount").getAsLong()).equals(request.field("amount"))) {
            return State.answer(0, "تراکنش شارژ پیدا نشد", null);
        }
        if (charge.get("returned").getAsBoolean()) {
            return State.answer(0, "این شارژ قبلا به کارت برگشت داده شده است", null);
        }
        long credited = charge.get("net").getAsLong();
        if (credited > wallet.get("balance").getAsLong()) {
            return State.answer(0, "موجودی کیف پول برای برگشت این شارژ کافی نیست", null);
        }
        JsonObject card = State.cardByPan(State.caller(request), State.str(charge, "pan"));
        String remainName = "CreditPurchase".equals(State.str(charge, "serviceType")) ? "creditRemain" : "debitRemain";
        card.addProperty(remainName, card.get(remainName).getAsLong() + charge.get("amount").getAsLong());
        wallet.addProperty("balance", wallet.get("balance").getAsLong() - credited);
        charge.addProperty("returned", true);
        return State.answer(1, "وجه به کارت شما برگشت داده شد", State.next(request.state, "walletRefNo"));
    }
}
