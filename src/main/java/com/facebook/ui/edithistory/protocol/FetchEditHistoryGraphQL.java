/*
 * Offers static factories only: fetchEditHistoryQuery makes a query object, and
 * getEditActionFragment makes the text of the per-edit fragment the query pulls in.
 */
package com.facebook.ui.edithistory.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The edit history query of a post or comment, and the fragment of one edit in it.
 */
public final class FetchEditHistoryGraphQL {
  private FetchEditHistoryGraphQL() {
  }

  /** Returns a fresh query object on every call. */
  public static FetchEditHistoryGraphQL$FetchEditHistoryQueryString fetchEditHistoryQuery() {
    return new FetchEditHistoryGraphQL$FetchEditHistoryQueryString();
  }

  /** The fields of FetchEditHistoryGraphQLModels$EditActionFragmentModel. */
  public static GraphQlFragmentString getEditActionFragment() {
    // The fields id, url, time and message here are the JSON names that the
    // EditActionFragmentModel deserializer maps.
    return new GraphQlFragmentString("EditActionFragment",
        "QueryFragment EditActionFragment : EditAction {id,url,time,message{@DefaultTextWithEntitiesLongFields}}");
  }
}
