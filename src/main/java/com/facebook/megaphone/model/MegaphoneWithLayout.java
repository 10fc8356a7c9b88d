/*
 * An immutable pair of the megaphone node and its layout. MegaphoneFetcher builds one only after
 * finding a megaphone, so a missing megaphone shows up as no instance at all, not as an instance
 * with a null node.
 */
package com.facebook.megaphone.model;

import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/**
 * A megaphone the server has for a location, with the layout it names (none when it names none).
 */
public class MegaphoneWithLayout {
  private final JsonNode megaphone;
  @Nullable private final MegaphoneLayout layout;

  public MegaphoneWithLayout(JsonNode megaphone, @Nullable MegaphoneLayout layout) {
    this.megaphone = megaphone;
    this.layout = layout;
  }

  public final JsonNode getMegaphone() {
    return megaphone;
  }

  @Nullable
  public final MegaphoneLayout getLayout() {
    return layout;
  }
}
