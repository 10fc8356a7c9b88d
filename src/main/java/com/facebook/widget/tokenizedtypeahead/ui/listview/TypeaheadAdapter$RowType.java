/*
 * The ordinals 0 to 3 serve as view type numbers, so reordering or inserting entries changes the
 * type of each row.
 */
package com.facebook.widget.tokenizedtypeahead.ui.listview;

/**
 * The kinds of rows of a TypeaheadAdapter; each one's ordinal is its view type.
 */
public enum TypeaheadAdapter$RowType {
  HEADER,
  ITEM,
  VIEW_MORE,
  SUBTITLED_ITEM,
}
