/*
 * Shows a list of city titles in a RecyclerView, inflating one row from
 * adapter_sub_category_viewer for each item and writing only that city's title into the row's
 * categoryName text view. The list is kept as given, so changes to it appear after the adapter is
 * notified.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;

import java.util.List;

public class AdapterCityViewer extends RecyclerView.Adapter<AdapterCityViewer.MyViewHolder> {

    private List<ResponseStoreListCity.Cities> mModelList;
    private Context mContext;

    public AdapterCityViewer(List<ResponseStoreListCity.Cities> modelList, Context context) {
        mModelList = modelList;
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sub_category_viewer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.categoryName.setText(mModelList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing, and onBindViewHolder is only asked
        // for positions below this count.
        return mModelList == null ? 0 : mModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView categoryName;

        private MyViewHolder(final View view) {
            super(view);
            this.categoryName = view.findViewById(R.id.categoryName);
        }
    }
}
