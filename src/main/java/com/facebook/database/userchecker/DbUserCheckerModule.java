/*
 * Binds the module's defaults and supplies the IsDbUserCheckEnabled flag by checking the
 * android_db_user_check gatekeeper through GatekeeperUtil, returning its TriState result
 * unchanged.
 */
package com.facebook.database.userchecker;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.prefs.shared.PrefKey;

public class DbUserCheckerModule extends AbstractLibraryModule {
  private static final PrefKey DB_USER_CHECK_KEY = GkPrefKeys.forGatekeeper("android_db_user_check");

  @Override
  protected final void configure() {
    bindDefaults();
  }

  @IsDbUserCheckEnabled
  static TriState provideIsDbUserCheckEnabled(GatekeeperUtil gatekeeperStoreProvider) {
    return gatekeeperStoreProvider.check(DB_USER_CHECK_KEY);
  }
}
