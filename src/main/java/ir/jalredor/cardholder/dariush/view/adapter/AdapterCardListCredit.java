/*
 * Shows finance cards as rows of adapter_cardlist_finance_purchase and reports taps to the
 * fragment that built the adapter. onBindViewHolder first tests for a lone sentinel card whose max
 * amount is 1 and min amount is 2. If it finds one, it draws an empty-state row and returns early.
 * Otherwise it picks a background by card number and shows the max amount. The click listener set
 * at the end of the bind passes the shown price and the item's max and min amounts to
 * IFCArdListCreditClicked.onItemCardListClicked.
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
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentStoreLimit.Card;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentCredit;

import java.util.List;

public class AdapterCardListCredit extends RecyclerView.Adapter<AdapterCardListCredit.ViewHolder> {


    private List<Card> cardList;
    private Context context;
    /**
     * Receives row taps; the constructor assigns a FragmentCredit here, which compiles only
     * because that fragment is an IFCArdListCreditClicked.
     */
    private IFCArdListCreditClicked ifcArdListCreditClicked;



    public AdapterCardListCredit(Context context, List<Card> cardList, FragmentCredit ifcArdListCreditClicked) {
        this.context = context;
        this.cardList = cardList;
        this.ifcArdListCreditClicked = ifcArdListCreditClicked;


    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.adapter_cardlist_finance_purchase, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // The sentinel test reads only item 0 and only when the list has exactly one entry, so a
        // list of two entries is always drawn as real cards even if one carries amounts 1 and 2.
        if (cardList.size() == 1
                && cardList.get(0).getMaxAmount() == 1
                && cardList.get(0).getMinAmount() == 2){

            // placeholder card shown when there is no real credit card; it is not clickable
            holder.backgroundRootCardListFinance.setBackground(context.getResources().getDrawable(R.drawable.ic_card_empty_store_list_limit));
            // The extra label and, further down, the diamond icon are hidden so that only the
            // prompt remains on the empty card.
            holder.txt.setVisibility(View.GONE);
            holder.txtCreditFinanceAndPurchase.setText("اعتبارتو شارژ کن");
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)holder.txtCreditFinanceAndPurchase.getLayoutParams();
            // setMargins takes pixels, so the prompt is pushed 250 px from the left on every
            // screen density.
            params.setMargins(250, 0, 0, 0);
            holder.txtCreditFinanceAndPurchase.setLayoutParams(params);

            holder.icDiamond.setVisibility(View.GONE);

            return;

        }else {



            // Card numbers 3, 2 and 1 map to ic_card_2_finance, ic_card_0_finance and
            // ic_card_1_finance and show the max amount as text; any other number gets
            // ic_card_0_finance and leaves txtCreditPrice unchanged.
            if (cardList.get(position).getCardNo() == 3) {

                holder.backgroundRootCardListFinance.setBackground(context.getResources().getDrawable(R.drawable.ic_card_2_finance));
                int mx = cardList.get(position).getMaxAmount();
                holder.txtCreditPrice.setText(String.valueOf(mx));


            } else if (cardList.get(position).getCardNo() == 2) {


                holder.backgroundRootCardListFinance.setBackground(context.getResources().getDrawable(R.drawable.ic_card_0_finance));
                int mx = cardList.get(position).getMaxAmount();
                holder.txtCreditPrice.setText(String.valueOf(mx));


            } else if (cardList.get(position).getCardNo() == 1) {

                holder.backgroundRootCardListFinance.setBackground(context.getResources().getDrawable(R.drawable.ic_card_1_finance));
                int mx = cardList.get(position).getMaxAmount();
                holder.txtCreditPrice.setText(String.valueOf(mx));


            }else {

                holder.backgroundRootCardListFinance.setBackground(context.getResources().getDrawable(R.drawable.ic_card_0_finance));

            }


        }


        // position is captured at bind time, and the item is read from cardList again when the tap
        // happens; the price sent is whatever text txtCreditPrice holds at that moment.
        holder.constraintClickItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ifcArdListCreditClicked.onItemCardListClicked(holder.txtCreditPrice.getText().toString(), cardList.get(position).getMaxAmount(), cardList.get(position).getMinAmount());
            }
        });


    }


    @Override
    public long getItemId(int position) {
        // Ids equal row positions and are not tied to the Card itself.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder bound to one row is never rebound to another.
        return position;
    }

    /**
     * Holds the row's price text, background and click layouts, labels and diamond icon, looked up
     * once per inflated view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {



        private CustomPriceTextView txtCreditPrice;
        private ConstraintLayout backgroundRootCardListFinance, constraintClickItem;
        private CustomTextViewBold txt, txtCreditFinanceAndPurchase;
        private ImageView icDiamond;



        public ViewHolder(View itemView) {
            super(itemView);

            constraintClickItem = itemView.findViewById(R.id.constraintClickItem);
            backgroundRootCardListFinance = itemView.findViewById(R.id.backgroundRootCardListFinance);
            txtCreditPrice = itemView.findViewById(R.id.txtCreditPrice);
            txt = itemView.findViewById(R.id.txt);
            txtCreditFinanceAndPurchase = itemView.findViewById(R.id.txtCreditFinanceAndPurchase);
            icDiamond = itemView.findViewById(R.id.icDiamond);


        }

    }

    /**
     * Tap callback: price is the displayed text, and the two amounts come from the tapped Card.
     */
    public interface IFCArdListCreditClicked {
        void onItemCardListClicked(String price, Integer maxAmount, Integer minAmount);
    }



}
