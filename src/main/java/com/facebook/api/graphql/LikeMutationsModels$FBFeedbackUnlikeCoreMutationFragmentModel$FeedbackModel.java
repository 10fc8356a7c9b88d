/*
 * Describes the feedback object returned by the unlike mutation: an id, a legacy post id, whether
 * the viewer likes it, and an optional nested likers model with a count. Values come from a
 * Builder, from a Parcel or through the annotated JSON deserializer, and are final afterwards. The
 * parcel layout is id, legacy post id, one flag byte, then the likers parcelable, and the reading
 * constructor follows the same order, so the two must be changed together. Visitors reach likers
 * only through accept, and only when they ask to go deeper.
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
@JsonDeserialize(using = LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModelDeserializer.class)
@JsonSerialize(using = LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModelSerializer.class)
@AutoGenJsonSerializer
public final class LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel implements LikeMutationsInterfaces$FBFeedbackUnlikeCoreMutationFragment$Feedback, Cloneable {
    public static final Parcelable.Creator<LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel> CREATOR = new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$Creator();
    public int hashCache = 0;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("legacy_api_post_id")
    final String legacyApiPostId;
    /**
     * Has no null state; it is carried in the parcel as a single byte.
     */
    @JsonProperty("does_viewer_like")
    final boolean doesViewerLike;
    /**
     * Can be null from either source; the parcel and visitor code both tolerate that.
     */
    @Nullable
    @JsonProperty("likers")
    final LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel likers;

    /**
     * Lets package code reach the private Parcel constructor; the byte is ignored.
     */
    LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel() {
        // Every field starts from the values of a new Builder.
        this(new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$Builder());
    }

    private LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel(Parcel parcel) {
        id = parcel.readString();
        legacyApiPostId = parcel.readString();
        // Only the byte 1 becomes true, so any other value, including 0, becomes false.
        doesViewerLike = parcel.readByte() == (byte) 1;
        // Reads likers with its own class loader so the Parcel can rebuild that type; a null that
        // was written comes back as null.
        likers = (LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel) parcel.readParcelable(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(legacyApiPostId);
        // Emits 1 or 0, matching the test against 1 in the Parcel constructor.
        parcel.writeByte(doesViewerLike ? (byte) 1 : (byte) 0);
        // The flags go through to the likers model's writeToParcel.
        parcel.writeParcelable(likers, flags);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Shallow, so the clone points at the same likers instance as the original.
        return super.clone();
    }

    private LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$Builder builder) {
        id = builder.id;
        legacyApiPostId = builder.legacyApiPostId;
        doesViewerLike = builder.doesViewerLike;
        likers = builder.likers;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Keys by legacyApiPostId rather than id, so a model with an id but no legacy post id has
        // a null key.
        return this.legacyApiPostId;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by every instance.
        return LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Feedback;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Descends only if visit returns true and likers exists; a false return ends the walk
        // here.
        if (visitor.visit(this) && this.likers != null) {
            this.likers.accept(visitor);
        }
    }
}
