/*
 * Builds an injector with only the draft, preferences and database modules, then checks one
 * draft's round trip. The draft is saved through ComposerDraftStore, and the test waits for the
 * HAS_DRAFT preference before reading the draft back through the service handler. It then deletes
 * the draft and waits for the store's clearing flag to drop before checking that nothing loads.
 * await does the waiting by polling a condition while the main looper runs.
 */
package com.facebook.composer.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.common.build.SignatureType;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.composer.Composition;
import com.facebook.composer.prefs.ComposerPrefKeys;
import com.facebook.config.application.FbAppType;
import com.facebook.config.application.IntendedAudience;
import com.facebook.config.application.Product;
import com.facebook.groups.treehouse.app.GroupsAppConfigModule;
import com.facebook.inject.FbInjectorImpl;
import com.facebook.inject.TestApplication;
import com.facebook.inject.LibraryModule;
import com.facebook.inject.Module;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.database.module.DatabaseModule;
import com.google.common.base.Optional;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Keeping a post that was not sent: the draft goes through the operation queue into the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ComposerDraftStoreTest {
  /** The operation runs on the default executor and reports back on the main thread. */
  private static void await(Callable<Boolean> condition) throws Exception {
    // At most 100 tries, 50 ms apart, so about five seconds; each try idles the main looper so
    // callbacks posted there can run.
    for (int i = 0; i < 100 && !condition.call(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // A final check, so a condition that never turns true fails the test instead of passing
    // silently.
    assertTrue(condition.call());
  }

  @Test
  public void aSavedDraftIsStoredUntilItIsDeleted() throws Exception {
    final TestApplication app = (TestApplication) RuntimeEnvironment.getApplication();
    FbAppType appType = new FbAppType("groups", Product.GROUPS, IntendedAudience.PUBLIC, SignatureType.PROD, null);
    // The injector must be set on the app before any getInstance call below, since every lookup
    // goes through it.
    app.injector = new FbInjectorImpl(app,
        Collections.<Module>singletonList(new GroupsAppConfigModule(appType)),
        Arrays.<Class<? extends LibraryModule>>asList(ComposerDraftModule.class, FbSharedPreferencesModule.class, DatabaseModule.class));
    // The JSON uses snake_case keys, session_id and status_text; status_text is what loadDraft is
    // checked against.
    Composition composition = FbObjectMapper.getInstance(app.injector)
        .readValue("{\"session_id\":\"s1\",\"status_text\":\"See you at the picnic\"}", Composition.class);
    final ComposerDraftStore store = ComposerDraftStore.getInstance(app.injector);
    ComposerDraftServiceHandler handler = app.injector.getInstance(ComposerDraftServiceHandler.class);

    store.saveDraft(Optional.of(new ComposerDraft(composition, 0)));
    await(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return FbSharedPreferencesImpl.getInstance(app.injector).getBoolean(ComposerPrefKeys.HAS_DRAFT, false);
      }
    });

    // The handler reads the stored draft directly, so this checks what actually reached storage.
    assertEquals("See you at the picnic", handler.loadDraft().get().composition.getStatusText());

    store.deleteDraft();
    // No wait comes before this assert: deleteDraft has already turned HAS_DRAFT off by the time
    // it returns, while the removal itself goes on, tracked by clearing.
    assertFalse(FbSharedPreferencesImpl.getInstance(app.injector).getBoolean(ComposerPrefKeys.HAS_DRAFT, false));
    await(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return !store.clearing;
      }
    });

    // Once clearing is false, the handler finds no draft.
    assertFalse(handler.loadDraft().isPresent());
  }
}
