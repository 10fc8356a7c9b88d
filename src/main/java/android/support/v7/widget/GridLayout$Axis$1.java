package android.support.v7.widget;

class GridLayout$Axis$1 {
    private static final boolean $assertionsOff;
    final GridLayout$Axis axis;
    final GridLayout$Arc[] arcs;
    GridLayout$Arc[][] arcsByVertex;
    GridLayout$Arc[] result;
    int[] visited;
    int cursor;

    static {
        $assertionsOff = !GridLayout.class.desiredAssertionStatus();
    }

    GridLayout$Axis$1(GridLayout$Axis axis, GridLayout$Arc[] arcs) {
        this.axis = axis;
        this.arcs = arcs;
        this.result = new GridLayout$Arc[arcs.length];
        // Arcs are written into result from the end backwards, and cursor is the next free slot.
        this.cursor = this.result.length - 1;
        this.arcsByVertex = axis.groupArcsByFirstVertex(arcs);
        this.visited = new int[(axis.getCount() + 1)];
    }

    // Depth-first visit; state 0 = unvisited, 1 = in progress, 2 = done.
    private void walk(int i) {
        switch (this.visited[i]) {
            case 0:
                this.visited[i] = 1;
                for (GridLayout$Arc arc : this.arcsByVertex[i]) {
                    // The target vertex is visited first, so its arcs land at higher indices and
                    // come after this arc in result.
                    walk(arc.span.max);
                    GridLayout$Arc[] sorted = this.result;
                    int index = this.cursor;
                    this.cursor = index - 1;
                    sorted[index] = arc;
                }
                this.visited[i] = 2;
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

    final GridLayout$Arc[] sort() {
        for (int index = 0; index < this.arcsByVertex.length; index++) {
            walk(index);
        }
        // cursor ends at -1 only if every arc was placed exactly once.
        if ($assertionsOff || this.cursor == -1) {
            return this.result;
        }
        throw new AssertionError();
    }
}
