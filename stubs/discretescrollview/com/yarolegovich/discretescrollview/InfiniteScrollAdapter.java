// Stand-in for the discretescrollview library (com.yarolegovich): only what this app calls.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Repeats the items of the wrapped adapter without end. Positions of this adapter are virtual:
 * getRealPosition maps them back to the wrapped adapter. The list starts in the middle of the
 * virtual range, at a copy of item 0, so it can be scrolled both ways. One item or none is not
 * repeated.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private static final int VIRTUAL_COUNT = Integer.MAX_VALUE;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;
    private int lastRealCount;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(@NonNull RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    public InfiniteScrollAdapter(@NonNull RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        setHasStableIds(wrapped.hasStableIds());
        lastRealCount = wrapped.getItemCount();
        wrapped.registerAdapterDataObserver(new WrappedDataObserver());
    }

    public int getRealPosition(int position) {
        int realCount = wrapped.getItemCount();
        if (realCount == 0) {
            return position;
        }
        return Math.floorMod(position, realCount);
    }

    private boolean isRepeating() {
        return wrapped.getItemCount() > 1;
    }

    private int getCenterPosition() {
        int realCount = wrapped.getItemCount();
        if (realCount <= 1) {
            return 0;
        }
        int middle = VIRTUAL_COUNT / 2;
        return middle - middle % realCount;
    }

    @Override
    public int getItemCount() {
        return isRepeating() ? VIRTUAL_COUNT : wrapped.getItemCount();
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position, @NonNull List<Object> payloads) {
        wrapped.onBindViewHolder(holder, getRealPosition(position), payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(getRealPosition(position));
    }

    @Override
    public void onViewRecycled(@NonNull T holder) {
        wrapped.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull T holder) {
        return wrapped.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull T holder) {
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull T holder) {
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        wrapped.onAttachedToRecyclerView(recyclerView);
        recyclerView.scrollToPosition(getCenterPosition());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    /**
     * A change in the wrapped adapter changes every repeated copy, so it is passed on as a whole
     * data set change. When the number of items changes the list goes back to the middle.
     */
    private class WrappedDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
            int realCount = wrapped.getItemCount();
            if (realCount != lastRealCount) {
                lastRealCount = realCount;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(getCenterPosition());
                }
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }
}
