/*
 * One method with no result; each implementation decides what its user data is.
 */
package com.facebook.auth.privacy;

/**
 * A component that keeps data of the logged-in user and must drop it when the user logs out.
 */
public interface IHaveUserData {
  void clearUserData();
}
