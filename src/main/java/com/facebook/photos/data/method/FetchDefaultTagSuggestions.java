/*
 * fetch starts a bootstrap entity load and keeps its future in pendingFetch. The callbacks run on
 * the UI thread executor and act only if that same future is still pending, so a newer fetch or a
 * cancel silences an older load even after its result has arrived. On success the edges are
 * converted, made into TaggingProfiles and reduced to users before the callback gets them.
 * Failures end the fetch without calling back.
 */
package com.facebook.photos.data.method;

import com.facebook.common.executors.ForUiThread;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.search.bootstrap.common.loader.BootstrapEntitiesLoader;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges;
import com.facebook.search.bootstrap.model.BootstrapEntity;
import com.facebook.search.bootstrap.model.BootstrapEntityGraphQLModelConverter;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.model.TaggingProfile$Type;
import com.facebook.tagging.model.TaggingProfiles;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fetches the people offered for tagging before anything is typed: the viewer's typeahead
 * (bootstrap) entities that are people. One fetch runs at a time; cancel drops it and its callback.
 */
public class FetchDefaultTagSuggestions {
  private final BootstrapEntitiesLoader loader;
  private final BootstrapEntityGraphQLModelConverter converter;
  private final TaggingProfiles taggingProfiles;
  private final ListeningExecutorService uiThreadExecutor;
  /**
   * The one live load: null when idle, after a cancel, or once its result has been handled.
   */
  @Nullable private ListenableFuture<ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>> pendingFetch;

  @Inject
  public FetchDefaultTagSuggestions(
      BootstrapEntitiesLoader loader,
      BootstrapEntityGraphQLModelConverter converter,
      TaggingProfiles taggingProfiles,
      @ForUiThread ListeningExecutorService uiThreadExecutor) {
    this.loader = loader;
    this.converter = converter;
    this.taggingProfiles = taggingProfiles;
    this.uiThreadExecutor = uiThreadExecutor;
  }

  /**
   * Makes a new instance on each call, so each instance holds its own pending fetch.
   */
  public static FetchDefaultTagSuggestions getInstance(InjectorLike injector) {
    return new FetchDefaultTagSuggestions(
        BootstrapEntitiesLoader.getInstance(injector),
        BootstrapEntityGraphQLModelConverter.getInstance(injector),
        TaggingProfiles.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector));
  }

  public final void fetch(final FetchDefaultTagSuggestions$DefaultTagSuggestionsCallback callback) {
    // Cancelling first keeps at most one fetch pending, and the earlier callback is then never
    // called.
    cancel();
    final ListenableFuture<ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>> future =
        loader.load();
    pendingFetch = future;
    Futures.addCallback(future, new FutureCallback<ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>>() {
      @Override
      public void onSuccess(ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges> edges) {
        // A result for a future that was cancelled or replaced is ignored, even if it completed
        // before the cancel.
        if (pendingFetch == future) {
          pendingFetch = null;
          callback.onSuggestionsFetched(toPeople(edges));
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // Clears only its own future, so an old load's failure cannot clear a newer one; the
        // callback is not told of failures.
        if (pendingFetch == future) {
          pendingFetch = null;
        }
      }
    }, uiThreadExecutor);
  }

  public final void cancel() {
    if (pendingFetch != null) {
      // cancel(false) does not interrupt a running load; clearing pendingFetch is what stops its
      // callback.
      pendingFetch.cancel(false);
      pendingFetch = null;
    }
  }

  private List<TaggingProfile> toPeople(List<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges> edges) {
    List<BootstrapEntity> entities = Lists.newArrayList();
    for (FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges edge : edges) {
      try {
        entities.add(converter.convert(edge));
      } catch (Exception e) {
        // An edge that does not convert is left out.
      }
    }
    List<TaggingProfile> people = Lists.newArrayList();
    for (TaggingProfile profile : taggingProfiles.createFromBootstrapEntities(entities, null)) {
      // Only USER profiles are kept, in the order createFromBootstrapEntities returns them, so
      // other kinds of entity are never suggested.
      if (profile.getType() == TaggingProfile$Type.USER) {
        people.add(profile);
      }
    }
    return people;
  }
}
