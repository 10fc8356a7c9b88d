/*
 * Builds the ItemProcessingCounters used to measure WebP transcoding by handing DataUsageCounters
 * to FetchImageModule.provideWebpTranscodingCounters. get() looks DataUsageCounters up through
 * this provider itself, while the static getter uses an injector supplied by the caller.
 */
package com.facebook.ui.images.fetch;

import com.facebook.analytics.DataUsageCounters;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class ItemProcessingCounters_WebpTranscodingMeasuringMethodAutoProvider
  extends AbstractProvider
{
  @Override
  public final Object get()
  {
    return createItemProcessingCounters();
  }
  
  private static ItemProcessingCounters provideItemProcessingCounters(InjectorLike injector)
  {
    return FetchImageModule.provideWebpTranscodingCounters(DataUsageCounters.getInstance(injector));
  }
  
  private ItemProcessingCounters createItemProcessingCounters()
  {
    return FetchImageModule.provideWebpTranscodingCounters(DataUsageCounters.getInstance(this));
  }
  
  public static ItemProcessingCounters getItemProcessingCounters(InjectorLike injector)
  {
    return provideItemProcessingCounters(injector);
  }
}
