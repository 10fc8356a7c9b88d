/*
 * Asks PhotosDataModule.provideServiceHandler for the photos service queue's handler on each call,
 * passing it the memory cache filter and PhotosServiceHandler. Both come from the injector, and
 * get passes this provider itself as that injector.
 */
package com.facebook.photos.data;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.data.service.PhotosServiceHandler;
import com.facebook.photos.data.service.PhotosServiceMemoryCacheFilter;

/**
 * Supplies the @PhotosServiceQueue handler from PhotosDataModule: the memory cache filter in front
 * of PhotosServiceHandler.
 */
public final class BlueServiceHandler_PhotosServiceQueueMethodAutoProvider extends AbstractProvider<BlueServiceHandler> {
  @Override
  public final BlueServiceHandler get() {
    return getInstance(this);
  }

  public static BlueServiceHandler getInstance(InjectorLike injector) {
    return PhotosDataModule.provideServiceHandler(
        PhotosServiceMemoryCacheFilter.getInstance(injector),
        PhotosServiceHandler.getInstance(injector));
  }
}
