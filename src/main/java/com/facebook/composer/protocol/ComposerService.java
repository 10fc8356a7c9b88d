/*
 * Fetches, through one GraphQL query executor, the data the composer shows: an app's name, a
 * page's information, and the viewer's name and current city. Each public method builds a typed
 * query string and, where the query has placeholders, a param set to fill them. It sends the
 * request and maps the result future to the value the caller needs. The executor is the only
 * shared state; it is set once at construction, so the methods need no particular call order. The
 * name lookups return null when data is missing, while the page lookup fails its future.
 */
package com.facebook.composer.protocol;

import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLApplication;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.facebook.pages.identity.protocol.graphql.PageInformationDataModels$PageInformationDataModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fetches what the composer shows about what it was opened with: the name of the app a share
 * comes from, and the information of the page of a place given to it.
 */
public class ComposerService {
  /**
   * Never reassigned after construction; every fetch sends its request through it.
   */
  private final GraphQLQueryExecutor queryExecutor;

  @Inject
  public ComposerService(GraphQLQueryExecutor queryExecutor) {
    this.queryExecutor = queryExecutor;
  }

  /**
   * Builds a new service on each call rather than caching one, taking the executor from the
   * injector.
   */
  public static ComposerService getInstance(InjectorLike injector) {
    return new ComposerService(GraphQLQueryExecutor.getInstance(injector));
  }

  /** The display name of the platform app appId, or null when the server knows no such app. */
  public final ListenableFuture<String> fetchAppName(String appId) {
    // The last array lists the placeholder names the query text uses; app_id appears both as the
    // <app_id> token and as the key put into the param set below.
    TypedGraphQlQueryString<GraphQLApplication> query =
        new TypedGraphQlQueryString<GraphQLApplication>(GraphQLApplication.class, false,
            "FetchComposerAppName", "Query FetchComposerAppName {node(<app_id>){id,name}}",
            null, null, ImmutableSet.<String>of(), new String[]{"app_id"});
    GraphQlQueryParamSet params =
        GraphQlQueryParamSet.newBuilder().putString("app_id", appId).build();
    // The mapping function runs on the direct executor, so it runs on whatever thread completes
    // the request future. A failed request future passes its failure through to the returned one.
    return Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(query).setParams(params)),
        new Function<GraphQLResult<GraphQLApplication>, String>() {
          @Override
          @Nullable
          public String apply(@Nullable GraphQLResult<GraphQLApplication> result) {
            // A null result and a null data object both become a null name, so callers get a
            // successful future holding null rather than a failure.
            return result == null || result.getData() == null ? null : result.getData().getName();
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * The page pageId with its name, location, hours and the other fields of its info; the future
   * fails when the server returns no such page.
   */
  public final ListenableFuture<PageInformationDataModels$PageInformationDataModel>
      fetchPageInformation(final long pageId) {
    // One request asks for the name, location, hours, business info and info sections together, so
    // a single round trip fills the whole model.
    TypedGraphQlQueryString<PageInformationDataModels$PageInformationDataModel> query =
        new TypedGraphQlQueryString<PageInformationDataModels$PageInformationDataModel>(
            PageInformationDataModels$PageInformationDataModel.class, false,
            "FetchComposerPageInformation",
            "Query FetchComposerPageInformation {node(<page_id>){name,"
                + "location{latitude,longitude,timezone},expressed_as_place,is_always_open,"
                + "is_permanently_closed,permanently_closed_status,place_type,websites,"
                + "email_addresses,page_payment_options,hours{start,end},"
                + "business_info{label,type,value{text,ranges{offset,length}}},"
                + "page_info_sections{fields{info_type,label,style_list,"
                + "value{text,ranges{offset,length,entity{__type__{name},url}}}}}}}",
            null, null, ImmutableSet.<String>of(), new String[]{"page_id"});
    // The long id is bound as its decimal text; for example, 123456789L becomes "123456789".
    GraphQlQueryParamSet params =
        GraphQlQueryParamSet.newBuilder().putString("page_id", Long.toString(pageId)).build();
    return Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(query).setParams(params)),
        new Function<GraphQLResult<PageInformationDataModels$PageInformationDataModel>,
            PageInformationDataModels$PageInformationDataModel>() {
          @Override
          public PageInformationDataModels$PageInformationDataModel apply(
              @Nullable GraphQLResult<PageInformationDataModels$PageInformationDataModel> result) {
            // Unlike the name fetches, a missing page throws here. Futures.transform turns the
            // exception into a failure of the returned future, so callers see it through the
            // future rather than as a thrown call.
            if (result == null || result.getData() == null) {
              // pageId is final so the anonymous function can capture it for this message.
              throw new IllegalStateException("No page information for page " + pageId);
            }
            return result.getData();
          }
        },
        MoreExecutors.directExecutor());
  }

  /** The viewer's name, which the composer's first screen shows; null when the server has none. */
  public final ListenableFuture<String> loadInitialData() {
    // Delegates to fetchName, which binds no parameters, so this query text carries no
    // placeholders.
    return fetchName("FetchComposerViewerName", "Query FetchComposerViewerName {me(){id,name}}");
  }

  /** The name of the viewer's current city, for the implicit location; null when unknown. */
  public final ListenableFuture<String> loadAdditionalData() {
    // The query has no placeholders, hence the empty name array and no param set on the request
    // below.
    TypedGraphQlQueryString<GraphQLUser> query =
        new TypedGraphQlQueryString<GraphQLUser>(GraphQLUser.class, false,
            "FetchComposerViewerCity", "Query FetchComposerViewerCity {me(){current_city{id,name}}}",
            null, null, ImmutableSet.<String>of(), new String[0]);
    return Futures.transform(queryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<GraphQLUser>, String>() {
          @Override
          @Nullable
          public String apply(@Nullable GraphQLResult<GraphQLUser> result) {
            // Result, data and current city are each checked in turn, so a viewer with no current
            // city yields null rather than a NullPointerException.
            return result == null || result.getData() == null
                || result.getData().getCurrentCity() == null
                ? null : result.getData().getCurrentCity().getName();
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * Shared by parameterless fetches that read a single name field; queryName and queryText are
   * sent exactly as the caller passes them.
   */
  private ListenableFuture<String> fetchName(String queryName, String queryText) {
    TypedGraphQlQueryString<GraphQLApplication> query =
        new TypedGraphQlQueryString<GraphQLApplication>(GraphQLApplication.class, false,
            queryName, queryText, null, null, ImmutableSet.<String>of(), new String[0]);
    return Futures.transform(queryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<GraphQLApplication>, String>() {
          @Override
          @Nullable
          public String apply(@Nullable GraphQLResult<GraphQLApplication> result) {
            return result == null || result.getData() == null ? null : result.getData().getName();
          }
        },
        MoreExecutors.directExecutor());
  }
}
