// Part of the stand-in for support-v7's GridLayout (outside library, no registry serves it): one
// axis of the grid, the lines between its cells numbered 0 to getCount(). It works out where each line
// lies: each cell's span must hold its largest child, and the spans are laid end to end.
package android.support.v7.widget;

final class GridLayout$Axis {
  private int count;
  /** Offset of each line from the first, one more than there are cells. */
  int[] locations = new int[1];

  /** The number of cells, so the last line's number. */
  int getCount() {
    return count;
  }

  /** The arcs grouped by the line they start from. */
  GridLayout$Arc[][] groupArcsByFirstVertex(GridLayout$Arc[] arcs) {
    int[] outCounts = new int[count + 1];
    for (GridLayout$Arc arc : arcs) {
      outCounts[arc.span.min]++;
    }
    GridLayout$Arc[][] result = new GridLayout$Arc[count + 1][];
    for (int i = 0; i <= count; i++) {
      result[i] = new GridLayout$Arc[outCounts[i]];
    }
    int[] filled = new int[count + 1];
    for (GridLayout$Arc arc : arcs) {
      result[arc.span.min][filled[arc.span.min]++] = arc;
    }
    return result;
  }

  /**
   * Lays out cellCount cells, where child j sits in cell cells[j] and needs sizes[j] along this
   * axis. Afterwards locations holds each line's offset.
   */
  void computeLocations(int cellCount, int[] cells, int[] sizes) {
    count = cellCount;
    GridLayout$Assoc<GridLayout$Interval, GridLayout$MutableInt> spans =
        GridLayout$Assoc.of(GridLayout$Interval.class, GridLayout$MutableInt.class);
    for (int j = 0; j < cells.length; j++) {
      // Each child gets a span of exactly one cell here, unlike support-v7's GridLayout, where
      // layout_columnSpan and layout_rowSpan let a child cover several.
      spans.put(new GridLayout$Interval(cells[j], cells[j] + 1), new GridLayout$MutableInt());
    }
    // Children in the same cell share one slot, which keeps the largest of their sizes.
    GridLayout$PackedMap<GridLayout$Interval, GridLayout$MutableInt> packed = spans.pack();
    for (int j = 0; j < cells.length; j++) {
      GridLayout$MutableInt size = packed.getValue(j);
      size.value = Math.max(size.value, sizes[j]);
    }
    // Every cell also gets an arc of size 0, so that empty cells still join their neighbours.
    GridLayout$Arc[] arcs = new GridLayout$Arc[packed.keys.length + count];
    for (int k = 0; k < packed.keys.length; k++) {
      arcs[k] = new GridLayout$Arc(packed.keys[k], packed.values[k]);
    }
    for (int i = 0; i < count; i++) {
      arcs[packed.keys.length + i] =
          new GridLayout$Arc(new GridLayout$Interval(i, i + 1), new GridLayout$MutableInt(0));
    }
    locations = new int[count + 1];
    // In topological order each line's offset is final before the arcs leaving it are read.
    for (GridLayout$Arc arc : new GridLayout$Axis$1(this, arcs).sort()) {
      locations[arc.span.max] = Math.max(locations[arc.span.max], locations[arc.span.min] + arc.value.value);
    }
  }
}
