/*
 * Wraps a map builder that the caller owns, so each root parts declaration can add entries without
 * seeing the map. The caller builds the map once every declaration has run.
 */
package com.facebook.feed.rows;

import com.facebook.inject.Lazy;
import com.google.common.collect.ImmutableMap;

/**
 * Collects the root part of each feed unit class into the adapter factory's map, in the order
 * registered; a class registered twice makes the map's build fail.
 */
public class RootPartRegistrationController {
  private final ImmutableMap.Builder builder;

  public RootPartRegistrationController(ImmutableMap.Builder builder) {
    this.builder = builder;
  }

  @SuppressWarnings("unchecked")
  public final void register(Class<?> unitClass, Lazy<?> rootPartDefinition) {
    builder.put(unitClass, rootPartDefinition);
  }
}
