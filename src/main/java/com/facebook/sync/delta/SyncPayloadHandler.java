package com.facebook.sync.delta;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.fbtrace.FbTraceNode;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.sync.SyncDbHandler;
import com.facebook.sync.analytics.SyncAnalyticsLogger;
import com.facebook.sync.analytics.SyncErrorReporter;
import com.facebook.sync.model.IrisQueueTypes;
import com.facebook.sync.service.MissedDeltaException;
import com.facebook.sync.util.SequenceIdUtil;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;

@UserScoped
public class SyncPayloadHandler {
  /**
   * Key under which the one instance per user scope is stored; created lazily, at most once.
   */
  private static volatile Object scopeKey;

  private static final Class<?> TAG = SyncPayloadHandler.class;

  private final Clock clock;
  private final DeltasWithSequenceIdsFactory deltasWithSequenceIdsFactory;
  private final SequenceIdUtil sequenceIdUtil;
  private final SyncAnalyticsLogger syncAnalyticsLogger;
  private final SyncErrorReporter syncErrorReporter;

  public static SyncPayloadHandler getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (SyncPayloadHandler.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }

    ScopeSet scopeSet = ScopeSet.get();
    UserScope userScope = UserScopeMethodAutoProvider.getInstance();
    Context context = injector.getScopeAwareInjector().getContextScope().getContext();
    // A user-scoped instance needs a context to find its scope, so a call outside one fails
    // instead of returning a shared object.
    if (context == null) {
      throw new ProvisioningException("Called user scoped provider outside of context scope");
    }
    UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
    try {
      ConcurrentMap scopedObjects = scopeInfo.getScopedObjects();
      Object value = scopedObjects.get(scopeKey);
      // A stored null marker means this scope resolved to null, which is returned without building
      // an instance.
      if (value == UserScope.NULL_VALUE) {
        return null;
      }
      if (value == null) {
        byte oldScope = scopeSet.enterScope((byte) 4);
        try {
          InjectorThreadStack ultimateInjectorThreadStack = userScope.enterScope(scopeInfo);
          SyncPayloadHandler instance;
          try {
            instance = createInstance(ultimateInjectorThreadStack.getInjector());
          } finally {
            UserScope.exitScope(ultimateInjectorThreadStack);
          }
          // Two threads may both build an instance; putIfAbsent keeps the first stored one and
          // every caller returns that, so the extra instance is dropped.
          value = (SyncPayloadHandler) scopedObjects.putIfAbsent(scopeKey, instance);
          if (value == null) {
            value = instance;
          }
        } finally {
          scopeSet.exitScope(oldScope);
        }
      }
      return (SyncPayloadHandler) value;
    } finally {
      // Released on every path, including the early null return and exceptions from creation.
      scopeInfo.release();
    }
  }

  private static SyncPayloadHandler createInstance(InjectorLike injector) {
    return new SyncPayloadHandler(
        (Clock) SystemClockMethodAutoProvider.getInstance(injector),
        DeltasWithSequenceIdsFactory.getInstance(injector),
        SequenceIdUtil.getInstance(injector),
        SyncAnalyticsLogger.getInstance(injector),
        SyncErrorReporter.getInstance(injector));
  }

  @Inject
  public SyncPayloadHandler(
      Clock clock,
      DeltasWithSequenceIdsFactory deltasWithSequenceIdsFactory,
      SequenceIdUtil sequenceIdUtil,
      SyncAnalyticsLogger syncAnalyticsLogger,
      SyncErrorReporter syncErrorReporter) {
    this.clock = clock;
    this.deltasWithSequenceIdsFactory = deltasWithSequenceIdsFactory;
    this.sequenceIdUtil = sequenceIdUtil;
    this.syncAnalyticsLogger = syncAnalyticsLogger;
    this.syncErrorReporter = syncErrorReporter;
  }

  /**
   * Process a given list of deltas.
   *
   * The deltas get sequence ids counting up from {@code firstSequenceId}, are run through the
   * db handler and then dispatched through the delta handlers. The callback is told whether
   * the dispatch succeeded or failed, and the result of the db phase is returned either way.
   *
   * @param types Iris queue type
   * @param deltas List of deltas pulled from Iris.
   * @param firstSequenceId Sequence ID of the first delta in the list
   * @param deltaNoOpSniffer Type-specific logic for determining if a DELTA_WRAPPER_TYPE is a no-op
   * @param deltaEnsuredDataFetcher {@link DeltaEnsuredDataFetcher} to fetch prefetchData
   * @param toplevelSyncDbHandler db handler for the deltas of the given queue
   * @param toplevelSyncDeltaHandler supplies the delta handlers the deltas are dispatched to
   * @param callback to notify the caller about the results.
   */
  public final <PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE> SyncPayloadHandler$DbResult processDeltas(
      IrisQueueTypes types,
      List<DELTA_WRAPPER_TYPE> deltas,
      long firstSequenceId,
      DeltasWithSequenceIdsFactory$DeltaNoOpSniffer<DELTA_WRAPPER_TYPE> deltaNoOpSniffer,
      DeltaEnsuredDataFetcher<PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE> deltaEnsuredDataFetcher,
      SyncDbHandler<PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE> toplevelSyncDbHandler,
      DeltaHandlerSupplier<PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE> toplevelSyncDeltaHandler,
      FbTraceNode traceNode,
      SyncPayloadHandler$SyncPayloadHandlerCallback callback) {

    // report to logger
    final long startTime = clock.now();

    // Always need to add sequenceIds to deltas
    List<DeltaWithSequenceId<DELTA_WRAPPER_TYPE>> deltasWithSequenceIdList =
        DeltasWithSequenceIdsFactory.createDeltasWithSequenceIds(
            deltas,
            firstSequenceId,
            deltaNoOpSniffer,
            traceNode);

    // Prefetching runs before any db work so every delta in the batch is handled with the same
    // prefetched data.
    PREFETCH_DATA_TYPE prefetchData =
        deltaEnsuredDataFetcher.fetchEnsuredData(deltasWithSequenceIdList);
    // A MissedDeltaException from the db phase propagates out of this method, so neither callback
    // is called and nothing is logged.
    SyncPayloadHandler$DbResult dbResult =
        buildDbResult(prefetchData, deltasWithSequenceIdList, toplevelSyncDbHandler);

    try {
      // Only exceptions from dispatch are caught; the db result is already built and is returned
      // on both paths.
      dispatchDeltas(dbResult, deltasWithSequenceIdList, toplevelSyncDeltaHandler);
    } catch (Exception e) {
      // Dispatch failed: report the failure, but still hand back the db result.
      syncAnalyticsLogger.logDeltasProcessed(types, startTime, deltasWithSequenceIdList.size(), false);
      syncErrorReporter.reportException(types, e);
      // On failure the callback runs after logging; on success it runs before logging.
      callback.onFailure();
      return dbResult;
    }

    // Dispatch succeeded
    callback.onSuccess();
    syncAnalyticsLogger.logDeltasProcessed(types, startTime, deltasWithSequenceIdList.size(), true);
    return dbResult;
  }

  /**
   * Runs each expected delta through the db handler and collects the resulting bundles, along
   * with the sequence ids of deltas that were already processed.
   */
  @VisibleForTesting
  private <PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE> SyncPayloadHandler$DbResult buildDbResult(
      PREFETCH_DATA_TYPE prefetchData,
      List<DeltaWithSequenceId<DELTA_WRAPPER_TYPE>> deltasWithSequenceIdList,
      SyncDbHandler<PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE> syncDbHandler) {

    ImmutableMap.Builder<Long, Bundle> onDispatchBundles = ImmutableMap.builder();
    ImmutableList.Builder<Long> noOpSeqIds = ImmutableList.builder();

    for (DeltaWithSequenceId<DELTA_WRAPPER_TYPE> startingDeltaWithSequenceId
        : deltasWithSequenceIdList) {
      // Read again for every delta because handling the previous delta may advance the last
      // processed id.
      long lastSequenceId = syncDbHandler.getLastSequenceId();
      long deltaSequenceId = startingDeltaWithSequenceId.sequenceId;
      switch (sequenceIdUtil.getSequenceIdState(deltaSequenceId, lastSequenceId)) {
        case ALREADY_PROCESSED:
          BLog.logFormatted(
              TAG,
              "New delta with sequenceId %d was already handled. lastSequenceId = %d",
              deltaSequenceId,
              lastSequenceId);
          // Already handled deltas are recorded so dispatch skips them.
          noOpSeqIds.add(deltaSequenceId);
          break;
        case EXPECTED:
          Bundle result = syncDbHandler.handleDelta(prefetchData, startingDeltaWithSequenceId);
          // A null result means no extra data for this delta; it is still dispatched, with a null
          // bundle.
          if (result != null) {
            onDispatchBundles.put(deltaSequenceId, result);
          }
          break;
        // A gap aborts the whole batch. Deltas handled earlier in this loop keep their db changes
        // but are never dispatched.
        case AHEAD:
          // There is a gap between the last processed delta and this one.
          throw new MissedDeltaException(deltaSequenceId, lastSequenceId);
      }
    }

    return new SyncPayloadHandler$DbResult(onDispatchBundles.build(), noOpSeqIds.build());
  }

  /**
   * Dispatches the deltas to the next layer handlers.
   */
  private static <PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE> void dispatchDeltas(
      SyncPayloadHandler$DbResult dbResult,
      List<DeltaWithSequenceId<DELTA_WRAPPER_TYPE>> deltaWithSequenceIdList,
      DeltaHandlerSupplier<PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE>
          topLevelSyncDeltaHandler) {
    for (DeltaWithSequenceId<DELTA_WRAPPER_TYPE> delta : deltaWithSequenceIdList) {
      // Already processed deltas are skipped, and later expected deltas in the same list are
      // still dispatched. For ids 5, 6, 7 where 6 is no-op, 5 and 7 are dispatched.
      if (dbResult.noOpSequenceIds.contains(delta.sequenceId)) {
        // i.e. skipping because we hit an already processed delta
        continue;
      }
      Bundle extraData =
          dbResult.onDispatchBundles.get(delta.sequenceId);
      topLevelSyncDeltaHandler
          .getHandler(delta.delta)
          .handle(extraData);
    }
  }
}
