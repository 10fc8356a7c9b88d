/*
 * Holds one ad geo-location entry (country code, key, location type, name, region, region key and
 * two support flags) as an immutable model that is filled from a builder or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor form a pair that must agree field by field on order and
 * encoding: six values written as strings or a serializable enum, then two flag bytes. accept
 * hands only this model to the visitor because it holds no child models, and
 * toGraphQLAdGeoLocation copies the same eight fields into a GraphQLAdGeoLocation.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.facebook.graphql.model.GraphQLAdGeoLocation;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLAdGeoLocation$Builder;

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostLocationsFragmentModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostLocationsFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$FetchBoostedPostLocationsFragment, Cloneable {
    /**
     * Android's Parcelable contract reads this static field to recreate instances, and the creator
     * reaches the model through the package-visible byte constructor.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel> CREATOR = new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel$1();
    /**
     * Both field-assigning constructors set this to zero; it is public and not final, so it can
     * change after construction while every data field stays fixed.
     */
    public int cachedHashCode;
    @JsonProperty("country_code")
    @Nullable
    final String countryCode;
    @JsonProperty("key")
    @Nullable
    final String key;
    @JsonProperty("location_type")
    @Nullable
    final GraphQLAdGeoLocationType locationType;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("region")
    @Nullable
    final String region;
    @JsonProperty("region_key")
    @Nullable
    final String regionKey;
    /**
     * As primitives, the two flags have no null state, so a model built from a default builder
     * carries that builder's values rather than null.
     */
    @JsonProperty("supports_city")
    final boolean supportsCity;
    @JsonProperty("supports_region")
    final boolean supportsRegion;

    /**
     * The byte argument only distinguishes this constructor from the private Parcel one so the
     * package CREATOR can call it.
     */
    FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Delegates to a fresh builder, so every field takes the builder's defaults.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel$Builder());
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final GraphQLAdGeoLocationType getLocationType() {
        return this.locationType;
    }

    @Nullable
    public final String getCountryCode() {
        return this.countryCode;
    }

    @Nullable
    public final String getRegionKey() {
        return this.regionKey;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write sequence is countryCode, key, locationType, name, region, regionKey,
        // supportsCity, supportsRegion; if name and region were swapped on only one side, a parcel
        // written with name "A" and region "B" would read back with name "B" and region "A".
        parcel.writeString(this.countryCode);
        parcel.writeString(this.key);
        // The enum goes through Serializable, so a null locationType is written and read back as
        // null.
        parcel.writeSerializable(this.locationType);
        parcel.writeString(this.name);
        parcel.writeString(this.region);
        parcel.writeString(this.regionKey);
        // Booleans are stored as one byte each, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.supportsCity ? 1 : 0));
        parcel.writeByte((byte) (this.supportsRegion ? 1 : 0));
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Reads follow exactly the write sequence in writeToParcel, one value per field.
        this.countryCode = parcel.readString();
        this.key = parcel.readString();
        // The cast requires that the Serializable read here is the GraphQLAdGeoLocationType
        // written by writeToParcel.
        this.locationType = (GraphQLAdGeoLocationType) parcel.readSerializable();
        this.name = parcel.readString();
        this.region = parcel.readString();
        this.regionKey = parcel.readString();
        // Only a byte equal to 1 reads as true; any other byte reads as false.
        this.supportsCity = parcel.readByte() == (byte) 1;
        this.supportsRegion = parcel.readByte() == (byte) 1;
    }

    /**
     * References are copied straight from the builder with no checks, so null strings or a null
     * locationType pass through unchanged.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel$Builder builder) {
        this.cachedHashCode = 0;
        this.countryCode = builder.countryCode;
        this.key = builder.key;
        this.locationType = builder.locationType;
        this.name = builder.name;
        this.region = builder.region;
        this.regionKey = builder.regionKey;
        this.supportsCity = builder.supportsCity;
        this.supportsRegion = builder.supportsRegion;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, but every reference field is a String or an enum, so sharing
            // them between the two objects cannot expose a change; cachedHashCode is copied along
            // with the data.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value is ignored here because there are no nested models to descend
        // into.
        graphQLModelVisitor.visit(this);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Each call returns the same static map held by the deserializer class, not a copy built
        // per model.
        return FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostLocationsFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The reported type is fixed at AdGeoLocation and does not depend on locationType or any
        // other field.
        return GraphQLObjectType$ObjectType.AdGeoLocation;
    }

    @Deprecated
    public final GraphQLAdGeoLocation toGraphQLAdGeoLocation() {
        // Every field, including both booleans, is copied into the builder as is, nulls included.
        GraphQLAdGeoLocation$Builder builder = new GraphQLAdGeoLocation$Builder();
        builder.setCountryCode(this.countryCode);
        builder.setKey(this.key);
        builder.setLocationType(this.locationType);
        builder.setName(this.name);
        builder.setRegion(this.region);
        builder.setRegionKey(this.regionKey);
        builder.setSupportsCity(this.supportsCity);
        builder.setSupportsRegion(this.supportsRegion);
        return builder.build();
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
