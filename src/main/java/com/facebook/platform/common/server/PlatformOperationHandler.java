/*
 * Dispatches service operations to the PlatformOperation registered for the request's type name.
 * The constructor indexes the injected set by each operation's type. handleOperation looks up the
 * params type, delegates to the match and lets any failure propagate unchanged.
 */
package com.facebook.platform.common.server;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ContextScoped
public class PlatformOperationHandler implements BlueServiceHandler {
  private static final Class<?> selfClass = PlatformOperationHandler.class;

  private final Map<String, PlatformOperation> operationsByName = Maps.newHashMap();

  @Inject
  public PlatformOperationHandler(Set<PlatformOperation> operations) {
    for (PlatformOperation operation : operations) {
      // If two operations report the same type, the later put replaces the earlier one, so the one
      // the set yields last wins.
      operationsByName.put(operation.getOperationType(), operation);
    }
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    try {
      String operationName = params.getType();
      PlatformOperation operation = operationsByName.get(operationName);
      // An unregistered type, including null, raises a checked Exception that the catch below
      // passes on unchanged.
      if (operation == null) {
        throw new Exception("Unknown operation");
      }
      return operation.handle(params);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
