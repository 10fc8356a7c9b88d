/*
 * Strips the owner prefix from legacy ids.
 */
package com.facebook.graphql.parser;

import javax.annotation.Nullable;

/**
 * Reads the object id out of a legacy API id. Legacy post and comment ids are written as
 * "ownerId_objectId"; the part after the last underscore names the object itself. An id without
 * an owner prefix is already the object id and comes back unchanged.
 */
public class GraphQlIdParserUtil {

  private static final char OWNER_SEPARATOR = '_';

  private GraphQlIdParserUtil() {
  }

  @Nullable
  public static String parseId(@Nullable String legacyId) {
    // Null input gives null rather than throwing.
    if (legacyId == null) {
      return null;
    }
    // Splits at the last underscore, so "1_2_3" gives "3"; "42" has no underscore (-1) and comes
    // back whole.
    int separator = legacyId.lastIndexOf(OWNER_SEPARATOR);
    return separator < 0 ? legacyId : legacyId.substring(separator + 1);
  }
}
