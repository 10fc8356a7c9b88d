/*
 * Creates operations that run in this process. Each Operation keeps a reference to its factory and
 * calls getRegistry, getHandler and getExecutor on it. The registry maps a type to a queue
 * annotation, the injector gives the BlueServiceHandler bound with that annotation, and the
 * executor runs it. Both shorter newOperation overloads delegate to the four-argument one, with a
 * null caller context.
 */
package com.facebook.fbservice.ops;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.lang.annotation.Annotation;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Runs operations in this process: the registry names the queue of each type, the injector gives
 * the handler bound to that queue, and the default executor runs it off the caller's thread.
 */
public class DefaultBlueServiceOperationFactory implements BlueServiceOperationFactory {
  /**
   * Handlers are resolved through this injector on every start, not at construction; getInstance
   * passes the scope-aware injector.
   */
  private final InjectorLike injector;
  private final BlueServiceRegistry registry;
  private final ListeningExecutorService executor;

  @Inject
  public DefaultBlueServiceOperationFactory(
      InjectorLike injector, BlueServiceRegistry registry, ListeningExecutorService executor) {
    this.injector = injector;
    this.registry = registry;
    this.executor = executor;
  }

  private static DefaultBlueServiceOperationFactory createInstance(InjectorLike injector) {
    return new DefaultBlueServiceOperationFactory(injector,
        BlueServiceRegistry.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
  }

  /** Each context gets its own factory, which looks handlers up through that context. */
  public static DefaultBlueServiceOperationFactory getInstance(InjectorLike injector) {
    // Nothing is cached here: every call builds a new factory.
    return createInstance(injector.getScopeAwareInjector());
  }

  @Override
  public final BlueServiceOperationFactory$Operation newOperation(String type, Bundle params) {
    // With BY_EXCEPTION, a failed operation surfaces as a failed future.
    return newOperation(type, params, ErrorPropagation.BY_EXCEPTION, null);
  }

  @Override
  public final BlueServiceOperationFactory$Operation newOperation(
      String type, Bundle params, ErrorPropagation errorPropagation) {
    return newOperation(type, params, errorPropagation, null);
  }

  @Override
  public final BlueServiceOperationFactory$Operation newOperation(String type, Bundle params,
      ErrorPropagation errorPropagation, @Nullable CallerContext callerContext) {
    // Creating an operation does no lookup. The queue is only resolved in prepare or start, so an
    // unregistered type fails there.
    return new BlueServiceOperationFactory$Operation(
        this, type, params, errorPropagation, callerContext);
  }

  final BlueServiceRegistry getRegistry() {
    return registry;
  }

  final ListeningExecutorService getExecutor() {
    return executor;
  }

  final BlueServiceHandler getHandler(Class<? extends Annotation> queue) {
    // Resolves the handler bound with the queue annotation; this runs once for each start().
    return injector.getAnnotatedInstance(BlueServiceHandler.class, queue);
  }
}
