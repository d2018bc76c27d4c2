/*
 * Shows paged installment stores, each row with title, terminal group name, formatted maximum
 * amount, phone, installment count and address. Pages arrive through add or addAll, and
 * addLoadingFooter marks a pending page by putting a blank Store last while isLoadingAdded is
 * true. getItemViewType turns that last row into the progress row, and showRetry switches it
 * between spinner and error layout. removeLoadingFooter has to run before the next page is added,
 * otherwise the footer is no longer last and the wrong row is drawn as the loader.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList.Store;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of installment stores. addLoadingFooter appends a blank Store as the footer, which
 * is bound as the loading row, not as a store.
 */
public class AdapterInstallmentStoreList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    /**
     * True while the last item is the blank footer Store; addLoadingFooter sets it, clear and
     * removeLoadingFooter reset it.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true the footer row shows the error layout instead of the progress bar; set through
     * showRetry.
     */
    private boolean retryPageLoad = false;
    private boolean isLoaderVisible = false;

    private List<Store> mPostItems = new ArrayList<>();

    public List<Store> getmPostItems() {
        return mPostItems;
    }

    /**
     * Replaces the backing list reference without any notify call.
     */
    public void setmPostItems(List<Store> mPostItems) {
        this.mPostItems = mPostItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the loading type gets item_progress; every other type inflates the store row
        // layout.
        if (viewType == VIEW_TYPE_LOADING) {
            return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false));
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_installment_store_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // On the footer row exactly one of error layout and progress bar is visible, chosen by
        // retryPageLoad; the blank Store itself is never read.
        if (holder instanceof ProgressHolder) {
            ((ProgressHolder) holder).mErrorLayout.setVisibility(retryPageLoad ? View.VISIBLE : View.GONE);
            ((ProgressHolder) holder).mProgressBar.setVisibility(retryPageLoad ? View.GONE : View.VISIBLE);
            return;
        }
        final ViewHolder viewHolder = (ViewHolder) holder;
        Store store = mPostItems.get(position);
        viewHolder.storeTitle.setText(store.getBusinessTitle());
        viewHolder.txtStoreName.setText(store.getTERMINALGRPNAME());
        // The amount is grouped through separateWithComma before the fixed prefix and suffix are
        // added.
        viewHolder.txtInstallmentInfo1.setText("تا سقف " + separateWithComma(store.getAMOUNT()) + " ریال");
        viewHolder.storeListPhone.setText(" تلفن :  " + store.getTEL());
        viewHolder.txtInstallmentInfo2.setText("خرید اقساطی " + store.getINSTCNT() + " ماهه");
        viewHolder.txtAddress.setText("آدرس :  " + store.getADDRESS());
    }

    /**
     * Groups digits by three and keeps up to three decimals, dropping trailing zeros, using the
     * default locale's symbols; with comma grouping 1500000 gives "1,500,000" and 1234.5 gives
     * "1,234.5".
     */
    private String separateWithComma(double rial) {
        DecimalFormat decim = new DecimalFormat("#,###,###.###");
        return decim.format(rial);
    }


    @Override
    public int getItemViewType(int position) {
        // The last row is the loading footer while one is added.
        return (position == mPostItems.size() - 1 && isLoadingAdded) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here.
        return mPostItems == null ? 0 : mPostItems.size();
    }

    public void add(Store item) {
        mPostItems.add(item);
        // The insert is notified at the new last index.
        notifyItemInserted(mPostItems.size() - 1);
    }

    public void addAll(List<Store> postItems) {
        // Items are added and notified one at a time.
        for (Store item : postItems) {
            add(item);
        }
    }

    /**
     * Removes only the first item equal to item; with no match nothing changes and nothing is
     * notified.
     */
    public void remove(Store item) {
        int position = mPostItems.indexOf(item);
        if (position > -1) {
            mPostItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The flag is cleared first, then position 0 is removed until the list is empty, one removal
     * notice per item; a footer, if present, goes with the rest.
     */
    public void clear() {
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
        // The blank Store only reserves the last position; it must stay last for getItemViewType
        // to draw it as the progress row.
        add(new Store());
    }

    /**
     * Drops whatever item is last, so it relies on the footer being in place; the list must not be
     * empty, since getItem(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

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

    /**
     * Main list's content ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CustomTextViewBold storeTitle, txtStoreName, txtInstallmentInfo1, txtInstallmentInfo2, txtAddress, storeListPhone;

        ViewHolder(final View itemView) {
            super(itemView);
            storeTitle = itemView.findViewById(R.id.storeTitle);
            txtStoreName = itemView.findViewById(R.id.txtStoreName);
            txtInstallmentInfo1 = itemView.findViewById(R.id.txtInstallmentInfo1);
            txtInstallmentInfo2 = itemView.findViewById(R.id.txtInstallmentInfo2);
            txtAddress = itemView.findViewById(R.id.txtAddress);
            storeListPhone = itemView.findViewById(R.id.storeListPhone);
        }
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private CustomTextViewBold txtStoreName, txtAddress, storeListPhone, txtInstallmentInfo2;
        private CustomPriceTextView txtInstallmentInfo1;

        ViewHolder1(final View itemView) {
            super(itemView);
            txtStoreName = itemView.findViewById(R.id.txtStoreName);
            txtAddress = itemView.findViewById(R.id.txtAddress);
            storeListPhone = itemView.findViewById(R.id.storeListPhone);
            txtInstallmentInfo1 = itemView.findViewById(R.id.txtInstallmentInfo1);
            txtInstallmentInfo2 = itemView.findViewById(R.id.txtInstallmentInfo2);
        }
    }

    public class ProgressHolder extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        ProgressHolder(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);

        }
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds only the last row, which is the footer while one is added, so the new visibility
        // takes effect.
        notifyItemChanged(mPostItems.size() - 1);
    }
}
