/*
 * Collects the values for one user-submitted node model in public mutable fields and hands the
 * whole builder to the node model's constructor in build. Callers may assign fields in any order
 * and set only those that fit the node's type, such as address parts, text, per-day hour lists or
 * page. Build does not reset the builder, so reusing it carries earlier values into the next
 * model.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPlaceHoursType;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Every field is optional and starts null; only page has a setter, the rest are assigned directly.
 */
public final class SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$Builder {
    @Nullable
    public SuggestEditsModels$CrowdsourcedAddressModel$CityModel city;
    @Nullable
    public String street;
    @Nullable
    public String zip;
    @Nullable
    public String text;
    /**
     * There is one list per weekday, and each is an ImmutableList, so a model built from this
     * builder gets day lists that cannot be changed through it.
     */
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> fri;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> mon;
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public SuggestEditsModels$CrowdsourcedCategoryModel$PageModel page;
    @Nullable
    public SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel parentPlace;
    @Nullable
    public GraphQLPlaceHoursType hoursType;
    @Nullable
    public SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel photo;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> sat;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> sun;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> thu;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> tue;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> wed;

    /**
     * Returns this so calls can chain, and passing null clears a page set earlier.
     */
    public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$Builder setPage(@Nullable SuggestEditsModels$CrowdsourcedCategoryModel$PageModel suggestEditsModels$CrowdsourcedCategoryModel$PageModel) {
        this.page = suggestEditsModels$CrowdsourcedCategoryModel$PageModel;
        return this;
    }

    /**
     * Builds from whatever fields are set at call time; unset fields pass through as null, not
     * defaults.
     */
    public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel build() {
        // The byte argument picks the constructor overload that takes this builder.
        return new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel(this, (byte) 0);
    }
}
