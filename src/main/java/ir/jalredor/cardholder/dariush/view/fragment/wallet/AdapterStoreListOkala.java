/*
 * RecyclerView adapter for a paged store list in which the loading footer is an ordinary blank
 * Store appended to mPostItems. getItemViewType treats the last position as the footer only while
 * isLoadingAdded is set and the list has more than one entry. Normal rows show title, phone and
 * address, and footer rows show either a spinner or an error layout depending on retryPageLoad.
 * add, remove, clear and the footer methods change mPostItems one item at a time and send the
 * matching per-position notification.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.Store;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

import java.util.ArrayList;
import java.util.List;

public class AdapterStoreListOkala extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    private boolean isLoaderVisible = false, isLoadingAdded = false, retryPageLoad = false;
    private List<Store> mPostItems = new ArrayList<>();

    public AdapterStoreListOkala(Context context) {
        this.context = context;
    }

    public List<Store> getmPostItems() {
        return mPostItems;
    }

    /**
     * Replaces the backing list reference, and no change notification is sent here.
     */
    public void setmPostItems(List<Store> mPostItems) {
        this.mPostItems = mPostItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {

            case VIEW_TYPE_LOADING: {

                View view = inflater.inflate(R.layout.item_progress, parent, false);

                viewHolder = new ProgressHolder(view);

                break;
            }

            case VIEW_TYPE_NORMAL: {

                View view = inflater.inflate(R.layout.adapter_store_list_okala, parent, false);

                viewHolder = new ViewHolder(view);

                break;
            }

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        switch (getItemViewType(position)) {

            case VIEW_TYPE_LOADING: {

                ProgressHolder progressHolder = (ProgressHolder) holder;

                // When retryPageLoad is set, the footer shows the error layout with empty text
                // instead of the spinner.
                if (retryPageLoad) {

                    progressHolder.mErrorLayout.setVisibility(View.VISIBLE);
                    progressHolder.mProgressBar.setVisibility(View.GONE);

                    progressHolder.mErrorTxt.setText("");

                } else {

                    progressHolder.mErrorLayout.setVisibility(View.GONE);
                    progressHolder.mProgressBar.setVisibility(View.VISIBLE);

                }

                break;

            }

            case VIEW_TYPE_NORMAL: {

                ViewHolder viewHolder = (ViewHolder) holder;

                Store store = mPostItems.get(position);

                viewHolder.storeTitle.setText(store.getTitle());
                viewHolder.storeListPhone.setText(store.getPhoneNumber());
                viewHolder.txtAddress.setText(store.getAddress());


                break;
            }


        }


    }

    @Override
    public int getItemViewType(int position) {

        // With three items and the footer flag set, position 2 is the loading row. With a single
        // item the check fails, so a footer added to an empty list is bound as a normal row built
        // from the blank Store.
        if (position == mPostItems.size() - 1 && isLoadingAdded && mPostItems.size() != 1) {

            return VIEW_TYPE_LOADING;
        } else {

            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {

        // Counts the footer placeholder too, because it lives in the same list as real stores.
        return mPostItems == null ? 0 : mPostItems.size();
    }

    public void add(Store store) {

        mPostItems.add(store);
        // After the append the new item is the last one, so its position is size minus one.
        notifyItemInserted(mPostItems.size() - 1);
    }

    public void addAll(List<Store> list) {

        // Sends one insert notification per store rather than a single range notification.
        for (Store store : list) {

            add(store);
        }
    }

    public void remove(Store store) {

        // indexOf relies on Store.equals and removes only the first matching entry.
        int position = mPostItems.indexOf(store);

        if (position > -1) {

            mPostItems.remove(position);

            notifyItemRemoved(position);

        }

    }

    public void clear() {

        // The flag is cleared first, then entry 0 is removed repeatedly, with one
        // notifyItemRemoved(0) for each entry until the list is empty.
        isLoadingAdded = false;

        while (getItemCount() > 0) {

            remove(getItem(0));
        }
    }

    public boolean isEmpty() {

        return getItemCount() == 0;
    }

    public void addLoadingFooter() {

        isLoadingAdded = true;
        // The footer is an empty Store placeholder that takes the last position in the list.
        add(new Store());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Removes whatever item is last, whether or not it is the footer. On an empty list
        // getItem(-1) throws IndexOutOfBoundsException.
        int position = mPostItems.size() - 1;

        Store item = getItem(position);

        if (item != null) {

            mPostItems.remove(position);

            notifyItemRemoved(position);

        }

    }

    public Store getItem(int position) {

        return mPostItems.get(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTextViewBold storeTitle, txtAddress, storeListPhone;

        ViewHolder(View view) {
            super(view);

            storeTitle = view.findViewById(R.id.storeTitle);
            txtAddress = view.findViewById(R.id.txtAddress);
            storeListPhone = view.findViewById(R.id.storeListPhone);

        }
    }

    public class ProgressHolder extends RecyclerView.ViewHolder {

        private ProgressBar mProgressBar;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        ProgressHolder(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);
        }

    }

}
