/*
 * Injector provider whose get() hands the provider itself to AutoTaggingHelper.getInstance and
 * returns the result.
 */
package com.facebook.photos.tagging;

import com.facebook.inject.AbstractProvider;

public final class AutoTaggingHelperAutoProvider extends AbstractProvider<AutoTaggingHelper> {
  @Override
  public final AutoTaggingHelper get() {
    return AutoTaggingHelper.getInstance(this);
  }
}
