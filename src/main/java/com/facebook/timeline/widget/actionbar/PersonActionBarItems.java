/*
 * Sixteen plain constants with no fields or methods. Their declaration order fixes their ordinal
 * values.
 */
package com.facebook.timeline.widget.actionbar;

/**
 * The actions a person's action bar can offer; PersonActionBarItemsFactory picks and orders them
 * from the friendship and follow state.
 */
public enum PersonActionBarItems {
  ADD_FRIEND,
  CANT_ADD,
  CANCEL_REQUEST,
  RESPOND,
  FRIENDS,
  FOLLOW,
  FOLLOWED,
  CANT_FOLLOW,
  MESSAGE,
  CANT_MESSAGE,
  CALL,
  POKE,
  SEE_FRIENDSHIP,
  BLOCK,
  ACTIVITY_LOG,
  PRIVACY_SHORTCUTS
}
