/*
 * Wraps a part definition with the gap part taken from this provider's injector, for permalink
 * rows.
 */
package com.facebook.feed.rows.permalink;

import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.GapPartDefinition;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted provider: each call decorates the given part with the shared gap part.
 */
public class PermalinkGapDecoratorGroupPartDefinitionProvider extends AbstractAssistedProvider<PermalinkGapDecoratorGroupPartDefinition> {
  /**
   * Returns a new decorator on each call and keeps no reference to it.
   */
  public final PermalinkGapDecoratorGroupPartDefinition get(PartDefinition partDefinition) {
    return new PermalinkGapDecoratorGroupPartDefinition(partDefinition, GapPartDefinition.getInstance(this));
  }
}
