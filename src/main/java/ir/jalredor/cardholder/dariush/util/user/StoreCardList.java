/*
 * Replaces the card list saved through Share with copies of a newly received card list,
 * reformatting each expiry date on the way. The singleton keeps the last loaded list in
 * cardListsShare between calls, but each call reloads it from Share before using it.
 */
package ir.jalredor.cardholder.dariush.util.user;

import android.content.Context;

import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.util.share.Share;

import java.util.ArrayList;
import java.util.List;

/**
 * this class responsable to store value in to shared preferences for user
 */

public class StoreCardList {

    private static final StoreCardList ourInstance = new StoreCardList();
    private List<CardList> cardListsShare;

    public static StoreCardList getInstance() {
        return ourInstance;
    }

    private StoreCardList() {
    }

    /**
     * this function store value of pan-list into shared preferences
     *
     * @param cardLists of type card-list model
     */
    public void storeValueToList(List<CardList> cardLists, Context context) {

        // Both branches end the same way when cards arrive: whatever was saved is discarded and
        // the stored list becomes copies of cardLists. They differ only when no card is copied.
        // With nothing saved yet, the store is left untouched; with cards already saved, the
        // cleared list is written back, so a null or empty cardLists wipes them.
        cardListsShare = new ArrayList<>();
        cardListsShare = Share.getInstance().getDataFromSharedPreferences(context);
        //store card-lists into list
        boolean dateSet = false;
        if (cardListsShare.size() == 0) {
            if (cardLists != null) {
                for (int i = 0; i < cardLists.size(); i++) {

                    // Each card is copied field by field into a new object, so the saved entries
                    // are separate objects from those passed in.
                    CardList cardList = new CardList();
                    cardList.setPan(cardLists.get(i).getPan());
                    cardList.setCustId(cardLists.get(i).getCustId());
                    cardList.setCVV2(cardLists.get(i).getCVV2());
                    cardList.setFirstName(cardLists.get(i).getFirstName());
                    cardList.setLastName(cardLists.get(i).getLastName());
                    // The expiry date must have at least four characters. Its first two and next
                    // two are joined with a slash, so "0312" is stored as "03/12". A null or
                    // shorter value throws before anything is saved.
                    String oldyear = cardLists.get(i).getExpDate().substring(0, 2);
                    String oldmonth = cardLists.get(i).getExpDate().substring(2, 4);
                    String newDate = oldyear + "/" + oldmonth;
                    cardList.setExpDate(newDate);
                    cardList.setExpire(cardLists.get(i).getExpire());
                    cardList.setToken(cardLists.get(i).getToken());
                    cardListsShare.add(cardList);
                    dateSet = true;
                }
            }

        } else {
            dateSet = true;
            cardListsShare.clear();
            if (cardLists != null) {
                for (int i = 0; i < cardLists.size(); i++) {
                    CardList cardList = new CardList();
                    cardList.setPan(cardLists.get(i).getPan());
                    cardList.setCustId(cardLists.get(i).getCustId());
                    cardList.setCVV2(cardLists.get(i).getCVV2());
                    cardList.setFirstName(cardLists.get(i).getFirstName());
                    cardList.setLastName(cardLists.get(i).getLastName());
                    String oldyear = cardLists.get(i).getExpDate().substring(0, 2);
                    String oldmonth = cardLists.get(i).getExpDate().substring(2, 4);
                    String newDate = oldyear + "/" + oldmonth;
                    cardList.setExpDate(newDate);
                    cardList.setExpire(cardLists.get(i).getExpire());
                    cardList.setToken(cardLists.get(i).getToken());
                    cardListsShare.add(cardList);
                    dateSet = true;
                }
            }
        }

        if (dateSet)
            Share.getInstance().setDataFromSharedPreferences(context, cardListsShare);

    }

}
