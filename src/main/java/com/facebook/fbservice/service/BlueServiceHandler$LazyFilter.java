/*
 * Like the eager filter, except that next is a Lazy; LazyFilterChainLink supplies it.
 */
package com.facebook.fbservice.service;

import com.facebook.inject.Lazy;

/**
 * A filter whose next handler is only resolved when the operation is passed on.
 */
public interface BlueServiceHandler$LazyFilter {
  OperationResult runOperation(OperationParams params, Lazy<? extends BlueServiceHandler> next);
}
