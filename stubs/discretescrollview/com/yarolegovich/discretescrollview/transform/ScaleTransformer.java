// Stand-in for the discretescrollview library (com.yarolegovich): only what this app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Draws the centred item at full size and shrinks the others towards minScale.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private float minScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private float minScale = 0.8f;

        public Builder setMinScale(float scale) {
            minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            ScaleTransformer transformer = new ScaleTransformer();
            transformer.minScale = minScale;
            return transformer;
        }
    }
}
