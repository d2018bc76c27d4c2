// Stand-in for the DecoView library (com.hookedonplay.decoviewlib): only what this app calls.
package com.hookedonplay.decoviewlib.events;

/**
 * Something a DecoView does after a delay: move a series to a new value, or show or hide series.
 * An index below 0 means every series.
 */
public class DecoEvent {

    /**
     * Only move and show events exist in this stub, while the DecoView library's EventType has
     * more kinds, such as EVENT_HIDE and EVENT_COLOR_CHANGE.
     */
    public enum EventType {
        EVENT_MOVE,
        EVENT_SHOW
    }

    private final EventType eventType;
    private final boolean show;
    private final float endPosition;
    private final int index;
    private final long delay;
    private final long duration;

    private DecoEvent(Builder builder) {
        eventType = builder.eventType;
        show = builder.show;
        endPosition = builder.endPosition;
        index = builder.index;
        delay = builder.delay;
        duration = builder.duration;
    }

    public EventType getEventType() {
        return eventType;
    }

    public boolean getShow() {
        return show;
    }

    public float getEndPosition() {
        return endPosition;
    }

    public int getIndex() {
        return index;
    }

    public long getDelay() {
        return delay;
    }

    public long getDuration() {
        return duration;
    }

    public static class Builder {

        private final EventType eventType;
        private final boolean show;
        private final float endPosition;
        private int index = -1;
        private long delay = 0;
        private long duration = 1000;

        public Builder(float endPosition) {
            this.eventType = EventType.EVENT_MOVE;
            this.show = true;
            this.endPosition = endPosition;
        }

        public Builder(EventType eventType, boolean show) {
            this.eventType = eventType;
            this.show = show;
            this.endPosition = 0f;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
