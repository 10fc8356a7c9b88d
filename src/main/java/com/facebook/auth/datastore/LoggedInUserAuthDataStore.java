/*
 * In the session manager, getLoggedInUser can be null even while isLoggedIn is true.
 */
package com.facebook.auth.datastore;

import com.facebook.user.model.User;

import javax.annotation.Nullable;

/**
 * The stored login together with the profile of the user who is logged in.
 */
public interface LoggedInUserAuthDataStore extends AuthDataStore {
  @Nullable
  User getLoggedInUser();
}
