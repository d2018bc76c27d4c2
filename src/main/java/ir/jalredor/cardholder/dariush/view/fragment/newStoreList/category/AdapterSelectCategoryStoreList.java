/*
 * Lists store categories as tappable rows, each painted by its selected flag. A tap flips the flag
 * and opens the subcategory dialog for that category through DialogGeneratorHelper. It then passes
 * the category to the owning FragmentStoreListCategory's dismissMethod. The list and listener are
 * held by reference, so flag changes reach the same Category objects the caller supplied.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.category;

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
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCategory;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.FragmentStoreListFilter;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.IFCallbackFilters;

import java.util.List;

public class AdapterSelectCategoryStoreList extends RecyclerView.Adapter<AdapterSelectCategoryStoreList.MyViewHolder> {

    /**
     * Backing list; when it is null, getItemCount reports zero rows and no bind happens.
     */
    private List<ResponseStoreListCategory.Category> responseStoreListCategories;
    private Context mContext;
    private FragmentActivity mFragmentActivity;
    /**
     * Not used for painting rows; it is only forwarded unchanged to the subcategory dialog on each
     * tap.
     */
    private int selectedCardPosition = 0;
    private FragmentStoreListCategory fragmentStoreListCategory;
    private IFCallbackFilters callbackFilters;

    public AdapterSelectCategoryStoreList(List<ResponseStoreListCategory.Category> responseStoreListCategories, Context mContext, FragmentActivity mFragmentActivity, int selectedCardPosition, FragmentStoreListCategory fragmentStoreListCategory, IFCallbackFilters callbackFilters) {
        this.responseStoreListCategories = responseStoreListCategories;
        this.mContext = mContext;
        this.mFragmentActivity = mFragmentActivity;
        this.selectedCardPosition = selectedCardPosition;
        this.fragmentStoreListCategory = fragmentStoreListCategory;
        this.callbackFilters = callbackFilters;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the store-type adapter; attachToRoot is false because
        // RecyclerView adds the view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The category is captured as final so the click handler acts on the item bound at this
        // point, not on whatever sits at that position later.
        final ResponseStoreListCategory.Category responseStoreListCategory = responseStoreListCategories.get(position);
        holder.categoryName.setText(responseStoreListCategory.getTitle());

        // Both branches set the background and the tick, so a recycled holder never shows the
        // previous row's state.
        if (responseStoreListCategory.isSelected()) {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_yellow));
            holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_visible));
        } else {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_white));
            holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_invisible));
        }

        holder.categoryRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped on the shared category, but the row is not redrawn here
                // before the dialog hand-off.
                responseStoreListCategory.setSelected(!responseStoreListCategory.isSelected());

                // The cast throws ClassCastException unless the listener is a
                // FragmentStoreListFilter. The subcategory dialog is requested with the category
                // id before this fragment's own dismissMethod handles the tap.
                DialogGeneratorHelper.getInstance().shareFragmentStoreListSubCategory(mFragmentActivity, selectedCardPosition, responseStoreListCategory.getId(), (FragmentStoreListFilter) callbackFilters);

                fragmentStoreListCategory.dismissMethod(responseStoreListCategory);

            }
        });

    }

    @Override
    public int getItemCount() {
        return responseStoreListCategories == null ? 0 : responseStoreListCategories.size();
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
