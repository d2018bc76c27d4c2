/*
 * Shows store states as selectable rows in a RecyclerView, reusing the category row layout. Each
 * bind paints a row from its item's selected flag: a yellow background and visible tick when
 * selected, a white background and hidden tick otherwise. Tapping a row flips that flag on the
 * list's own model object and passes the item to the owning state fragment's dismissMethod. It
 * then opens the city step through DialogGeneratorHelper, giving it the card position received at
 * construction and the tapped state's id.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.State;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.FragmentStoreListFilter;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.IFCallbackFilters;

import java.util.List;

public class AdapterSelectStateStoreList extends RecyclerView.Adapter<AdapterSelectStateStoreList.MyViewHolder> {
    private List<ResponseStoreListStates.States> responseStoreListState;
    private Context mContext;
    private FragmentActivity mFragmentActivity;
    private FragmentStoreListState mFragmentStoreListState;
    /**
     * At runtime this must be a FragmentStoreListFilter, because the click handler casts it to
     * that type and a tap would otherwise throw ClassCastException.
     */
    private IFCallbackFilters callbackFilters;

    /**
     * The constructor overwrites this default; the adapter never reads it except to forward it
     * unchanged to the city dialog.
     */
    private int selectedCardPosition = 0;



    public AdapterSelectStateStoreList(List<ResponseStoreListStates.States> responseStoreListState, Context mContext,
                                       FragmentActivity mFragmentActivity,  int selectedCardPosition,
                                       FragmentStoreListState mFragmentStoreListState,IFCallbackFilters callbackFilters) {
        this.responseStoreListState = responseStoreListState;
        this.mContext = mContext;
        this.mFragmentActivity = mFragmentActivity;
        this.selectedCardPosition = selectedCardPosition;
        this.mFragmentStoreListState = mFragmentStoreListState;
        this.callbackFilters = callbackFilters;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryName;
        private ConstraintLayout categoryInnerLayout;
        private ConstraintLayout categoryRootLayout;
        private ImageView ic_tick_invisible;
        private View view;

        private MyViewHolder(View view) {
            super(view);
            this.view = view;
            categoryName = view.findViewById(R.id.categoryName);
            categoryInnerLayout = view.findViewById(R.id.categoryInnerLayout);
            categoryRootLayout = view.findViewById(R.id.categoryRootLayout);
            ic_tick_invisible = view.findViewById(R.id.ic_tick_invisible);
        }
    }

    @Override
    public AdapterSelectStateStoreList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ResponseStoreListStates.States states = responseStoreListState.get(position);

        holder.categoryName.setText(states.getTitle());

        // Both branches set the background and the tick, so a recycled holder never keeps the look
        // of the row it showed before.
        if (states.isSelected()) {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_yellow));
            holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_visible));
        } else {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_white));
            holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_invisible));
        }


        // The listener is replaced on every bind, so a recycled row always acts on the item bound
        // now. The captured states object is the same one held in the list, so the toggled flag
        // stays in the list and shows on the next bind of that row.
        holder.categoryRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                states.setSelected(!states.isSelected());
                // The state fragment receives the item after its flag has already been flipped,
                // and before the city dialog is requested.
                mFragmentStoreListState.dismissMethod(states);
                DialogGeneratorHelper.getInstance().shareFragmentStoreListCity(
                        mFragmentActivity,
                        selectedCardPosition,
                        states.getId(),(FragmentStoreListFilter)callbackFilters);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return responseStoreListState == null ? 0 : responseStoreListState.size();
    }
}
