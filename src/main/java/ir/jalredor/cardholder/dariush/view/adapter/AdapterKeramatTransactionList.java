/*
 * Binds a list of wallet transactions into RecyclerView rows, choosing each row's label and which
 * parts of it show from the transaction's depositType and serviceType. onCreateViewHolder inflates
 * one row layout, the ViewHolder looks up its child views once, and onBindViewHolder fills them
 * for each position. Because getItemViewType returns the position, every row gets its own view
 * type, so a recycled holder is only reused for the same index and visibility changes made in one
 * bind are not carried into another position's row.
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
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatTransactionList;
import ir.jalredor.cardholder.dariush.util.TimeConverterHelper;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class AdapterKeramatTransactionList extends RecyclerView.Adapter<AdapterKeramatTransactionList.ViewHolder> {

    /**
     * Held by reference, not copied, and read directly by getItemCount and binding, so it must be
     * non-null and later changes show only after the adapter is notified.
     */
    private List<ResponseKeramatTransactionList.AllTransaction> transactionList;
    private Context context;

    public AdapterKeramatTransactionList(Context context, List<ResponseKeramatTransactionList.AllTransaction> transactionList) {

        this.context = context;
        this.transactionList = transactionList;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @NonNull
    @Override
    public AdapterKeramatTransactionList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; viewType
        // is ignored, so every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_keramat_transactions, parent, false);
        return new AdapterKeramatTransactionList.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterKeramatTransactionList.ViewHolder holder, int position) {
        ResponseKeramatTransactionList.AllTransaction item = transactionList.get(position);


        // equals is called on depositType, so it must be non-null; values other than the three
        // handled here bind nothing and leave the row as the layout or an earlier bind of this
        // position set it.
        if (item.getDepositType().equals("Deposit")) {
            // In Deposit rows, serviceType "CreditPurchase" picks the credit label and any other
            // value picks the second fixed label; both hide the merchant section and show the
            // amount as plain text.
            if (item.getServiceType().equals("CreditPurchase")) {
                {
                    holder.buyType.setText("استرداد وجه کیف پول کرامت - اعتباری");
                    holder.merchantLayout.setVisibility(View.GONE);
                    // Date and time are formatted separately from the same dateTime and joined
                    // with " - ".
                    holder.date.setText(TimeConverterHelper.getInstance().generateDate(item.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(item.getDateTime()));
                    holder.price.setText(String.valueOf(item.getAmount()));
                }
            } else {
                holder.buyType.setText("استرداد وجه کیف پول کرامت - بن ریالی");
                holder.merchantLayout.setVisibility(View.GONE);
                holder.date.setText(TimeConverterHelper.getInstance().generateDate(item.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(item.getDateTime()));
                holder.price.setText(String.valueOf(item.getAmount()));
            }

        } else if (item.getDepositType().equals("Withdrawal")) {
            // Withdrawal rows follow the Deposit branch step for step, only with their own pair of
            // labels.
            if (item.getServiceType().equals("CreditPurchase")) {
                {
                    holder.buyType.setText("شارژ کیف پول کرامت - اعتباری");
                    holder.merchantLayout.setVisibility(View.GONE);
                    holder.date.setText(TimeConverterHelper.getInstance().generateDate(item.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(item.getDateTime()));
                    holder.price.setText(String.valueOf(item.getAmount()));
                }
            } else {
                holder.buyType.setText("شارژ کیف پول کرامت - بن ریالی");
                holder.merchantLayout.setVisibility(View.GONE);
                holder.date.setText(TimeConverterHelper.getInstance().generateDate(item.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(item.getDateTime()));
                holder.price.setText(String.valueOf(item.getAmount()));
            }
        } else if (item.getDepositType().equals("keramat")) {
            // Wallet purchases take the date as the raw factorDate string rather than formatting
            // it, and take the price from propsInstallmentPrice instead of amount; the block below
            // then hides whichever parts are empty.
            holder.buyType.setText("خرید از کیف پول");
            holder.date.setText(item.getFactorDate());
            holder.merchantName.setText(item.getPropsName());
            holder.price.setText(String.valueOf(item.getPropsInstallmentPrice()));

            // Collapse the row entirely when it has neither a name nor a price
            if ((item.getPropsName() != null && !item.getPropsName().equals("")) ||
                    ((item.getPropsInstallmentPrice() != null && !item.getPropsInstallmentPrice().equals("")))) {
                // Four cases: name and price both present restore full-width, wrap-content layout
                // params and show every part; name only hides ly_price; price only hides
                // merchantLayout; neither collapses the row. For example, name "A" with price ""
                // hides ly_price and leaves merchantLayout as it was.
                if (item.getPropsName() != null && !item.getPropsName().equals("")) {
                    if ((item.getPropsInstallmentPrice() != null && !item.getPropsInstallmentPrice().equals(""))) {
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
                        holder.itemView.setVisibility(View.VISIBLE);
                        holder.ly_price.setVisibility(View.VISIBLE);
                        holder.merchantLayout.setVisibility(View.VISIBLE);

                    } else {
                        holder.ly_price.setVisibility(View.GONE);
                    }
                } else {
                    holder.merchantLayout.setVisibility(View.GONE);
                }
            } else {
                holder.itemView.setVisibility(View.GONE);
                // Zero-size layout params are set along with GONE so the row takes no space in the
                // list; the both-present branch above sets them back to MATCH_PARENT by
                // WRAP_CONTENT.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }

        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify a slot in the list rather than a particular
        // transaction.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, which keeps each holder tied to a single index as described
        // above.
        return position;
    }


    /**
     * Caches the row's child views by id so binding does not repeat findViewById on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private CustomTextViewBold buyType;
        private LinearLayout merchantLayout;
        private LinearLayout ly_price;
        private CustomPriceTextView price;
        private CustomTextViewBold date;
        private CustomTextViewBold merchantName, installmentCount;
        private LinearLayout installment;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            buyType = itemView.findViewById(R.id.buyType);
            merchantLayout = itemView.findViewById(R.id.merchantLayout);
            ly_price = itemView.findViewById(R.id.ly_price);
            date = itemView.findViewById(R.id.date);
            price = itemView.findViewById(R.id.price);
            merchantName = itemView.findViewById(R.id.merchantName);
            installmentCount = itemView.findViewById(R.id.installmentCount);
            installment = itemView.findViewById(R.id.installment);

        }
    }
}
