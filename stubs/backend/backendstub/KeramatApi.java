// Part of the backend stand-in (see Backend): the Keramat wallet (joining, its one-time password,
// charging it from a card, its balance, money back to the card, its transactions) and its stores.
// A holder's wallet is wallets.<nationalCode>.keramat: {balance, history[{kind charge|moneyBack,
// refNo, amount, serviceType CreditPurchase|DebitCard, pan, dateTime, returned}]}; the stores are
// keramatStores. Unlike State.ok, these answers use ResponseCode 1 for success and 0 for a refusal.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class KeramatApi {

    private static final String NO_WALLET = "شما کیف پول کرامت ندارید";

    private KeramatApi() {
    }

    static void register(Backend backend) {
        backend.on("existUserWallet_Keramat", request -> {
            JsonObject answer = State.answer(1, "");
            answer.addProperty("exist", wallet(request, holder(request)) != null);
            return answer;
        });
        backend.on("create_Keramat_Wallet", KeramatApi::create);
        backend.on("send_otp_Keramat_Wallet", request -> {
            JsonObject customer = holder(request);
            JsonObject wallet = wallet(request, customer);
            if (wallet == null) {
                return State.answer(0, NO_WALLET);
            }
            String otp = State.code(6);
            wallet.addProperty("otp", otp);
            State.sms(request.state, State.str(customer, "mobile"), "رمز پویای کیف پول کرامت: " + otp);
            return State.answer(1, otp);
        });
        backend.on("remain_Keramat_Wallet", request -> {
            JsonObject wallet = wallet(request, holder(request));
            return wallet == null ? State.answer(0, NO_WALLET)
                    : State.answer(1, String.format(Locale.US, "%,d", wallet.get("balance").getAsLong()));
        });
        backend.on("charge_Keramat_Wallet", KeramatApi::charge);
        backend.on("wallet-deCharge-list", KeramatApi::deChargeList);
        backend.on("de-charge-keramat-wallet", KeramatApi::deCharge);
        backend.on("transactionList_Keramat_Wallet", KeramatApi::transactions);
        backend.on("wallet-store", KeramatApi::stores);
    }

    /** The calling customer; a national code in the body must be theirs. */
    private static JsonObject holder(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        String nationalCode = request.field("NationalCode");
        if (nationalCode != null && !nationalCode.equals(State.str(customer, "nationalCode"))) {
            throw new Backend.Refusal(403, "403", "کد ملی با کارت همخوانی ندارد");
        }
        return customer;
    }

    private static JsonObject wallet(Request request, JsonObject customer) {
        JsonObject wallets = State.wallets(request.state, State.str(customer, "nationalCode"));
        return wallets.has("keramat") ? wallets.getAsJsonObject("keramat") : null;
    }

    private static Object create(Request request) throws Backend.Refusal {
        JsonObject customer = holder(request);
        if (wallet(request, customer) != null) {
            return State.answer(0, "کیف پول کرامت شما قبلا ایجاد شده است");
        }
        if (!State.str(customer, "mobile").equals(request.field("Mobile"))) {
            return State.answer(0, "شماره همراه با مشتری همخوانی ندارد");
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("balance", 0);
        wallet.add("history", new JsonArray());
        State.wallets(request.state, State.str(customer, "nationalCode")).add("keramat", wallet);
        return State.answer(1, "کیف پول کرامت شما ایجاد شد");
    }

    /** Takes the amount off the card's credit (transactionType 1) or debit (3) and adds it to the wallet. */
    private static Object charge(Request request) throws Backend.Refusal {
        JsonObject customer = holder(request);
        JsonObject wallet = wallet(request, customer);
        if (wallet == null) {
            return State.answer(0, NO_WALLET);
        }
        JsonObject card = null;
        for (JsonElement e : State.cards(customer)) {
            if (e.getAsJsonObject().get("pan").getAsString().equals(request.field("pan"))) {
                card = e.getAsJsonObject();
            }
        }
        if (card == null || !State.str(card, "cvv2").equals(request.field("CVV2"))
                || !State.str(card, "expDate").equals(request.field("ExpYear") + request.field("ExpMonth"))) {
            return State.answer(0, "اطلاعات کارت نادرست است");
        }
        if ("Dynamic".equals(request.field("PinType"))) {
            if (!card.has("dynamicPin")) {
                return State.answer(0, "رمز پویا نامعتبر است یا قبلا به کار رفته است");
            }
            card.remove("dynamicPin");
        } else if (!PayApi.pinMatches(request, card)) {
            return State.answer(0, "رمز دوم کارت نادرست است");
        }
        boolean credit = "1".equals(request.field("transactionType"));
        String remainName = credit ? "creditRemain" : "debitRemain";
        long amount = Long.parseLong(request.field("Amount"));
        long remain = card.get(remainName).getAsLong();
        if (amount <= 0 || amount > remain) {
            return State.answer(0, "موجودی کارت کافی نیست");
        }
        card.addProperty(remainName, remain - amount);
        wallet.addProperty("balance", wallet.get("balance").getAsLong() + amount);
        String refNo = String.valueOf(State.next(request.state, "keramatRefNo"));
        JsonObject entry = new JsonObject();
        entry.addProperty("kind", "charge");
        entry.addProperty("refNo", refNo);
        entry.addProperty("amount", amount);
        entry.addProperty("serviceType", credit ? "CreditPurchase" : "DebitCard");
        entry.addProperty("pan", State.str(card, "pan"));
        entry.addProperty("dateTime", State.listTime());
        entry.addProperty("returned", false);
        State.list(wallet, "history").add(entry);
        JsonObject answer = State.answer(1, "شارژ کیف پول کرامت با موفقیت انجام شد");
        answer.addProperty("rrn", refNo);
        return answer;
    }

    /** The charges not yet returned, in the shape of ResponseDeChargeKeramat.Transaction. */
    private static Object deChargeList(Request request) throws Backend.Refusal {
        JsonObject wallet = wallet(request, holder(request));
        if (wallet == null) {
            return State.answer(0, NO_WALLET);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : State.list(wallet, "history")) {
            JsonObject entry = e.getAsJsonObject();
            if ("charge".equals(State.str(entry, "kind")) && !entry.get("returned").getAsBoolean()) {
                JsonObject out = new JsonObject();
                out.addProperty("ServiceType", State.str(entry, "serviceType"));
                out.addProperty("DateTime", State.str(entry, "dateTime"));
                out.addProperty("RefNo", State.str(entry, "refNo"));
                out.addProperty("Amount", entry.get("amount").getAsLong());
                out.addProperty("Pan", State.str(entry, "pan"));
                list.add(out);
            }
        }
        JsonObject answer = State.answer(1, "");
        answer.add("Transactions", list);
        return answer;
    }

    /** Returns a whole charge to the card it came from, while the wallet still holds it. */
    private static Object deCharge(Request request) throws Backend.Refusal {
        JsonObject customer = holder(request);
        JsonObject wallet = wallet(request, customer);
        if (wallet == null) {
            return State.answer(0, NO_WALLET);
        }
        JsonObject charge = null;
        for (JsonElement e : State.list(wallet, "history")) {
            JsonObject entry = e.getAsJsonObject();
            if ("charge".equals(State.str(entry, "kind")) && State.str(entry, "refNo").equals(request.field("SrcRefNo"))) {
                charge = entry;
            }
        }
        if (charge == null || charge.get("returned").getAsBoolean()
                || charge.get("amount").getAsLong() != Long.parseLong(request.field("Amount"))) {
            return State.answer(0, "این تراکنش قابل برگشت نیست");
        }
        long amount = charge.get("amount").getAsLong();
        if (wallet.get("balance").getAsLong() < amount) {
            return State.answer(0, "موجودی کیف پول برای برگشت این مبلغ کافی نیست");
        }
        String remainName = "CreditPurchase".equals(State.str(charge, "serviceType")) ? "creditRemain" : "debitRemain";
        for (JsonElement e : State.cards(customer)) {
            JsonObject card = e.getAsJsonObject();
            if (State.str(card, "pan").equals(State.str(charge, "pan"))) {
                card.addProperty(remainName, card.get(remainName).getAsLong() + amount);
            }
        }
        wallet.addProperty("balance", wallet.get("balance").getAsLong() - amount);
        charge.addProperty("returned", true);
        String refNo = String.valueOf(State.next(request.state, "keramatRefNo"));
        JsonObject entry = new JsonObject();
        entry.addProperty("kind", "moneyBack");
        entry.addProperty("refNo", refNo);
        entry.addProperty("amount", amount);
        entry.addProperty("serviceType", State.str(charge, "serviceType"));
        entry.addProperty("pan", State.str(charge, "pan"));
        entry.addProperty("dateTime", State.listTime());
        State.list(wallet, "history").add(entry);
        JsonObject answer = State.answer(1, "برگشت وجه با موفقیت انجام شد");
        answer.addProperty("rrn", refNo);
        return answer;
    }

    /** The wallet's history, newest first, in the shape of ResponseKeramatTransactionList.AllTransaction. */
    private static Object transactions(Request request) throws Backend.Refusal {
        JsonObject customer = holder(request);
        JsonObject wallet = wallet(request, customer);
        if (wallet == null) {
            return State.answer(0, NO_WALLET);
        }
        JsonArray history = State.list(wallet, "history");
        JsonArray list = new JsonArray();
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject entry = history.get(i).getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("id", i + 1);
            out.addProperty("Amount", String.valueOf(entry.get("amount").getAsLong()));
            out.addProperty("DateTime", State.str(entry, "dateTime"));
            out.addProperty("ServiceType", State.str(entry, "serviceType"));
            out.addProperty("DepositType", "charge".equals(State.str(entry, "kind")) ? "Withdrawal" : "Deposit");
            out.addProperty("Fname", State.str(customer, "firstName"));
            out.addProperty("Lname", State.str(customer, "lastName"));
            out.addProperty("MelliCode", State.str(customer, "nationalCode"));
            out.addProperty("Mobile", State.str(customer, "mobile"));
            list.add(out);
        }
        JsonObject answer = State.answer(1, "");
        answer.add("allTransactions", list);
        return answer;
    }

    /** The wallet's stores whose title or address holds the filter, one page of them (ResponseStoreList). */
    private static Object stores(Request request) throws Backend.Refusal {
        State.caller(request);
        String filter = request.field("Filter") == null ? "" : request.field("Filter").trim();
        JsonArray matching = new JsonArray();
        for (JsonElement e : State.list(request.state, "keramatStores")) {
            JsonObject store = e.getAsJsonObject();
            if (State.str(store, "Title").contains(filter) || State.str(store, "Address").contains(filter)) {
                matching.add(store);
            }
        }
        int size = Math.max(1, State.intField(request, "PageSize", 10));
        int page = Math.max(1, State.intField(request, "PageNumber", 1));
        JsonArray stores = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            stores.add(matching.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("TotalCount", matching.size());
        answer.add("Stores", stores);
        return answer;
    }
}
