/*
 * Builds the icon picker query. The constructor fixes its name, text and allowed parameter names,
 * the chained setters fill the parameters, and getFragments supplies the fragment definitions sent
 * with the text. Callers get an instance from
 * FetchTaggableActivitiesGraphQL.createIconPickerQuery, set its parameters, and read the answer
 * into FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQL;
import com.google.common.collect.ImmutableSet;

/**
 * The icon picker's data in one query: the viewer's taggable activities with their icons, and a
 * page of icons across all activities. The query has no stored hash or persisted id, so it is sent
 * by its name and text.
 */
public class FetchTaggableActivitiesGraphQL$IconPickerQueryString extends TypedGraphQlQueryString<FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel> {
  public FetchTaggableActivitiesGraphQL$IconPickerQueryString() {
    // Only <page_size> is a placeholder in this text. The other names in the array are not
    // placeholders here, so they can take effect only through the fragments.
    super(FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel.class, false, "IconPickerQuery", "Query IconPickerQuery {viewer(){picker_data:minutiae_icon_picker{taggable_activities{@MinutiaeTaggableActivityForIconPicker},icons.first(<page_size>){@MinutiaeTaggableActivityIconsBase}}}}", null, null, ImmutableSet.<String>of(), new String[]{"image_scale", "minutiae_image_size_large", "load_icon_terms", "page_size"});
  }

  public final FetchTaggableActivitiesGraphQL$IconPickerQueryString setScale(String value) {
    this.params.set("image_scale", value);
    return this;
  }

  /** Whether the icons come with their search terms ("true" or "false"). */
  public final FetchTaggableActivitiesGraphQL$IconPickerQueryString setFlagParam(String value) {
    this.params.set("load_icon_terms", value);
    return this;
  }

  /**
   * The value is a string, such as "20", that fills .first(<page_size>) and caps how many icons
   * come back.
   */
  public final FetchTaggableActivitiesGraphQL$IconPickerQueryString setPageSize(String value) {
    this.params.set("page_size", value);
    return this;
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    return new GraphQlFragmentString[]{ConvertibleGraphQL.convertibleFragment(), MinutiaeDefaultsGraphQL.taggableActivityForIconPickerFragment(), MinutiaeDefaultsGraphQL.taggableActivityIconsFragment(), MinutiaeDefaultsGraphQL.taggableActivityIconsBaseFragment(), MinutiaeDefaultsGraphQL.iconTermsFragment()};
  }
}
