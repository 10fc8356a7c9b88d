package android.support.v7.widget;

/**
 * a is the min and b the max as passed in. Nothing orders them, so a() can be negative.
 */
final class GridLayout$Interval {
    public final int b;
    public final int a;

    public GridLayout$Interval(int min, int max) {
        this.a = min;
        this.b = max;
    }

    final int a() {
        return this.b - this.a;
    }

    /**
     * Swaps the ends, so [2, 5] becomes [5, 2].
     */
    final GridLayout$Interval b() {
        return new GridLayout$Interval(this.b, this.a);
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
        if (this.b != interval.b) {
            return false;
        }
        if (this.a != interval.a) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, [2, 5] hashes to 2 * 31 + 5 = 67.
        return (this.a * 31) + this.b;
    }

    @Override
    public final String toString() {
        return "[" + this.a + ", " + this.b + "]";
    }
}
