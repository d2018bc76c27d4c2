/*
 * Binds a list of card transactions to RecyclerView rows. Each row's title is a fixed prefix
 * chosen by deposit type, followed by a service name that ServiceIdGenerator derives from the
 * service type. onBindViewHolder fills the title, installment count, amount, merchant name and
 * date in that order. It then runs two checks on the merchant name that can replace the title and
 * merchant label and hide the store row. Those checks run last, so they win over earlier values.
 * Item ids and view types both equal the position.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction.ResponseTenTransaction;
import ir.jalredor.cardholder.dariush.util.TimeConverterHelper;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.user.ServiceIdGenerator;

import java.util.List;

public class AdapterTenTransaction extends RecyclerView.Adapter<AdapterTenTransaction.ViewHolder> {
    private Context context;
    /**
     * Read directly on every bind, so it must be non-null.
     */
    private List<ResponseTenTransaction.Transaction> transactionList;

    public AdapterTenTransaction(Context context, List<ResponseTenTransaction.Transaction> transactionList) {
        this.context = context;
        this.transactionList = transactionList;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_ten_transaction, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ResponseTenTransaction.Transaction transaction = transactionList.get(i);
        // Computed once per bind from the service type and the stored context, then appended to
        // the prefix chosen below.
        final String serviceIdGenerator = ServiceIdGenerator.getInstance().serviceIdGenerator(transaction.getServiceType(), context);

        // Both branches pick prefixes the same way, so the title depends only on the deposit type:
        // Withdrawal, Deposit or anything else. The Withdrawal prefix in this branch starts with a
        // space.
        if ("InstallmentPurchase".equals(transaction.getServiceType()) ||
                transaction.getServiceType().equals("CreditPurchase")) {

            if (transaction.getDepositType().equals("Withdrawal")) {
                viewHolder.buyType.setText(" خرید" + serviceIdGenerator);
            } else if (transaction.getDepositType().equals("Deposit")) {
                viewHolder.buyType.setText("لغو" + serviceIdGenerator);
            } else {
                viewHolder.buyType.setText("نامشخص");
                // Unrecognised deposit types get a fixed placeholder title in the colour #be1e50.
                // The colour is set only here.
                viewHolder.buyType.setTextColor(Color.parseColor("#be1e50"));
            }

        } else {

            if (transaction.getDepositType().equals("Withdrawal")) {
                viewHolder.buyType.setText("خرید" + serviceIdGenerator);
            } else if (transaction.getDepositType().equals("Deposit")) {
                viewHolder.buyType.setText("لغو" + serviceIdGenerator);
            } else {
                viewHolder.buyType.setText("نامشخص");
                viewHolder.buyType.setTextColor(Color.parseColor("#be1e50"));
            }

        }

        // For installment purchases, the count is followed by a fixed unit word, so a count of 6
        // shows as "6" plus that word. Every other service type hides both installment views
        // explicitly.
        if ("InstallmentPurchase".equals(transaction.getServiceType())) {
            viewHolder.installment.setVisibility(View.VISIBLE);
            viewHolder.installmentCount.setVisibility(View.VISIBLE);
            viewHolder.installmentCount.setText(transaction.getInstallmentCount() + " عدد");
        } else {
            viewHolder.installment.setVisibility(View.GONE);
            viewHolder.installmentCount.setVisibility(View.GONE);
        }

        // The amount, merchant name and date are always set first, and the overrides below may
        // then replace the title and merchant text.
        viewHolder.price.setText(String.valueOf(transaction.getAmount()));
        viewHolder.merchantName.setText(String.valueOf(transaction.getMerchantName()));
        viewHolder.date.setText(TimeConverterHelper.getInstance().generateDate(transaction.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(transaction.getDateTime()));

        // A Deposit whose merchant name is exactly NoName is shown as a charge: the merchant label
        // and title are replaced and the store row is hidden.
        if (transaction.getDepositType().equals("Deposit") && "NoName".equals(transaction.getMerchantName())) {
            viewHolder.merchantName.setText("مبلغ شارژ");
            viewHolder.buyType.setText("شارژ بن ریالی");
            viewHolder.ly_store.setVisibility(View.GONE);

        }

        // Runs after the NoName check, so it also overrides that title. getMerchantName must be
        // non-null here. For deposit types other than Withdrawal or Deposit, only the label and
        // store row change and the earlier title stays.
        if (transaction.getMerchantName().contains("کرامت")) {
            viewHolder.merchantName.setText("مبلغ شارژ");
            viewHolder.ly_store.setVisibility(View.GONE);
            if (transaction.getDepositType().equals("Withdrawal")) {
                viewHolder.buyType.setText("خرید, شارژ کیف پول کرامت");
            } else if (transaction.getDepositType().equals("Deposit")) {
                viewHolder.buyType.setText("استرداد وجه کیف پول کرامت");
            }
        }

    }


    @Override
    public long getItemId(int position) {
        // Ids follow the position rather than item identity.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for that same position.
        return position;
    }

    /**
     * Looks up the seven child views once; each id must exist in adapter_ten_transaction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTextViewBold buyType, date, merchantName, installmentCount;
        private CustomPriceTextView price;
        private LinearLayout ly_store, installment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            buyType = itemView.findViewById(R.id.buyType);
            date = itemView.findViewById(R.id.date);
            price = itemView.findViewById(R.id.price);
            merchantName = itemView.findViewById(R.id.merchantName);
            installmentCount = itemView.findViewById(R.id.installmentCount);
            installment = itemView.findViewById(R.id.installment);
            ly_store = itemView.findViewById(R.id.ly_store);
        }
    }

}
