/*
 * Holds a point as two doubles, x and y, tagged with the Vect2 GraphQL type and used as the focus
 * of a cover photo model. It is immutable once built by Jackson, by a builder or from an Android
 * Parcel. writeToParcel and the Parcel constructor move the two values in the same order, x then
 * y. It has no child models, so accept only visits this object.
 */
package com.facebook.contacts.graphql;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ContactGraphQLModels_CoverPhotoModel_FocusModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_CoverPhotoModel_FocusModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$CoverPhotoModel$FocusModel implements ContactGraphQLInterfaces$CoverPhoto$Focus, Cloneable {
    public static final Parcelable.Creator<ContactGraphQLModels$CoverPhotoModel$FocusModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$CoverPhotoModel$FocusModel>() {
        @Override
        public final ContactGraphQLModels$CoverPhotoModel$FocusModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$CoverPhotoModel$FocusModel(source);
        }

        @Override
        public final ContactGraphQLModels$CoverPhotoModel$FocusModel[] newArray(int size) {
            return new ContactGraphQLModels$CoverPhotoModel$FocusModel[size];
        }
    };
    /**
     * Set to 0 in both constructors and not written to the Parcel, so it does not survive
     * parcelling.
     */
    public int flags;
    @JsonProperty("x")
    final double x;
    @JsonProperty("y")
    final double y;

    /**
     * Builds from a fresh builder, so both coordinates take the builder's defaults.
     */
    private ContactGraphQLModels$CoverPhotoModel$FocusModel() {
        this(new ContactGraphQLModels$CoverPhotoModel$FocusModel$Builder());
    }

    private ContactGraphQLModels$CoverPhotoModel$FocusModel(Parcel source) {
        this.flags = 0;
        // The order must match writeToParcel, x first and then y; swapping the reads would
        // transpose the point, for example turning (0.2, 0.7) into (0.7, 0.2).
        this.x = source.readDouble();
        this.y = source.readDouble();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.x);
        parcel.writeDouble(this.y);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy is complete here because both coordinates are primitive and final.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ContactGraphQLModels$CoverPhotoModel$FocusModel(ContactGraphQLModels$CoverPhotoModel$FocusModel$Builder builder) {
        this.flags = 0;
        this.x = builder.x;
        this.y = builder.y;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ContactGraphQLModels_CoverPhotoModel_FocusModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Vect2;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable escape unchanged without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
