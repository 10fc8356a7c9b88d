/*
 * Holds one nullable text value in an immutable model that Jackson reads and writes through the
 * named serializer classes and that can be written to an Android Parcel. An instance comes from a
 * Builder or a Parcel, or is a shallow copy made by clone. The text field is final, so it never
 * changes after construction. accept reports only this object to the visitor because the model
 * holds no nested models.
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

@JsonDeserialize(using = ReviewFragmentsModels_ReviewBasicFieldsModel_ValueModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_ReviewBasicFieldsModel_ValueModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel implements ReviewFragmentsInterfaces$ReviewBasicFields$Value, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel> CREATOR = new ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel$1();
    public int flags = 0;
    @JsonProperty("text")
    @Nullable
    final String text;

    /**
     * Lets code in the package reach the private Parcel constructor; the byte argument is ignored
     * and only keeps the two signatures apart.
     */
    ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel() {
        this(new ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel$Builder());
    }

    @Override
    @Nullable
    public final String getText() {
        return this.text;
    }

    private ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel(Parcel parcel) {
        // Parcel.readString returns null when a null string was written, so an absent text stays
        // null after the round trip.
        this.text = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.text);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel(ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel$Builder builder) {
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ReviewFragmentsModels_ReviewBasicFieldsModel_ValueModelDeserializer.fieldNameToJsonField;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable is thrown unchanged; the
        // declared RuntimeException return type lets callers write throw rethrow$(e) to end the
        // branch.
        throw (T) thrown;
    }
}
