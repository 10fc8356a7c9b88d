/*
 * Two callbacks; onAuthenticationComplete must cope with a null result, since its parameter is
 * @Nullable.
 */
package com.facebook.auth.component;

import javax.annotation.Nullable;

/**
 * A component told when a login completes and after a logout.
 */
public interface AuthComponent {
  void onAuthenticationComplete(@Nullable AuthenticationResult authenticationResult);

  void afterLogout();
}
