package android.support.v7.widget;

/**
 * Pairs an interval with a value. valid only changes the arrow that toString prints: "->" when true,
 * "+>" when false.
 */
final class GridLayout$Arc {
    public final GridLayout$Interval span;
    public final GridLayout$MutableInt value;
    public boolean valid;

    public GridLayout$Arc(GridLayout$Interval interval, GridLayout$MutableInt value) {
        this.valid = true;
        this.span = interval;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.span + " " + (!this.valid ? "+>" : "->") + " " + this.value;
    }
}
