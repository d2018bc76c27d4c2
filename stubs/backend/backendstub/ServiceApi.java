// Part of the backend stand-in (see Backend): the drawer's services. The questions and answers are
// kept under "faq", the opinions received under "suggestions", and each holder's card purchases
// that may be refunded under "refunds", by national code (Status -1 while no refund is asked,
// then the request's status 1-4).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class ServiceApi {

    private static final List<String> SUGGEST_TYPES = Arrays.asList("CRITICISM", "SUGGEST", "BUG_REPORT", "NEW_FEATURE", "OPINION");

    private ServiceApi() {
    }

    static void register(Backend backend) {
        backend.on("faq", ServiceApi::faq);
        backend.on("v3/register-suggest", ServiceApi::suggest);
        backend.on("GetRefundableTransactions", ServiceApi::refundable);
        backend.on("CreateRefundableRequest", ServiceApi::createRefund);
        backend.on("disable-account", ServiceApi::disableAccount);
    }

    /** One page of the questions of the asked category. */
    private static Object faq(Request request) throws Backend.Refusal {
        State.caller(request);
        String category = request.field("Category");
        int size = Math.max(1, State.intField(request, "PageSize", 10));
        int page = Math.max(1, State.intField(request, "PageNumber", 1));
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement e : State.list(request.state, "faq")) {
            JsonObject faq = e.getAsJsonObject();
            if (category == null || category.equals(State.str(faq, "Category"))) {
                if (index >= (page - 1) * size && index < page * size) {
                    JsonObject item = new JsonObject();
                    item.add("Question", faq.get("Question"));
                    item.add("Answer", faq.get("Answer"));
                    list.add(item);
                }
                index++;
            }
        }
        JsonObject answer = State.ok("");
        answer.add("FAQs", list);
        return answer;
    }

    /** Keeps an opinion (a typed message, or the rating word after a purchase) of the caller. */
    private static Object suggest(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        String message = request.field("SuggestMessage");
        if (message == null || message.trim().isEmpty()) {
            throw new Backend.Refusal(400, "400", "متن پیام خالی است");
        }
        if (!SUGGEST_TYPES.contains(request.field("SuggestType"))) {
            throw new Backend.Refusal(400, "400", "نوع پیام معتبر نیست");
        }
        String mobile = request.decrypted("Mobile");
        if (mobile != null && !mobile.equals(State.str(customer, "mobile"))) {
            throw new Backend.Refusal(400, "400", "شماره موبایل با حساب کاربری همخوانی ندارد");
        }
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("mobile", State.str(customer, "mobile"));
        suggestion.addProperty("nationalCode", request.decrypted("NationalCode"));
        suggestion.addProperty("type", request.field("SuggestType"));
        suggestion.addProperty("message", message);
        suggestion.addProperty("merchId", State.intField(request, "MerchId", 0));
        suggestion.addProperty("terminalGrpId", State.intField(request, "TerminalGrpId", 0));
        suggestion.addProperty("time", State.now());
        State.list(request.state, "suggestions").add(suggestion);
        return State.ok("نظر شما با موفقیت ثبت شد. از همراهی شما سپاسگزاریم");
    }

    /** The purchases of the calling card's holder, each with its refund status. */
    private static Object refundable(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        JsonObject card = State.callerCard(request);
        String nationalCode = State.str(customer, "nationalCode");
        if (nationalCode == null || !nationalCode.equals(request.field("NationalCode"))) {
            throw new Backend.Refusal(400, "400", "کد ملی با کارت همخوانی ندارد");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : refunds(request, nationalCode)) {
            JsonObject transaction = e.getAsJsonObject().deepCopy();
            transaction.addProperty("CustId", Integer.parseInt(State.str(customer, "custId")));
            transaction.addProperty("Pan", Long.parseLong(State.str(card, "pan")));
            list.add(transaction);
        }
        JsonObject answer = State.ok("");
        answer.addProperty("ResponseCode", 1);
        answer.add("RefundRequests", list);
        return answer;
    }

    /** Asks the refund of one of the holder's purchases that has no request yet. */
    private static Object createRefund(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        String transId = request.field("RelatedTransId");
        for (JsonElement e : refunds(request, State.str(customer, "nationalCode"))) {
            JsonObject transaction = e.getAsJsonObject();
            if (transId != null && transId.equals(State.str(transaction, "RelatedTransId"))) {
                if (transaction.get("Status").getAsInt() != -1) {
                    throw new Backend.Refusal(400, "400", "برای این تراکنش قبلا درخواست استرداد ثبت شده است");
                }
                transaction.addProperty("Status", State.intField(request, "RequestStatus", 1));
                transaction.addProperty("RequestDate", State.now());
                return State.ok("درخواست استرداد وجه ثبت شد");
            }
        }
        throw new Backend.Refusal(400, "400", "تراکنش پیدا نشد");
    }

    /** Closes the caller's account: its public token stops working, so the phone registers again. */
    private static Object disableAccount(Request request) throws Backend.Refusal {
        JsonObject customer = State.caller(request);
        customer.remove("publicToken");
        return State.ok("حساب کاربری غیرفعال شد");
    }

    private static JsonArray refunds(Request request, String nationalCode) {
        JsonObject refunds = request.state.has("refunds") ? request.state.getAsJsonObject("refunds") : new JsonObject();
        request.state.add("refunds", refunds);
        return nationalCode == null ? new JsonArray() : State.list(refunds, nationalCode);
    }
}
