/*
 * Names the loader's background jobs; fetching group members is the only one.
 */
package com.facebook.groups.widget.memberlist;

enum MembersPagedListLoader$Tasks {
  FETCH_GROUP_MEMBERS
}
