/*
 * Binds the user library's types by calling registerBindings from configure, and gives tests a way
 * to fetch the logged-in User from an injector without going through injection.
 */
package com.facebook.user.module;

import com.facebook.auth.module.User_LoggedInUserMethodAutoProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.user.model.User;

/**
 * User module.
 */
public class UserModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    registerBindings();
  }

  /**
   * Returns the logged-in user binding for tests.
   */
  public static User getInstanceForTest_User(FbInjector injector) {
    return User_LoggedInUserMethodAutoProvider.getInstance((InjectorLike) injector);
  }
}
