package com.facebook.graphql.model;

/**
 * The settings an optimistic post carries for being posted again while the device is offline.
 * Models hand it on unchanged (an optimistic story to its real story); a model that is never
 * posted offline, such as a comment, has none.
 */
public class OfflinePostConfig {
}
