// Part of the backend stand-in (see Backend): the wallet screen (active wallets, wallet links) and
// the Tara wallet: opening it, its tokens, charge from a card, balance, money back, the pay barcode
// and the transaction list.
//
// State: "wallets" keyed by national code, one sub-key per wallet the holder is offered ("tara",
// "keramat", "top", "daily"). The "tara" sub-key: accountNumber (absent until createWalletTara
// opens the wallet), generalToken, accessCode, balance, secretKey (the barcode's TOTP secret),
// charges [{refNo, amount, wage, net, pan, serviceType CreditPurchase|DebitCard, dateTime,
// returned}], transactions (as User_Samin_TransactionTara answers them) and traces (trace numbers
// issued and not yet used). "walletUrls" holds the wallet links, "taraConfig" the wage rate, the
// smallest charge and the barcode's channel, time to live and window. The static PIN (Pin2) comes
// DES-encrypted under the key "pin2Key" and is checked against the card's "pin2".
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class TaraApi {

    /** The wallet ids GetActiveWallets answers, in the order of the sub-keys. */
    private static final String[] WALLETS = {"tara", "top", "daily"};
    private static final int[] WALLET_IDS = {2, 4, 5};

    private TaraApi() {
    }

    static void register(Backend backend) {
        backend.on("GetActiveWallets", TaraApi::activeWallets);
        backend.on("v3/wallet-get-url", TaraApi::walletUrls);
        backend.on("createWalletTara", TaraApi::createWallet);
        backend.on("publicTokenTara", TaraApi::publicToken);
        backend.on("traceNumberGeneratorTara", TaraApi::traceNumber);
        backend.on("chargeWalletUserTara", TaraApi::charge);
        backend.on("balanceUserWalletTara", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("balance", String.valueOf(opened(request, "taraGeneralToken", "generalToken").get("balance").getAsLong()));
            return answer;
        });
        backend.on("wallet-deCharge-list-tara", TaraApi::deChargeList);
        backend.on("deChargeTaraWallet", TaraApi::deCharge);
        backend.on("taraUserWalletBarcodeConfig", TaraApi::barcodeConfig);
        backend.on("TaraSecretKey", request -> {
            JsonObject wallet = tara(request, State.str(State.caller(request), "nationalCode"));
            wallet.addProperty("secretKey", secret());
            return State.ok("کلید جدید صادر شد");
        });
        backend.on("User_Samin_TransactionTara", TaraApi::transactions);
    }

    private static Object activeWallets(Request request) throws Backend.Refusal {
        JsonObject wallets = State.wallets(request.state, State.str(State.caller(request), "nationalCode"));
        JsonArray list = new JsonArray();
        for (int i = 0; i < WALLETS.length; i++) {
            if (wallets.has(WALLETS[i])) {
                JsonObject wallet = new JsonObject();
                wallet.addProperty("WalletId", WALLET_IDS[i]);
                list.add(wallet);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", 1);
        answer.add("Wallets", list);
        return answer;
    }

    private static Object walletUrls(Request request) throws Backend.Refusal {
        State.caller(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", 1);
        answer.add("Urls", State.list(request.state, "walletUrls"));
        return answer;
    }

    /** Opens the holder's Tara wallet if it is not open yet, and answers its account and token. */
    private static Object createWallet(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        JsonObject answer = new JsonObject();
        JsonObject wallets = State.wallets(request.state, State.str(customer, "nationalCode"));
        if (!State.str(customer, "nationalCode").equals(request.field("nationalCode")) || !wallets.has("tara")) {
            answer.addProperty("success", false);
            return answer;
        }
        JsonObject wallet = wallets.getAsJsonObject("tara");
        if (!wallet.has("accountNumber")) {
            wallet.addProperty("accountNumber", "20" + State.next(request.state, "taraAccount"));
            wallet.addProperty("generalToken", "tara-general-" + State.code(12));
            wallet.addProperty("balance", 0);
            wallet.addProperty("secretKey", secret());
        }
        answer.addProperty("success", true);
        answer.addProperty("taraGeneralToken", State.str(wallet, "generalToken"));
        answer.addProperty("accountNumber", State.str(wallet, "accountNumber"));
        answer.addProperty("wagePercent", State.str(config(request), "wagePercent"));
        return answer;
    }

    private static Object publicToken(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        JsonObject wallets = State.wallets(request.state, State.str(customer, "nationalCode"));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", wallets.has("tara"));
        if (wallets.has("tara")) {
            JsonObject wallet = wallets.getAsJsonObject("tara");
            if (!wallet.has("accessCode")) {
                wallet.addProperty("accessCode", "tara-access-" + State.code(12));
            }
            answer.addProperty("accessCode", State.str(wallet, "accessCode"));
        }
        return answer;
    }

    /** A new trace number, unique, kept with what it was asked for (charge or decharge, amount). */
    private static Object traceNumber(Request request) throws Backend.Refusal {
        JsonObject wallet = opened(request, "taraGeneralToken", "generalToken");
        String trace = String.valueOf(State.next(request.state, "taraTrace"));
        JsonObject issued = new JsonObject();
        issued.addProperty("type", request.field("type"));
        issued.addProperty("amount", request.field("amount"));
        object(wallet, "traces").add(trace, issued);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("traceNumber", trace);
        return answer;
    }

    private static Object charge(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        JsonObject wallet = opened(request, "taraGeneralToken", "generalToken");
        long amount = Long.parseLong(request.field("amount"));
        boolean credit = "1".equals(request.field("transactionType"));
        useTrace(wallet, request.field("traceNumber"), "charge", amount);
        JsonObject card = State.cardByPan(customer, request.field("pan"));
        if (card == null) {
            throw new Backend.Refusal(400, "400", "کارت پیدا نشد");
        }
        String expDate = State.str(card, "expDate");
        if (!State.str(card, "cvv2").equals(request.field("CVV2"))
                || !expDate.equals(request.field("ExpYear") + request.field("ExpMonth"))) {
            return State.answer(54, "اطلاعات کارت نادرست است", null);
        }
        if (!pinMatches(request, card)) {
            return State.answer(55, "رمز دوم کارت نادرست است", null);
        }
        long min = config(request).get("minCharge").getAsLong();
        if (amount < min) {
            return State.answer(13, "حداقل مبلغ شارژ " + min + " ریال است", null);
        }
        String remain = credit ? "creditRemain" : "debitRemain";
        if (card.get(remain).getAsLong() < amount) {
            return State.answer(51, credit ? "اعتبار کارت کافی نیست" : "موجودی کارت کافی نیست", null);
        }
        card.addProperty(remain, card.get(remain).getAsLong() - amount);
        long wage = credit ? Math.round(amount * Double.parseDouble(State.str(config(request), "wagePercent"))) : 0;
        wallet.addProperty("balance", wallet.get("balance").getAsLong() + amount - wage);
        long refNo = State.next(request.state, "taraRefNo");
        JsonObject charge = new JsonObject();
        charge.addProperty("refNo", String.valueOf(refNo));
        charge.addProperty("amount", amount);
        charge.addProperty("wage", wage);
        charge.addProperty("net", amount - wage);
        charge.addProperty("pan", State.str(card, "pan"));
        charge.addProperty("serviceType", credit ? "CreditPurchase" : "DebitCard");
        charge.addProperty("dateTime", State.listTime());
        charge.addProperty("returned", false);
        State.list(wallet, "charges").add(charge);
        State.list(wallet, "transactions").add(transaction("Withdrawal", charge, amount, amount - wage));
        return State.answer(1, "شارژ کیف پول تارا با موفقیت انجام شد", refNo);
    }

    /**
     * The charges that can still be returned to the card: not returned yet, and no larger than
     * what is left in the wallet. The Tara, Top and Daily money-back screens share this list; each
     * wallet's sub-key keeps its charges in the shape above.
     */
    private static Object deChargeList(Request request) throws Backend.Refusal {
        State.caller(request);
        int type = State.intField(request, "WalletType", 0);
        JsonObject wallets = State.wallets(request.state, request.field("NationalCode"));
        String name = null;
        for (int i = 0; i < WALLET_IDS.length; i++) {
            if (WALLET_IDS[i] == type) {
                name = WALLETS[i];
            }
        }
        JsonObject answer = new JsonObject();
        if (name == null || !wallets.has(name)) {
            answer.addProperty("ResponseCode", 0);
            answer.addProperty("ResponseInfo", "کیف پول فعال نیست");
            return answer;
        }
        long remain = Long.parseLong(request.field("WalletRemain"));
        JsonArray list = new JsonArray();
        for (JsonElement e : State.list(wallets.getAsJsonObject(name), "charges")) {
            JsonObject charge = e.getAsJsonObject();
            if (!charge.get("returned").getAsBoolean() && charge.get("net").getAsLong() <= remain) {
                JsonObject item = new JsonObject();
                item.addProperty("ServiceType", State.str(charge, "serviceType"));
                item.addProperty("DateTime", State.str(charge, "dateTime"));
                item.addProperty("RefNo", State.str(charge, "refNo"));
                item.addProperty("Amount", charge.get("amount").getAsLong());
                item.addProperty("Pan", State.str(charge, "pan"));
                item.addProperty("NewDBAmount", State.str(charge, "wage"));
                list.add(item);
            }
        }
        answer.addProperty("ResponseCode", 1);
        answer.addProperty("ResponseInfo", "");
        answer.add("Transactions", list);
        return answer;
    }

    /** Returns a charge: the wallet gives back what the charge put in, the card gets the amount. */
    private static Object deCharge(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        JsonObject wallet = opened(request, "taraGeneralToken", "generalToken");
        long amount = Long.parseLong(request.field("amount"));
        useTrace(wallet, request.field("traceNumber"), "decharge", amount);
        JsonObject charge = null;
        for (JsonElement e : State.list(wallet, "charges")) {
            if (State.str(e.getAsJsonObject(), "refNo").equals(request.field("SrcRefNo"))) {
                charge = e.getAsJsonObject();
            }
        }
        if (charge == null || charge.get("returned").getAsBoolean() || charge.get("amount").getAsLong() != amount
                || !("CreditPurchase".equals(State.str(charge, "serviceType")) ? "1" : "3").equals(request.field("transactionType"))) {
            return State.answer(0, "تراکنش قابل بازگشت پیدا نشد", null);
        }
        long net = charge.get("net").getAsLong();
        if (wallet.get("balance").getAsLong() < net) {
            return State.answer(0, "موجودی کیف پول برای بازگشت این شارژ کافی نیست", null);
        }
        JsonObject card = State.cardByPan(customer, State.str(charge, "pan"));
        String remain = "CreditPurchase".equals(State.str(charge, "serviceType")) ? "creditRemain" : "debitRemain";
        card.addProperty(remain, card.get(remain).getAsLong() + amount);
        wallet.addProperty("balance", wallet.get("balance").getAsLong() - net);
        charge.addProperty("returned", true);
        State.list(wallet, "transactions").add(transaction("Deposit", charge, amount, net));
        return State.answer(1, "بازگشت وجه انجام شد", State.next(request.state, "taraRefNo"));
    }

    private static Object barcodeConfig(Request request) throws Backend.Refusal {
        JsonObject wallet = opened(request, "taraGeneralToken", "accessCode");
        JsonObject barcode = config(request).getAsJsonObject("barcode");
        int ttl = barcode.get("totpTimeToLive").getAsInt();
        JsonObject answer = State.ok("");
        answer.addProperty("ResponseCode", 1);
        answer.add("channelCode", barcode.get("channelCode"));
        answer.addProperty("totpTimeToLive", ttl);
        answer.add("totpWindowSize", barcode.get("totpWindowSize"));
        answer.addProperty("secretKey", State.str(wallet, "secretKey"));
        answer.addProperty("expirationTime", LocalDateTime.now().plusNanos(ttl * 1000000L)
                .format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")));
        return answer;
    }

    /** The wallet's transactions, newest first, one page of pageSize. */
    private static Object transactions(Request request) throws Backend.Refusal {
        JsonObject wallet = opened(request, "taraGeneralToken", "accessCode");
        if (!State.str(wallet, "accountNumber").equals(request.field("accountNumber"))) {
            throw new Backend.Refusal(400, "400", "شماره حساب کیف پول نادرست است");
        }
        JsonArray all = State.list(wallet, "transactions");
        int size = Math.max(1, State.intField(request, "pageSize", 10));
        int page = Math.max(1, State.intField(request, "pageNo", 1));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) {
            list.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", 0);
        answer.add("allTransactions", list);
        return answer;
    }

    /** The caller's Tara wallet, opened, whose token (generalToken or accessCode) the request carries. */
    private static JsonObject opened(Request request, String field, String token) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        JsonObject wallet = tara(request, State.str(customer, "nationalCode"));
        if (!wallet.has("accountNumber") || request.field(field) == null || !request.field(field).equals(State.str(wallet, token))) {
            throw new Backend.Refusal(401, "401", "توکن کیف پول تارا معتبر نیست");
        }
        return wallet;
    }

    private static JsonObject tara(Request request, String nationalCode) throws Backend.Refusal {
        JsonObject wallets = State.wallets(request.state, nationalCode);
        if (!wallets.has("tara")) {
            throw new Backend.Refusal(400, "400", "کیف پول تارا برای شما فعال نیست");
        }
        return wallets.getAsJsonObject("tara");
    }

    private static JsonObject config(Request request) {
        return request.state.getAsJsonObject("taraConfig");
    }

    private static JsonObject object(JsonObject owner, String name) {
        if (!owner.has(name)) {
            owner.add(name, new JsonObject());
        }
        return owner.getAsJsonObject(name);
    }

    /** A trace number is good once, for the operation and amount it was issued for. */
    private static void useTrace(JsonObject wallet, String trace, String type, long amount) throws Backend.Refusal {
        JsonObject traces = object(wallet, "traces");
        JsonObject issued = trace == null ? null : traces.getAsJsonObject(trace);
        if (issued == null || !type.equals(State.str(issued, "type")) || Long.parseLong(State.str(issued, "amount")) != amount) {
            throw new Backend.Refusal(400, "400", "شماره پیگیری معتبر نیست");
        }
        traces.remove(trace);
    }

    /** StaticPIN: Pin2 is the card's second PIN, DES-encrypted; Dynamic: the card's last one-time PIN. */
    private static boolean pinMatches(Request request, JsonObject card) {
        String pin = PayApi.pin2(request);
        if (pin == null) {
            return false;
        }
        if ("Dynamic".equals(request.field("PinType"))) {
            boolean ok = pin.equals(State.str(card, "dynamicPin"));
            card.remove("dynamicPin");
            return ok;
        }
        return pin.equals(State.str(card, "pin2"));
    }

    /** A line of the transaction list: the card's side of a charge (Withdrawal) or of its return (Deposit). */
    private static JsonObject transaction(String depositType, JsonObject charge, long cardAmount, long walletAmount) {
        JsonObject t = new JsonObject();
        t.addProperty("DepositType", depositType);
        t.addProperty("ServiceType", State.str(charge, "serviceType"));
        t.addProperty("DateTime", State.listTime());
        t.addProperty("amountSamin", String.valueOf(cardAmount));
        t.addProperty("WageAmount", String.valueOf(walletAmount));
        t.addProperty("requestTypeCode", State.str(charge, "refNo"));
        return t;
    }

    /** A new TOTP secret, base32 as the barcode's authenticator reads it. */
    private static String secret() {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        java.security.SecureRandom random = new java.security.SecureRandom();
        StringBuilder secret = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            secret.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return secret.toString();
    }
}
