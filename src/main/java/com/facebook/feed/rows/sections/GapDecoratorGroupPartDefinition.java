/*
 * Wraps one part between a gap part and an animated gap part, producing a three-part group that
 * matches exactly when the wrapped part matches. The list is fixed at construction and returned
 * for every model.
 */
package com.facebook.feed.rows.sections;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.Assisted;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class GapDecoratorGroupPartDefinition
  implements GroupPartDefinition
{
  private final PartDefinition<FeedUnit> decorated;
  private final ImmutableList<PartDefinition<FeedUnit>> parts;

  @Inject
  public GapDecoratorGroupPartDefinition(@Assisted PartDefinition decorated, GapPartDefinition gapPartDefinition, AnimatedGapPartDefinition animatedGapPartDefinition)
  {
    this.decorated = decorated;
    this.parts = ImmutableList.of(gapPartDefinition, this.decorated, animatedGapPartDefinition);
  }

  public final boolean isDecoratedPartNeeded(FeedUnit model)
  {
    return this.decorated.matches(model);
  }

  private ImmutableList<PartDefinition<FeedUnit>> getParts()
  {
    return this.parts;
  }

  @Override
  public final ImmutableList getParts(Object model)
  {
    return getParts();
  }

  @Override
  public final boolean matches(Object model)
  {
    // Raw types leave the model unchecked until this cast; a model that is not a FeedUnit throws
    // ClassCastException.
    return isDecoratedPartNeeded((FeedUnit) model);
  }
}
