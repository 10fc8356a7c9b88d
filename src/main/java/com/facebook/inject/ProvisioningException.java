/*
 * Unchecked, so lookups need not declare it; FbInjectorImpl also throws it when a module cannot be
 * created, a binding has no provider, or a scope is not bound.
 */
package com.facebook.inject;

/**
 * Thrown when the injector cannot provide what was asked for: nothing binds the key, or a scoped
 * provider runs outside its scope.
 */
public class ProvisioningException extends RuntimeException
{
  public ProvisioningException(String message)
  {
    super(message);
  }

  public ProvisioningException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
