/*
 * Supplies the @IsMeUserAnEmployee TriState by calling
 * LoggedInUserModule.provideIsMeUserAnEmployee with a Provider of the logged-in user and the
 * shared preferences. Both get() and getInstance evaluate it again on every call.
 */
package com.facebook.auth.module;

import com.facebook.common.util.TriState;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import javax.inject.Provider;

public final class TriState_IsMeUserAnEmployeeMethodAutoProvider extends AbstractProvider<TriState> {
  @Override
  public final TriState get() {
    return getInstance(this);
  }

  public static TriState getInstance(InjectorLike injector) {
    // The user goes in as a Provider, not a User, so no user lookup happens at this point.
    return LoggedInUserModule.provideIsMeUserAnEmployee(
        User_LoggedInUserMethodAutoProvider.getProvider(injector),
        FbSharedPreferencesImpl.getInstance(injector));
  }

  @SuppressWarnings("unchecked")
  public static Provider<TriState> getProvider(InjectorLike injector) {
    return new Provider_TriState_IsMeUserAnEmployeeMethodAutoProvider__com_facebook_common_util_TriState__com_facebook_auth_annotations_IsMeUserAnEmployee__INJECTED_BY_TemplateInjector(injector);
  }
}
