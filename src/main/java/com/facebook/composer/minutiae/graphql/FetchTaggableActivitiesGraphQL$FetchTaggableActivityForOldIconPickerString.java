/*
 * Builds a request for one taggable activity's icons, picked by id. Its response parses into
 * MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel, while the model factory comes
 * from FetchTaggableActivitiesGraphQLModels. getFragments adds the convertible fragment and the
 * icon fragments that the query text depends on.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQL;
import com.google.common.collect.ImmutableSet;

public class FetchTaggableActivitiesGraphQL$FetchTaggableActivityForOldIconPickerString extends TypedGraphQlQueryString<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel> {
  public FetchTaggableActivitiesGraphQL$FetchTaggableActivityForOldIconPickerString() {
    // The <taggable_activity_id> placeholder in the query text matches the first of the four
    // variable names in the final array. No setters are declared here.
    super(FetchTaggableActivitiesGraphQLModels.fetchTaggableActivityForOldIconPickerModel(), false, "FetchTaggableActivityForOldIconPicker", "Query FetchTaggableActivityForOldIconPicker {taggable_activity(<taggable_activity_id>){@MinutiaeTaggableActivityIcons}}", "2268bee065789eb5b90bef3311b637d6", "10153201275086729", ImmutableSet.of(), new String[]{"taggable_activity_id","minutiae_image_size_large","image_scale","load_icon_terms"});
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    // Includes ConvertibleGraphQL's fragment ahead of the three minutiae fragments.
    return new GraphQlFragmentString[]{ConvertibleGraphQL.convertibleFragment(), MinutiaeDefaultsGraphQL.taggableActivityIconsBaseFragment(), MinutiaeDefaultsGraphQL.taggableActivityIconsFragment(), MinutiaeDefaultsGraphQL.iconTermsFragment()};
  }
}
