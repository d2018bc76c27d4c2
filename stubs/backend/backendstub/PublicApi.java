// Part of the backend stand-in (see Backend): the start and home endpoints (version check, push
// messages, hot offers, the showcase).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PublicApi {

    private PublicApi() {
    }

    static void register(Backend backend) {
        backend.on("v3/version-control", request -> request.state.getAsJsonObject("version"));
        backend.on("pushNotification", PublicApi::pushNotification);
        backend.on("change-push-status", PublicApi::readPush);
        backend.on("hotOffers", request -> {
            JsonObject answer = new JsonObject();
            JsonElement offers = request.state.getAsJsonObject("hotOffers").get(request.field("DisplayLocation"));
            answer.add("HotOffers", offers == null ? new JsonArray() : offers);
            return answer;
        });
        backend.on("showCase", request -> {
            JsonObject answer = request.state.getAsJsonObject("showCase").deepCopy();
            answer.addProperty("ResponseCode", 0);
            return answer;
        });
    }

    /** The caller's messages, newest first, one page at a time, with the count of unread ones. */
    private static Object pushNotification(Request request) throws Backend.Refusal {
        JsonArray all = State.pushes(request);
        int size = Math.max(1, State.intField(request, "PageSize", all.size() == 0 ? 1 : all.size()));
        int page = Math.max(1, State.intField(request, "PageNumber", 1));
        JsonArray list = new JsonArray();
        int unread = 0;
        for (int i = 0; i < all.size(); i++) {
            JsonObject push = all.get(all.size() - 1 - i).getAsJsonObject();
            if (push.get("isNew").getAsBoolean()) {
                unread++;
            }
            if (i >= (page - 1) * size && i < page * size) {
                list.add(push);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("newMessagesCount", unread);
        answer.add("pushNotifications", list);
        return answer;
    }

    private static Object readPush(Request request) throws Backend.Refusal {
        JsonArray all = State.pushes(request);
        int marked = 0;
        JsonElement ids = request.json.get("Ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                for (JsonElement push : all) {
                    if (push.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                        push.getAsJsonObject().addProperty("isNew", false);
                        marked++;
                    }
                }
            }
        }
        if (marked == 0) {
            throw new Backend.Refusal(400, "404", "پیام پیدا نشد");
        }
        return State.ok("پیام خوانده شد");
    }
}
