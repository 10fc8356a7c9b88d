/*
 * Gives the injector a TimelineDbSchemaPart by calling its getInstance with this provider as the
 * injector.
 */
package com.facebook.timeline.cache.db;

import com.facebook.inject.AbstractProvider;

public final class TimelineDbSchemaPartAutoProvider extends AbstractProvider<TimelineDbSchemaPart> {
  @Override
  public final TimelineDbSchemaPart get() {
    return TimelineDbSchemaPart.getInstance(this);
  }
}
