/*
 * Two row kinds; their order sets the view type numbers.
 */
package com.facebook.ufiservices.flyout.adapters;

/**
 * The kinds of row in the replies list; each ordinal is a view type.
 */
public enum FlyoutReplyAdapter$RowType {
  LOADPREV,
  COMMENT
}
