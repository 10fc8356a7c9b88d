/*
 * Builds a client event by chaining setters that each return the same object. Fixed fields such as
 * uuid, source and object id are held as strings, and free-form parameters go into one JSON
 * object. On serialization, addFields writes each fixed field under its short key only if it was
 * set, and nests the parameters under "extra" only when at least one was added. The many add*
 * methods and the set*Tag methods are aliases that forward to the addParameter overloads and
 * setAnalyticsTag.
 */
package com.facebook.analytics.logger;

import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import javax.annotation.Nullable;

/**
 * A client event: a name with named parameters, each added by the code that reports it.
 */
public class HoneyClientEvent extends HoneyAnalyticsEvent {
  private final ObjectNode extras = JsonNodeFactory.instance.objectNode();
  @Nullable private String uuid;
  @Nullable private String source;
  @Nullable private String feature;
  @Nullable private String debugMessage;
  @Nullable private String objectId;
  @Nullable private String objectType;

  public HoneyClientEvent(String name) {
    // The super call fixes the event type to client_event; name is this event's own name.
    super("client_event", name);
  }

  @Override
  public HoneyClientEvent setModule(@Nullable String module) {
    super.setModule(module);
    return this;
  }

  public final HoneyClientEvent setAnalyticsTag(@Nullable AnalyticsTag tag) {
    // A null tag clears the module; otherwise the tag's toString is used.
    return setModule(tag == null ? null : tag.toString());
  }

  public final HoneyClientEvent setModuleTag(@Nullable AnalyticsTag tag) {
    return setAnalyticsTag(tag);
  }

  public final HoneyClientEvent setTag(@Nullable AnalyticsTag tag) {
    return setAnalyticsTag(tag);
  }

  public final HoneyClientEvent setUuid(@Nullable String uuid) {
    this.uuid = uuid;
    return this;
  }

  public final HoneyClientEvent setSource(@Nullable String source) {
    this.source = source;
    return this;
  }

  public final HoneyClientEvent setFeature(@Nullable String feature) {
    this.feature = feature;
    return this;
  }

  public final HoneyClientEvent setDebugMessage(@Nullable String debugMessage) {
    this.debugMessage = debugMessage;
    return this;
  }

  /** The id and type of the object the event is about, such as a liked photo. */
  public final HoneyClientEvent setObjectId(@Nullable String objectId) {
    this.objectId = objectId;
    return this;
  }

  public final HoneyClientEvent setObjectType(@Nullable String objectType) {
    this.objectType = objectType;
    return this;
  }

  public final HoneyClientEvent addParameter(String key, @Nullable String value) {
    // Adding a key again replaces its earlier value; for example, count 3 and then count 4 leaves
    // 4.
    extras.put(key, value);
    return this;
  }

  public final HoneyClientEvent addParameter(String key, long value) {
    extras.put(key, value);
    return this;
  }

  public final HoneyClientEvent addParameter(String key, int value) {
    extras.put(key, value);
    return this;
  }

  public final HoneyClientEvent addParameter(String key, double value) {
    extras.put(key, value);
    return this;
  }

  public final HoneyClientEvent addParameter(String key, boolean value) {
    extras.put(key, value);
    return this;
  }

  public final HoneyClientEvent addParameter(String key, @Nullable JsonNode value) {
    extras.put(key, value);
    return this;
  }

  public final HoneyClientEvent addStringParameter(String key, @Nullable String value) {
    return addParameter(key, value);
  }

  /**
   * This takes a double, so an int passed here is stored as 3.0 rather than 3.
   */
  public final HoneyClientEvent addNumericParameter(String key, double value) {
    return addParameter(key, value);
  }

  public final HoneyClientEvent addBooleanParameter(String key, boolean value) {
    return addParameter(key, value);
  }

  public final HoneyClientEvent addJsonParameter(String key, @Nullable JsonNode value) {
    return addParameter(key, value);
  }

  public final HoneyClientEvent addValue(String key, long value) {
    return addParameter(key, value);
  }

  public final HoneyClientEvent addValue(String key, double value) {
    return addParameter(key, value);
  }

  public final HoneyClientEvent addExtra(String key, @Nullable String value) {
    return addParameter(key, value);
  }

  public final HoneyClientEvent addIntExtra(String key, int value) {
    return addParameter(key, value);
  }

  @Nullable
  public final JsonNode getParameter(String key) {
    // Returns null when the key was never added; after addParameter("count", 3),
    // getParameter("count").asInt() is 3.
    return extras.get(key);
  }

  @Override
  protected void addFields(ObjectNode json) {
    // Unset fields are left out rather than written as null.
    if (uuid != null) {
      json.put("uuid", uuid);
    }
    if (source != null) {
      json.put("src", source);
    }
    if (feature != null) {
      json.put("feature", feature);
    }
    if (debugMessage != null) {
      json.put("debug_message", debugMessage);
    }
    if (objectId != null) {
      json.put("obj_id", objectId);
    }
    if (objectType != null) {
      json.put("obj_type", objectType);
    }
    // An event with no parameters gets no "extra" key at all.
    if (extras.size() > 0) {
      json.put("extra", extras);
    }
  }
}
