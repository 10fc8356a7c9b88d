/*
 * Three row kinds; reordering them changes their view type numbers.
 */
package com.facebook.ufiservices.flyout.adapters;

/**
 * The kinds of row in the comments list; each ordinal is a view type.
 */
public enum FlyoutCommentsAdapter$RowType {
  HEADER,
  LOADPREV,
  COMMENT
}
