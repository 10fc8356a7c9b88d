/*
 * Injects UserTokenCredentials by handing the LoggedInUserSessionManager singleton to
 * LoggedInUserModule.provideUserTokenCredentials; get() repeats the call each time rather than
 * keeping a result.
 */
package com.facebook.auth.module;

import com.facebook.auth.credentials.UserTokenCredentials;
import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class UserTokenCredentialsMethodAutoProvider extends AbstractProvider<UserTokenCredentials> {
  @Override
  public final UserTokenCredentials get() {
    return getInstance(this);
  }

  public static UserTokenCredentials getInstance(InjectorLike injector) {
    // The manager is the process singleton, so every injector resolves the same stored session.
    return LoggedInUserModule.provideUserTokenCredentials(LoggedInUserSessionManager.getInstance(injector));
  }

  @SuppressWarnings("unchecked")
  public static Provider<UserTokenCredentials> getProvider(InjectorLike injector) {
    return new Provider_UserTokenCredentialsMethodAutoProvider__com_facebook_auth_credentials_UserTokenCredentials__INJECTED_BY_TemplateInjector(injector);
  }
}
