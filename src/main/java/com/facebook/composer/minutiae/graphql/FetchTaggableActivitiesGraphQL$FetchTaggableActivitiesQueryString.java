/*
 * Builds the request for the viewer's taggable activities, typed so its response parses into
 * FetchTaggableActivitiesQueryModel. The constructor hands the base class the model factory, the
 * query text, two identifier strings and the variable names it accepts. getFragments supplies the
 * fragment definitions that the query text and its fragments refer to.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

public class FetchTaggableActivitiesGraphQL$FetchTaggableActivitiesQueryString extends TypedGraphQlQueryString<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel> {
  public FetchTaggableActivitiesGraphQL$FetchTaggableActivitiesQueryString() {
    // The last array names the three variables the query accepts. The query text refers to
    // @MinutiaeTaggableActivity, so that fragment must be among those getFragments returns.
    super(FetchTaggableActivitiesGraphQLModels.fetchTaggableActivitiesQueryModel(), false, "FetchTaggableActivitiesQuery", "Query FetchTaggableActivitiesQuery {viewer(){taggable_activities{@MinutiaeTaggableActivity}}}", "fc2b994511330809a341065dd6486a0d", "10153128497186729", ImmutableSet.of(), new String[]{"image_scale","minutiae_image_size_large","dont_load_templates"});
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    // Builds a new array of five fragment definitions on each call.
    return new GraphQlFragmentString[]{MinutiaeDefaultsGraphQL.taggableActivityFragment(), MinutiaeDefaultsGraphQL.taggableActivityGlyphFragment(), MinutiaeDefaultsGraphQL.minutiaeImageFragment(), MinutiaeDefaultsGraphQL.taggableActivityTemplatesFragment(), MinutiaeDefaultsGraphQL.taggableActivityDetailsFragment()};
  }
}
