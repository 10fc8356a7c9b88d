/*
 * Names the discover loader's tasks; fetching groups is the only one.
 */
package com.facebook.groups.treehouse.discover;

enum GroupsDiscoverPagedListLoader$Tasks {
  FETCH_GROUPS
}
