/*
 * Builds the startup initializer by handing it a lazy draft store and the shared preferences, both
 * obtained from this provider's injector.
 */
package com.facebook.composer.draft;

import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

public final class ComposerDraftStore_ComposerDraftStoreInitializerAutoProvider extends AbstractProvider<ComposerDraftStore$ComposerDraftStoreInitializer> {
  @Override
  public final ComposerDraftStore$ComposerDraftStoreInitializer get() {
    return new ComposerDraftStore$ComposerDraftStoreInitializer(ComposerDraftStore.lazyStore(this), FbSharedPreferencesImpl.getInstance(this));
  }
}
