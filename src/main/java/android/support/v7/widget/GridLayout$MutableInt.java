package android.support.v7.widget;

final class GridLayout$MutableInt {
    public int a;

    public GridLayout$MutableInt() {
        a();
    }

    public GridLayout$MutableInt(int value) {
        this.a = value;
    }

    public final void a() {
        // Integer.MIN_VALUE marks the value as unset, and the no-arg constructor starts here.
        this.a = Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.a);
    }
}
