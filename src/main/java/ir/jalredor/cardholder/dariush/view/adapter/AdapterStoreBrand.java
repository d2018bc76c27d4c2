/*
 * Shows store brands in a RecyclerView, one row per brand with its name, merchant count and image,
 * and opens the store list dialog when a row is tapped. The constructor keeps a reference to the
 * caller's list rather than a copy, so later changes to that list appear only after the adapter is
 * notified. On a tap, the chosen brand id is passed through the static brandId field on
 * StoreBrandFragment instead of the navigation arguments.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreBrand;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.StoreBrandFragment;

import java.util.List;

public class AdapterStoreBrand extends RecyclerView.Adapter<AdapterStoreBrand.ViewHolder> {

    private final Activity context;
    private final List<ResponseStoreBrand.Brand> brandList;


    public AdapterStoreBrand(Activity context, List<ResponseStoreBrand.Brand> brandList) {
        this.context = context;
        this.brandList = brandList;
    }


    @Override
    public int getItemCount() {
        return brandList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_brand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ResponseStoreBrand.Brand brand = brandList.get(position);

        holder.category_title.setText(brand.getBrandName());

        // The count gets a leading space and parentheses, so a count of 12 shows as " (12)" right
        // after the title.
        holder.category_count.setText(" (" + brand.getMerchCount() + ")");

        // A row with an empty image URL shows the bundled circle drawable instead; the empty
        // string is the only fallback case checked.
        if (!brand.getImageUrl().isEmpty()) {
            Picasso.with(context).load(brand.getImageUrl()).into(holder.category_image);
        } else {
            Picasso.with(context).load(R.drawable.ic_morecircle).into(holder.category_image);
        }

        // The listener is replaced on every bind, so a reused row always navigates for the brand
        // currently bound to it.
        holder.itemView.setOnClickListener(v -> {

            NavController nav = Navigation.findNavController(context, R.id.nav_host_fragment);
            NavOptions options = ManageBackAnimation.getInstance().receiveNavInstance(nav);
            Bundle bundle = new Bundle();
            // The bundle stays empty. The id goes into the static field before navigate is called,
            // and every reader sees that value until the next assignment.
            StoreBrandFragment.brandId = brand.getId();

            nav.navigate(R.id.dialogStoreList, bundle,options);

        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final CustomTextViewBold category_title;
        private final CustomTextViewNormal category_count;
        private final ImageView category_image;

        public ViewHolder(View itemView) {
            super(itemView);

            category_title = itemView.findViewById(R.id.category_title);
            category_count = itemView.findViewById(R.id.category_count);
            category_image = itemView.findViewById(R.id.category_image);

        }
    }
    /**
     * The row position is used as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Because each position returns its own view type, RecyclerView reuses a holder only for the
     * same position and never shares holders between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
