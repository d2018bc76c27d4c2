// Part of the backend stand-in (see Backend): the card holder's cards, balances and transactions.
// Each card keeps its transactions in customers[].cards[].transactions, in the wire shape
// customer-transactionV2 answers (Amount as a whole number in a string, DepositType Withdrawal or
// Deposit, MerchantName, ServiceType CreditPurchase | InstallmentPurchase | DebitCard, DateTime as
// State.LIST_TIME, InstallmentCount); installments and the month's bill are worked out from them.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CardApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private CardApi() {
    }

    static void register(Backend backend) {
        backend.on("wallet-remain-info", request -> {
            JsonObject card = State.callerCard(request);
            JsonObject answer = State.ok("");
            answer.addProperty("CreditRemain", number(card, "creditRemain"));
            answer.addProperty("DebitRemain", number(card, "debitRemain"));
            return answer;
        });
        backend.on("v3/balance", CardApi::balance);
        backend.on("debit-balance", CardApi::debitBalance);
        backend.on("customer-transactionV2", CardApi::transactions);
        backend.on("instalment-info", CardApi::installments);
        backend.on("customer-invoice", CardApi::invoice);
        backend.on("installment-store-list", CardApi::installmentStores);
    }

    private static Object balance(Request request) throws Backend.Refusal {
        JsonObject card = State.callerCard(request);
        JsonObject answer = State.ok("");
        answer.addProperty("CreditMaxAmount", number(card, "creditMax"));
        answer.addProperty("RemainCredit", number(card, "creditRemain"));
        answer.addProperty("InstallmentPaymentMaxAmount", number(card, "installmentMax"));
        answer.addProperty("MaxInstallmentCount", number(card, "maxInstallmentCount"));
        return answer;
    }

    /** The debit remain, first for all stores, then at each store with a pick-up limit. */
    private static Object debitBalance(Request request) throws Backend.Refusal {
        JsonObject card = State.callerCard(request);
        long remain = number(card, "debitRemain");
        JsonArray infos = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("StoreName", "All");
        all.addProperty("BusinessName", "");
        all.addProperty("Address", "");
        all.addProperty("MerchID", 0);
        all.addProperty("Remain", remain);
        infos.add(all);
        for (JsonElement e : State.list(card, "pickUpLimits")) {
            JsonObject store = e.getAsJsonObject().deepCopy();
            store.addProperty("Remain", Math.min(number(store, "Limit"), remain));
            store.remove("Limit");
            infos.add(store);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("RemainDebit", remain);
        answer.add("DebitInfoes", infos);
        return answer;
    }

    /** The card's last ten transactions of the asked kind, newest first, and the card's remain. */
    private static Object transactions(Request request) throws Backend.Refusal {
        JsonObject card = State.callerCard(request);
        boolean debit = "DebitCard".equals(request.field("Type"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : sorted(card)) {
            if (debit == "DebitCard".equals(State.str(t, "ServiceType"))) {
                list.add(0, t);
            }
        }
        JsonArray last = new JsonArray();
        list.stream().limit(10).forEach(last::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("Remain", number(card, debit ? "debitRemain" : "creditRemain"));
        answer.add("Transactions", last);
        return answer;
    }

    /**
     * One plan per installment purchase: one installment falls due each month after the purchase,
     * and each one due is counted as paid.
     */
    private static Object installments(Request request) throws Backend.Refusal {
        JsonObject card = State.callerCard(request);
        JsonArray plans = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject t : sorted(card)) {
            if (!"InstallmentPurchase".equals(State.str(t, "ServiceType")) || !"Withdrawal".equals(State.str(t, "DepositType"))) {
                continue;
            }
            LocalDateTime bought = LocalDateTime.parse(State.str(t, "DateTime"), State.LIST_TIME);
            int count = Math.max(1, t.get("InstallmentCount").getAsInt());
            int matured = 0;
            while (matured < count && !bought.toLocalDate().plusMonths(matured + 1).isAfter(today)) {
                matured++;
            }
            JsonObject plan = new JsonObject();
            plan.addProperty("TERMINAL_GRP_NAME", State.str(t, "MerchantName"));
            plan.addProperty("INST_AMNT", Long.parseLong(State.str(t, "Amount")));
            plan.addProperty("INST_COUNT", count);
            plan.addProperty("TRANS_DT", State.str(t, "DateTime"));
            plan.addProperty("INST_START_DATE", bought.toLocalDate().plusMonths(1).atStartOfDay().format(State.LIST_TIME));
            plan.addProperty("INST_FINISH_DATE", bought.toLocalDate().plusMonths(count).atStartOfDay().format(State.LIST_TIME));
            plan.addProperty("MATURED_COUNT", matured);
            plan.addProperty("NOT_MATURED_COUNT", count - matured);
            plan.addProperty("CLEARED_COUNT", matured);
            plan.addProperty("NOT_CLEARED_COUNT", 0);
            plans.add(plan);
        }
        JsonObject answer = State.ok("");
        answer.add("InstalmentInfos", plans.size() == 0 ? JsonNull.INSTANCE : plans);
        return answer;
    }

    /**
     * This month's bill of the card's credit purchases: a first line with what was owed before the
     * month, then one line per purchase (Debtor) or cancellation (Creditor) with the running remain.
     */
    private static Object invoice(Request request) throws Backend.Refusal {
        JsonObject card = State.callerCard(request);
        LocalDate monthStart = LocalDate.now().withDayOfMonth(1);
        long before = 0;
        List<JsonObject> month = new ArrayList<>();
        for (JsonObject t : sorted(card)) {
            if (!"CreditPurchase".equals(State.str(t, "ServiceType"))) {
                continue;
            }
            if (LocalDateTime.parse(State.str(t, "DateTime"), State.LIST_TIME).toLocalDate().isBefore(monthStart)) {
                before += signed(t);
            } else {
                month.add(t);
            }
        }
        JsonArray bill = new JsonArray();
        int day = Integer.parseInt(monthStart.format(DAY));
        bill.add(line(1, day, "وضعیت حساب از قبل", Math.max(before, 0), Math.max(-before, 0), before));
        long remain = before;
        for (JsonObject t : month) {
            long amount = Long.parseLong(State.str(t, "Amount"));
            boolean bought = signed(t) > 0;
            remain += signed(t);
            int date = Integer.parseInt(LocalDateTime.parse(State.str(t, "DateTime"), State.LIST_TIME).format(DAY));
            bill.add(line(bill.size() + 1, date, (bought ? "خرید از " : "لغو خرید از ") + State.str(t, "MerchantName"),
                    bought ? amount : 0, bought ? 0 : amount, remain));
        }
        long debt = 0;
        long credit = 0;
        for (JsonElement e : bill) {
            debt += e.getAsJsonObject().get("Debtor").getAsLong();
            credit += e.getAsJsonObject().get("Creditor").getAsLong();
        }
        JsonObject answer = State.ok("");
        answer.addProperty("TotalDebt", debt);
        answer.addProperty("TotalCredit", credit);
        answer.addProperty("TotalRemain", debt - credit);
        answer.add("CreditBill", bill);
        return answer;
    }

    /** Stores selling in installments whose ceiling lies between MinAmount and MaxAmount, a page at a time. */
    private static Object installmentStores(Request request) throws Backend.Refusal {
        State.caller(request);
        long min = Long.parseLong(request.field("MinAmount"));
        long max = Long.parseLong(request.field("MaxAmount"));
        int size = Math.max(1, State.intField(request, "PageSize", 10));
        int page = Math.max(1, State.intField(request, "PageNumber", 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : State.list(request.state, "installmentStores")) {
            long amount = e.getAsJsonObject().get("AMOUNT").getAsLong();
            if (amount >= min && amount <= max) {
                found.add(e.getAsJsonObject());
            }
        }
        JsonArray stores = new JsonArray();
        found.stream().skip((long) (page - 1) * size).limit(size).forEach(stores::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("TotalCount", found.size());
        answer.add("Stores", stores);
        return answer;
    }

    private static JsonObject line(int number, int date, String description, long debtor, long creditor, long remain) {
        JsonObject line = new JsonObject();
        line.addProperty("DocumentNumber", number);
        line.addProperty("DocumentDate", date);
        line.addProperty("TransactionDate", date);
        line.addProperty("Description", description);
        line.addProperty("Debtor", debtor);
        line.addProperty("Creditor", creditor);
        line.addProperty("Remain", remain);
        line.addProperty("Status", debtor > 0 ? "DEBTOR" : creditor > 0 ? "CREDITOR" : "");
        return line;
    }

    /** A withdrawal adds to what the holder owes, a deposit takes it back. */
    private static long signed(JsonObject t) {
        long amount = Long.parseLong(State.str(t, "Amount"));
        return "Withdrawal".equals(State.str(t, "DepositType")) ? amount : -amount;
    }

    /** The card's transactions, oldest first. */
    private static List<JsonObject> sorted(JsonObject card) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : State.list(card, "transactions")) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing(t -> LocalDateTime.parse(State.str(t, "DateTime"), State.LIST_TIME)));
        return list;
    }

    private static long number(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0;
    }
}
