/*
 * Holds the label and background views of one wallet card, looked up once when the row is created
 * so the wallet-list adapter can restyle them on each bind.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

class ViewHolder extends RecyclerView.ViewHolder {

    public CustomTextViewBold card_name;
    public ConstraintLayout backAdapterCardList;
    public ViewHolder(View itemView) {
        super(itemView);

        card_name = itemView.findViewById(R.id.card_name);
        backAdapterCardList = itemView.findViewById(R.id.backAdapterCardList);
    }
}
