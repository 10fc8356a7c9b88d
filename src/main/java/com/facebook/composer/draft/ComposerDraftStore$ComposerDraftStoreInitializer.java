/*
 * Startup hook that loads a saved composer draft into the draft store, but only when the
 * draft-presence preference says one exists.
 */
package com.facebook.composer.draft;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ComposerDraftStore$ComposerDraftStoreInitializer implements INeedInit {
  private final Lazy<ComposerDraftStore> store;
  private final FbSharedPreferences prefs;

  @Inject
  public ComposerDraftStore$ComposerDraftStoreInitializer(Lazy<ComposerDraftStore> store,
                                                          FbSharedPreferences prefs) {
    this.store = store;
    this.prefs = prefs;
  }

  public final void init() {
    // Reading the flag first means the Lazy store is built only when a draft was saved.
    if (prefs.getBoolean(ComposerDraftStore.draftPresenceKey, false)) {
      store.get().loadDraft();
    }
  }
}
