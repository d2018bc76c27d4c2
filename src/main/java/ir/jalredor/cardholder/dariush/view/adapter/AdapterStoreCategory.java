/*
 * Lists store categories, each row showing a title and an image, and opens the sub-category screen
 * when a row is tapped. Unlike the brand adapter, it passes the selected category in the
 * navigation bundle. The bundle holds the id under CATEGORY_ID and the title under CATEGORY_NAME.
 * Transition options come from ManageBackAnimation for the current NavController.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreCategory;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;

import java.util.List;

public class AdapterStoreCategory extends RecyclerView.Adapter<AdapterStoreCategory.ViewHolder> {

    private Activity context;
    private List<ResponseStoreCategory.Category> categoryList;


    public AdapterStoreCategory(Activity context, List<ResponseStoreCategory.Category> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }


    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ResponseStoreCategory.Category category = categoryList.get(position);

        holder.category_title.setText(category.getTitle());

        // An empty image URL falls back to the bundled circle drawable; any other value is handed
        // to Picasso as given.
        if (!category.getImageUrl().isEmpty()) {
            Picasso.with(context).load(category.getImageUrl()).into(holder.category_image);
        } else {
            Picasso.with(context).load(R.drawable.ic_morecircle).into(holder.category_image);
        }

        // Each bind sets a fresh listener that captures this position's category, so recycled rows
        // never open a previous item.
        holder.itemView.setOnClickListener(v -> {

            NavController nav = Navigation.findNavController(context, R.id.nav_host_fragment);
            NavOptions options = ManageBackAnimation.getInstance().receiveNavInstance(nav);
            Bundle bundle = new Bundle();
            // The destination must read these values under exactly the same key strings, as int
            // and String respectively.
            bundle.putInt("CATEGORY_ID", category.getId());
            bundle.putString("CATEGORY_NAME", category.getTitle());

            nav.navigate(R.id.storeSubCategoryFragment, bundle,options);

        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView category_title;
        private ImageView category_image;

        public ViewHolder(View itemView) {
            super(itemView);

            category_title = itemView.findViewById(R.id.category_title);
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
     * Because each position returns its own view type, RecyclerView keeps separate holder pools
     * per row and reuses a holder only for its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
