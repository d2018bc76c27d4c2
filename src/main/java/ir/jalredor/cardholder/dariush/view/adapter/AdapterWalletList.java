/*
 * Shows a list of wallets as cards in a RecyclerView, inflating each row into the shared
 * ViewHolder class and styling it by the wallet's name. The list passed in is kept by reference,
 * and the row count is read from it on every call, so changes made to that list show once the
 * adapter is notified.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.WalletList;

import java.util.List;

public class AdapterWalletList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int itemCount = 0;
    private List<WalletList> walletLists;
    private Context context;


    public AdapterWalletList(Context context, List<WalletList> walletLists) {
        this.context = context;
        this.walletLists = walletLists;
        itemCount = walletLists.size();
    }

    @Override
    public int getItemCount() {
        // Reads the live list size rather than the count cached in the constructor, so it follows
        // later changes to the same list.
        return walletLists.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_wallet_list, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder cardHolder = (ViewHolder) holder;
        String walletName = walletLists.get(position).getWalletName();
        // The name is matched exactly against four fixed keys; each sets the card label and its
        // background drawable, with DAILY getting an empty label. A name outside these keys leaves
        // both views as they were, so a recycled row keeps the previous wallet's look.
        switch (walletName) {
            case "DAILY":
                cardHolder.card_name.setText("");
                cardHolder.backAdapterCardList.setBackgroundResource(R.drawable.ic_daily_card);
                break;
            case "KERAMAT":
                cardHolder.card_name.setText("کیف پول کرامت");
                cardHolder.backAdapterCardList.setBackgroundResource(R.drawable.ic_keramat_card);
                break;
            case "TARA":
                cardHolder.card_name.setText("کیف پول تارا");
                cardHolder.backAdapterCardList.setBackgroundResource(R.drawable.ic_tara_card);
                break;
            case "TOP":
                cardHolder.card_name.setText("کیف پول تاپ");
                cardHolder.backAdapterCardList.setBackgroundResource(R.drawable.ic_top_card);
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position itself serves as the id.
        return position;
    }

}
