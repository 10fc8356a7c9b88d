/*
 * MembersBarView calls these two methods from its click handlers.
 */
package com.facebook.groups.widget.membersbar;

/**
 * Told when the members bar of a group is tapped.
 */
public interface MemberBarSelectionListener {
  void onMembersClicked();

  void onAddMembersClicked();
}
