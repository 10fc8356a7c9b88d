/*
 * Supplies the injector with a PhotoPivotsLoader by calling its getInstance with this provider.
 */
package com.facebook.search.pivots.photos;

import com.facebook.inject.AbstractProvider;

public final class PhotoPivotsLoaderAutoProvider extends AbstractProvider<PhotoPivotsLoader> {
  @Override
  public PhotoPivotsLoader get() {
    return PhotoPivotsLoader.getInstance(this);
  }
}
