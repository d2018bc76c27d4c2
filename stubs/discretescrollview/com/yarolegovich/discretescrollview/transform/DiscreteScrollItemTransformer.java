// Stand-in for the discretescrollview library (com.yarolegovich): only what this app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Changes how an item looks by its distance from the centre of the list.
 */
public interface DiscreteScrollItemTransformer {

    /**
     * position is 0 for the centred item, -1 or 1 for an item one item size (or more) before or
     * after it.
     */
    void transformItem(View item, float position);
}
