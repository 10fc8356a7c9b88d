/*
 * Gathers, in one flat set of public fields, every value a user-value node can carry: a type tag,
 * a photo, a city with street and zip, a page, hour lists for each weekday, a parent place, an
 * hours type and free text. Fields that do not apply to a given node are simply left unset.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPlaceHoursType;
import com.google.common.collect.ImmutableList;

/**
 * Collects the fields of a SuggestEditsOptionModel.OptionValueModel.UserValuesModel.EdgesModel.NodeModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel$Builder {
  public GraphQLObjectType graphqlObjectType;
  public SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel photo;
  public SuggestEditsModels$CrowdsourcedAddressModel$CityModel city;
  public SuggestEditsModels$CrowdsourcedCategoryModel$PageModel page;
  /**
   * There is one list per weekday, from mon through sun, and each is typed by its own day model,
   * so a list for one day cannot be assigned to another day's field.
   */
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> mon;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> tue;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> wed;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> thu;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> fri;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> sat;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> sun;
  public SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel parentPlace;
  public GraphQLPlaceHoursType hoursType;
  public String street;
  public String zip;
  public String text;

  /**
   * Only page has a chaining setter, and every other field is assigned directly.
   */
  public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel$Builder setPage(SuggestEditsModels$CrowdsourcedCategoryModel$PageModel page) {
    this.page = page;
    return this;
  }

  /**
   * The builder itself is passed to the constructor, so all the fields above must be set before
   * this call.
   */
  public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel build() {
    return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel(this, (byte) 0);
  }
}
