/*
 * A read-only RecyclerView adapter that shows one sub-category title per row, using the
 * adapter_sub_category_viewer layout, with no click handling or selection state.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.subCategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListSubCategory;

import java.util.List;

public class AdapterSubCategoryViewer extends RecyclerView.Adapter<AdapterSubCategoryViewer.MyViewHolder> {

    /**
     * The caller's list, used by reference; edits to it appear only after the caller notifies the
     * adapter.
     */
    private List<ResponseStoreListSubCategory.SubCategories> mModelList;
    private Context mContext;

    public AdapterSubCategoryViewer(List<ResponseStoreListSubCategory.SubCategories> mModelList, Context mContext) {
        this.mModelList = mModelList;
        this.mContext = mContext;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView categoryName;


        private MyViewHolder(View itemView) {
            super(itemView);

            // Only the title view is looked up and bound.
            categoryName = itemView.findViewById(R.id.categoryName);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_sub_category_viewer, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int mPosition) {
        // Each bind reads only the title of the item at the given position.
        holder.categoryName.setText(mModelList.get(mPosition).getTitle());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return (null == mModelList ? 0 : mModelList.size());
    }
}
