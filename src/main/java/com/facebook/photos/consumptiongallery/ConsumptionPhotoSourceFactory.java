/*
 * Wires a ConsumptionPhotoSource from injector instances: the shared photo cache, the data
 * adapter, the UI-thread executor, an error reporter and the tagging helper, plus a
 * SetTokenSetFetcher built on the GraphQL executor. Each create call returns a new source, and the
 * factory keeps only the injector.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.base.tagging.TaggingHelper;
import com.facebook.photos.data.photoset.SetTokenSetFetcher;
import com.facebook.photos.mediafetcher.query.SetTokenMediaQueryProvider;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Makes the photo source a feed attachment opens the photo gallery (or the snowflake list) with:
 * the photos of the attachment's photo set (named by its media set token), starting from the given
 * photo, with the given ids first when the attachment lists them.
 */
public class ConsumptionPhotoSourceFactory {
  private final InjectorLike injector;

  public ConsumptionPhotoSourceFactory(InjectorLike injector) {
    this.injector = injector;
  }

  /**
   * Returns a new factory each time, not a shared one.
   */
  public static ConsumptionPhotoSourceFactory getInstance(InjectorLike injector) {
    return new ConsumptionPhotoSourceFactory(injector);
  }

  public final ConsumptionPhotoSource create(
      @Nullable String photoSetToken,
      long photoId,
      @Nullable List<Long> initialPhotoIds,
      ConsumptionPhotoSource$CurrentIndexProvider indexProvider,
      ConsumptionPhotoSource$ConsumptionPhotoInformationToShow informationToShow) {
    FbErrorReporter errorReporter = FbErrorReporterImpl.getInstance(injector);
    // Arguments go in the constructor's positional order. The token, photo id, id list, index
    // provider and mode come from the caller, and a null token or a null id list is passed through
    // unchanged.
    return new ConsumptionPhotoSource(
        ConsumptionPhotoCache.getInstance(injector),
        ConsumptionDataAdapterImpl.getInstance(injector),
        (Executor) FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector),
        photoSetToken,
        photoId,
        initialPhotoIds,
        indexProvider,
        new SetTokenSetFetcher(
            GraphQLQueryExecutor.getInstance(injector),
            injector.getInstance(SetTokenMediaQueryProvider.class)),
        informationToShow,
        Boolean.TRUE,
        errorReporter,
        TaggingHelper.getInstance());
  }
}
