/*
 * Shows each DebitInfo as a card with its remaining amount, store name, business category and a
 * shortened address. Cards alternate between two drawable sets by position parity, and a row whose
 * store name is "All" is then restyled in blue with a summary title and no category or address.
 * Binding reads straight from the list passed in, and getItemViewType returns the position, so
 * each row has its own view type and holder.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.debit.DebitInfo;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

import java.util.List;

public class AdapterPickUpMax extends RecyclerView.Adapter<AdapterPickUpMax.ViewHolder> {

    /**
     * Kept by reference; getItemCount and binding read it directly, so it must be non-null.
     */
    private List<DebitInfo> debitInfos;
    private Context context;

    public AdapterPickUpMax(Context context, List<DebitInfo> debitInfos) {

        this.context = context;
        this.debitInfos = debitInfos;
    }

    @Override
    public int getItemCount() {
        return debitInfos.size();
    }

    @NonNull
    @Override
    public AdapterPickUpMax.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pick_up_max, parent, false);
        return new AdapterPickUpMax.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPickUpMax.ViewHolder holder, int position) {

        // The remaining amount is set for every row before any styling, including the "All" row.
        holder.priceMaxPickUp.setText(String.valueOf(debitInfos.get(position).getRemain()));

        // Even positions use the "all" drawables and odd positions the yellow ones, e.g. positions
        // 0, 2 and 4 get back_pick_up_all while 1 and 3 get back_pick_up_yellow; the root and the
        // inner dash layout always share the same background.
        if (position % 2 == 0) {

            holder.backgroundRootPickUp.setBackground(context.getResources().getDrawable(R.drawable.back_pick_up_all));
            holder.backInnerDash.setBackground(context.getResources().getDrawable(R.drawable.back_pick_up_all));
            holder.backDashCons.setBackground(context.getResources().getDrawable(R.drawable.back_dash_line_all));

            holder.merchantName.setText(debitInfos.get(position).getStoreName());
            holder.merchantCategory.setText(debitInfos.get(position).getBusinessName());

            // The address must be non-null here. One of at most 69 characters is shown whole and a
            // longer one is cut to its first 68, e.g. a 75-character address shows characters 0
            // through 67.
            if (debitInfos.get(position).getAddress().length() <= 69) {

                holder.addressPickUp.setText(debitInfos.get(position).getAddress());

            } else {

                holder.addressPickUp.setText(debitInfos.get(position).getAddress().substring(0, 68));

            }

            holder.merchantName.setTextSize(17);
            // Category and address are made visible in both parity branches because the "All"
            // branch below hides them.
            holder.merchantCategory.setVisibility(View.VISIBLE);
            holder.addressPickUp.setVisibility(View.VISIBLE);


        } else {

            holder.backgroundRootPickUp.setBackground(context.getResources().getDrawable(R.drawable.back_pick_up_yellow));
            holder.backInnerDash.setBackground(context.getResources().getDrawable(R.drawable.back_pick_up_yellow));
            holder.backDashCons.setBackground(context.getResources().getDrawable(R.drawable.back_dash_line_yellow));


            holder.merchantName.setText(debitInfos.get(position).getStoreName());
            holder.merchantCategory.setText(debitInfos.get(position).getBusinessName());
            if (debitInfos.get(position).getAddress().length() <= 69) {

                holder.addressPickUp.setText(debitInfos.get(position).getAddress());

            } else {

                holder.addressPickUp.setText(debitInfos.get(position).getAddress().substring(0, 68));

            }
            holder.merchantCategory.setVisibility(View.VISIBLE);
            holder.addressPickUp.setVisibility(View.VISIBLE);
            holder.merchantName.setTextSize(17);

        }


        // Runs after the parity styling so it overrides it: only the exact, case-sensitive store
        // name "All" swaps in blue drawables, replaces the title with a string resource plus the
        // platform line separator and hides category and address. The address was already read
        // above, so it must be non-null even for this row.
        if ("All".equals(debitInfos.get(position).getStoreName())) {

            holder.backgroundRootPickUp.setBackground(context.getResources().getDrawable(R.drawable.back_pick_up_blue));
            holder.backInnerDash.setBackground(context.getResources().getDrawable(R.drawable.back_pick_up_blue));
            holder.backDashCons.setBackground(context.getResources().getDrawable(R.drawable.back_dash_line_blue));


            holder.merchantName.setText(context.getResources().getString(R.string.merchantNameAll) + System.getProperty("line.separator"));
            holder.merchantCategory.setVisibility(View.GONE);
            holder.addressPickUp.setVisibility(View.GONE);
            holder.merchantName.setTextSize(17);

        }


    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify a slot rather than a particular debit entry.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the same index.
        return position;
    }


    /**
     * Caches the card's child views by id once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomPriceTextView priceMaxPickUp;
        private ConstraintLayout backInnerDash, backDashCons, backgroundRootPickUp;
        private CustomTextViewBold merchantName, merchantCategory, addressPickUp;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            priceMaxPickUp = itemView.findViewById(R.id.priceMaxPickUp);
            backInnerDash = itemView.findViewById(R.id.backInnerDash);
            backDashCons = itemView.findViewById(R.id.backDashCons);
            backgroundRootPickUp = itemView.findViewById(R.id.backgroundRootPickUp);
            merchantName = itemView.findViewById(R.id.merchantName);

            merchantCategory = itemView.findViewById(R.id.merchantCategory);
            addressPickUp = itemView.findViewById(R.id.addressPickUp);


        }
    }
}
