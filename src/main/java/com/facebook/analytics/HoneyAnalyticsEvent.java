/*
 * Base of all analytics events. It holds a type, a name, a time and an optional module, and turns
 * them into a JSON object to which each subclass adds its own fields through addFields. The time
 * is the wall clock at construction unless setTime replaces it.
 */
package com.facebook.analytics;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import javax.annotation.Nullable;

/**
 * One analytics event: its kind, its name, when it happened and the module it came from.
 * Subclasses add their own fields to the JSON that is logged.
 */
public abstract class HoneyAnalyticsEvent {
  protected final String eventType;
  private String name;
  private long time;
  @Nullable private String module;

  protected HoneyAnalyticsEvent(String eventType, String name) {
    this.eventType = eventType;
    this.name = name;
    // Stamped in wall-clock milliseconds when the event is built, not when it is logged.
    this.time = System.currentTimeMillis();
  }

  public final String getEventType() {
    return eventType;
  }

  public final String getName() {
    return name;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final long getTime() {
    return time;
  }

  public final void setTime(long time) {
    this.time = time;
  }

  @Nullable
  public final String getModule() {
    return module;
  }

  /**
   * Returns this so that calls can chain; it is not final, so a subclass can override it with a
   * narrower return type.
   */
  public HoneyAnalyticsEvent setModule(@Nullable String module) {
    this.module = module;
    return this;
  }

  /** The event as it is logged: the common fields and those the subclass adds. */
  public final ObjectNode toJson() {
    ObjectNode json = JsonNodeFactory.instance.objectNode();
    json.put("type", eventType);
    json.put("name", name);
    json.put("time", time);
    // A null module is left out of the JSON rather than written as null.
    if (module != null) {
      json.put("module", module);
    }
    // Subclass fields are added after the common ones, so a subclass that reuses one of those keys
    // replaces its value.
    addFields(json);
    return json;
  }

  protected abstract void addFields(ObjectNode json);

  @Override
  public String toString() {
    // Builds the JSON anew on each call.
    return toJson().toString();
  }
}
