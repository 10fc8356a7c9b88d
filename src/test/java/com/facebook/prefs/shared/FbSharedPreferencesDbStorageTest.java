/*
 * Builds an injector from the single-process preferences module and FbSharedPreferencesModule, and
 * takes the preferences storage from it. One test saves four typed values, loads them back, then
 * deletes one by saving DELETED_VALUE. Another queues a task with runWhenInitialized and expects a
 * commit to run it. The last expects a load limited to some keys to throw IllegalStateException.
 */
package com.facebook.prefs.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.inject.FbInjector;
import com.facebook.inject.FbInjectorImpl;
import com.facebook.inject.LibraryModule;
import com.facebook.inject.Module;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Preferences are kept in the app's database, as the single-process app binds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FbSharedPreferencesDbStorageTest {
  private static final PrefKey NAME = new PrefKey("/groups/name");
  private static final PrefKey SEEN = new PrefKey("/groups/seen");
  private static final PrefKey COUNT = new PrefKey("/groups/count");
  private static final PrefKey SYNCED = new PrefKey("/groups/synced");

  private static FbInjector injector() {
    return new FbInjectorImpl(RuntimeEnvironment.getApplication(),
        Collections.<Module>singletonList(new SingleProcessSharedPreferencesModule()),
        Collections.<Class<? extends LibraryModule>>singletonList(FbSharedPreferencesModule.class));
  }

  private static FbSharedPreferencesStorage storage() {
    return injector().getInstance(FbSharedPreferencesStorage.class);
  }

  @Test
  public void savedValuesLoadBackWithTheirTypesAndDeletedOnesAreGone() {
    Map<PrefKey, Object> saved = new HashMap<PrefKey, Object>();
    saved.put(NAME, "Hikers");
    saved.put(SEEN, true);
    saved.put(COUNT, 3);
    // A Long and an Integer (3) are both saved, so the map comparison below fails if either comes
    // back as the other type.
    saved.put(SYNCED, 1418400000000L);
    storage().save(saved);

    Map<PrefKey, Object> loaded = new HashMap<PrefKey, Object>();
    // A null key set asks for every stored key.
    storage().load(null, loaded);
    // Only this test's keys: singletons of other tests in the same sandbox may have saved theirs.
    loaded.keySet().retainAll(saved.keySet());
    assertEquals(saved, loaded);

    // Saving DELETED_VALUE removes the key and leaves the other keys stored.
    storage().save(Collections.<PrefKey, Object>singletonMap(NAME, FbSharedPreferencesImpl.DELETED_VALUE));
    loaded.clear();
    storage().load(null, loaded);
    assertFalse(loaded.containsKey(NAME));
    assertTrue(loaded.keySet().containsAll(Arrays.asList(SEEN, COUNT, SYNCED)));
  }

  @Test
  public void tasksWaitingForTheStoredValuesRunWhenACommitLoadsThem() {
    FbSharedPreferences prefs = FbSharedPreferencesImpl.getInstance(injector());
    // A one-element array so the anonymous Runnable can record that it ran.
    final boolean[] ran = new boolean[1];
    prefs.runWhenInitialized(new Runnable() {
      @Override
      public void run() {
        ran[0] = true;
      }
    });
    prefs.edit().putInt(COUNT, 4).commit();
    assertTrue(ran[0]);
  }

  @Test
  public void partialLoadsAreRefused() {
    try {
      // Any non-null key set is expected to be refused.
      storage().load(Collections.singleton(NAME.getKeyString()), new HashMap<PrefKey, Object>());
      fail("the database storage loads all keys or none");
    } catch (IllegalStateException expected) {
    }
  }
}
