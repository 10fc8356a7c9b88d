/*
 * A service filter that handles one operation type itself and passes every other operation on to
 * the next handler. For a matching operation, it reads timeline app collection params from the
 * operation bundle and runs the update API method through a single-method runner. It syncs saved
 * bookmarks when the params ask for it, and returns the API result as a string. The operation type
 * is fixed at construction.
 */
package com.facebook.feed.server;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.LazyAndNormalFilterAdapter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.feed.protocol.UpdateTimelineAppCollectionMethod;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.saved.common.sync.SavedBookmarkSynchronizer;
import com.facebook.story.UpdateTimelineAppCollectionParams;
import com.google.common.base.Optional;

import javax.inject.Provider;

public class UpdateCollectionServiceHandler extends LazyAndNormalFilterAdapter {
  private final FbSharedPreferences prefs;
  private final SavedBookmarkSynchronizer bookmarkSynchronizer;
  private final Provider<SingleMethodRunner> methodRunnerProvider;
  private final Provider<UpdateTimelineAppCollectionMethod> methodProvider;
  private final String operationType;

  public UpdateCollectionServiceHandler(SavedBookmarkSynchronizer bookmarkSynchronizer, FbSharedPreferences prefs, Provider<SingleMethodRunner> methodRunnerProvider, Provider<UpdateTimelineAppCollectionMethod> methodProvider, String operationType) {
    this.bookmarkSynchronizer = bookmarkSynchronizer;
    this.prefs = prefs;
    this.methodRunnerProvider = methodRunnerProvider;
    this.methodProvider = methodProvider;
    this.operationType = operationType;
  }

  /**
   * Both runOperation overloads share filterOperation. The downstream handler runs only when the
   * filter returns absent; the lazy overload resolves its handler only then.
   */
  public final OperationResult runOperation(OperationParams params, BlueServiceHandler service) {
    Optional<OperationResult> result = filterOperation(params);
    return result.isPresent() ? result.get() : service.handleOperation(params);
  }

  public final OperationResult runOperation(OperationParams params, Lazy<? extends BlueServiceHandler> service) {
    Optional<OperationResult> result = filterOperation(params);
    return result.isPresent() ? result.get() : ((BlueServiceHandler) service.get()).handleOperation(params);
  }

  private Optional<OperationResult> filterOperation(OperationParams params) {
    Optional<OperationResult> result;
    // Only an exact string match on the operation type is handled here; any other type falls
    // through to the next handler.
    if (this.operationType.equals(params.getType())) {
      // This expects the bundle to hold the params under "timelineAppCollectionParamsKey".
      UpdateTimelineAppCollectionParams collectionParams = (UpdateTimelineAppCollectionParams) params.getBundle().getParcelable("timelineAppCollectionParamsKey");
      Boolean success = (Boolean) this.methodRunnerProvider.get().run((ApiMethod) this.methodProvider.get(), collectionParams);
      // The bookmark sync runs after the API call, whatever value the call returned.
      if (collectionParams.shouldSyncBookmarks()) {
        this.bookmarkSynchronizer.sync();
      }
      // The result is the string "true" or "false" taken from the API method's Boolean.
      result = Optional.of(OperationResult.fromResult(Boolean.toString(success.booleanValue())));
    } else {
      result = Optional.absent();
    }
    return result;
  }
}
