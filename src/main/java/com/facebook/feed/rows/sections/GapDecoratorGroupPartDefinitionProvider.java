/*
 * Creates a GapDecoratorGroupPartDefinition around a caller-supplied part, resolving the gap and
 * animated gap parts with this provider passed as the injector.
 */
package com.facebook.feed.rows.sections;

import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.inject.AbstractAssistedProvider;

public class GapDecoratorGroupPartDefinitionProvider extends AbstractAssistedProvider<GapDecoratorGroupPartDefinition>
{
  public final GapDecoratorGroupPartDefinition get(PartDefinition decorated)
  {
    return new GapDecoratorGroupPartDefinition(decorated, GapPartDefinition.getInstance(this), AnimatedGapPartDefinition.getInstance(this));
  }
}
