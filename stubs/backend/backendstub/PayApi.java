// Part of the backend stand-in (see Backend): paying at a store, and the dynamic PIN the card's
// payments and wallet charges use.
//
// A store's QR code carries AdditionalData "<TerminalID>:<serial>"; the terminal is looked up in the
// state's "terminals". qr-scan-confirm opens a payment of that code for the calling card,
// client-send-message (CancelPurchase) drops it, and purchase pays it: it checks the second PIN
// (the card's static "pin2", or the dynamic PIN the stand-in issued), takes the amount off the
// card's creditRemain (debitRemain for DebitCard) and appends the transaction to the card's
// "transactions" in the wire shape customer-transactionV2 answers.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDate;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDateFormat;

final class PayApi {

    private PayApi() {
    }

    static void register(Backend backend) {
        backend.on("dynamic-pin", PayApi::dynamicPin);
        backend.on("qr-scan-confirm", PayApi::qrScanConfirm);
        backend.on("client-send-message", PayApi::clientSendMessage);
        backend.on("purchase", PayApi::purchase);
        backend.on("CreateSubsidyBasket", PayApi::createSubsidyBasket);
    }

    /** Issues a one-time PIN for the calling card and texts it to the holder's phone. */
    private static Object dynamicPin(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        JsonObject card = State.callerCard(request);
        String pin = State.code(6);
        card.addProperty("dynamicPin", pin);
        State.sms(request.state, State.str(customer, "mobile"), "رمز پویا یکبار مصرف: " + pin);
        return State.ok("رمز پویا ارسال شد");
    }

    private static Object qrScanConfirm(Request request) throws Backend.Refusal {
        JsonObject card = State.callerCard(request);
        String additionalData = request.field("AdditionalData");
        terminal(request.state, additionalData);
        State.list(card, "openPayments").add(additionalData);
        return State.answer(1, "کد QR تایید شد");
    }

    private static Object clientSendMessage(Request request) throws Backend.Refusal {
        JsonObject card = State.callerCard(request);
        if ("CancelPurchase".equals(request.field("Message_Client_TYPE"))) {
            State.list(card, "openPayments").remove(new JsonPrimitive(String.valueOf(request.field("AdditionalData"))));
        }
        return State.answer(1, "پیام ثبت شد");
    }

    private static Object purchase(Request request) throws Backend.Refusal {
        JsonObject card = State.callerCard(request);
        String additionalData = request.field("AdditionalData");
        JsonObject terminal = terminal(request.state, additionalData);
        if (!State.list(card, "openPayments").contains(new JsonPrimitive(additionalData))) {
            return State.answer(7, "این کد QR تایید نشده یا لغو شده است");
        }
        if (!pinMatches(request, card)) {
            return State.answer(55, "رمز دوم کارت نادرست است");
        }
        long amount = Long.parseLong(request.field("Amount"));
        String serviceType = request.field("ServiceType");
        if (!take(card, "DebitCard".equals(serviceType) ? "debitRemain" : "creditRemain", amount)) {
            return State.answer(51, "موجودی کارت کافی نیست");
        }
        card.remove("dynamicPin");
        State.list(card, "openPayments").remove(new JsonPrimitive(additionalData));
        record(card, amount, State.str(terminal, "TerminalGrpName"), serviceType, State.intField(request, "NumberOfInstallment", 1));
        JsonObject answer = State.answer(1, "تراکنش موفق");
        answer.addProperty("RefNO", String.valueOf(State.next(request.state, "refNo")));
        answer.addProperty("LastAmount", String.valueOf(amount));
        return answer;
    }

