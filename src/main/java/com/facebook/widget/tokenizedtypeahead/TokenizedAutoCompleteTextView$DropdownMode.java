/*
 * Read by TokenizedAutoCompleteTextView's showDropDown, which does nothing in NO_DROPDOWN.
 */
package com.facebook.widget.tokenizedtypeahead;

/**
 * Whether the input shows its adapter's suggestions under it as the user types.
 */
public enum TokenizedAutoCompleteTextView$DropdownMode {
  DROPDOWN,
  NO_DROPDOWN
}
