/*
 * A static factory: each createQueryString call returns a fresh query object, so one caller's
 * parameters never reach another.
 */
package com.facebook.groups.widget.memberlist.protocol;

/**
 * The query behind a group's member list; it is sent by name and text.
 */
public final class FetchMemberList {
  private FetchMemberList() {
  }

  public static FetchMemberList$FetchMemberListString createQueryString() {
    return new FetchMemberList$FetchMemberListString();
  }
}
