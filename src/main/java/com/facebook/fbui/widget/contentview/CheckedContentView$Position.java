/*
 * Read only by setCheckMarkPosition to place the mark first or last in the row.
 */
package com.facebook.fbui.widget.contentview;

/** Which side of the row the check mark is drawn on. */
public enum CheckedContentView$Position {
  START,
  END
}
