package android.support.v7.widget;

/**
 * Pairs an interval with a value. c only changes the arrow that toString prints: "->" when true,
 * "+>" when false.
 */
final class GridLayout$Arc {
    public final GridLayout$Interval a;
    public final GridLayout$MutableInt b;
    public boolean c;

    public GridLayout$Arc(GridLayout$Interval interval, GridLayout$MutableInt value) {
        this.c = true;
        this.a = interval;
        this.b = value;
    }

    @Override
    public final String toString() {
        return this.a + " " + (!this.c ? "+>" : "->") + " " + this.b;
    }
}
