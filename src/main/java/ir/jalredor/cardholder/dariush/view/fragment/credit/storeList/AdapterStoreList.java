/*
 * Binds store rows and a paging footer for a RecyclerView. Each store row shows its title and
 * ranking and loads its image with Picasso. Tapping a row navigates to the details destination
 * with the store's ids in a Bundle. The footer is a blank Store appended by addLoadingFooter and
 * is recognised only through isLoadingAdded and its last position, so callers must remove it with
 * removeLoadingFooter before appending the next page.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit.storeList;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.Store;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.view.dialog.DialogStoreList;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged adapter for the store list; the last item becomes a loading footer while more pages load.
 */


public class AdapterStoreList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Used for Picasso and to find the NavController from the activity.
     */
    private Activity context;
    private boolean isLoaderVisible = false;
    /**
     * True while the last element of mPostItems is the blank footer Store.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true, the footer row shows its error layout instead of the progress bar.
     */
    private boolean retryPageLoad = false;
    private List<Store> mPostItems = new ArrayList<>();

    public AdapterStoreList(Activity context) {
        this.context = context;

    }


    /**
     * Returns the adapter's own list, so edits made through it are not reported to the
     * RecyclerView.
     */
    public List<Store> getmPostItems() {
        return mPostItems;
    }

    /**
     * Replaces the backing list without any notify call, so the RecyclerView only sees the change
     * after the caller notifies it.
     */
    public void setmPostItems(List<Store> mPostItems) {
        this.mPostItems = mPostItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a type other than the two that getItemViewType returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                View v1 = inflater.inflate(R.layout.adapter_store_list, parent, false);
                viewHolder = new ViewHolder(v1);
                break;
            case VIEW_TYPE_LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new ProgressHolder(v2);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_NORMAL:
                final ViewHolder viewHolder = (ViewHolder) holder;
                final Store item = mPostItems.get(position);
                ((ViewHolder) holder).storeTitle.setText(item.getTitle());

                ((ViewHolder) holder).txt_star.setText(item.getManualRanking());
                // A null or empty image URL ends in the catch block, which loads the ic_store
                // drawable instead.
                try {
                    Picasso.with(context).load(item.getDefaultImageUrl())
                            .into(((ViewHolder) holder).img);
                    if (item.getDefaultImageUrl().equals("") || item.getDefaultImageUrl() == null) {
                        Picasso.with(context).load(R.drawable.ic_store).into(((ViewHolder) holder).img);
                    }
                } catch (Exception e) {
                    Picasso.with(context).load(R.drawable.ic_store).into(((ViewHolder) holder).img);
                }

                ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();

                        // The store's id and businessId travel under these keys, with backTo set
                        // to storeList.
                        b.putInt("vitrinTerminalGrpId", item.getId());
                        b.putInt("vitrinPriorityNum", item.getBusinessId());
                        b.putString("backTo", "storeList");

                        // This controller, found from the activity, only builds the NavOptions.
                        // The navigation itself uses the controller found from the row's view.
                        NavController controller = Navigation.findNavController(context, R.id.nav_host_fragment);
                        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(controller);

                        // Sets a static flag on DialogStoreList before navigating. Because it is
                        // static, it is shared by every instance.
                        DialogStoreList.isFromDetailPage = true;
                        Navigation.findNavController(holder.itemView).navigate(R.id.fragmentVitrinDetails, b, navOptions);
                    }
                });
                break;


            case VIEW_TYPE_LOADING:
                ProgressHolder progressHolder = (ProgressHolder) holder;
                // In the error state the footer hides its spinner and shows the error layout with
                // an empty message.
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
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with five items and a footer, position 4 is LOADING and positions 0 to 3 are
        // NORMAL. With a single item the row is always NORMAL, so a lone footer is bound as an
        // ordinary store row.
        return (position == mPostItems.size() - 1 && isLoadingAdded  && mPostItems.size() != 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mPostItems == null ? 0 : mPostItems.size();
    }


    public void add(Store mc) {
        mPostItems.add(mc);
        // Notifies one insertion at the new last index.
        notifyItemInserted(mPostItems.size() - 1);
    }

    /**
     * Each item is added and notified separately, so n stores produce n insert notifications.
     */
    public void addAll(List<Store> mcList) {
        for (Store mc : mcList) {
            add(mc);
        }
    }

    public void remove(Store store) {
        // indexOf relies on Store.equals. Only the first match is removed, and a store not in the
        // list is ignored.
        int position = mPostItems.indexOf(store);
        if (position > -1) {
            mPostItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The flag is reset first, then items are removed from the front one by one, each with its
        // own notification.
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
        int position = mPostItems.size() - 1;
        Store item = getItem(position);

        // Only a null element at the end is skipped.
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
        private CustomTextViewBold storeTitle;
        private CustomTextViewBold txt_star;
        private ImageView img;

        /**
         * Looks up the row's views once per holder, so binding does not search the layout again.
         */
        ViewHolder(View itemView) {
            super(itemView);
            storeTitle = itemView.findViewById(R.id.storeTitle);
            txt_star = itemView.findViewById(R.id.txt_star);
            img = itemView.findViewById(R.id.imageView);
        }


    }

    public class ProgressHolder extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        /**
         * Caches the footer's progress bar, error text and error layout. No click handling is set
         * up here.
         */
        ProgressHolder(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);

        }
    }


}
