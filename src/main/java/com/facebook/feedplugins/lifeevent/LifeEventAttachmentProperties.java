/*
 * Looks up life event values by property name in an attachment's property map and turns them into
 * text or a parsed URI. A missing map, a missing name and a property without a value all give
 * null.
 */
package com.facebook.feedplugins.lifeevent;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLAttachmentProperty;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Reads the life event fields that an attachment carries as named properties.
 */
public class LifeEventAttachmentProperties {
  private final Map<String, GraphQLAttachmentProperty> properties;

  public LifeEventAttachmentProperties(Map<String, GraphQLAttachmentProperty> properties) {
    this.properties = properties;
  }

  @Nullable
  final String getText(String name) {
    // A null map is allowed and reads as empty, so every lookup then gives null.
    GraphQLAttachmentProperty property = this.properties == null ? null : this.properties.get(name);
    if (property == null || property.getValue() == null) {
      return null;
    }
    return property.getValue().getText();
  }

  @Nullable
  public final Uri getIconUri() {
    // The "icon" property is read as text and parsed as a URI. Uri.parse does not check the
    // string, so a malformed value still gives a Uri.
    String icon = getText("icon");
    return icon == null ? null : Uri.parse(icon);
  }
}
