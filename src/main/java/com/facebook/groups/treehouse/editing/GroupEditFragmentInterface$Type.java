/*
 * Its single constant makes the create flow the only flow named.
 */
package com.facebook.groups.treehouse.editing;

/**
 * The flow a screen is part of; outside any flow a screen only keeps its own state.
 */
public enum GroupEditFragmentInterface$Type {
  TYPE_CREATE_FLOW
}
