/*
 * Scroll listener that asks a subclass for the next page of a linear list once the end of the list
 * is on screen. Each scroll event reads the layout manager's counts and then checks the subclass's
 * loading and last-page flags. The scroll check never calls getTotalPageCount.
 */
package ir.jalredor.cardholder.dariush.view.newPaging;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // The next page is asked for once the last item is on screen.
        if (!isLoading() && !isLastPage()) {
            // Example: with 10 items, 4 children on screen and the first visible at position 6, 6
            // + 4 >= 10, so the load fires. The >= 0 test skips the -1 that
            // findFirstVisibleItemPosition returns when nothing is laid out. The load fires again
            // on every scroll event until isLoading turns true, so loadMoreItems must set that
            // flag.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
