/*
 * Completion callback attached to each fetch future. On success it logs an access for images that
 * did not come from the memory cache. Failures produce no logging.
 */
package com.facebook.ui.images.fetch;

import com.google.common.util.concurrent.FutureCallback;

class UrlImageFetcher$3
  implements FutureCallback<FetchedImage>
{
  final UrlImageFetcher fetcher;
  final UrlImageFetchParams params;
  
  UrlImageFetcher$3(UrlImageFetcher fetcher, UrlImageFetchParams params)
  {
    this.fetcher = fetcher;
    this.params = params;
  }
  
  @Override
  public final void onSuccess(FetchedImage image) {
    if (!image.isFromMemoryCache()) {
      fetcher.accessLogger.logImageAccess(params.getAnalyticsTag(), image);
    }
  }
  
  @Override
  public final void onFailure(Throwable throwable) {}
}
