/*
 * Reacts to a change of any preference key a sync handler registered: it forces an auto-subscriber
 * update, then asks the handlers mapped to that key to ensure sync.
 */
package com.facebook.sync;

import com.facebook.debug.log.BLog;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;

class SyncInitializer$1 implements FbSharedPreferences$OnSharedPreferenceChangeListener {
    final SyncInitializer initializer;

    SyncInitializer$1(SyncInitializer syncInitializer) {
        this.initializer = syncInitializer;
    }

    public final void onSharedPreferenceChanged(FbSharedPreferences fbSharedPreferences, PrefKey prefKey) {
        BLog.debug(SyncInitializer.TAG, "Preference changed: %s", new Object[]{prefKey});
        this.initializer.forceAutoSubscriberUpdate.run();
        // Multimap.get returns an empty collection for an unmapped key, so such a change only
        // triggers the update.
        SyncInitializer.ensureSyncFor(this.initializer.handlersByPrefKey.get(prefKey));
    }
}
