/*
 * Holds one nullable street string as an immutable model that the annotated generated deserializer
 * and serializer fill and write as JSON, that Android IPC moves through CREATOR and writeToParcel,
 * and that a GraphQLModelVisitor meets as a leaf. Instances come either from a builder, whose
 * street is copied as is, or from a parcel, which reads back the one string writeToParcel wrote.
 * The field map and object type methods report the deserializer's mapping and the StreetAddress
 * type.
 */
package com.facebook.places.graphql;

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
 * Street address model with a single nullable street field.
 */
@JsonDeserialize(using = PlacesGraphQLModels_HomeResidenceQueryModel_AddressModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_HomeResidenceQueryModel_AddressModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel implements PlacesGraphQLInterfaces$HomeResidenceQuery$Address, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel> CREATOR;
    public int modelState = 0;
    @JsonProperty("street")
    @Nullable
    final String street;

    static {
        // Built once in the static block, so CREATOR is ready before any parcel of this type is
        // read.
        CREATOR = new PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel$1();
    }

    // Used by CREATOR to reach the private parcel constructor.
    PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel(Parcel p, byte unused) {
        this(p);
    }

    @Override
    @Nullable
    public final String street() {
        // A missing street comes back as null, not as an empty string, so callers must check for
        // it.
        return this.street;
    }

    private PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel() {
        // Goes through an empty builder, so a model made this way has a null street.
        this(new PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel$Builder());
    }

    private PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel(Parcel p) {
        // Must stay in step with writeToParcel; the single string may be null.
        this.street = p.readString();
    }

    @Override
    public final int describeContents() {
        // Only a string is written and no file descriptors, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString records null, so a null street comes back as null from readString.
        parcel.writeString(this.street);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy of one immutable string.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel(PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel$Builder builder) {
        // A builder without a street yields a null street.
        this.street = builder.street;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out the same map object.
        return PlacesGraphQLModels_HomeResidenceQueryModel_AddressModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is fixed for every instance, whatever the street holds.
        return GraphQLObjectType$ObjectType.StreetAddress;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Leaf node: visited once, with no children to descend into.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
