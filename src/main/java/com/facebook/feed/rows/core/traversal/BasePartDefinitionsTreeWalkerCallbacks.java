/*
 * Gives every walker callback an empty body, so a subclass overrides only the events it needs and
 * inherits no-ops for the rest.
 */
package com.facebook.feed.rows.core.traversal;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;

/**
 * Empty implementation of {@link PartDefinitionsTreeWalkerCallbacks}.
 */
public abstract class BasePartDefinitionsTreeWalkerCallbacks<T> implements
    PartDefinitionsTreeWalkerCallbacks<T> {
  @Override
  public void onGroupStart(GroupPartDefinition groupPartDefinition) {}

  @Override
  public void onGroupEnd() {}

  @Override
  public void onPart(PartDefinition partDefinition) {}

  @Override
  public void onSinglePart(T input, SinglePartDefinition partDefinition) {}
}
