/*
 * Holds only string constants and no logic: one sequence name and two field keys, so every
 * typeahead logging site spells them the same way.
 */
package com.facebook.search.logging;

/**
 * Names shared by the search typeahead's logging: the sequence that spans a typeahead session,
 * and the fields that every typeahead event carries.
 */
public class SearchTypeaheadLogger {
  public static final String PERMANENT_TYPEAHEAD_SEQUENCE_ID = "permanent_typeahead_sequence";
  public static final String TYPEAHEAD_ACTION_ID_FIELD = "typeahead_action_id";
  public static final String TYPEAHEAD_START_TIME_FIELD = "typeahead_start_time";
}
