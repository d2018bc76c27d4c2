/*
 * Keeps app data in one private SharedPreferences file. Strings, card lists and transaction lists
 * pass through AES.encrypt with a fixed key before storage and through AES.decrypt when read,
 * while integers and push-notification lists are stored as plain values. Gson turns the lists into
 * JSON under the fixed keys MyObject, MyObjectTransaction and MyObjectPush, and the readers return
 * an empty list when the parse yields null. storeString and storeInteger use commit and return its
 * result, while the list writers and clearAllShare use apply.
 */
package ir.jalredor.cardholder.dariush.util.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponsePushNotification;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.util.encryption.AES;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Share implements IShare {

    /**
     * Every method opens this same file, so renaming it leaves earlier data behind in the old
     * file.
     */
    private static final String SHARED_PREFERENCES_KEY = "saminPayApp";
    private static Share share;
    /**
     * The single key passed to every encrypt and decrypt call in this class; data written under
     * one value must be read back under that same value.
     */
    private final String secretKey = "AES_SECRET_KEY_PLACEHOLDER";


    private Share() {
    }

    public static Share getInstance() {
        if (share == null) {
            share = new Share();
        }

        return share;
    }


    @Override
    public boolean storeString(Context context, String sKey, String sValue) {
        // Only non-null values are encrypted; a null value goes straight to putString, which
        // removes the key, so retrieveString then returns null.
        if (sValue != null) {
            sValue = AES.encrypt(sValue,secretKey);
            SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(sKey, sValue);
            // commit writes synchronously and returns whether the write reached storage.
            return editor.commit();
        }
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(sKey, sValue);
            return editor.commit();
    }

    @Override
    public String retrieveString(Context context, String sKey) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        // A missing key yields null, which is returned without calling decrypt.
        String value = preferences.getString(sKey, null);
        if (value != null) {
            value = AES.decrypt(value,secretKey);
            return value;
        }
        return null;
    }

    @Override
    public boolean storeInteger(Context context, String sKey, int iValue) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(sKey, iValue);
        return editor.commit();
    }

    @Override
    public int retrieveInteger(Context context, String sKey) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        // A missing key reads as 0, the same result as a stored 0.
        int value = preferences.getInt(sKey, 0);

            return value;
    }



    @Override
    public void clearAllShare(Context context) {
        // Removes every key in this file, including the encrypted lists and the push list.
        context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * This method writes, whatever its name says: the card list becomes JSON, is encrypted and is
     * saved under MyObject. A null list serialises to the text null, which reads back as an empty
     * list.
     */
    public void  setDataFromSharedPreferences(Context context, List<CardList> cardLists) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(cardLists);

        json = AES.encrypt(json,secretKey);
        editor.putString("MyObject", json);
        editor.apply();
    }

    public List<CardList> getDataFromSharedPreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("MyObject",null);
        // The stored text must come from the matching encrypt call, because it is decrypted before
        // Gson parses it.
        json = AES.decrypt(json,secretKey);
        // The anonymous TypeToken subclass keeps the element type, so Gson builds CardList objects
        // instead of generic maps.
        Type type = new TypeToken<ArrayList<CardList>>(){}.getType();
        List<CardList> cardLists = new ArrayList<>();
        cardLists = gson.fromJson(json, type);
        // Gson returns null for null or empty JSON and for the literal null, so a missing or null
        // list comes back as an empty list.
        if (cardLists == null) {
            cardLists = new ArrayList<>();
        }
        return cardLists;
    }

    public void  storeTransaction(Context context, List<Transaction> transactions) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(transactions);
         json = AES.encrypt(json,secretKey);
        editor.putString("MyObjectTransaction", json);
        editor.apply();
    }

    public List<Transaction> retreiveTransaction(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("MyObjectTransaction",null);
        // Decrypts before parsing, as the card-list reader does, so the text must come from
        // storeTransaction.
        json = AES.decrypt(json,secretKey);
        Type type = new TypeToken<ArrayList<Transaction>>(){}.getType();
        List<Transaction> transactions = new ArrayList<>();
        transactions = gson.fromJson(json, type);
        if (transactions == null) {
            transactions = new ArrayList<>();
        }
        return transactions;
    }
    /**
     * Unlike the other list writers, this one saves the push list as plain JSON under MyObjectPush
     * without encryption.
     */
    public void  storePush(Context context, List<ResponsePushNotification.PushNotification> pushes) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(pushes);
        editor.putString("MyObjectPush", json);
        editor.apply();
    }

    public List<ResponsePushNotification.PushNotification> retrievePush(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // With no saved list, json is null and fromJson returns null, which the check below turns
        // into an empty list.
        String json = prefs.getString("MyObjectPush",null);
        Type type = new TypeToken<List<ResponsePushNotification.PushNotification>>(){}.getType();
        List<ResponsePushNotification.PushNotification> pushes = new ArrayList<>();
        pushes = gson.fromJson(json, type);
        if (pushes == null) {
            pushes = new ArrayList<>();
        }
        return pushes;
    }

}
