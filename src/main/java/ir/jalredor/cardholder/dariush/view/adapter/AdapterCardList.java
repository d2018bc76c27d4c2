/*
 * Binds a list of CardList records to rows of adapter_cardlist, one card per row. RecyclerView
 * calls onCreateViewHolder to inflate a row and look up its views once, then onBindViewHolder to
 * fill that row from the item at the same position. Each row shows the CVV2, expiry date and
 * customer id behind Persian labels, the holder's name cut to fit, and the PAN spaced by
 * SpaceGeneratorCardNumber. The list and context given to the constructor are read again on every
 * bind.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;
import ir.jalredor.cardholder.dariush.util.user.SpaceGeneratorCardNumber;

import java.util.List;

public class AdapterCardList extends RecyclerView.Adapter<AdapterCardList.ViewHolder> {

    private List<CardList> cardList;
    private Context context;
    /**
     * Holds the list size captured in the constructor; onBindViewHolder compares it with the
     * current size to choose a background.
     */
    private int i = 0;


    public AdapterCardList(Context context, List<CardList> cardList) {
        this.context = context;
        this.cardList = cardList;
        i = cardList.size();

    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.adapter_cardlist, parent, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.cardHolderCvv2.setText("cvv2: " + cardList.get(position).getCVV2());
        holder.cardHolderExpire.setText("تاریخ انقضا: " + cardList.get(position).getExpDate());
        holder.customerIdText.setText("شماره مشتری: " + cardList.get(position).getCustId());

        // The two spaces between first and last name count toward the 33-character limit, so a
        // 40-character result shows its first 33 characters followed by the two-space-and-dots
        // suffix.
        String cardHolderName = cardList.get(position).getFirstName() + "  " +  cardList.get(position).getLastName();
        if (cardHolderName.length() <= 33){
            holder.cardHolderName.setText(cardHolderName);
        }else {
            holder.cardHolderName.setText(cardHolderName.substring(0,33)+"  . .");
        }
        String cardNumber = cardList.get(position).getPan();
        // Grouping of the PAN is left to the SpaceGeneratorCardNumber singleton, which also
        // receives the context.
        String generator_namestandard = SpaceGeneratorCardNumber.getInstance().generateCardBySeparate(cardNumber, context);
        holder.cardNumberText.setText(generator_namestandard);


        // While the list size still equals i, size - position equals i only at position 0, i - 1
        // at position 1 and i - 2 at position 2, and every later row falls to the last branch;
        // each branch sets card_final, so every row gets the same background.
        if ((cardList.size() - position) == i){
            //final card
            holder.backAdapterCardList.setBackground(context.getResources().getDrawable(R.drawable.card_final));

        }else if ((cardList.size() - position) == (i - 1)){
            holder.backAdapterCardList.setBackground(context.getResources().getDrawable(R.drawable.card_final));

        }else if ((cardList.size() - position) == (i - 2)){
            holder.backAdapterCardList.setBackground(context.getResources().getDrawable(R.drawable.card_final));

        }  else{
            holder.backAdapterCardList.setBackground(context.getResources().getDrawable(R.drawable.card_final));
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions themselves, so an item's id changes whenever it moves in the
        // list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so a holder is only
        // reused for the same position and never carries another row's views.
        return position;
    }

    /**
     * Caches the row's text views and background layout, found by id once per inflated view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private CustomTextViewBold cardHolderCvv2, cardHolderExpire, cardNumberText;
        private CustomTextViewNormal cardHolderName, customerIdText;
        private ConstraintLayout backAdapterCardList;


        public ViewHolder(View itemView) {
            super(itemView);

            cardHolderCvv2 = itemView.findViewById(R.id.cardHolderCvv2);
            cardHolderExpire = itemView.findViewById(R.id.cardHolderExpire);
            cardNumberText = itemView.findViewById(R.id.cardNumberText);
            cardHolderName = itemView.findViewById(R.id.cardHolderName);
            backAdapterCardList = itemView.findViewById(R.id.backAdapterCardList);
            customerIdText = itemView.findViewById(R.id.customerIdText);

        }

    }

}
