// Part of the backend stand-in (see Backend): the loyalty club (cards and stores) and the subsidy coupons.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

/**
 * State: "loyalCards" {nationalCode: [{Id, PAN, Loyal_Type}]}, "loyalStores" [{BussinesName,
 * Name "store-terminal-percent", CityName, Address, Phone}], and "subsidies" {nationalCode:
 * {"offers": [not bought: {ItemId, ItemName, Quantity (grams), Amount (rials for the whole
 * quantity), ImageUrl}], "basket": [bought baskets not yet used at a store], "used": [baskets
 * used at a store]}}. A basket has the wire shape of the history (ResponseCouponHistory.UsedSubsidy):
 * {UniqueCode, UsedSubsidy: [{Status, ItemID, UsedQuantity, UsedSubsidy, ItemName, BlockDate,
 * TransDate}]}. The history lists both; only a basket in "basket" can be deleted, which gives its
 * coupons back to the offers.
 */
final class ClubApi {

    private ClubApi() {
    }

    static void register(Backend backend) {
        backend.on("loyal-card-list", request -> {
            JsonObject answer = State.ok("");
            answer.addProperty("ResponseCode", 1);
            answer.add("customerLoyalCards", loyalCards(request, State.caller(request)));
            return answer;
        });

        backend.on("loyal-card-register", request -> {
            JsonObject customer = State.caller(request);
            String pan = request.field("PAN");
            String nationalCode = request.field("NationalCode");
            if (pan == null || !pan.matches("\\d{16}")) {
                throw new Backend.Refusal(400, "400", "شماره کارت باید 16 رقم باشد");
            }
            if (nationalCode == null || nationalCode(customer) != null && !nationalCode.equals(nationalCode(customer))) {
                throw new Backend.Refusal(400, "400", "کد ملی با مالک شماره همراه یکسان نیست");
            }
            if (nationalCode(customer) == null) {
                customer.addProperty("clubNationalCode", nationalCode);
            }
            for (Map.Entry<String, JsonElement> holder : cardsByNationalCode(request).entrySet()) {
                for (JsonElement card : holder.getValue().getAsJsonArray()) {
                    if (pan.equals(State.str(card.getAsJsonObject(), "PAN"))) {
                        JsonObject answer = State.ok("این کارت پیش از این در باشگاه ثبت شده است");
                        answer.addProperty("ResponseCode", 2);
                        return answer;
                    }
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("Id", String.valueOf(State.next(request.state, "loyalCard")));
            card.addProperty("PAN", pan);
            card.addProperty("Loyal_Type", request.field("Loyal_Type"));
            loyalCards(request, customer).add(card);
            JsonObject answer = State.ok("کارت شما در باشگاه مشتریان ثبت شد");
            answer.addProperty("ResponseCode", 1);
            return answer;
        });

        backend.on("loyal-card-deActive", request -> {
            String id = request.field("Id");
            for (Iterator<JsonElement> it = loyalCards(request, State.caller(request)).iterator(); it.hasNext(); ) {
                if (String.valueOf(id).equals(State.str(it.next().getAsJsonObject(), "Id"))) {
                    it.remove();
                    JsonObject answer = State.ok("کارت غیرفعال شد");
                    answer.addProperty("ResponseCode", 1);
                    return answer;
                }
            }
            throw new Backend.Refusal(404, "404", "کارت یافت نشد");
        });

        backend.on("loyal-store-list", request -> {
            State.caller(request);
            String filter = request.field("FilterText") == null ? "" : request.field("FilterText");
            int page = Math.max(1, State.intField(request, "PageNumber", 1));
            int size = Math.max(1, State.intField(request, "PageSize", 10));
            JsonArray found = new JsonArray();
            for (JsonElement e : State.list(request.state, "loyalStores")) {
                JsonObject store = e.getAsJsonObject();
                if (filter.isEmpty() || String.valueOf(State.str(store, "BussinesName")).contains(filter)
                        || String.valueOf(State.str(store, "Name")).contains(filter)
                        || String.valueOf(State.str(store, "CityName")).contains(filter)) {
                    found.add(store);
                }
            }
            JsonArray stores = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                stores.add(found.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("ResponseCode", 1);
            answer.addProperty("ResponseMessage", "");
            answer.addProperty("TotalCount", found.size());
            answer.add("loyalStores", stores);
            return answer;
        });

        backend.on("GetNotPurchasedSubsidies", request -> {
            JsonArray offers = State.list(subsidies(request), "offers");
            JsonObject answer = State.ok("");
            answer.addProperty("ResponseCode", 1);
            answer.addProperty("TotalCount", offers.size());
            answer.add("Subsidies", offers);
            return answer;
        });

        backend.on("GetCustomerUsedSubsidies", request -> {
            JsonObject subsidies = subsidies(request);
            JsonArray baskets = new JsonArray();
            baskets.addAll(State.list(subsidies, "basket"));
            baskets.addAll(State.list(subsidies, "used"));
            JsonObject answer = State.ok("");
            answer.addProperty("ResponseCode", 1);
            answer.addProperty("TotalCount", baskets.size());
            answer.add("UsedSubsidies", baskets);
            return answer;
        });

        backend.on("DeleteSubsidyBasket", request -> {
            JsonObject subsidies = subsidies(request);
            String code = request.field("UniqueCode");
            for (JsonElement e : State.list(subsidies, "used")) {
                if (String.valueOf(code).equals(State.str(e.getAsJsonObject(), "UniqueCode"))) {
                    throw new Backend.Refusal(400, "400", "کوپن‌های این سبد استفاده شده‌اند و حذف نمی‌شوند");
                }
            }
            for (Iterator<JsonElement> it = State.list(subsidies, "basket").iterator(); it.hasNext(); ) {
                JsonObject basket = it.next().getAsJsonObject();
                if (String.valueOf(code).equals(State.str(basket, "UniqueCode"))) {
                    it.remove();
                    for (JsonElement coupon : State.list(basket, "UsedSubsidy")) {
                        giveBack(State.list(subsidies, "offers"), coupon.getAsJsonObject());
                    }
                    JsonObject answer = State.ok("سبد کوپن حذف شد");
                    answer.addProperty("ResponseCode", 1);
                    return answer;
                }
            }
            throw new Backend.Refusal(404, "404", "سبد کوپن یافت نشد");
        });
    }

    private static JsonObject cardsByNationalCode(Request request) {
        if (!request.state.has("loyalCards")) {
            request.state.add("loyalCards", new JsonObject());
        }
        return request.state.getAsJsonObject("loyalCards");
    }

    /** The holder's national code, or the one a user who holds no card gave the club. */
    private static String nationalCode(JsonObject customer) {
        String nationalCode = State.str(customer, "nationalCode");
        return nationalCode != null ? nationalCode : State.str(customer, "clubNationalCode");
    }

    private static JsonArray loyalCards(Request request, JsonObject customer) {
        String nationalCode = nationalCode(customer);
        return nationalCode == null ? new JsonArray() : State.list(cardsByNationalCode(request), nationalCode);
    }

    /** The caller's subsidies (the card token's holder). */
    private static JsonObject subsidies(Request request) throws Backend.Refusal {
        String nationalCode = State.str(State.caller(request), "nationalCode");
        if (!request.state.has("subsidies")) {
            request.state.add("subsidies", new JsonObject());
        }
        JsonObject all = request.state.getAsJsonObject("subsidies");
        if (!all.has(nationalCode)) {
            all.add(nationalCode, new JsonObject());
        }
        return all.getAsJsonObject(nationalCode);
    }

    /** Puts a deleted basket's coupon back among the offers: its grams and its rials. */
    private static void giveBack(JsonArray offers, JsonObject coupon) {
        int itemId = coupon.get("ItemID").getAsInt();
        for (JsonElement e : offers) {
            JsonObject offer = e.getAsJsonObject();
            if (offer.get("ItemId").getAsInt() == itemId) {
                offer.addProperty("Quantity", offer.get("Quantity").getAsLong() + coupon.get("UsedQuantity").getAsLong());
                offer.addProperty("Amount", String.valueOf(Long.parseLong(offer.get("Amount").getAsString()) + coupon.get("UsedSubsidy").getAsLong()));
                return;
            }
        }
        JsonObject offer = new JsonObject();
        offer.addProperty("ItemId", itemId);
        offer.addProperty("ItemName", State.str(coupon, "ItemName"));
        offer.addProperty("Quantity", coupon.get("UsedQuantity").getAsLong());
        offer.addProperty("Amount", String.valueOf(coupon.get("UsedSubsidy").getAsLong()));
        offer.addProperty("ImageUrl", "android.resource://ir.rentetro.cardholder.tavanaCard/drawable/top_left_logo");
        offers.add(offer);
    }
}
