// Part of the backend stand-in (see Backend): the store directory (categories, sub-categories,
// brands, the store list with its filters, states and cities) and the store details of the
// showcase, all read from the state's "storeData".
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class StoreApi {

    private StoreApi() {
    }

    static void register(Backend backend) {
        backend.on("v2/storeListCategory", request -> {
            State.callerCard(request);
            JsonArray categories = new JsonArray();
            for (JsonElement e : data(request, "categories")) {
                JsonObject category = e.getAsJsonObject();
                categories.add(pick(category, "Id", "Title", "ImageUrl"));
            }
            return answer("Categories", categories);
        });
        backend.on("v2/storeListSubCategory", request -> {
            State.callerCard(request);
            int categoryId = State.intField(request, "id", 0);
            int service = State.intField(request, "ServiceId", 0);
            JsonArray all = new JsonArray();
            for (JsonElement e : data(request, "subCategories")) {
                JsonObject sub = e.getAsJsonObject();
                if (sub.get("CategoryId").getAsInt() != categoryId) {
                    continue;
                }
                JsonObject out = pick(sub, "Id", "Title");
                int id = sub.get("Id").getAsInt();
                out.addProperty("MerchantCount", count(request, "SubCategoryId", id, service));
                int brands = 0;
                for (JsonElement b : data(request, "brands")) {
                    if (b.getAsJsonObject().get("SubCategoryId").getAsInt() == id) {
                        brands++;
                    }
                }
                out.addProperty("BrandCount", brands);
                all.add(out);
            }
            return answer("SubCategories", page(request, all));
        });
        backend.on("storeListBands", request -> {
            State.callerCard(request);
            int subCategoryId = State.intField(request, "SubCategoryId", 0);
            int service = State.intField(request, "ServiceId", 0);
            JsonArray all = new JsonArray();
            for (JsonElement e : data(request, "brands")) {
                JsonObject brand = e.getAsJsonObject();
                if (brand.get("SubCategoryId").getAsInt() == subCategoryId) {
                    JsonObject out = pick(brand, "Id", "BrandName", "ImageUrl");
                    out.addProperty("MerchCount", count(request, "BrandId", brand.get("Id").getAsInt(), service));
                    all.add(out);
                }
            }
            return answer("Brands", page(request, all));
        });
        backend.on("v5/storeList", StoreApi::storeList);
        backend.on("get-states", request -> {
            State.callerCard(request);
            JsonArray states = new JsonArray();
            for (JsonElement e : data(request, "states")) {
                states.add(pick(e.getAsJsonObject(), "Id", "Title"));
            }
            return answer("States", states);
        });
        backend.on("state_cities", request -> {
            State.callerCard(request);
            String stateId = request.field("StateId");
            JsonArray cities = new JsonArray();
            for (JsonElement e : data(request, "cities")) {
                if (e.getAsJsonObject().get("StateId").getAsString().equals(stateId)) {
                    cities.add(pick(e.getAsJsonObject(), "Id", "Title"));
                }
            }
            return answer("Cities", cities);
        });
        backend.on("storeListCategory", request -> {
            State.callerCard(request);
            JsonArray categories = new JsonArray();
            for (JsonElement e : data(request, "categories")) {
                JsonObject category = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("Id", category.get("Id").getAsString());
                out.add("Title", category.get("Title"));
                categories.add(out);
            }
            return answer("Categories", categories);
        });
        backend.on("storeListSubCategory", request -> {
            State.callerCard(request);
            String categoryId = request.field("Id");
            JsonArray subs = new JsonArray();
            for (JsonElement e : data(request, "subCategories")) {
                JsonObject sub = e.getAsJsonObject();
                if (sub.get("CategoryId").getAsString().equals(categoryId)) {
                    JsonObject out = new JsonObject();
                    out.addProperty("Id", sub.get("Id").getAsString());
                    out.add("Title", sub.get("Title"));
                    subs.add(out);
                }
            }
            return answer("Categories", subs);
        });
        backend.on("v2/showCaseDetails", StoreApi::showCaseDetails);
    }

    /**
     * The stores that take the asked service and match the search text and every filter sent, one
     * page of them, with the count of all that match.
     */
    private static Object storeList(Request request) throws Backend.Refusal {
        State.callerCard(request);
        String filter = request.field("Filter");
        String type = request.field("TerminalServiceType");
        String brandId = request.field("BrandId");
        int service = State.intField(request, "ServiceId", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data(request, "stores")) {
            JsonObject store = e.getAsJsonObject();
            if (!takes(store, service)
                    || filter != null && !filter.isEmpty() && !store.get("Title").getAsString().contains(filter)
                    || type != null && !"ALL".equals(type) && !type.equals(store.get("TerminalServiceType").getAsString())
                    || brandId != null && !"0".equals(brandId) && !brandId.equals(State.str(store, "BrandId"))
                    || !among(request, "Categories", store, "CategoryId")
                    || !among(request, "SubCategories", store, "SubCategoryId")
                    || !among(request, "States", store, "StateId")
                    || !among(request, "Cities", store, "CityId")) {
                continue;
            }
            found.add(store);
        }
        int size = Math.max(1, State.intField(request, "PageSize", 10));
        int from = (Math.max(1, State.intField(request, "PageNumber", 1)) - 1) * size;
        JsonArray stores = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            JsonObject store = found.get(i);
            JsonObject out = pick(store, "Id", "BusinessId", "Title", "ManualRanking", "PhoneNumber", "Address");
            out.add("DefaultImageUrl", store.get("ImageUrl"));
            stores.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("TotalCount", found.size());
        answer.add("Stores", stores);
        return answer;
    }

    /** A merchant's terms, address and phone, by its terminal group id (store list and showcase alike). */
    private static Object showCaseDetails(Request request) throws Backend.Refusal {
        State.caller(request);
        int id = State.intField(request, "TerminalGrpId", 0);
        for (JsonElement e : data(request, "stores")) {
            JsonObject store = e.getAsJsonObject();
            if (store.get("Id").getAsInt() != id) {
                continue;
            }
            JsonObject answer = State.ok("");
            answer.addProperty("TerminalGrpId", id);
            answer.add("StoreName", store.get("Title"));
            for (String name : new String[]{"ImageUrl", "ManualRanking", "PhoneNumber", "Address", "WebSiteUrl",
                    "CreditDiscount", "DebitDiscount", "InstallmentDiscount", "MinInstallments", "MaxInstallments",
                    "MinInstallmentAmount"}) {
                answer.add(name, store.get(name));
            }
            answer.addProperty("StateName", title(request, "states", store.get("StateId").getAsString()));
            answer.addProperty("CityName", title(request, "cities", store.get("CityId").getAsString()));
            answer.addProperty("CreditActive", takes(store, 1));
            answer.addProperty("InstallmentActive", takes(store, 2));
            answer.addProperty("DebitActive", takes(store, 3));
            return answer;
        }
        throw new Backend.Refusal(404, "404", "فروشگاه پیدا نشد");
    }

    private static JsonArray data(Request request, String name) {
        return request.state.getAsJsonObject("storeData").getAsJsonArray(name);
    }

    private static JsonObject answer(String name, JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.add(name, list);
        return answer;
    }

    private static JsonObject pick(JsonObject from, String... names) {
        JsonObject out = new JsonObject();
        for (String name : names) {
            out.add(name, from.get(name));
        }
        return out;
    }

    /** The asked page of a list (PageNumber and PageSize, as strings or numbers). */
    private static JsonArray page(Request request, JsonArray all) {
        int size = Math.max(1, State.intField(request, "PageSize", all.size() == 0 ? 1 : all.size()));
        int from = (Math.max(1, State.intField(request, "PageNumber", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Services: 1 credit, 2 installments, 3 debit. */
    private static boolean takes(JsonObject store, int service) {
        for (JsonElement s : store.getAsJsonArray("Services")) {
            if (s.getAsInt() == service) {
                return true;
            }
        }
        return false;
    }

    private static int count(Request request, String field, int id, int service) {
        int n = 0;
        for (JsonElement e : data(request, "stores")) {
            JsonObject store = e.getAsJsonObject();
            if (store.has(field) && store.get(field).getAsInt() == id && takes(store, service)) {
                n++;
            }
        }
        return n;
    }

    /** True when the request's id list is absent, empty or only 0, or holds the store's id. */
    private static boolean among(Request request, String list, JsonObject store, String field) {
        JsonElement ids = request.json.get(list);
        if (ids == null || !ids.isJsonArray()) {
            return true;
        }
        boolean any = false;
        for (JsonElement id : ids.getAsJsonArray()) {
            if (id.getAsInt() == 0) {
                continue;
            }
            any = true;
            if (store.has(field) && store.get(field).getAsInt() == id.getAsInt()) {
                return true;
            }
        }
        return !any;
    }

    private static String title(Request request, String list, String id) {
        for (JsonElement e : data(request, list)) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("Title").getAsString();
            }
        }
        return "";
    }
}
