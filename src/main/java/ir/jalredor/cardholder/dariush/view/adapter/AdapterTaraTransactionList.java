/*
 * Binds a list of wallet transactions to RecyclerView rows. It picks each row's title, labels,
 * amounts and visible sub-rows from the item's deposit type and service type. onCreateViewHolder
 * inflates one row layout, and the ViewHolder looks up its views once. onBindViewHolder then fills
 * those views from the list item at that position. Item ids and view types both equal the
 * position.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraTenTransaction;
import ir.jalredor.cardholder.dariush.util.TimeConverterHelper;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

import java.util.List;

public class AdapterTaraTransactionList extends RecyclerView.Adapter<AdapterTaraTransactionList.ViewHolder> {
    private Context context;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must be
     * non-null. Changes to it only show after the adapter is notified.
     */
    private List<ResponseTaraTenTransaction.AllTransaction> transactionList;

    public AdapterTaraTransactionList(Context context, List<ResponseTaraTenTransaction.AllTransaction> transactionList) {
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
        // Passing attachToRoot as false lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_tara_transactions, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Both type strings must be non-null because equals is called on them directly. The
        // matches are exact and case-sensitive.
        ResponseTaraTenTransaction.AllTransaction transaction = transactionList.get(i);

        // Deposit and Withdrawal rows share one shape: the description is hidden, a fixed title is
        // shown, and the amount comes from getAmountSamin. CreditPurchase also shows the wage
        // amount with its own label, while any other service type hides the wage row instead.
        if (transaction.getDepositType().equals("Deposit")) {

            viewHolder.transaction_desc.setVisibility(View.GONE);
            viewHolder.ly_desc.setVisibility(View.GONE);

            if (transaction.getServiceType().equals("CreditPurchase")){
                viewHolder.buyType.setText("استرداد وجه کیف پول تارا - اعتباری");
                // The same dateTime value goes through generateDate and generateTime, and the two
                // results are joined as "date - time".
                viewHolder.date.setText(TimeConverterHelper.getInstance().generateDate(transaction.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(transaction.getDateTime()));
                viewHolder.price.setText(String.valueOf(transaction.getAmountSamin()));
                viewHolder.wagePrice.setText(String.valueOf(transaction.getWageAmount()));
                viewHolder.price_text.setText("مبلغ بازگشتی");
                viewHolder.wagePrice_text.setText("مبلغ کاهش شارژ");
            }else {
                viewHolder.buyType.setText("استرداد وجه کیف پول تارا - بن ریالی");
                viewHolder.date.setText(TimeConverterHelper.getInstance().generateDate(transaction.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(transaction.getDateTime()));
                viewHolder.price.setText(String.valueOf(transaction.getAmountSamin()));
                // Hiding the wage row takes the place of setting wagePrice, so that view keeps
                // whatever text the layout gives it.
                viewHolder.ly_wagePrice.setVisibility(View.GONE);
                viewHolder.price_text.setText("مبلغ بازگشتی");
            }

        }else if (transaction.getDepositType().equals("Withdrawal")){

            viewHolder.transaction_desc.setVisibility(View.GONE);
            viewHolder.ly_desc.setVisibility(View.GONE);

            if (transaction.getServiceType().equals("CreditPurchase")){
                viewHolder.buyType.setText("شارژ کیف پول تارا - اعتباری");
                viewHolder.date.setText(TimeConverterHelper.getInstance().generateDate(transaction.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(transaction.getDateTime()));
                viewHolder.price.setText(String.valueOf(transaction.getAmountSamin()));
                viewHolder.wagePrice.setText(String.valueOf(transaction.getWageAmount()));
                viewHolder.price_text.setText("مبلغ پرداختی");
                viewHolder.wagePrice_text.setText("مبلغ شارژ شده");
            }else {
                viewHolder.buyType.setText("شارژ کیف پول تارا - بن ریالی");
                viewHolder.date.setText(TimeConverterHelper.getInstance().generateDate(transaction.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(transaction.getDateTime()));
                viewHolder.price.setText(String.valueOf(transaction.getAmountSamin()));
                viewHolder.ly_wagePrice.setVisibility(View.GONE);
                viewHolder.price_text.setText("مبلغ");
            }

        }else {
            // Any other deposit type is filled in only when the service type is TARA. Every other
            // combination keeps the inflated layout's defaults.
            if (transaction.getServiceType().equals("TARA")){
                // This path shows the raw transaction time string as given, not the converted
                // dateTime used by the branches above.
                viewHolder.date.setText(transaction.getTransactionTime());
                // Every minus sign is removed, so an amount of "-25000" is shown as "25000".
                // getAmountTara must be non-null.
                viewHolder.price.setText(transaction.getAmountTara().replace("-", ""));
                viewHolder.transaction_desc.setText(transaction.getDesc());
                // The title and wage rows are hidden here, and the description is shown in their
                // place.
                viewHolder.ly_buyType.setVisibility(View.GONE);
                viewHolder.ly_wagePrice.setVisibility(View.GONE);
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
        // Returning the position makes each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    /**
     * Looks up all ten child views once, when the holder is created, so binding does no searches.
     * Each id must exist in adapter_tara_transactions.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTextViewBold transaction_desc, date, buyType, wagePrice_text, price_text;
        private CustomPriceTextView price, wagePrice;
        private LinearLayout ly_buyType, ly_desc, ly_wagePrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            transaction_desc = itemView.findViewById(R.id.transaction_desc);
            date = itemView.findViewById(R.id.date);
            price = itemView.findViewById(R.id.price);
            buyType = itemView.findViewById(R.id.buyType);
            ly_buyType = itemView.findViewById(R.id.ly_buyType);
            ly_desc = itemView.findViewById(R.id.ly_desc);
            wagePrice = itemView.findViewById(R.id.wagePrice);
            ly_wagePrice = itemView.findViewById(R.id.ly_wagePrice);
            wagePrice_text = itemView.findViewById(R.id.wagePrice_text);
            price_text = itemView.findViewById(R.id.price_text);

        }
    }

}
