/*
 * Runs image requests by dispatching on their runtime type. A StreamedRequest goes through a
 * producer chain picked by ProducerSequenceBuilder, which delivers into a
 * ConsumerToDataSourceAdapter that is also returned as the DataSource. An UnstreamedRequest
 * becomes an UnstreamedRequestFuture that is started at once. fetch always yields a DataSource,
 * wrapping the future if needed, while fetchAsFuture always yields a future, wrapping the data
 * source if needed. Each request takes an id from one shared atomic counter, and its priority
 * comes from the identity of its RequestContext and a feature flag.
 */
package com.facebook.imagepipeline.orchestrator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.imagepipeline.concurrent.FutureLockManager;
import com.facebook.imagepipeline.datasource.CloseableFutureToDataSourceAdapter;
import com.facebook.imagepipeline.datasource.ConsumerToDataSourceAdapter;
import com.facebook.imagepipeline.datasource.DataSource;
import com.facebook.imagepipeline.datasource.DataSourceToFutureAdapter;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerSequenceBuilder;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.imagepipeline.request.ImageRequestBuilder$SourceType;
import com.facebook.imagepipeline.request.Request;
import com.facebook.imagepipeline.request.StreamedRequest;
import com.facebook.imagepipeline.request.StreamedRequestListenerManager;
import com.facebook.imagepipeline.request.StreamedRequestListenerManagerCreator;
import com.facebook.imagepipeline.request.UnstreamedRequest;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.images.abtest.module.Boolean_IsImagePipelinePrioritizationEnabledMethodAutoProvider;
import com.facebook.ui.images.abtest.newpipeline.IsImagePipelinePrioritizationEnabled;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Runs {@link Request}s and provides their results, either as a {@link DataSource} or as a
 * {@link ListenableFuture}.
 * 
 * The {@link RequestContext} given with a request can be used to:
 * 1. limit the work which is performed (e.g. from memory cache only, or full fetch)
 * 2. set the priority of the work
 */
@ThreadSafe
@Singleton
public class Orchestrator {

  /**
   * Volatile so the double-checked locking in getInstance publishes a fully constructed
   * Orchestrator.
   */
  private static volatile Orchestrator INSTANCE = null;

  // basically aliases so we can specify the context directly
  public static final RequestContext FULL_FETCH_CONTEXT =
      new RequestContext(RequestContext$RequestLevel.FULL_FETCH, false);
  /**
   * getPriority compares contexts with ==, so only these exact constant objects map to HIGH or
   * LOW; any other RequestContext gets MEDIUM, even one built with equal arguments.
   */
  public static final RequestContext LOW_PRIORITY_CONTEXT =
      new RequestContext(RequestContext$RequestLevel.FULL_FETCH, true);
  public static final RequestContext BITMAP_MEMORY_CACHE_CONTEXT =
      new RequestContext(RequestContext$RequestLevel.BITMAP_MEMORY_CACHE, false);

  /**
   * Handed to every UnstreamedRequestFuture; the injected constructor supplies a direct executor
   * service, which runs submitted tasks on the thread that submits them.
   */
  private final ExecutorService executorService;
  private final MonotonicClock clock;
  private final Lazy<StreamedRequestListenerManagerCreator>
      streamedRequestListenerManagerCreator;

  /**
   * Shared by streamed and unstreamed requests; getAndIncrement is atomic, so concurrent fetches
   * never receive the same id.
   */
  private AtomicLong requestIdCounter = new AtomicLong();
  private final Lazy<FutureLockManager> futureLockManager;
  /**
   * One listener, built from all progress listeners, attached to every unstreamed request future.
   */
  private final Listener listener;
  /**
   * Read through the Provider on every getPriority call, so the flag's current value applies to
   * each new request.
   */
  private final Provider<Boolean> prioritizationEnabled;
  private final Lazy<ProducerSequenceBuilder> producerSequenceBuilder;

