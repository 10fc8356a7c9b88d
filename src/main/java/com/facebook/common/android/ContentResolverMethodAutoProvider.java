/*
 * Provides the Context's ContentResolver, through get() or through the static lookup, by way of
 * AndroidModule.provideContentResolver.
 */
package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import android.content.ContentResolver;

public final class ContentResolverMethodAutoProvider extends AbstractProvider<ContentResolver> {
  @Override
  public final ContentResolver get() {
    // The Context comes from this provider's own inherited lookup.
    return AndroidModule.provideContentResolver(getInstance(Context.class));
  }

  public static ContentResolver getInstance(InjectorLike injector) {
    return AndroidModule.provideContentResolver(injector.getInstance(Context.class));
  }
}
