package com.facebook.places.checkin.ipc;

/**
 * What the place picker searches places for; a caller that opens the picker puts one in the
 * "search_type" extra, and the picker's analytics log its name. No caller in this app names a
 * type yet, so the enum holds none.
 */
public enum SearchType {
}
