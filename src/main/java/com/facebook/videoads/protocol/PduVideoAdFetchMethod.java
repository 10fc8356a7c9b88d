/*
 * Fetches the viewer's pdu_video_ads list over a persisted GraphQL query that takes no parameters.
 * The response tree is turned into a PduVideoAdFetchResult marked FROM_SERVER and stamped with the
 * current time. getQueryParams and getQueryString supply the request, and parseResponse reads the
 * answer. Any parse failure, including a missing or JSON-null pdu_video_ads field, reaches the
 * caller as the original throwable through sneakyThrow, without being wrapped. getInstance builds
 * a new instance on each call from the injector's helpers.
 */
package com.facebook.videoads.protocol;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.facebook.videoads.api.FetchPduVideoAdGraphQL;
import com.facebook.videoads.graphql.PduVideoAdsList;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

import javax.inject.Inject;

public class PduVideoAdFetchMethod
    extends AbstractPersistedGraphQlApiMethod<PduVideoAdFetchParams, PduVideoAdFetchResult> {

  @Inject
  public PduVideoAdFetchMethod(
      GraphQLProtocolHelper graphqlPrococolHelper,
      GraphQlDisablePersistedQuery graphQlDisablePersistedQuery) {
    super(graphqlPrococolHelper, graphQlDisablePersistedQuery);
  }

  private static GraphQlQueryParamSet buildQueryParams() {
    return GraphQlQueryParamSet.EMPTY;
  }

  private static GraphQlQueryString buildQueryString() {
    return FetchPduVideoAdGraphQL.create().build(true);
  }

  /**
   * No instance is cached here, so each call returns a fresh method object.
   */
  public static PduVideoAdFetchMethod getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  private static PduVideoAdFetchMethod createFromInjector(InjectorLike injector) {
    return new PduVideoAdFetchMethod(
        GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.getInstance(injector));
  }

  @Override
  public final PduVideoAdFetchResult parseResponse(
      PduVideoAdFetchParams params, ApiResponse response, JsonParser parser) {
    return parseAdsList(parser);
  }

  private static PduVideoAdFetchResult parseAdsList(JsonParser p) {
    try {
      // A null read, such as a JSON null body, is turned into an exception instead of a result
      // with no list.
      // The answer is the viewer, as the query's root call gives it; the list is its pdu_video_ads.
      JsonNode viewer = p.readValueAsTree();
      JsonNode list = viewer == null ? null : viewer.get("pdu_video_ads");
      // A missing field and an explicit JSON null both leave adsList null, which ends in the
      // exception below instead of an empty result.
      PduVideoAdsList adsList = list == null || list.isNull() ? null
          : p.getCodec().treeToValue(list, PduVideoAdsList.class);
      if (adsList != null)
        return new PduVideoAdFetchResult(adsList, DataFreshnessResult.FROM_SERVER,
            System.currentTimeMillis());
      // This checked Exception is caught just below and passed through sneakyThrow, so it escapes
      // parseResponse even though no throws clause declares it.
      throw new Exception("Invalid JSON for video ads");
    } catch (Throwable e) {
      // sneakyThrow never returns; the throw keyword only tells the compiler that this path ends
      // here.
      throw sneakyThrow(e);
    }
  }

  /*
   * Rethrows the given throwable unchanged, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException, and the cast is erased, so no
    // ClassCastException occurs for a checked throwable.
    throw (T) thrown;
  }

  public final int getVersion(Object object) {
    // The same version, 2, is returned whatever object is passed.
    return 2;
  }

  @Override
  public final GraphQlQueryParamSet getQueryParams(PduVideoAdFetchParams params) {
    return buildQueryParams();
  }

  @Override
  public final GraphQlQueryString getQueryString(PduVideoAdFetchParams params) {
    return buildQueryString();
  }

}
