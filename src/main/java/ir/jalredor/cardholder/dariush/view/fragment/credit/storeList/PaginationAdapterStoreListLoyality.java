/*
 * Binds loyalty store rows and a paging footer for a RecyclerView. A store row splits the store
 * name on '-' into store, terminal and percent parts and builds display text from them, plus city,
 * address and phone. The footer is a blank Store appended by addLoadingFooter. While
 * isLoadingAdded is set, the last position is bound as a progress row, or as an error row after
 * showRetry(true, ...). Tapping the error row clears the error state and asks the
 * PaginationAdapterCallback to load the page again.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit.storeList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.loyal.Store;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.view.newPaging.PaginationAdapterCallback;

import java.util.ArrayList;
import java.util.List;

public class PaginationAdapterStoreListLoyality extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View Types
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final int HERO = 2;

    /**
     * Holds the stores and, while isLoadingAdded is true, the blank footer Store as the last
     * element.
     */
    private List<Store> stores;
    private Context context;

    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    /**
     * Receives retryPageLoad when the footer's retry button or error layout is tapped.
     */
    private PaginationAdapterCallback mCallback;

    /**
     * The last non-null message passed to showRetry, kept until it is replaced. While it is null,
     * the error row falls back to error_msg_unknown.
     */
    private String errorMsg;


    public PaginationAdapterStoreListLoyality(Context context, PaginationAdapterCallback callback) {
        this.context = context;
        mCallback = callback;
        // Starts empty, so getItemCount is 0 until items are added.
        stores = new ArrayList<>();
    }

    /**
     * Returns the live list, so direct edits are not reported to the RecyclerView.
     */
    public List<Store> getStores() {
        return stores;
    }

    /**
     * Swaps the list without notifying, so the caller must notify the RecyclerView.
     */
    public void setStores(List<Store> stores) {
        this.stores = stores;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type other than ITEM or LOADING.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case ITEM:
                View v2 = inflater.inflate(R.layout.adapter_store_list_loyality, parent, false);
                viewHolder = new StoreVH(v2);

                break;

            case LOADING:
                View v1 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v1);
                break;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Fetched before the type check, so the footer's blank Store is read too but not used.
        Store store = stores.get(position);

        switch (getItemViewType(position)) {
            case ITEM:

                final StoreVH storeVH = (StoreVH) holder;

                storeVH.storeTitle.setText(store.getBussinesName());
                // name has the form "<store>-<terminal>-<percent>"
                String Strings[] = store.getName().split("-");
                // Example: a name of 'A-B-10.0%' gives 'A', 'B' and, after '.0' is removed, '10%'.
                // Fewer than three parts make the indexing throw, and parts after the third are
                // ignored.
                String strAgent = Strings[0];
                String strNamePaian = Strings[1];
                String strPercent = Strings[2].replace(".0","");

                storeVH.storeName.setText(strAgent);
                // Replaces a fixed word in the terminal part with a longer phrase padded with
                // spaces.
                storeVH.storeAgent.setText(strNamePaian.replace("پایانه"," پایانه فروش "));
                // Example: '10%' becomes '10', then a fixed word between spaces, then the fixed
                // suffix.
                storeVH.storePercent.setText(strPercent.replace("%"," درصد ")+" تخفیف ویژه");
                // City and address are joined with a spaced Arabic comma.
                storeVH.storeListAddress.setText(store.getCityName() + " ، " + store.getAddress());
                storeVH.storeListPhone.setText(store.getPhone());
                   break;

            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;

                // In the error state the spinner is hidden and the error layout is shown with the
                // saved message.
                if (retryPageLoad) {
                    loadingVH.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingVH.mProgressBar.setVisibility(View.GONE);

                    loadingVH.mErrorTxt.setText(
                            errorMsg != null ?
                                    errorMsg :
                                    context.getString(R.string.error_msg_unknown));

                } else {
                    loadingVH.mErrorLayout.setVisibility(View.GONE);
                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    /**
     * Unlike AdapterStoreList, there is no single-item exception, so a list holding only the
     * footer shows it as LOADING. Example: four items with a footer make position 3 LOADING.
     */
    @Override
    public int getItemViewType(int position) {
        // The last row is LOADING only while a footer is added.
        return (position == stores.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
        Helpers
        _________________________________________________________________________________________________
     */

    public void add(Store r) {
        stores.add(r);
        // Notifies one insertion at the new last index.
        notifyItemInserted(stores.size() - 1);
    }

    public void addAll(List<Store> stores) {
        // Each store is added and notified separately.
        for (Store result : stores) {
            add(result);
        }
    }

    public void remove(Store r) {
        // indexOf relies on Store.equals. Only the first match is removed, and an absent store is
        // ignored.
        int position = stores.indexOf(r);
        if (position > -1) {
            stores.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Resets the footer flag first, then removes items from the front one by one, each with
        // its own notification.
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
        // The footer is a new empty Store, counted by getItemCount like any other item.
        add(new Store());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Removes the last element whether or not it is the footer. On an empty list the position
        // is -1 and getItem throws IndexOutOfBoundsException.
        int position = stores.size() - 1;
        Store result = getItem(position);

        // Only a null last element is skipped.
        if (result != null) {
            stores.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Store getItem(int position) {
        return stores.get(position);
    }


    /*
        View Holders
        _________________________________________________________________________________________________
     */

    /**
     * Main list's content ViewHolder
     */
    protected class StoreVH extends RecyclerView.ViewHolder {


        private CustomTextViewBold storeTitle,storeListAddress, storeListPhone;
        private final  CustomTextViewBold storeName;
        private final  CustomTextViewBold storePercent;
        private final  CustomTextViewBold storeAgent;

        /**
         * Looks up the six text views once per holder.
         */
        public StoreVH(View itemView) {
            super(itemView);
            storeTitle = itemView.findViewById(R.id.storeTitle);
            storeName = itemView.findViewById(R.id.storeName);
            storePercent = itemView.findViewById(R.id.storePercent);
            storeAgent = itemView.findViewById(R.id.storeAgent);
            storeListAddress = itemView.findViewById(R.id.storeListAddress);
            storeListPhone = itemView.findViewById(R.id.storeListPhone);
        }
    }


    /**
     * Footer holder in which one listener serves both the retry button and the whole error layout.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:

                    // The error state is cleared before the callback runs, so the footer returns
                    // to the spinner while the page reloads.
                    showRetry(false, null);
                    mCallback.retryPageLoad();

                    break;
            }
        }
    }


    /**
     * Sets the footer's error state and asks for the last row to be rebound, so the footer must be
     * the last item. The rebind happens on a later layout pass, so a message assigned after the
     * notify is still shown. A null message keeps the previous one.
     */
    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(stores.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
