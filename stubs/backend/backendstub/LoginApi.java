// Part of the backend stand-in (see Backend): registration by phone number (the code sent by text
// message, its check, the public token) and the card holder's service registration and login by
// national code and a 4-digit password. The codes sent and checked are kept under "otp", by mobile.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class LoginApi {

    private static final String NO_CARD = "کارتی با این کد ملی صادر نشده است";

    private LoginApi() {
    }

    static void register(Backend backend) {
        backend.on("send-sms", LoginApi::sendCode);
        backend.on("SendOTPCode", LoginApi::sendCode);
        backend.on("OTPValidation", LoginApi::validateCode);
        backend.on("public-register", LoginApi::publicRegister);
        backend.on("v2/is-register", LoginApi::isRegister);
        backend.on("v2/private-register", LoginApi::privateRegister);
        backend.on("v3/login", LoginApi::login);
    }

    /** Texts a new 6-digit code to the mobile; ActivityVerificationCode reads it after "سنجی:". */
    private static Object sendCode(Request request) throws Backend.Refusal {
        String mobile = request.query("Mobile");
        if (mobile == null || !mobile.matches("09[0-9]{9}")) {
            throw new Backend.Refusal(400, "400", "شماره موبایل معتبر نیست");
        }
        String code = State.code(6);
        JsonObject otp = new JsonObject();
        otp.addProperty("code", code);
        otp.addProperty("verified", false);
        otps(request).add(mobile, otp);
        State.sms(request.state, mobile, "کد اعتبارسنجی: " + code);
        return State.answer(1, "کد تایید به شماره " + mobile + " ارسال شد");
    }

    private static Object validateCode(Request request) throws Backend.Refusal {
        String mobile = request.field("PhoneNumber");
        JsonObject otp = mobile == null ? null : otps(request).getAsJsonObject(mobile);
        if (otp == null || !otp.get("code").getAsString().equals(request.field("OTPCode"))) {
            throw new Backend.Refusal(400, "400", "کد تایید وارد شده صحیح نیست");
        }
        otp.addProperty("verified", true);
        return State.answer(1, "کد تایید صحیح است");
    }

    /** Gives the verified mobile its public token: 1 for a new registration, 8 for a known one. */
    private static Object publicRegister(Request request) throws Backend.Refusal {
        String mobile = request.field("PhoneNumber");
        JsonObject otp = mobile == null ? null : otps(request).getAsJsonObject(mobile);
        if (otp == null || !otp.get("verified").getAsBoolean()) {
            throw new Backend.Refusal(400, "400", "شماره موبایل تایید نشده است");
        }
        if (request.field("Password") == null || !request.field("Password").equals(request.field("ConfirmPassword"))) {
            throw new Backend.Refusal(400, "400", "رمز عبور و تکرار آن یکسان نیستند");
        }
        otps(request).remove(mobile);
        JsonObject customer = customerByMobile(request.state, mobile);
        String code = "8";
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("mobile", mobile);
            request.state.getAsJsonArray("customers").add(customer);
        }
        if (State.str(customer, "publicToken") == null) {
            customer.addProperty("publicToken", "public-token-" + State.next(request.state, "publicToken"));
            code = "1";
        }
        JsonObject answer = State.answer(0, "ثبت نام انجام شد");
        answer.addProperty("ResponseCode", code);
        answer.addProperty("TOKEN", State.str(customer, "publicToken"));
        answer.addProperty("EXPIRE_TIME", LocalDateTime.now().plusYears(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        return answer;
    }

    /** Whether the card holder of a national code has set the service password (9: not yet). */
    private static Object isRegister(Request request) throws Backend.Refusal {
        State.caller(request);
        if (!"NationalCode".equals(request.field("SearchType"))) {
            throw new Backend.Refusal(400, "400", "نوع جستجو معتبر نیست");
        }
        JsonObject holder = State.customerByNationalCode(request.state, request.decrypted("UserValue"));
        JsonObject answer = State.answer(0, "");
        if (holder == null) {
            answer.addProperty("ResponseCode", "10");
            answer.addProperty("ResponseInfo", NO_CARD);
        } else if (State.str(holder, "password") == null) {
            answer.addProperty("ResponseCode", "9");
            answer.addProperty("ResponseInfo", "رمز خدمات کارت را تعیین کنید");
        } else {
            answer.addProperty("ResponseCode", "1");
            answer.addProperty("ResponseInfo", "کاربر ثبت نام شده است");
        }
        answer.addProperty("IsRegistered", holder != null && State.str(holder, "password") != null);
        return answer;
    }

    /** Sets the holder's 4-digit password (first registration and forgotten password alike). */
    private static Object privateRegister(Request request) throws Backend.Refusal {
        JsonObject holder = holder(request);
        if (!isHoldersMobile(request, holder)) {
            return otherMobile();
        }
        String password = request.decrypted("Password");
        if (password == null || !password.matches("[0-9]{4}")) {
            throw new Backend.Refusal(400, "400", "رمز عبور باید 4 رقم باشد");
        }
        if (!password.equals(request.decrypted("ConfirmPassword"))) {
            throw new Backend.Refusal(400, "400", "رمز عبور و تکرار آن یکسان نیستند");
        }
        holder.addProperty("password", password);
        JsonObject answer = State.answer(0, "رمز خدمات کارت ثبت شد");
        answer.addProperty("ResponseCode", "1");
        answer.add("CardLists", cardLists(holder));
        return answer;
    }

    private static Object login(Request request) throws Backend.Refusal {
        JsonObject holder = holder(request);
        if (!isHoldersMobile(request, holder)) {
            return otherMobile();
        }
        if (State.str(holder, "password") == null) {
            throw new Backend.Refusal(400, "9", "ابتدا رمز خدمات کارت را تعیین کنید");
        }
        if (!State.str(holder, "password").equals(request.decrypted("Password"))) {
            throw new Backend.Refusal(400, "11", "رمز عبور اشتباه است");
        }
        JsonObject answer = State.answer(1, "ورود با موفقیت انجام شد");
        answer.add("CardLists", cardLists(holder));
        return answer;
    }

    private static JsonObject holder(Request request) throws Backend.Refusal {
        JsonObject holder = State.customerByNationalCode(request.state, request.decrypted("NationalCode"));
        if (holder == null) {
            throw new Backend.Refusal(404, "10", NO_CARD);
        }
        return holder;
    }

    private static boolean isHoldersMobile(Request request, JsonObject holder) throws Backend.Refusal {
        String mobile = request.decrypted("MobileNumber");
        return mobile != null && mobile.equals(State.str(holder, "mobile"));
    }

    /** 13: the card is the holder's of another mobile number; the app clears itself and registers again. */
    private static JsonObject otherMobile() {
        JsonObject answer = State.answer(13, "این کارت به نام شماره موبایل دیگری ثبت شده است؛ با شماره موبایل صاحب کارت ثبت نام کنید");
        answer.add("CardLists", new JsonArray());
        return answer;
    }

    private static JsonArray cardLists(JsonObject holder) {
        JsonArray list = new JsonArray();
        for (JsonElement card : State.cards(holder)) {
            list.add(State.cardList(holder, card.getAsJsonObject()));
        }
        return list;
    }

    private static JsonObject customerByMobile(JsonObject state, String mobile) {
        for (JsonElement e : state.getAsJsonArray("customers")) {
            if (mobile.equals(State.str(e.getAsJsonObject(), "mobile"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject otps(Request request) {
        if (!request.state.has("otp")) {
            request.state.add("otp", new JsonObject());
        }
        return request.state.getAsJsonObject("otp");
    }
}
