package android.support.v7.widget;

class GridLayout$Axis$1 {
    private static final boolean $assertionsOff;
    final GridLayout$Axis g;
    final GridLayout$Arc[] f;
    GridLayout$Arc[][] c;
    GridLayout$Arc[] a;
    int[] d;
    int b;

    static {
        $assertionsOff = !GridLayout.class.desiredAssertionStatus();
    }

    GridLayout$Axis$1(GridLayout$Axis axis, GridLayout$Arc[] arcs) {
        this.g = axis;
        this.f = arcs;
        this.a = new GridLayout$Arc[arcs.length];
        // Arcs are written into a from the end backwards, and b is the next free slot.
        this.b = this.a.length - 1;
        this.c = axis.groupArcsByFirstVertex(arcs);
        this.d = new int[(axis.getCount() + 1)];
    }

    // Depth-first visit; state 0 = unvisited, 1 = in progress, 2 = done.
    private void a(int i) {
        switch (this.d[i]) {
            case 0:
                this.d[i] = 1;
                for (GridLayout$Arc arc : this.c[i]) {
                    // The target vertex is visited first, so its arcs land at higher indices and
                    // come after this arc in a.
                    a(arc.span.max);
                    GridLayout$Arc[] sorted = this.a;
                    int index = this.b;
                    this.b = index - 1;
                    sorted[index] = arc;
                }
                this.d[i] = 2;
                break;
            // Reaching a vertex that is still in progress means the arcs form a cycle. This is
            // only reported when assertions are enabled.
            case 1:
                if (!$assertionsOff) {
                    throw new AssertionError();
                }
                break;
            default:
                break;
        }
    }

    final GridLayout$Arc[] a() {
        for (int index = 0; index < this.c.length; index++) {
            a(index);
        }
        // b ends at -1 only if every arc was placed exactly once.
        if ($assertionsOff || this.b == -1) {
            return this.a;
        }
        throw new AssertionError();
    }
}
