/*
 * Binds a list of credit bill entries to rows of adapter_invoice. Each row shows a balance amount
 * picked by the entry's status, the entry's description, and its transaction date reformatted with
 * slashes. The list is held by reference and read on every bind, and its size is the row count.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.user.billing.ResponseInvoice;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

import java.util.List;

public class AdapterInvoice extends RecyclerView.Adapter<AdapterInvoice.ViewHolder> {
    private Context context;
    private List<ResponseInvoice.CreditBill> creditBills;

    public AdapterInvoice(Context context, List<ResponseInvoice.CreditBill> creditBills) {
        this.context = context;
        this.creditBills = creditBills;
    }

    @Override
    public int getItemCount() {
        return creditBills.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_invoice, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The status picks the amount: DEBTOR shows the debtor value, CREDITOR shows the creditor
        // value and DEBTOR_CREDITOR shows remain. Any other status, including null, shows the
        // Persian word for empty.
        if ("DEBTOR".equals(creditBills.get(position).getStatus())) {
            holder.debitBalanceAdapter.setText(creditBills.get(position).getDebtor()+"");
        } else if ("CREDITOR".equals(creditBills.get(position).getStatus())) {
            holder.debitBalanceAdapter.setText(creditBills.get(position).getCreditor()+"");
        } else if ("DEBTOR_CREDITOR".equals(creditBills.get(position).getStatus())) {
            // Only the sign of debtor minus creditor, each truncated to int, is tested. For debtor
            // 500 and creditor 700 the difference is -200, so the else branch shows the absolute
            // remain (for example -200 as 200) and raises a short toast.
            if (creditBills.get(position).getDebtor().intValue() - creditBills.get(position).getCreditor().intValue() >= 0) {
                holder.debitBalanceAdapter.setText(creditBills.get(position).getRemain() + "");
            } else {
                long x =   creditBills.get(position).getRemain();
                x =    absVal(x);
                holder.debitBalanceAdapter.setText(x + "");
                Toast.makeText(context, "we have a negative number", Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.debitBalanceAdapter.setText("خالی");
        }
        holder.invoiceDescription.setText(creditBills.get(position).getDescription());
        String date = (String.valueOf(creditBills.get(position).getTransactionDate()));
        // Expects the date's decimal string to have at least eight characters, so 12345678 becomes
        // 1234/56/78. Shorter values throw StringIndexOutOfBoundsException, and longer ones lose
        // everything after the eighth character.
        String convertToDate = date.substring(0, 4) + "/" + date.substring(4, 6) + "/" + date.substring(6, 8);
        holder.dateInvoice.setText(convertToDate);
    }

    /**
     * Negates only negative input; Long.MIN_VALUE negates to itself and so stays negative.
     */
    private long absVal(long absValue) {
        if (absValue < 0) {
            return -absValue;
        }
        return absValue;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder created for one
        // position is never recycled for another.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CustomTextViewBold dateInvoice, invoiceDescription;
        private CustomPriceTextView debitBalanceAdapter;

        public ViewHolder(View view) {
            super(view);
            dateInvoice = view.findViewById(R.id.dateInvoice);
            invoiceDescription = view.findViewById(R.id.invoiceDescription);
            debitBalanceAdapter = view.findViewById(R.id.debitBalanceAdapter);

        }
    }
}
