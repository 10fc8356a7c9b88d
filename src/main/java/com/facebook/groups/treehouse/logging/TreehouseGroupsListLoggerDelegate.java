/*
 * Supplies the group count, and the id and signature at each list position, for impression
 * logging.
 */
package com.facebook.groups.treehouse.logging;

public interface TreehouseGroupsListLoggerDelegate {
  public int getCount();
  public String getGroupId(int position);
  public String getGroupSignature(int position);
}
