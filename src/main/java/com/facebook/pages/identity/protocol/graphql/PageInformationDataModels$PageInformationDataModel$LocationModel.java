/*
 * Holds latitude, longitude and an optional timezone string for a location typed Location, and
 * moves them through JSON, Parcels and visitor traversal. The parcel holds two doubles followed by
 * a string, and the Parcel constructor reads them back in that exact order. Two getters expose the
 * coordinates, and accept visits only this node.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * A geographic location with coordinates and an optional timezone string. No range checks are
 * applied to latitude or longitude.
 */
@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModel_LocationModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModel_LocationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel$LocationModel implements PageInformationDataInterfaces$PageInformationData$Location, Cloneable {

    /**
     * Android's Parcel machinery reads this public static CREATOR; createFromParcel passes through
     * the (Parcel, byte) constructor to the private reader.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$LocationModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$LocationModel>() {
        public final PageInformationDataModels$PageInformationDataModel$LocationModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel$LocationModel(in, (byte) 0);
        }

        // Returns a null-filled array for unparcelling arrays of locations.
        public final PageInformationDataModels$PageInformationDataModel$LocationModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel$LocationModel[size];
        }
    };
    /**
     * Primitive doubles default to 0.0 when unset, so "missing" cannot be told apart from 0.0.
     */
    @JsonProperty("latitude")
    final double latitude;
    /**
     * Sits right after latitude in the parcel as the second 8-byte double.
     */
    @JsonProperty("longitude")
    final double longitude;
    /**
     * Nullable; a null timezone round-trips through the parcel as null.
     */
    @Nullable
    @JsonProperty("timezone")
    final String timezone;
    /**
     * Starts at 0; it is public and not final, and clone copies it.
     */
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel$LocationModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageInformationDataModels$PageInformationDataModel$LocationModel() {
        // The coordinates and timezone take whatever a fresh builder holds.
        this(new PageInformationDataModels$PageInformationDataModel$LocationModel$Builder());
    }

    private PageInformationDataModels$PageInformationDataModel$LocationModel(PageInformationDataModels$PageInformationDataModel$LocationModel$Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        // Copies the builder values unchanged; for example latitude 10.5 and longitude -20.25 are
        // stored exactly as given.
        this.timezone = builder.timezone;
    }

    /**
     * Reads in the order writeToParcel writes: latitude, longitude, timezone. Moving the string
     * first would misalign the doubles.
     */
    private PageInformationDataModels$PageInformationDataModel$LocationModel(Parcel parcel) {
        // Each readDouble takes 8 bytes, so the string starts after the first 16 bytes; reading
        // longitude first would swap the two coordinates.
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.timezone = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors are in the flattened form.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        // For latitude 10.5, longitude -20.25 and timezone null, the parcel holds the two doubles
        // and then a null string marker.
        parcel.writeString(this.timezone);
    }

    /**
     * Exposed directly because the value is primitive and final.
     */
    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        // Returns the stored double directly; as with latitude, 0.0 may stand for an unset value.
        return this.longitude;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the doubles are copied by value and the timezone String is shared.
            return super.clone();
        } catch (Throwable throwable) {
            // Object.clone cannot fail with CloneNotSupportedException on a Cloneable class;
            // anything thrown is passed on unwrapped.
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The same static map from the generated deserializer is returned for every instance.
        return PageInformationDataModels_PageInformationDataModel_LocationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant for the class.
        return GraphQLObjectType$ObjectType.Location;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only this node is visited; the timezone string gets no visitor call.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchecked and the method
        // never returns.
        throw (T) thrown;
    }
}
