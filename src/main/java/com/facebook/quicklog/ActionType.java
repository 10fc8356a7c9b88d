/*
 * Each way of ending carries a fixed short id, returned by id(): END is 2 and CANCEL is 4.
 */
package com.facebook.quicklog;

/**
 * How a marker ended.
 */
public enum ActionType {
  END((short) 2),
  CANCEL((short) 4);

  private final short id;

  ActionType(short id) {
    this.id = id;
  }

  public final short id() {
    return id;
  }
}
