/*
 * A RecyclerView adapter that shows sub-category titles as rows the user can tick on and off, and
 * records which ones are switched on. Each row's background, tick icon and text colour come from
 * the model's selected flag when the row is bound, and they are redrawn when the row is clicked. A
 * click flips the flag on the shared model object. It also adds or removes a copy holding only id
 * and title in a separate list, which the hosting dialog reads through getSelectedSubCategory when
 * it closes.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.subCategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListSubCategory;

import java.util.ArrayList;
import java.util.List;

public class AdapterSelectSubCategoryStoreList extends RecyclerView.Adapter<AdapterSelectSubCategoryStoreList.MyViewHolder> {

    /**
     * The caller's list, held by reference: clicks change its items' selected flags in place, so
     * the caller's objects see every toggle.
     */
    private List<ResponseStoreListSubCategory.SubCategories> mModelList;
    private Context mContext;
    /**
     * Holds copies added by clicks since construction. Rows that are already flagged selected when
     * the list arrives are drawn ticked, but binding does not put them here.
     */
    private ArrayList<ResponseStoreListSubCategory.SubCategories> subCategoryList;

    /**
     * Starts with an empty selection list. A null model list is accepted and gives zero rows, so
     * onBindViewHolder is never called.
     */
    public AdapterSelectSubCategoryStoreList(List<ResponseStoreListSubCategory.SubCategories> mModelList, Context mContext) {
        this.mModelList = mModelList;
        this.mContext = mContext;
        subCategoryList = new ArrayList<>();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private TextView categoryName;
        private ConstraintLayout categoryInnerLayout;
        private ConstraintLayout categoryRootLayout;
        private ImageView ic_tick_invisible;


        /**
         * Looks up the four views once per inflated row, so later binds reuse them without
         * searching the hierarchy again.
         */
        private MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            categoryName = view.findViewById(R.id.categoryName);
            categoryInnerLayout = view.findViewById(R.id.categoryInnerLayout);
            categoryRootLayout = view.findViewById(R.id.categoryRootLayout);
            ic_tick_invisible = view.findViewById(R.id.ic_tick_invisible);
        }
    }

    @NonNull
    @Override
    public AdapterSelectSubCategoryStoreList.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_sub_category, parent, false);
        return new AdapterSelectSubCategoryStoreList.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterSelectSubCategoryStoreList.MyViewHolder holder, final int mPosition) {

        holder.categoryName.setText(mModelList.get(mPosition).getTitle());

        // Background, tick and text color follow the model flag, so a recycled row shows the right
        // state.
        if (mModelList.get(mPosition).isSelected()) {
            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_yellow));
            holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_visible));
            holder.categoryName.setTextColor(mContext.getResources().getColor(R.color.button_text_color));

        } else {

            holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_white));
            holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_invisible));
            holder.categoryName.setTextColor(mContext.getResources().getColor(R.color.grayColorApp));
        }


        // A fresh copy with only id and title is built on every bind, and this row's click
        // listener captures it. The add and remove calls below both act on this same instance.
        ResponseStoreListSubCategory.SubCategories subCategories = new ResponseStoreListSubCategory.SubCategories();
        subCategories.setId(mModelList.get(mPosition).getId());
        subCategories.setTitle(mModelList.get(mPosition).getTitle());

        holder.categoryRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the shared model object first, so the branch below and any
                // later rebind see the new state. Example: clicking an unselected row once sets it
                // selected and appends its copy; clicking it again clears the flag and removes
                // that copy.
                mModelList.get(mPosition).setSelected(!mModelList.get(mPosition).isSelected());

                if (mModelList.get(mPosition).isSelected()) {
                    subCategoryList.add(subCategories);
                    holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_yellow));
                    holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_visible));
                    holder.categoryName.setTextColor(mContext.getResources().getColor(R.color.button_text_color));

                } else {
                    // List.remove deletes the first element equal to the copy captured with this
                    // listener.
                    subCategoryList.remove(subCategories);
                    holder.categoryInnerLayout.setBackground(mContext.getResources().getDrawable(R.drawable.back_adapter_category_white));
                    holder.ic_tick_invisible.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_invisible));
                    holder.categoryName.setTextColor(mContext.getResources().getColor(R.color.grayColorApp));
                }
            }
        });
    }

    /**
     * Returns the live list itself, so clicks made after this call still change what the caller
     * holds.
     */
    public List<ResponseStoreListSubCategory.SubCategories> getSelectedSubCategory() {
        return subCategoryList;
    }

    @Override
    public int getItemCount() {
        // A null model list counts as zero rows instead of throwing.
        return (null == mModelList ? 0 : mModelList.size());
    }
}