  public static Orchestrator getInstance(@Nullable final InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (Orchestrator.class) {
        // A null injector with no instance yet returns null rather than failing.
        if (INSTANCE == null && injector != null) {
          final ScopeSet scopeSet = ScopeSet.getInstance();
          final byte previousScope = scopeSet.enter();
          try {
            final InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }

    return INSTANCE;
  }

  private static Orchestrator createInstance(InjectorLike injector) {
    return new Orchestrator(
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        FutureLockManager.getLazy(injector),
        STATICDI_MULTIBIND_PROVIDER$ProgressListener.getSet(injector),
        Boolean_IsImagePipelinePrioritizationEnabledMethodAutoProvider.getProvider(injector),
        ProducerSequenceBuilder.getLazy(injector),
        StreamedRequestListenerManagerCreator.getLazy(injector));
  }

  @Inject
  public Orchestrator(
      MonotonicClock systemClock,
      Lazy<FutureLockManager> futureLockManager,
      Set<ProgressListener> progressListeners,
      @IsImagePipelinePrioritizationEnabled Provider<Boolean> prioritizationEnabled,
      Lazy<ProducerSequenceBuilder> producerSequenceBuilder,
      Lazy<StreamedRequestListenerManagerCreator> streamedRequestListenerManagerCreator) {
    // Delegates with a direct executor service as the executor for unstreamed request futures.
    this(
        MoreExecutors.newDirectExecutorService(),
        systemClock,
        futureLockManager,
        progressListeners,
        prioritizationEnabled,
        producerSequenceBuilder,
        streamedRequestListenerManagerCreator);
  }

  public static Lazy<Orchestrator> getLazyInstance(final InjectorLike injector) {
    return new Provider_Orchestrator__com_facebook_imagepipeline_orchestrator_Orchestrator__INJECTED_BY_TemplateInjector(injector);
  }

  @VisibleForTesting
  private Orchestrator(
      ExecutorService executorService,
      MonotonicClock systemClock,
      Lazy<FutureLockManager> futureLockManager,
      Set<ProgressListener> progressListeners,
      Provider<Boolean> prioritizationEnabled,
      Lazy<ProducerSequenceBuilder> producerSequenceBuilder,
      Lazy<StreamedRequestListenerManagerCreator> streamedRequestListenerManagerCreator) {
    this.executorService = executorService;
    this.clock = systemClock;
    this.futureLockManager = futureLockManager;
    // The set of progress listeners is adapted into a single listener and wrapped in a
    // ForwardingListener; this one object is shared by every request.
    this.listener = new ForwardingListener(ProgressListenerToListenerAdapter.create(progressListeners));
    this.prioritizationEnabled = prioritizationEnabled;
    this.producerSequenceBuilder = producerSequenceBuilder;
    this.streamedRequestListenerManagerCreator = streamedRequestListenerManagerCreator;
  }

  private String nextRequestId() {
    // Ids begin at "0": the first request gets "0", the next "1", and so on.
    return String.valueOf(requestIdCounter.getAndIncrement());
  }

  @Deprecated
  public final ListenableFuture fetchAsFuture(
      final Request request,
      final RequestContext context,
      final CallerContext callerContext) {
    // The streamed check comes first; a request of neither type, including null, reaches the
    // UnsupportedOperationException.
    if (request instanceof StreamedRequest) {
      return DataSourceToFutureAdapter.create(
          submitStreamedRequest((StreamedRequest) request, context, callerContext));
    } else if (request instanceof UnstreamedRequest) {
      // Only the unstreamed path needs a priority here; the streamed path computes its own inside
      // submitStreamedRequest.
      Priority priority = getPriority(context);
      return submitUnstreamedRequest(
          (UnstreamedRequest) request, context, priority, callerContext);
    }

    throw new UnsupportedOperationException();
  }

  /**
   * Create an image for the {@link Request} for the required {@link RequestContext}.
   * @param request request to fetch image for
   * @param context request context detailing resources to use
   * @return a {@link DataSource} for the created image
   */
  public final DataSource fetch(
      final Request request,
      final RequestContext context,
      final CallerContext callerContext) {
    Priority priority = getPriority(context);
    if (request instanceof StreamedRequest) {
      return submitStreamedRequest((StreamedRequest) request, context, callerContext);
    } else if (request instanceof UnstreamedRequest) {
      ListenableFuture requestFuture = submitUnstreamedRequest(
          (UnstreamedRequest) request, context, priority, callerContext);
      // The running future is adapted so callers of fetch get a DataSource for both request types.
      return CloseableFutureToDataSourceAdapter.create(requestFuture);
    }

    throw new UnsupportedOperationException();
  }

  @VisibleForTesting
  private ListenableFuture submitUnstreamedRequest(
      final UnstreamedRequest unstreamedRequest,
      final RequestContext context,
      final Priority priority,
      final CallerContext callerContext) {
    // Throws NullPointerException for a null request before an id is taken.
    Preconditions.checkNotNull(unstreamedRequest);
    UnstreamedRequestFuture unstreamedRequestFuture = new UnstreamedRequestFuture<>(
        nextRequestId(),
        unstreamedRequest,
        context,
        priority,
        callerContext,
        executorService,
        clock,
        futureLockManager.get());

    // The listener is set before start so that events raised while starting are not missed.
    unstreamedRequestFuture.setListener(this.listener);
    // The future is returned already running; callers only observe or cancel it.
    unstreamedRequestFuture.start();

    return unstreamedRequestFuture;
  }

  @VisibleForTesting
  private Priority getPriority(RequestContext context) {
    // With prioritization off, every request is MEDIUM whatever its context.
    if (!prioritizationEnabled.get()) {
      return Priority.MEDIUM;
    }

    // Example: BITMAP_MEMORY_CACHE_CONTEXT and FULL_FETCH_CONTEXT give HIGH, LOW_PRIORITY_CONTEXT
    // gives LOW, and any other context falls through to MEDIUM.
    if (context == BITMAP_MEMORY_CACHE_CONTEXT) {
      return Priority.HIGH;
    } else if (context == FULL_FETCH_CONTEXT) {
      return Priority.HIGH;
    } else if (context == LOW_PRIORITY_CONTEXT) {
      return Priority.LOW;
    }

    return Priority.MEDIUM;
  }

  @VisibleForTesting
  private DataSource submitStreamedRequest(
      final StreamedRequest streamedRequest,
      final RequestContext context,
      final CallerContext callerContext) {

    // The producer chain depends on the context together with the request's source type and return
    // type.
    Producer producer = producerSequenceBuilder.get().getProducer(
        context,
        streamedRequest.getSourceType(),
        streamedRequest.getReturnType());

    // A fresh listener manager with a new id is created for each streamed request and shared by
    // the producer context and the data source.
    StreamedRequestListenerManager listenerManager =
        streamedRequestListenerManagerCreator
            .get()
            .create(nextRequestId());

    // The fourth argument is true only for a non-prefetch request that has progressive rendering
    // enabled or a local source; for example, a prefetch of a local image gives false, and a
    // non-prefetch local image gives true.
    SettableProducerContext producerContext = new SettableProducerContext(
        streamedRequest,
        listenerManager,
        context.isPrefetch(),
        !context.isPrefetch()
            && (streamedRequest.isProgressiveRenderingEnabled()
                || ImageRequestBuilder$SourceType.isLocal(streamedRequest.getSourceType())),
        getPriority(context));

    // The adapter is both the consumer the producer chain delivers into and the DataSource handed
    // back to the caller.
    ConsumerToDataSourceAdapter dataSource =
        new ConsumerToDataSourceAdapter<>(producerContext, listenerManager);

    // Start is reported before produce, because producers may deliver results synchronously, as a
    // memory cache hit does, and those events must follow the start.
    listenerManager.onRequestStart(callerContext, context);

    // The call may finish delivery before it returns, so the returned data source can already hold
    // a result.
    producer.produce(
        dataSource,
        producerContext);

    return dataSource;
  }
}
