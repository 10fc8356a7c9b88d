/*
 * Holds the last-used ad targeting for a boosted post: an age range, a gender list, and optional
 * interest and geo location sub-models. toTargetSpecification turns it into the older
 * GraphQLAdTargetSpecification and calls the conversion of each sub-model that is present.
 * Parceling writes the two ages, the gender list and both sub-models in a fixed order, and the
 * Parcel constructor reads them back in that order. accept passes a visitor down to the sub-models
 * but not to the genders, which are enum values.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLAdsTargetingGender;
import com.facebook.graphql.model.GraphQLAdTargetSpecification;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$StickyTargetingForBoostedPostFragment$LastUsedTargeting, Cloneable {
    /**
     * Android finds this public static field by name. createFromParcel hands off to the Parcel
     * constructor, and newArray only allocates a typed array.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel>() {
        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel createFromParcel(Parcel parcel) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel(parcel);
        }

        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel[] newArray(int i) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel[i];
        }
    };
    public int flags = 0;
    /**
     * The ages are plain ints with no null state, so an unset age is whatever int the builder
     * holds.
     */
    @JsonProperty("min_age")
    final int minAge;
    @JsonProperty("max_age")
    final int maxAge;
    /**
     * The Builder constructor turns a null list into an empty one.
     */
    @JsonProperty("genders")
    @Nullable
    final ImmutableList<GraphQLAdsTargetingGender> genders;
    /**
     * The Builder path copies this unchanged, so it can be null, unlike genders.
     */
    @JsonProperty("interests")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel interests;
    @JsonProperty("geo_locations")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel geoLocations;

    /**
     * Builds from a default Builder, so the ages and sub-models take the builder's defaults.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$Builder());
    }

    /**
     * The ages and genders are always set on the new specification. Interests and geo locations
     * are set only when present; otherwise they stay at the builder's defaults.
     */
    @Deprecated
    public final GraphQLAdTargetSpecification toTargetSpecification() {
        com.facebook.graphql.model.GraphQLAdTargetSpecification$Builder builder = new com.facebook.graphql.model.GraphQLAdTargetSpecification$Builder();
        builder.setMinAge(this.minAge);
        builder.setMaxAge(this.maxAge);
        // The gender list goes through ImmutableListHelper.copyOf before being handed to the
        // specification builder.
        builder.setGenders(ImmutableListHelper.copyOf(this.genders));
        if (this.interests != null) {
            builder.setInterests(this.interests.toInterestsConnection());
        }
        if (this.geoLocations != null) {
            builder.setGeoLocations(this.geoLocations.toGeoLocationsConnection());
        }
        return builder.build();
    }

    /**
     * Reads the fields in the order writeToParcel writes them. For minAge 18 and maxAge 65, the
     * parcel starts with 18 and then 65. Reading them in the other order would swap the two ages
     * and shift every later field.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel(Parcel parcel) {
        this.minAge = parcel.readInt();
        this.maxAge = parcel.readInt();
        // The class loader of the gender enum is used to resolve the list's elements.
        this.genders = ImmutableListHelper.fromList(parcel.readArrayList(GraphQLAdsTargetingGender.class.getClassLoader()));
        // readParcelable returns null where writeParcelable wrote null, so a missing sub-model
        // comes back as null.
        this.interests = (FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel.class.getClassLoader());
        this.geoLocations = (FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Any change here must be matched in the Parcel constructor, field by field and in the
        // same order.
        parcel.writeInt(this.minAge);
        parcel.writeInt(this.maxAge);
        parcel.writeList(this.genders);
        // writeParcelable records each sub-model's class name before its contents, or a null
        // marker when the field is null.
        parcel.writeParcelable(this.interests, i);
        parcel.writeParcelable(this.geoLocations, i);
    }

    /**
     * Gives a shallow copy that shares the gender list and both sub-model instances with the
     * original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only genders gets a default; interests and geoLocations keep the builder's values, null
     * included.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$Builder builder) {
        this.minAge = builder.minAge;
        this.maxAge = builder.maxAge;
        if (builder.genders == null) {
            this.genders = ImmutableList.of();
        } else {
            this.genders = builder.genders;
        }
        this.interests = builder.interests;
        this.geoLocations = builder.geoLocations;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    /**
     * Matches the type that toTargetSpecification builds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AdTargetSpecification;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits the sub-models only when visit returns true, and skips any that are null.
        if (graphQLModelVisitor.visit(this)) {
            if (this.interests != null) {
                this.interests.accept(graphQLModelVisitor);
            }
            if (this.geoLocations != null) {
                this.geoLocations.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
