// Stand-in for the DecoView library (com.hookedonplay.decoviewlib): only what this app calls.
package com.hookedonplay.decoviewlib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each series as a ring arc, starting at the top and running clockwise, whose length is the
 * series' current value within its range. Series are drawn in the order they were added, the
 * later ones over the earlier. Events run after their delay and animate over their duration.
 */
public class DecoView extends View {

    private final List<Series> seriesList = new ArrayList<>();
    private final List<Runnable> scheduledEvents = new ArrayList<>();
    private final List<ValueAnimator> runningAnimators = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public DecoView(Context context) {
        super(context);
        init();
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DecoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Returns the index of the new series, for DecoEvent.Builder.setIndex.
     */
    public int addSeries(SeriesItem item) {
        seriesList.add(new Series(item));
        invalidate();
        return seriesList.size() - 1;
    }

    public void addEvent(final DecoEvent event) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                scheduledEvents.remove(this);
                execute(event);
            }
        };
        scheduledEvents.add(run);
        handler.postDelayed(run, Math.max(0, event.getDelay()));
    }

    /**
     * Drops the pending events, stops running animations and removes every series.
     */
    public void executeReset() {
        for (Runnable run : scheduledEvents) {
            handler.removeCallbacks(run);
        }
        scheduledEvents.clear();
        for (ValueAnimator animator : new ArrayList<>(runningAnimators)) {
            animator.cancel();
        }
        runningAnimators.clear();
        // This stub removes every series on reset, so isEmpty turns true and series must be added
        // again. In the DecoView library, executeReset keeps the series and returns them to their
        // start, and deleteAll is the call that removes them.
        seriesList.clear();
        invalidate();
    }

    public boolean isEmpty() {
        return seriesList.isEmpty();
    }

    private void execute(DecoEvent event) {
        List<Series> targets = new ArrayList<>();
        if (event.getIndex() < 0) {
            targets.addAll(seriesList);
        } else if (event.getIndex() < seriesList.size()) {
            targets.add(seriesList.get(event.getIndex()));
        }
        for (Series series : targets) {
            if (event.getEventType() == DecoEvent.EventType.EVENT_SHOW) {
                animateAlpha(series, event.getShow() ? 1f : 0f, event.getDuration());
            } else {
                series.alpha = 1f;
                animateValue(series, event.getEndPosition(), event.getDuration());
            }
        }
        invalidate();
    }

    private void animateAlpha(final Series series, float to, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(series.alpha, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                series.alpha = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        run(animator, duration);
    }

    private void animateValue(final Series series, float to, long duration) {
        float clamped = Math.max(series.item.getMinValue(), Math.min(series.item.getMaxValue(), to));
        ValueAnimator animator = ValueAnimator.ofFloat(series.value, clamped);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                series.value = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        run(animator, duration);
    }

    private void run(final ValueAnimator animator, long duration) {
        animator.setDuration(Math.max(0, duration));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimators.remove(animator);
            }
        });
        runningAnimators.add(animator);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        if (diameter <= 0 || seriesList.isEmpty()) {
            return;
        }
        float widest = 0f;
        for (Series series : seriesList) {
            widest = Math.max(widest, series.item.getLineWidth());
        }
        float left = getPaddingLeft() + (width - diameter) / 2f + widest / 2f;
        float top = getPaddingTop() + (height - diameter) / 2f + widest / 2f;
        float size = Math.max(0f, diameter - widest);
        arcBounds.set(left, top, left + size, top + size);
        for (Series series : seriesList) {
            float range = series.item.getMaxValue() - series.item.getMinValue();
            if (series.alpha <= 0f || range <= 0f) {
                continue;
            }
            float sweep = 360f * (series.value - series.item.getMinValue()) / range;
            if (sweep <= 0f) {
                continue;
            }
            int color = series.item.getColor();
            paint.setColor(Color.argb(Math.round(Color.alpha(color) * series.alpha),
                    Color.red(color), Color.green(color), Color.blue(color)));
            paint.setStrokeWidth(series.item.getLineWidth());
            canvas.drawArc(arcBounds, -90f, Math.min(360f, sweep), false, paint);
        }
    }

    private static class Series {

        final SeriesItem item;
        float value;
        float alpha;

        Series(SeriesItem item) {
            this.item = item;
            this.value = item.getInitialValue();
            this.alpha = item.getInitialVisibility() ? 1f : 0f;
        }
    }
}
