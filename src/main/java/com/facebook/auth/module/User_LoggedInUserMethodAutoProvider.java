/*
 * get and getInstance call AuthDataStoreModule.provideLoggedInUser with the
 * LoggedInUserSessionManager singleton, which keeps the parsed profile itself. getProvider and
 * getLazy return objects built around the injector for deferred lookup.
 */
package com.facebook.auth.module;

import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.user.model.User;

import javax.inject.Provider;

/**
 * The logged-in user, or null while no one is logged in; looked up again on each call.
 */
public final class User_LoggedInUserMethodAutoProvider extends AbstractProvider<User> {
  @Override
  public final User get() {
    return getInstance(this);
  }

  public static User getInstance(InjectorLike injector) {
    // Nothing is kept here, so after a logout the next call reaches the manager's cleared state.
    return AuthDataStoreModule.provideLoggedInUser(LoggedInUserSessionManager.getInstance(injector));
  }

  @SuppressWarnings("unchecked")
  public static Provider<User> getProvider(InjectorLike injector) {
    return new Provider_User_LoggedInUserMethodAutoProvider__com_facebook_user_model_User__com_facebook_auth_annotations_LoggedInUser__INJECTED_BY_TemplateInjector(injector);
  }

  @SuppressWarnings("unchecked")
  public static Lazy<User> getLazy(InjectorLike injector) {
    return new Lazy_User_LoggedInUserMethodAutoProvider__com_facebook_user_model_User__com_facebook_auth_annotations_LoggedInUser__INJECTED_BY_TemplateInjector(injector);
  }
}
