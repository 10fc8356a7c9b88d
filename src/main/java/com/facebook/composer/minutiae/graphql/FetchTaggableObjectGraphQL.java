/*
 * Static-only holder: one factory for the place suggestions query, plus three fragment definitions
 * that the query lists in getFragments. Each fragment's name must match the @name that refers to
 * it.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * Creates the taggable object queries and names the fragments their models read; each fragment's
 * fields are the JSON names of the FetchTaggableObjectGraphQLModels classes.
 */
public final class FetchTaggableObjectGraphQL {
  /**
   * Private, so the class is used only through its static methods.
   */
  private FetchTaggableObjectGraphQL() {
  }

  /** Returns a fresh query object on every call, so its parameters are the caller's own. */
  public static final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString createFetchTaggableSuggestionsAtPlaceQuery() {
    return new FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString();
  }

  /** The fields of FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel. */
  public static final GraphQlFragmentString taggableObjectsFragment() {
    // Nests @TaggableObjectEdge and @MinutiaePageInfo, so both must be sent alongside it.
    return new GraphQlFragmentString("MinutiaeTaggableObjects", "QueryFragment MinutiaeTaggableObjects : TaggableActivitySuggestionsConnection {edges{@TaggableObjectEdge},page_info{@MinutiaePageInfo}}");
  }

  /** The fields of FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel. */
  public static final GraphQlFragmentString taggableObjectEdgeFragment() {
    // Uses <icon_scale> twice, so any query that includes this fragment needs icon_scale set. Its
    // other references, @ConvertibleImageFields, @MinutiaeTaggableActivityIconTerms and
    // @MinutiaeTaggableObjectFields, must come from that query's own fragment list.
    return new GraphQlFragmentString("TaggableObjectEdge", "QueryFragment TaggableObjectEdge : TaggableActivitySuggestionsEdge {cursor,display_name,show_attachment_preview,subtext{text},icon_image_large.scale(<icon_scale>){@ConvertibleImageFields},custom_icon_suggestions{id,image_large.scale(<icon_scale>){@ConvertibleImageFields},@MinutiaeTaggableActivityIconTerms},node{@MinutiaeTaggableObjectFields}}");
  }

  /** The fields of FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel. */
  public static final GraphQlFragmentString pageInfoFragment() {
    // has_next_page tells whether more objects exist past end_cursor.
    return new GraphQlFragmentString("MinutiaePageInfo", "QueryFragment MinutiaePageInfo : PageInfo {end_cursor,has_next_page}");
  }
}
