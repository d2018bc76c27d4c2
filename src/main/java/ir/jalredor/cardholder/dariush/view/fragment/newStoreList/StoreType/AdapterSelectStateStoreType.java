/*
 * Shows store-type entries as tappable rows and turns a tap into a filter choice. onBindViewHolder
 * fills each row from the list it holds and paints the row by the entry's selected flag. A tap
 * flips that flag and hands the entry to the owning FragmentStoreListType, whose dismissMethod
 * records it and closes the dialog. The constructor keeps the caller's list by reference, so flag
 * changes land on the same objects the fragment built.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.StoreType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListType;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.IFCallbackFilters;

import java.util.List;

public class AdapterSelectStateStoreType extends RecyclerView.Adapter<AdapterSelectStateStoreType.MyViewHolder> {

    /**
     * Backing list; when it is null, getItemCount reports zero rows and no bind happens.
     */
    private List<ResponseStoreListType> responseStoreListType;
    private Context mContext;
    private FragmentActivity mFragmentActivity;
    private int selectedCardPosition = 0;
    private FragmentStoreListType mFragmentStoreListType;
    private IFCallbackFilters callbackFilters;

    public AdapterSelectStateStoreType(List<ResponseStoreListType> responseStoreListType, Context mContext, FragmentActivity mFragmentActivity, int selectedCardPosition, FragmentStoreListType mFragmentStoreListType, IFCallbackFilters callbackFilters) {
        this.responseStoreListType = responseStoreListType;
        this.mContext = mContext;
        this.mFragmentActivity = mFragmentActivity;
        this.selectedCardPosition = selectedCardPosition;
        this.mFragmentStoreListType = mFragmentStoreListType;
        this.callbackFilters = callbackFilters;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The entry is captured as final so the click handler acts on the item bound at this point
        // rather than looking it up by position later.
        final ResponseStoreListType storeListType = responseStoreListType.get(position);
        holder.categoryName.setText(storeListType.getStoreType());

        // Both branches set the background and the tick, so a recycled holder never keeps the look
        // of the row it showed before.
        if (storeListType.isSelected()) {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_yellow));
            holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_visible));
        } else {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_white));
            holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_invisible));
        }

        holder.categoryRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped on the shared entry but the row is not redrawn here;
                // dismissMethod then records the entry in the shared filters whether it is now
                // selected or not, and closes the dialog.
                storeListType.setSelected(!storeListType.isSelected());

                mFragmentStoreListType.dismissMethod(storeListType);

            }
        });

    }

    @Override
    public int getItemCount() {
        return responseStoreListType == null ? 0 : responseStoreListType.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView categoryName;
        private ConstraintLayout categoryInnerLayout, categoryRootLayout;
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
}
