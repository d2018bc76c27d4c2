// Stand-in for the FlycoAnimation library (com.flyco.animation): only what this app calls.
package com.flyco.animation.ZoomExit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Shrinks the view and drops it downwards while it fades out.
 */
public class ZoomOutBottomExit extends BaseAnimatorSet {

    public ZoomOutBottomExit() {
        duration = 500;
    }

    @Override
    protected Animator createAnimator(View view) {
        float drop = Math.max(view.getHeight(), 1) * 2f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1f, 1f, 0f),
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f, 0.1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f, 0.1f),
                ObjectAnimator.ofFloat(view, "translationY", 0f, -view.getHeight() * 0.3f, drop));
        return set;
    }
}
