package ir.jalredor.cardholder.dariush.util.user;

import android.content.Context;

import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.util.share.Share;

import java.util.ArrayList;
import java.util.List;

/**
 * this class responsable to store value in to shared preferences for transaction
 */

public class StoreTransaction {

    private static final StoreTransaction ourInstance = new StoreTransaction();
    private List<Transaction> transactionList;

    public static StoreTransaction getInstance() {
        return ourInstance;
    }

    private StoreTransaction() {
    }

    /**
     * this function store value of List -Transaction into shared preferences
     *
     * @param transaction transaction to add to the stored list
     */
    public void storeValueToList(Transaction transaction, Context context) {

        transactionList = new ArrayList<>();
        transactionList = Share.getInstance().retreiveTransaction(context);

        // add a copy of the transaction to the stored list
        Transaction transactionCopy = new Transaction();
        transactionCopy.setAmount(transaction.getAmount());
        transactionCopy.setPayedAmount(transaction.getPayedAmount());
        transactionCopy.setCardNumber(transaction.getCardNumber());
        transactionCopy.setDate(transaction.getDate());
        transactionCopy.setTime(transaction.getTime());
        transactionCopy.setRefNo(transaction.getRefNo());
        transactionCopy.setResponseCode(transaction.getResponseCode());
        transactionCopy.setResponseMessage(transaction.getResponseMessage());
        transactionCopy.setTerminalName(transaction.getTerminalName());
        transactionCopy.setServiceId(transaction.getServiceId());
        transactionCopy.setTerminalID(transaction.getTerminalID());
        transactionCopy.setSelectedInstallmentCount(transaction.getSelectedInstallmentCount());

        transactionList.add(transactionCopy);
        Share.getInstance().storeTransaction(context,transactionList);

    }

}
