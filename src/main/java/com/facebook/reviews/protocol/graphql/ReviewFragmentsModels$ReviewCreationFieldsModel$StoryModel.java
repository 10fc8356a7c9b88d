/*
 * Holds one nullable story id, which also serves as the primary key. An instance is filled from a
 * builder or a parcel and carries just that id across JSON and parcels. To a visitor it reports
 * itself as a leaf with no children.
 */
package com.facebook.reviews.protocol.graphql;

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
 * Holds only a story id.
 */
@JsonDeserialize(using = ReviewFragmentsModels_ReviewCreationFieldsModel_StoryModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_ReviewCreationFieldsModel_StoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel implements ReviewFragmentsInterfaces$ReviewCreationFields$Story, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel> CREATOR = new ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel$1();
    /**
     * Not read or written by any method here and not parceled, so it is 0 after a parcel round
     * trip.
     */
    public int flags = 0;
    @JsonProperty("id")
    @Nullable
    final String id;

    /**
     * The byte only selects this overload for CREATOR and is ignored.
     */
    ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel() {
        // The id is whatever a fresh builder holds.
        this(new ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        // Returns the same field as getPrimaryKey, so the two can never disagree.
        return this.id;
    }

    /**
     * Reads the single string, possibly null, that writeToParcel writes.
     */
    private ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The id is the only value parceled, so flags does not survive a parcel round trip.
        parcel.writeString(this.id);
    }

    @Override
    public final Object clone() {
        try {
            // The copy shares the id String. The field is final and String is immutable, so
            // neither copy can change what the other sees.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel(ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel$Builder builder) {
        // A null builder id stays null, and nothing replaces it with a default.
        this.id = builder.id;
    }

    /**
     * The id doubles as the primary key and can be null.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer class's static field, so all instances share one map reference.
        return ReviewFragmentsModels_ReviewCreationFieldsModel_StoryModelDeserializer.fieldNameToJsonField;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed constant that does not depend on the id.
        return GraphQLObjectType$ObjectType.Story;
    }

    /**
     * The model has no children, so the visitor's return value is ignored.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call in clone, so the original throwable is
        // rethrown without being declared.
        throw (T) thrown;
    }
}
