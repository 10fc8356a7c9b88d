/*
 * Fetches person card models for a list of profile ids through GraphQL and hands them to the
 * entity-cards framework as a map from id to model. load gets the results from fetchPersonCards,
 * registers that future with the app choreographer and copies the finished map into an
 * ImmutableMap. fetchPersonCards builds one request per id with buildRequest, sends them all as
 * one batch and joins the per-id futures into a single SettableFuture. That future gets either the
 * map or the first failure. Image sizes in each request are scaled by the lazily obtained image
 * helper.
 */
package com.facebook.entitycardsplugins.person.loader;

import android.os.Parcelable;

import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.entitycards.service.EntityCardsEntityLoader;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQL;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.facebook.entitycardsplugins.person.view.PersonCardViewHelper;
import com.facebook.graphql.executor.GraphQLBatchRequest;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.querybuilder.common.GraphQlQueryDefaults;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.inject.Assisted;
import com.facebook.inject.Lazy;
import com.facebook.timeline.coverphotosize.CoverPhotoSize;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A loader implementation that calls out to GraphQL to fetch person cards
 */
public class DefaultPersonCardsLoader implements EntityCardsEntityLoader {
  /**
   * Source given by the caller through assisted injection and sent with every query; when absent,
   * orNull turns it into null.
   */
  private final Optional<String> source;
  private final AppChoreographer choreographer;
  private final Lazy<GraphQLImageHelper> imageHelperLazy;
  private final GraphQLQueryExecutor queryExecutor;
  private final PersonCardViewHelper viewHelper;
  private final CoverPhotoSize coverPhotoSize;

  @Inject
  public DefaultPersonCardsLoader(
      AppChoreographer choreographer,
      Lazy<GraphQLImageHelper> imageHelperLazy,
      GraphQLQueryExecutor queryExecutor,
      PersonCardViewHelper viewHelper,
      CoverPhotoSize coverPhotoSize,
      @Assisted Optional<String> source) {
    this.choreographer = choreographer;
    this.imageHelperLazy = imageHelperLazy;
    this.queryExecutor = queryExecutor;
    this.viewHelper = viewHelper;
    this.coverPhotoSize = coverPhotoSize;
    this.source = source;
  }

  @Override
  public ListenableFuture<ImmutableMap<String, ? extends Parcelable>> load(ImmutableList<String> ids) {
    final ListenableFuture<Map<String, PersonCardGraphQLModels$PersonCardModel>> results = fetchPersonCards(ids);
    choreographer.registerFuture(results);
    return Futures.transform(results,
        new Function<Map<String, PersonCardGraphQLModels$PersonCardModel>, ImmutableMap<String, ? extends Parcelable>>() {
          @Override
          public ImmutableMap<String, ? extends Parcelable> apply(Map<String, PersonCardGraphQLModels$PersonCardModel> input) {
            return ImmutableMap.copyOf(input);
          }
        },
        MoreExecutors.directExecutor());
  }

  private GraphQLRequest<PersonCardGraphQLModels$PersonCardModel> buildRequest(String id) {
    // A null density scale falls back to the default, so every query carries a scale.
    String screenDensity = GraphQlQueryDefaults.getDensityScale();
    if (screenDensity == null) {
      screenDensity = GraphQlQueryDefaults.defaultDensityScale;
    }
    final GraphQLImageHelper imageHelper = imageHelperLazy.get();
    // The profile image size and the thumbnail size both use the same scaled profile image size,
    // and the cover size is scaled from the cover photo size in the same way. The context item
    // count is fixed at three, and requests are fully cached with a max age of 3600.
    return GraphQLRequest.create(PersonCardGraphQL
        .createQuery()
        .setProfileId(id)
        .setContextItemsCount("3")
        .setScale(screenDensity)
        .setProfileImageSize(String.valueOf(imageHelper.scaleImageSize(viewHelper.getProfileImageSize())))
        .setSource(source.orNull())
        .setCoverImageSize(String.valueOf(imageHelper.scaleImageSize(coverPhotoSize.getSize())))
        .setMediaType(imageHelper.getMediaType())
        .setThumbnailSize(String.valueOf(imageHelper.scaleImageSize(viewHelper.getProfileImageSize()))))
        .setCachePolicy(GraphQLCachePolicy.FULLY_CACHED)
        .setMaxAge(3600L);
  }

  private ListenableFuture<Map<String, PersonCardGraphQLModels$PersonCardModel>> fetchPersonCards(final ImmutableList<String> ids) {
    final GraphQLBatchRequest batchRequest = new GraphQLBatchRequest();

    final List<ListenableFuture<GraphQLResult<PersonCardGraphQLModels$PersonCardModel>>> resultList = Lists.newArrayList();
    // Every request is added before execute so all ids go out in one batch. resultList keeps
    // the order of the ids.
    for (String id : ids) {
      resultList.add(batchRequest.addAndGetFuture(buildRequest(id)));
    }
    queryExecutor.execute(batchRequest);

    // Returned to the caller in place of the transformed future. It is completed either by the
    // transform with the map or by the failure callback with the exception.
    final SettableFuture<Map<String, PersonCardGraphQLModels$PersonCardModel>> returnValue = SettableFuture.create();

    // allAsList fails as soon as any single request fails, so one failed id fails the whole load
    // rather than giving a partial map.
    final ListenableFuture<Void> combined = Futures.transform(Futures.allAsList(resultList),
        new Function<List<GraphQLResult<PersonCardGraphQLModels$PersonCardModel>>, Void>() {
          @Override
          public Void apply(List<GraphQLResult<PersonCardGraphQLModels$PersonCardModel>> input) {
            final ImmutableMap.Builder<String, PersonCardGraphQLModels$PersonCardModel> map = ImmutableMap.builder();
            for (GraphQLResult<PersonCardGraphQLModels$PersonCardModel> result : input) {
              // Results without data are left out, so the map can have fewer entries than ids.
              // Keys come from each model's own id, not from the requested id.
              if (result != null && result.getData() != null) {
                map.put(result.getData().getId(), result.getData());
              }
            }
            // ImmutableMap.Builder.build throws on duplicate keys. If the same id is requested
            // twice and both results return data with that id, the transform fails and the error
            // reaches onFailure.
            returnValue.set(map.build());
            return null;
          }
        },
        MoreExecutors.directExecutor());
    // onSuccess has nothing to do because the transform has already set returnValue. onFailure
    // receives either a request failure or an exception thrown inside the transform.
    Futures.addCallback(combined, new FutureCallback<Void>() {
      @Override
      public void onSuccess(Void result) {
      }

      @Override
      public void onFailure(Throwable t) {
        returnValue.setException(t);
      }
    }, MoreExecutors.directExecutor());
    return returnValue;
  }
}
