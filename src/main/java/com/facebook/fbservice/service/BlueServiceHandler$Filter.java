/*
 * A single-method interface; FilterChainLink pairs one filter with its next handler.
 */
package com.facebook.fbservice.service;

/**
 * Sees an operation before the next handler and either answers it or passes it on.
 */
public interface BlueServiceHandler$Filter {
  OperationResult runOperation(OperationParams params, BlueServiceHandler next);
}
