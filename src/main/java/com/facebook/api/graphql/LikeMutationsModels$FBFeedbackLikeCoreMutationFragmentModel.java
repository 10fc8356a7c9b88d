/*
 * Top-level response model of the like mutation, wrapping one optional feedback model. JSON passes
 * through the annotated serializer and deserializer, and Android parceling stores the feedback as
 * one nested parcelable written and read in the same position. accept starts a visitor walk that
 * can reach feedback and, through it, likers. All state is final after construction, so a changed
 * response means building a new instance.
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
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@JsonDeserialize(using = LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModelDeserializer.class)
@JsonSerialize(using = LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModelSerializer.class)
@AutoGenJsonSerializer
public final class LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel implements LikeMutationsInterfaces$FBFeedbackLikeCoreMutationFragment, Cloneable {
    public static final Parcelable.Creator<LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel> CREATOR = new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$Creator();
    public int hashCache = 0;
    /**
     * Null when the response carries no feedback; writeParcelable and accept both allow that case.
     */
    @Nullable
    @JsonProperty("feedback")
    final LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel feedback;

    /**
     * Exposes the private Parcel constructor to package code; the byte argument is ignored.
     */
    LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel() {
        // Feedback takes whatever value a new Builder holds.
        this(new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$Builder());
    }

    private LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel(Parcel parcel) {
        // The feedback model's class loader lets the Parcel resolve the nested type; a parcelled
        // null comes back as null.
        feedback = (LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel) parcel.readParcelable(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flags are passed on to the feedback model, which writes its own fields in turn.
        parcel.writeParcelable(feedback, flags);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Shallow copy, so the clone and the original share the same feedback object.
        return super.clone();
    }

    private LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$Builder builder) {
        feedback = builder.feedback;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Tags this as the like response payload, while the unlike counterpart returns
        // FeedbackUnlikeResponsePayload.
        return GraphQLObjectType$ObjectType.FeedbackLikeResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visit order is this node, then feedback, then its likers, each step only if the
        // previous visit returned true.
        if (visitor.visit(this) && this.feedback != null) {
            this.feedback.accept(visitor);
        }
    }
}
