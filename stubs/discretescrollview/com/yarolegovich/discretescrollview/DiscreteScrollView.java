// Stand-in for the discretescrollview library (com.yarolegovich): only what this app calls.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that shows one item centred and snaps to one item at a time. The centred item is the
 * current item: listeners hear of it after the first layout, after scrollToPosition and whenever a
 * scroll settles on another item.
 */
public class DiscreteScrollView extends RecyclerView {

    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    private final List<OnItemChangedListener<?>> onItemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int currentPosition = NO_POSITION;
    private int pendingPosition = NO_POSITION;

    private final Runnable afterLayout = new Runnable() {
        @Override
        public void run() {
            settleAfterLayout();
        }
    };

    public DiscreteScrollView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // This stub lays out and snaps items with a plain LinearLayoutManager and a
        // PagerSnapHelper, while the library lays items out with a layout manager of its own.
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public void onLayoutCompleted(State state) {
                super.onLayoutCompleted(state);
                applyItemTransformer();
                DiscreteScrollView.this.removeCallbacks(afterLayout);
                DiscreteScrollView.this.post(afterLayout);
            }

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller scroller = new CenteringScroller(recyclerView.getContext());
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        setLayoutManager(layoutManager);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformer();
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        onItemChangedListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentPosition = NO_POSITION;
        pendingPosition = NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformer();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && pendingPosition == NO_POSITION) {
            View centred = snapHelper.findSnapView(layoutManager);
            if (centred != null) {
                setCurrent(getChildAdapterPosition(centred));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(afterLayout);
        super.onDetachedFromWindow();
    }

    /**
     * Runs after each layout. A position asked for with scrollToPosition is laid out at the start
     * of the list; it is moved to the centre here and becomes the current item. Without such a
     * request the first layout takes the centred item as current, and later layouts (a new size,
     * changed data) keep the current item centred.
     */
    private void settleAfterLayout() {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            currentPosition = NO_POSITION;
            return;
        }
        int itemCount = adapter.getItemCount();
        if (pendingPosition != NO_POSITION) {
            int target = pendingPosition;
            if (target < 0 || target >= itemCount) {
                pendingPosition = NO_POSITION;
            } else {
                View view = layoutManager.findViewByPosition(target);
                if (view == null) {
                    return;
                }
                pendingPosition = NO_POSITION;
                centre(view);
                setCurrent(target);
                return;
            }
        }
        if (currentPosition == NO_POSITION || currentPosition >= itemCount) {
            View centred = snapHelper.findSnapView(layoutManager);
            if (centred != null) {
                centre(centred);
                setCurrent(getChildAdapterPosition(centred));
            }
        } else if (getScrollState() == SCROLL_STATE_IDLE) {
            View current = layoutManager.findViewByPosition(currentPosition);
            if (current != null) {
                centre(current);
            }
        }
    }

    private void centre(View view) {
        int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
            scrollBy(distance[0], distance[1]);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setCurrent(int position) {
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener listener : new ArrayList<>(onItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private void applyItemTransformer() {
        if (itemTransformer == null || layoutManager == null) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
        float parentCenter = horizontal
                ? (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f
                : (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal
                    ? (child.getLeft() + child.getRight()) / 2f
                    : (child.getTop() + child.getBottom()) / 2f;
            int size = horizontal ? child.getWidth() : child.getHeight();
            float position = size == 0 ? 0f : (childCenter - parentCenter) / size;
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    /**
     * Scrolls a target into the centre, taking itemTransitionTimeMillis for each item passed.
     */
    private class CenteringScroller extends LinearSmoothScroller {

        CenteringScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            DiscreteScrollView list = DiscreteScrollView.this;
            boolean horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
            int itemSize = 0;
            if (list.getChildCount() > 0) {
                View child = list.getChildAt(0);
                itemSize = horizontal ? child.getWidth() : child.getHeight();
            }
            if (itemSize <= 0) {
                itemSize = Math.max(1, horizontal ? list.getWidth() : list.getHeight());
            }
            return itemTransitionTimeMillis / (float) itemSize;
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {

        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
