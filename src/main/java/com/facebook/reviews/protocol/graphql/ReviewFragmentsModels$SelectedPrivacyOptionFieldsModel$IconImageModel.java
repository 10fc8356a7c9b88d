/*
 * Holds one nullable icon name inside a privacy scope. An instance is filled from a builder or a
 * parcel and carries just that string across JSON and parcels. To a visitor it reports itself as a
 * leaf.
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
 * Holds an icon name. This class has no getter for it, so the name is reachable only through JSON
 * or parceling.
 */
@JsonDeserialize(using = ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_IconImageModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_IconImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel implements ReviewFragmentsInterfaces$SelectedPrivacyOptionFields$IconImage, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel> CREATOR = new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel$1();
    /**
     * No method in this class uses this field, and it is not parceled, so a restored instance
     * starts at 0.
     */
    public int flags = 0;
    /**
     * The only field parceled, filled from the JSON key name.
     */
    @JsonProperty("name")
    @Nullable
    final String name;

    /**
     * The byte only selects this overload for CREATOR and is ignored.
     */
    ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel() {
        // The name is whatever a fresh builder holds.
        this(new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel$Builder());
    }

    /**
     * Reads the single string, possibly null, that writeToParcel writes.
     */
    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel(Parcel parcel) {
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // flags is not written, so it resets to 0 after a parcel round trip.
        parcel.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // The copy shares the name String. The field is final and String is immutable, so
            // sharing it cannot let one copy change the other.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel$Builder builder) {
        // A null builder name stays null, and nothing supplies a default.
        this.name = builder.name;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer class's static field, so all instances share one map reference.
        return ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_IconImageModelDeserializer.fieldNameToJsonField;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed constant that does not depend on the name.
        return GraphQLObjectType$ObjectType.Image;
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
        // T is inferred as RuntimeException at the call in clone, so the original throwable passes
        // through without being declared.
        throw (T) thrown;
    }
}
