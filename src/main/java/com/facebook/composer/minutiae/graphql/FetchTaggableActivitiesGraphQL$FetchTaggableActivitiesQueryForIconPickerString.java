package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQL;
import com.google.common.collect.ImmutableSet;

/**
 * Query for the viewer's taggable activities shaped for the icon picker; the three names passed
 * last are the only parameters this query accepts.
 */
public class FetchTaggableActivitiesGraphQL$FetchTaggableActivitiesQueryForIconPickerString extends TypedGraphQlQueryString<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel> {
  public FetchTaggableActivitiesGraphQL$FetchTaggableActivitiesQueryForIconPickerString() {
    // The hash strings identify this exact query text, so editing the query text without updating
    // them leaves the two out of step.
    super(FetchTaggableActivitiesGraphQLModels.fetchTaggableActivitiesQueryForIconPickerModel(), false, "FetchTaggableActivitiesQueryForIconPicker", "Query FetchTaggableActivitiesQueryForIconPicker {viewer(){taggable_activities{@MinutiaeTaggableActivityForIconPicker}}}", "74332604aede5592d34a33f9d1f22ea5", "10153201275091729", ImmutableSet.of(), new String[]{"minutiae_image_size_large","image_scale","load_icon_terms"});
  }

  /**
   * Used to set value for "minutiae_image_size_large".
   *
   * @param value Value for minutiae_image_size_large.
   */
  public final FetchTaggableActivitiesGraphQL$FetchTaggableActivitiesQueryForIconPickerString setMinutiaeImageSizeLarge(String value) {
    // Each setter stores into params and returns this, so calls can be chained.
    this.params.set("minutiae_image_size_large", value);
    return this;
  }

  /**
   * Used to set value for "image_scale".
   *
   * @param value Value for image_scale.
   */
  public final FetchTaggableActivitiesGraphQL$FetchTaggableActivitiesQueryForIconPickerString setImageScale(String value) {
    this.params.set("image_scale", value);
    return this;
  }

  /**
   * Used to set value for "load_icon_terms".
   *
   * @param value Value for load_icon_terms.
   */
  public final FetchTaggableActivitiesGraphQL$FetchTaggableActivitiesQueryForIconPickerString setLoadIconTerms(String value) {
    this.params.set("load_icon_terms", value);
    return this;
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    // Every fragment named by @MinutiaeTaggableActivityForIconPicker, and those it pulls in, must
    // appear here or the query is sent incomplete.
    return new GraphQlFragmentString[]{ConvertibleGraphQL.convertibleFragment(), MinutiaeDefaultsGraphQL.taggableActivityIconsBaseFragment(), MinutiaeDefaultsGraphQL.minutiaeImageFragment(), MinutiaeDefaultsGraphQL.taggableActivityForIconPickerFragment(), MinutiaeDefaultsGraphQL.taggableActivityIconsFragment(), MinutiaeDefaultsGraphQL.iconTermsFragment()};
  }
}
