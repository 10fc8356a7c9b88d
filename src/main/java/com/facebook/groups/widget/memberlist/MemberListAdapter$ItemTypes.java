/*
 * Lists the row kinds of a member list; reordering the constants changes their ordinals.
 */
package com.facebook.groups.widget.memberlist;

/**
 * The kinds of rows in a member list, in list order: the member count header, one row per
 * member, then the loading bar. The ordinal is the row's view type.
 */
public enum MemberListAdapter$ItemTypes {
  MEMBER_COUNT,
  MEMBER_ROW,
  LOADING_BAR
}
