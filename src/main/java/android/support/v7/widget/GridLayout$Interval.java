/*
 * Holds two int bounds as a value object. Equal bounds mean equal intervals and equal hashes, and
 * inverse swaps the bounds.
 */
package android.support.v7.widget;

/**
 * min and max are kept as passed in. Nothing orders them, so size() can be negative.
 */
final class GridLayout$Interval {
    public final int max;
    public final int min;

    public GridLayout$Interval(int min, int max) {
        this.min = min;
        this.max = max;
    }

    final int size() {
        return this.max - this.min;
    }

    /**
     * For [2, 5] this gives [5, 2], whose size is -3.
     */
    final GridLayout$Interval inverse() {
        return new GridLayout$Interval(this.max, this.min);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        GridLayout$Interval interval = (GridLayout$Interval) that;
        if (this.max != interval.max) {
            return false;
        }
        if (this.min != interval.min) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Bound order matters: [1, 2] hashes to 33, while [2, 1] hashes to 63.
        return (this.min * 31) + this.max;
    }

    @Override
    public final String toString() {
        return "[" + this.min + ", " + this.max + "]";
    }
}
