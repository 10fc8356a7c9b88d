/*
 * Static entry point that returns a new header query object on every call.
 */
package com.facebook.groups.treehouse.mall.protocol;

/**
 * The query behind the mall's header; it is sent by name and text.
 */
public final class FetchTreehouseGroupInfo {
  private FetchTreehouseGroupInfo() {
  }

  public static FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString createQuery() {
    return new FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString();
  }
}
