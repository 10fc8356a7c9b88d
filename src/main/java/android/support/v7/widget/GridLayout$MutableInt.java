/*
 * A boxed int that callers change in place; the no-argument constructor and reset() both set it to
 * Integer.MIN_VALUE.
 */
package android.support.v7.widget;

final class GridLayout$MutableInt {
    public int value;

    public GridLayout$MutableInt() {
        reset();
    }

    public GridLayout$MutableInt(int value) {
        this.value = value;
    }

    public final void reset() {
        this.value = Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