    /**
     * Pays the coupon basket: each BasketValue {ItemId, Quantity = grams} is priced from the holder's
     * offers in "subsidies" (Amount is the price of the offer's Quantity), taken off the card, and
     * filed under "basket" (bought, not yet used) with the new BlockBasketCode and the day it was
     * bought as the seeded baskets give it (Jalali y/m/d).
     */
    private static Object createSubsidyBasket(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        JsonObject card = State.callerCard(request);
        if (!pinMatches(request, card)) {
            return State.answer(55, "رمز دوم کارت نادرست است");
        }
        JsonObject subsidies = request.state.has("subsidies")
                ? request.state.getAsJsonObject("subsidies").getAsJsonObject(State.str(customer, "nationalCode")) : null;
        JsonArray basket = request.json.getAsJsonArray("BasketValue");
        if (subsidies == null || basket == null || basket.size() == 0) {
            throw new Backend.Refusal(400, "400", "سبد کالا خالی است");
        }
        String code = String.format("4000%012d", State.next(request.state, "blockBasketCode"));
        JsonArray usedItems = new JsonArray();
        long total = 0;
        for (JsonElement e : basket) {
            int itemId = e.getAsJsonObject().get("ItemId").getAsInt();
            long grams = e.getAsJsonObject().get("Quantity").getAsLong();
            JsonObject offer = offer(subsidies, itemId);
            if (offer == null || grams <= 0 || grams > offer.get("Quantity").getAsLong()) {
                throw new Backend.Refusal(400, "400", "مقدار درخواستی بیشتر از سهمیه است");
            }
            long price = grams * offer.get("Amount").getAsLong() / offer.get("Quantity").getAsLong();
            total += price;
            JsonObject used = new JsonObject();
            used.addProperty("Status", 1);
            used.addProperty("ItemID", itemId);
            used.addProperty("UsedQuantity", grams);
            used.addProperty("UsedSubsidy", price);
            used.addProperty("ItemName", State.str(offer, "ItemName"));
            used.addProperty("BlockDate", new PersianDateFormat("y/m/d").format(new PersianDate()));
            used.addProperty("TransDate", "");
            usedItems.add(used);
        }
        if (!take(card, "debit".equals(State.str(card, "type")) ? "debitRemain" : "creditRemain", total)) {
            return State.answer(51, "موجودی کارت کافی نیست");
        }
        card.remove("dynamicPin");
        for (JsonElement e : usedItems) {
            JsonObject used = e.getAsJsonObject();
            JsonObject offer = offer(subsidies, used.get("ItemID").getAsInt());
            long left = offer.get("Quantity").getAsLong() - used.get("UsedQuantity").getAsLong();
            offer.addProperty("Amount", String.valueOf(offer.get("Amount").getAsLong() - used.get("UsedSubsidy").getAsLong()));
            offer.addProperty("Quantity", left);
            if (left == 0) {
                State.list(subsidies, "offers").remove(offer);
            }
        }
        JsonObject used = new JsonObject();
        used.addProperty("UniqueCode", code);
        used.add("UsedSubsidy", usedItems);
        State.list(subsidies, "basket").add(used);
        record(card, total, "سبد یارانه", "debit".equals(State.str(card, "type")) ? "DebitCard" : "CreditPurchase", 1);
        JsonObject answer = State.answer(1, "سبد کالا با موفقیت ثبت شد");
        answer.addProperty("BlockBasketCode", code);
        return answer;
    }

    /** The terminal a QR code's AdditionalData names, or a refusal the pay dialog shows. */
    private static JsonObject terminal(JsonObject state, String additionalData) throws Backend.Refusal {
        String terminalId = additionalData == null ? "" : additionalData.split(":")[0];
        for (JsonElement e : State.list(state, "terminals")) {
            if (terminalId.equals(State.str(e.getAsJsonObject(), "TerminalID"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Refusal(400, "404", "پذیرنده این کد QR یافت نشد");
    }

    private static JsonObject offer(JsonObject subsidies, int itemId) {
        for (JsonElement e : State.list(subsidies, "offers")) {
            if (e.getAsJsonObject().get("ItemId").getAsInt() == itemId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Checks Pin2 (GenerateKeyHelper.encrypt: DES/ECB, hex, under its key text zero-padded to 8 bytes) by its PinType. */
    static boolean pinMatches(Request request, JsonObject card) {
        String expected = "Dynamic".equals(request.field("PinType")) ? State.str(card, "dynamicPin") : State.str(card, "pin2");
        return expected != null && expected.equals(pin2(request));
    }

    /** The second PIN the app sent, decrypted, or null. */
    static String pin2(Request request) {
        try {
            String hex = request.field("Pin2");
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            DESKeySpec key = new DESKeySpec(java.util.Arrays.copyOf(request.state.get("pin2Key").getAsString().getBytes(StandardCharsets.UTF_8), 8));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(key));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean take(JsonObject card, String balance, long amount) {
        long remain = card.has(balance) ? card.get(balance).getAsLong() : 0;
        if (amount > remain) {
            return false;
        }
        card.addProperty(balance, remain - amount);
        return true;
    }

    private static void record(JsonObject card, long amount, String merchantName, String serviceType, int installments) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Amount", String.valueOf(amount));
        transaction.addProperty("DepositType", "Withdrawal");
        transaction.addProperty("MerchantName", merchantName);
        transaction.addProperty("ServiceType", serviceType);
        transaction.addProperty("DateTime", State.listTime());
        transaction.addProperty("InstallmentCount", installments);
        State.list(card, "transactions").add(transaction);
    }
}
