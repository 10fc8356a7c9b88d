/*
 * Holds one location entry as an immutable value: country code, key, location type, name, region,
 * region key and two support flags. It is built from JSON through the annotated deserializer, from
 * a builder, or from a Parcel. The Parcel writer and reader move the eight fields in one fixed
 * order: strings as strings, the enum through Java serialization and each flag as one byte. Any
 * field added or moved must change on both sides in the same way. region and the two flags have no
 * getter in this class, though they still travel through the Parcel and the builder.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel implements FetchPageTargetingTypeaheadGraphQLInterfaces$FetchPageTargetingTypeaheadLocationQuery$AdsTargeting$Locations$Nodes, Cloneable {
    /**
     * Android looks up this public static CREATOR field by name when it rebuilds an instance from
     * a Parcel.
     */
    public static final Parcelable.Creator<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> CREATOR = new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$1();
    public int modelFlags;
    @Nullable
    @JsonProperty("country_code")
    final String countryCode;
    @Nullable
    @JsonProperty("key")
    final String key;
    @Nullable
    @JsonProperty("location_type")
    final GraphQLAdGeoLocationType locationType;
    @Nullable
    @JsonProperty("name")
    final String name;
    @Nullable
    @JsonProperty("region")
    final String region;
    @Nullable
    @JsonProperty("region_key")
    final String regionKey;
    /**
     * The flags are primitives, so unlike the other fields they cannot hold null, and an absent
     * value and false look the same.
     */
    @JsonProperty("supports_city")
    final boolean supportsCity;
    @JsonProperty("supports_region")
    final boolean supportsRegion;

    /**
     * Shallow copy: the clone shares the same strings and enum constant with the original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Nullable
    public final String getCountryCode() {
        return this.countryCode;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final GraphQLAdGeoLocationType getLocationType() {
        return this.locationType;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getRegionKey() {
        return this.regionKey;
    }

    /**
     * The order is countryCode, key, locationType, name, region, regionKey, supportsCity,
     * supportsRegion, matching the Parcel constructor step for step. writeSerializable keeps a
     * null enum as null, and on reading, Java serialization maps the value back to the same enum
     * constant.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.countryCode);
        parcel.writeString(this.key);
        parcel.writeSerializable(this.locationType);
        parcel.writeString(this.name);
        parcel.writeString(this.region);
        parcel.writeString(this.regionKey);
        // Both flags use the same encoding even though the expressions are written differently:
        // true is stored as 1 and false as 0. For example, supportsCity true and supportsRegion
        // false write the bytes 1 then 0.
        parcel.writeByte((byte) (this.supportsCity ? 1 : 0));
        parcel.writeByte((byte) (!this.supportsRegion ? 0 : 1));
    }

    /**
     * The byte argument is ignored; it only separates this package-visible constructor from the
     * private one it calls.
     */
    FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder builder, byte b) {
        this(builder);
    }

    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel() {
        this(new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AdGeoLocation;
    }

    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel(Parcel parcel) {
        this.countryCode = parcel.readString();
        this.key = parcel.readString();
        // readSerializable returns null when the writer stored null, so a missing location type
        // survives the round trip; the cast matches the type written in writeToParcel.
        this.locationType = (GraphQLAdGeoLocationType) parcel.readSerializable();
        this.name = parcel.readString();
        this.region = parcel.readString();
        this.regionKey = parcel.readString();
        // Only a byte equal to 1 reads as true; any other value, such as 0 or 2, reads as false.
        this.supportsCity = parcel.readByte() == (byte) 1;
        this.supportsRegion = parcel.readByte() == (byte) 1;
    }

    /**
     * Copies every builder field as it is, null strings and enum included, with no defaults
     * applied.
     */
    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder builder) {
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
    public final void accept(GraphQLModelVisitor graphQLVisitor) {
        // The result of visit is ignored because nothing sits below this entry.
        graphQLVisitor.visit(this);
    }

    /**
     * The unchecked, erased cast lets clone rethrow any throwable unchanged; the return type only
     * lets the call site use throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
