/*
 * Shows the active store filters as rows, each with a title and a delete icon, and edits the list
 * it was given. A tap on a delete icon removes that row's filter through ShareDataViewModelHelper
 * and adopts the list the helper returns. It then redraws every row and tells the owner, through
 * IFCallBackAllItemDelete, either that the list is now empty or how many filters remain.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModelHelper;
import ir.jalredor.cardholder.dariush.util.liveData.StoreListFiltersDTO;

import java.util.List;

public class AdapterFiltersStoreList extends RecyclerView.Adapter<AdapterFiltersStoreList.MyViewHolder> {
    /**
     * Replaced by the helper's returned list after each delete. A null list is treated as empty by
     * getItemCount.
     */
    private List<StoreListFiltersDTO> mModelList;
    private Context mContext;
    private IFCallBackAllItemDelete mIfCallBackAllItemDelete;

    public AdapterFiltersStoreList(List<StoreListFiltersDTO> mModelList, Context mContext, IFCallBackAllItemDelete ifCallBackAllItemDelete) {
        this.mModelList = mModelList;
        this.mContext = mContext;
        this.mIfCallBackAllItemDelete = ifCallBackAllItemDelete;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_filter_list_store, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.filterName.setText(mModelList.get(position).getTitle());
        // The listener captures this bind's position and reads that row's id only when the icon is
        // tapped.
        holder.ic_deleteFilterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The helper's returned list becomes the adapter's data, and notifyDataSetChanged
                // rebinds all rows so each remaining position gets a fresh listener.
                mModelList = ShareDataViewModelHelper.getInstance().deleteStoreListFilterDTOBId(mModelList.get(position).getId(), mModelList);
                notifyDataSetChanged();

                // Exactly one callback fires per delete: allItemFilterDelete when nothing remains,
                // otherwise deleteOnlyOne with the remaining count. For example, deleting one of 3
                // filters passes 2.
                if (mModelList.size()==0) {
                    mIfCallBackAllItemDelete.allItemFilterDelete();
                }else {
                    mIfCallBackAllItemDelete.deleteOnlyOne(mModelList.size());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return (mModelList == null) ? 0 : mModelList.size();
    }

    public interface IFCallBackAllItemDelete {
        void allItemFilterDelete();
        void deleteOnlyOne(int deleteOnlyOneSize);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView filterName;
        private ImageView ic_deleteFilterItem;

        private MyViewHolder(View itemView) {
            super(itemView);
            filterName = itemView.findViewById(R.id.filterName);
            ic_deleteFilterItem = itemView.findViewById(R.id.ic_deleteFilterItem);
        }
    }

}
