/*
 * Base holder that remembers the adapter position it was last bound to and makes subclasses reset
 * their views on each bind.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit.storeList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {


    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        // The position is saved before clear runs, so clear can already read getCurrentPosition.
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();

}
