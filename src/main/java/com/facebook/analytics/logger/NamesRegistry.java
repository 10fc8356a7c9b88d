/*
 * Turns marker ids, prefixes and action ids into the strings that logged events carry, falling
 * back to the decimal number where no name exists.
 */
package com.facebook.analytics.logger;

import com.facebook.quicklog.ActionType;

/**
 * Names of markers and actions for the logged events. No marker names are registered in this
 * build, so markers and prefixes go out as their numbers.
 */
public class NamesRegistry {
  /**
   * Only the low 16 bits count, read as a signed short: an id whose low half is 0xFFFF gives "-1".
   */
  public static String getName(int markerId) {
    return String.valueOf(UniqueId$Util.getSuffix(markerId));
  }

  public static String getPrefixName(short prefix) {
    return String.valueOf(prefix);
  }

  public static String getActionName(short actionId) {
    for (ActionType action : ActionType.values()) {
      if (action.id() == actionId) {
        return action.name();
      }
    }
    return String.valueOf(actionId);
  }
}
