/*
 * Lists loyalty cards in rows of adapter_cardlist_loyality. Each row shows the PAN in four widely
 * spaced groups and a bank logo chosen from the PAN. Row backgrounds cycle through five card
 * drawables by position. A tap on a row's delete view calls sendRequestDisableLoyalCard on the
 * DialogCardListLoyality passed in, with the card id parsed as a long. The adapter itself does not
 * change cardList.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseGetLoyalCard;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;
import ir.jalredor.cardholder.dariush.util.user.BankCardRecognizer;
import ir.jalredor.cardholder.dariush.util.user.SpaceGeneratorCardNumber;
import ir.jalredor.cardholder.dariush.view.dialog.DialogCardListLoyality;

import java.util.List;

public class AdapterCardListLoyality extends RecyclerView.Adapter<AdapterCardListLoyality.ViewHolder>{

    private List<ResponseGetLoyalCard.CustomerLoyalCard> cardList;
    private Context context;
    /**
     * Dialog that receives delete requests for a tapped row.
     */
    private DialogCardListLoyality frg;

    public AdapterCardListLoyality(Context context, List<ResponseGetLoyalCard.CustomerLoyalCard> cardList, DialogCardListLoyality frg) {
        this.context = context;
        this.cardList = cardList;
        this.frg = frg;
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.adapter_cardlist_loyality, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String inp = cardList.get(position).getPAN();


        String generator_namestandard = SpaceGeneratorCardNumber.getInstance().generateCardBySeparateOne(inp, context);
        // Splitting on runs of whitespace expects at least four groups from
        // generateCardBySeparateOne; fewer makes the next statement throw
        // ArrayIndexOutOfBoundsException, and groups past the fourth are dropped.
        String[] numberCard = generator_namestandard.split("\\s+");


        // The groups are rejoined with eight spaces between them to widen the gaps on the card
        // face.
        holder.cardNumberText.setText(numberCard[0] + "        "
                +numberCard[1] + "        "
                +numberCard[2] + "        "
                + numberCard[3]);

        // The bank is recognized from the raw PAN, not the spaced string.
        String bankName = BankCardRecognizer.getInstance().bankIconName(inp);
        // The drawable is named in full as package:drawable/name, so getIdentifier needs no
        // default type or package; it returns 0 when no such resource exists.
        String uri = "ir.rentetro.cardholder.tavanaCard:drawable/" + bankName;
        int imageResource = context.getResources().getIdentifier(uri, null, null);
        holder.imgBankLogoLoyal.setImageResource(imageResource);



        holder.DeleteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getId() yields a string; a value that is not a decimal long makes parseLong
                // throw NumberFormatException when the delete view is tapped.
                frg.sendRequestDisableLoyalCard(Long.parseLong(cardList.get(position).getId()));

            }
        });


        // Backgrounds repeat every five rows: position 7 gives 7 % 5 = 2 and so ic_card3.
        if (position % 5 == 0)
            holder.ConstraintLayout.setBackgroundResource(R.drawable.ic_card_loyal);
        else if (position % 5 == 1)
            holder.ConstraintLayout.setBackgroundResource(R.drawable.ic_card2);
        else if (position % 5 == 2)
            holder.ConstraintLayout.setBackgroundResource(R.drawable.ic_card3);
        else if (position % 5 == 3)
            holder.ConstraintLayout.setBackgroundResource(R.drawable.ic_card4);
        else if (position % 5 == 4)
            holder.ConstraintLayout.setBackgroundResource(R.drawable.ic_card5);
        else
            holder.ConstraintLayout.setBackgroundResource(R.drawable.ic_card_loyal);


    }

    @Override
    public long getItemId(int position) {
        // Ids are simply row positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position stops holders from being reused across rows.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTextViewNormal cardNumberText;
        private ImageView imgBankLogoLoyal;
        /**
         * ConstraintLayout holds the cardForInsert view whose background is cycled, and DeleteCard
         * holds the delete_card view that triggers the disable request.
         */
        private ConstraintLayout ConstraintLayout, DeleteCard;


        public ViewHolder(View itemView) {
            super(itemView);

            cardNumberText = itemView.findViewById(R.id.cardNumberTextLoyality);
            imgBankLogoLoyal = itemView.findViewById(R.id.imgBankLogoLoyal);
            ConstraintLayout = itemView.findViewById(R.id.cardForInsert);
            DeleteCard = itemView.findViewById(R.id.delete_card);

        }

    }
}
