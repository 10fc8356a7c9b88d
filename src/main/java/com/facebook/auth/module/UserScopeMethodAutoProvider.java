/*
 * get, getUserScope and getInstance differ only in name and in being static: each delegates to
 * LoggedInUserModule.getUserScope() and needs no injector.
 */
package com.facebook.auth.module;

import com.facebook.auth.userscope.UserScope;
import com.facebook.inject.AbstractProvider;

/**
 * Supplies the one UserScope that LoggedInUserModule binds to @UserScoped.
 */
public final class UserScopeMethodAutoProvider extends AbstractProvider<UserScope> {
  @Override
  public final UserScope get() {
    return LoggedInUserModule.getUserScope();
  }

  public static UserScope getUserScope() {
    return LoggedInUserModule.getUserScope();
  }

  public static UserScope getInstance() {
    return LoggedInUserModule.getUserScope();
  }
}
