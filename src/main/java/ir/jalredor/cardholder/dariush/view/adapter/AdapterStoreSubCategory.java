/*
 * Lists sub-categories, each row showing a title and a merchant count, and chooses where a tap
 * leads from the row's brand count. A sub-category with no brands goes straight to the store list
 * dialog, driven by static fields on StoreBrandFragment. Any other sub-category opens the brand
 * screen with the sub-category passed in the bundle. This way the brand step is skipped whenever
 * there is no brand to choose.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreSubCategory;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.StoreBrandFragment;

import java.util.List;

public class AdapterStoreSubCategory extends RecyclerView.Adapter<AdapterStoreSubCategory.ViewHolder> {

    private Activity context;
    private List<ResponseStoreSubCategory.SubCategory> subCategoryList;


    public AdapterStoreSubCategory(Activity context, List<ResponseStoreSubCategory.SubCategory> subCategoryList) {
        this.context = context;
        this.subCategoryList = subCategoryList;
    }


    @Override
    public int getItemCount() {
        return subCategoryList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_sub_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ResponseStoreSubCategory.SubCategory category = subCategoryList.get(position);

        holder.sub_category_title.setText(category.getTitle());

        // Unlike the brand rows, there is no leading space here, so a count of 7 shows as "(7)".
        holder.sub_category_count.setText("(" + category.getMerchantCount() + ")");

        // The branch is chosen at bind time from getBrandCount, and the listener is replaced on
        // every bind, so a recycled row always follows the rule for its current sub-category.
        if (category.getBrandCount() == 0) {

            holder.itemView.setOnClickListener(v -> {

                NavController nav = Navigation.findNavController(context, R.id.nav_host_fragment);
                NavOptions options = ManageBackAnimation.getInstance().receiveNavInstance(nav);
                Bundle bundle = new Bundle();
                // Both static fields are written before navigate. Resetting brandId to 0 keeps a
                // brand id left over from an earlier tap in AdapterStoreBrand out of this
                // navigation.
                StoreBrandFragment.subCategoryId = category.getId();
                StoreBrandFragment.brandId = 0;

                nav.navigate(R.id.dialogStoreList, bundle,options);

            });

        } else {

            holder.itemView.setOnClickListener(v -> {

                NavController nav = Navigation.findNavController(context, R.id.nav_host_fragment);
                NavOptions options = ManageBackAnimation.getInstance().receiveNavInstance(nav);
                Bundle bundle = new Bundle();
                // The sub-category title is stored under BRAND_NAME, so the destination reads it
                // by that key, not by a sub-category key.
                bundle.putInt("SUB_CATEGORY_ID", category.getId());
                bundle.putString("BRAND_NAME", category.getTitle());

                nav.navigate(R.id.storeBrandFragment, bundle,options);

            });

        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private CustomTextViewBold sub_category_title;
        private CustomTextViewNormal sub_category_count;

        public ViewHolder(View itemView) {
            super(itemView);

            sub_category_title = itemView.findViewById(R.id.sub_category_title);
            sub_category_count = itemView.findViewById(R.id.sub_category_count);

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Returning the position gives each row its own view type, so holders are never shared between
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
