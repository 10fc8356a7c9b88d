/*
 * Wraps a single integer friend count in an immutable model that Jackson serializes through the
 * named serializer classes and that can be written to an Android Parcel. The count is a primitive
 * int, so it is never null. It comes from a Builder or a Parcel, or is copied by clone.
 * writeToParcel writes exactly one int and the Parcel constructor reads exactly one, so any new
 * field must be written and read at the same position in both. accept reports only this object to
 * the visitor because the model has no nested models to walk.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModel_FriendsModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModel_FriendsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel implements ReviewFragmentsInterfaces$ReviewCreationFields$Creator$Friends, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel> CREATOR = new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel$1();
    public int flags = 0;
    @JsonProperty("count")
    final int count;

    /**
     * Lets code in the package reach the private Parcel constructor; the byte argument is ignored
     * and only keeps the two signatures apart.
     */
    ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel() {
        this(new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel$Builder());
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    private ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel(Parcel parcel) {
        this.count = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.count);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow field copy; because count is a primitive, the clone shares nothing with
            // the original.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel$Builder builder) {
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModel_FriendsModelDeserializer.fieldNameToJsonField;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed type tag that marks this model as a friends connection for GraphQL code.
        return GraphQLObjectType$ObjectType.FriendsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
