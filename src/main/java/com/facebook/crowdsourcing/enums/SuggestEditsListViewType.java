/*
 * Declaration order fixes the ordinals, from 0 for PAGE_HEADER to 3 for MULTI_VALUE_FIELD.
 */
package com.facebook.crowdsourcing.enums;

/**
 * The kinds of rows in the suggest edits list; each has its own view factory.
 */
public enum SuggestEditsListViewType {
  PAGE_HEADER,
  SECTION_TITLE,
  TEXT_FIELD,
  MULTI_VALUE_FIELD
}
