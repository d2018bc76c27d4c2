// Stand-in for the FlycoAnimation library (com.flyco.animation): only what this app calls.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * An animation that can be played on any view, such as a popup's content when it shows or
 * dismisses.
 */
public abstract class BaseAnimatorSet {

    protected long duration = 500;

    /**
     * The animators to play on view, without a duration of their own.
     */
    protected abstract Animator createAnimator(View view);

    /**
     * Plays the animation on view; onEnd, if given, runs once it has finished or been cancelled.
     */
    public void playOn(View view, final Runnable onEnd) {
        Animator animator = createAnimator(view);
        animator.setDuration(duration);
        if (onEnd != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        animator.start();
    }
}
