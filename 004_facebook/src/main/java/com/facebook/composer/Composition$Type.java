package com.facebook.composer;

/**
 * What a composition carries besides its text: nothing attached, or an open graph action (a
 * minutiae object such as "feeling happy").
 */
public enum Composition$Type {
  NO_ATTACHMENTS,
  OPEN_GRAPH_ACTION,
}
