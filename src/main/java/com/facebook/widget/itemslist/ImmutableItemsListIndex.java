/*
 * The constructor computes each section's start position once. Every lookup then finds a
 * position's section by scanning those starts and indexes into that section's rows.
 */
package com.facebook.widget.itemslist;

import com.google.common.collect.ImmutableList;

/**
 * Lays sections end to end as one list, and maps between list positions and sections.
 */
public class ImmutableItemsListIndex {
  public static final ImmutableItemsListIndex EMPTY =
      new ImmutableItemsListIndex(ImmutableList.<ImmutableItemsList>of());

  private final ImmutableList<ImmutableItemsList> sections;
  /** Entry s is the list position of section s's first row. */
  private final int[] sectionStarts;
  private final int count;

  public ImmutableItemsListIndex(ImmutableList<ImmutableItemsList> sections) {
    this.sections = sections;
    // Example: sections of 3, 0 and 2 rows give starts 0, 3 and 3 and a count of 5.
    this.sectionStarts = new int[sections.size()];
    int position = 0;
    for (int i = 0; i < sections.size(); i++) {
      sectionStarts[i] = position;
      position += sections.get(i).items.size();
    }
    this.count = position;
  }

  public final int getCount() {
    return count;
  }

  public final Object getItem(int position) {
    int section = getSectionForPosition(position);
    // In the example, position 4 lies in section 2 at row 1 there. Positions outside 0 to count −
    // 1 fail in ImmutableList.get.
    return sections.get(section).items.get(position - sectionStarts[section]);
  }

  public final boolean isHeader(int position) {
    int section = getSectionForPosition(position);
    // In the example, position 3 is a header only if section 2's flag is set; the empty section 1
    // is never chosen.
    return sections.get(section).hasStickyHeader && position == sectionStarts[section];
  }

  public final boolean isSticky(int position) {
    return sections.get(getSectionForPosition(position)).hasStickyHeader;
  }

  /** Each section is represented by its first row. */
  public final Object[] getSections() {
    Object[] firstRows = new Object[sections.size()];
    for (int i = 0; i < sections.size(); i++) {
      ImmutableList<Object> items = sections.get(i).items;
      // An empty section has no first row and is given null.
      firstRows[i] = items.isEmpty() ? null : items.get(0);
    }
    return firstRows;
  }

  public final int getPositionForSection(int section) {
    if (sections.isEmpty()) {
      return 0;
    }
    // Out-of-range sections are clamped: −1 gives the start of section 0, and 7 with three
    // sections gives the start of the last.
    return sectionStarts[Math.max(0, Math.min(section, sections.size() - 1))];
  }

  /** The last section starting at or before position; 0 when there are no sections. */
  public final int getSectionForPosition(int position) {
    int section = 0;
    // Later starts override earlier ones, so among equal starts the last section wins: position 3
    // gives section 2, not the empty section 1. The scan takes time linear in the number of
    // sections.
    for (int i = 0; i < sectionStarts.length; i++) {
      if (sectionStarts[i] <= position) {
        section = i;
      }
    }
    return section;
  }
}
