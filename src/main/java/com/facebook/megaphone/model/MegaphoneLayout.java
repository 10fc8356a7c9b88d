/*
 * An immutable pair of a layout's id and its JSON content; MegaphoneFetcher uses the id the layout
 * was requested by as its cache id.
 */
package com.facebook.megaphone.model;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The layout a megaphone is shown with (its views and their content), kept under its id.
 */
public class MegaphoneLayout {
  private final String cacheId;
  private final JsonNode content;

  public MegaphoneLayout(String cacheId, JsonNode content) {
    this.cacheId = cacheId;
    this.content = content;
  }

  public final String getCacheId() {
    return cacheId;
  }

  public final JsonNode getContent() {
    return content;
  }
}
