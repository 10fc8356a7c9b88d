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
    public String extraString1;
    @Nullable
    public String extraString2;
    @Nullable
    public String extraString3;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> fridayHours;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> mondayHours;
    @Nullable
    public GraphQLObjectType objectType;
    @Nullable
    public SuggestEditsModels$CrowdsourcedCategoryModel$PageModel page;
    @Nullable
    public SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel parentPlace;
    @Nullable
    public GraphQLPlaceHoursType placeHoursType;
    @Nullable
    public SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel profilePhoto;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> saturdayHours;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> sundayHours;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> thursdayHours;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> tuesdayHours;
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> wednesdayHours;

    public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$Builder setPage(@Nullable SuggestEditsModels$CrowdsourcedCategoryModel$PageModel suggestEditsModels$CrowdsourcedCategoryModel$PageModel) {
        this.page = suggestEditsModels$CrowdsourcedCategoryModel$PageModel;
        return this;
    }

    /**
     * Builds from whatever fields are set at call time; unset fields pass through as null, not
     * defaults.
     */
    public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel build() {
        return new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel(this, (byte) 0);
    }
}
