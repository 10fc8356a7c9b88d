/*
 * Carries the like count returned by the unlike mutation, with the same shape as the like-side
 * likers model but its own types, serializers and GraphQL interface. The count is set once, from a
 * Builder, from a Parcel or through the annotated JSON deserializer, and cannot change afterwards.
 * Parceling writes and reads exactly one int, and both sides must keep that layout.
 */
package com.facebook.api.graphql;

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

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@JsonDeserialize(using = LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModel_LikersModelDeserializer.class)
@JsonSerialize(using = LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModel_LikersModelSerializer.class)
@AutoGenJsonSerializer
public final class LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel implements LikeMutationsInterfaces$FBFeedbackUnlikeCoreMutationFragment$Feedback$Likers, Cloneable {
    public static final Parcelable.Creator<LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel> CREATOR = new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel$Creator();
    public int hashCache = 0;
    /**
     * Primitive, so an absent count cannot be represented and shows up as the Builder or JSON
     * default.
     */
    @JsonProperty("count")
    final int count;

    /**
     * Forwards to the private Parcel constructor so that package code can use it; the byte is
     * unused.
     */
    LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel() {
        // The count comes from whatever a new Builder holds.
        this(new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel$Builder());
    }

    private LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel(Parcel parcel) {
        // Must mirror writeToParcel: one int, nothing before or after it.
        count = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(count);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // A field copy from Object.clone; Cloneable on the class keeps the exception hidden by
        // SneakyThrows from occurring.
        return super.clone();
    }

    private LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel$Builder builder) {
        count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Hands back the deserializer's static map itself rather than a per-instance one.
        return LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModel_LikersModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.LikersOfContentConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A leaf with no children to visit, so the visitor's return value is ignored.
        visitor.visit(this);
    }
}
