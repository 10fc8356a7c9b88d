/*
 * Holds one phone entry of a place's details as an immutable value whose only data is a nullable
 * nested phone-number model. An instance comes from JSON through the annotated deserializer, from
 * a builder, or from an Android parcel. The parcel constructor and writeToParcel must treat that
 * one field the same way. accept hands a visitor down into the phone-number model when the visitor
 * asks to descend.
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

@JsonDeserialize(using = PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel implements PlacesGraphQLInterfaces$PlaceDetails$AllPhones, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel> CREATOR = new PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$1();
    public int state = 0;
    @Nullable
    @JsonProperty("phone_number")
    final PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel phoneNumber;

    /**
     * Starts from a fresh builder, so phoneNumber takes whatever value a new builder carries.
     */
    private PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel() {
        this(new PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$Builder());
    }

    @Nullable
    @Override
    public final PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Package-visible constructor that forwards to the private Parcel constructor; the byte
     * argument is not read.
     */
    PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel(Parcel parcel) {
        // The nested model's class loader lets the parcel instantiate it, and a null written by
        // writeToParcel reads back as null.
        this.phoneNumber = (PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel) parcel.readParcelable(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.phoneNumber, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same phone-number model;
            // because the class is Cloneable, the catch only passes failures through.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$Builder builder) {
        this.phoneNumber = builder.phoneNumber;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer class.
        return PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Phone;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The child is visited only when the visitor returns true for this model and a phone
        // number is present; either condition failing stops the walk here.
        if (graphQLModelVisitor.visit(this) && this.phoneNumber != null) {
            this.phoneNumber.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
