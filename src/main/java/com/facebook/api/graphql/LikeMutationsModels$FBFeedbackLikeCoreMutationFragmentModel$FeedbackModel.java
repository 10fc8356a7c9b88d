/*
 * Describes the feedback object returned by the like mutation: an id, a legacy post id, whether
 * the viewer likes it, and an optional nested likers model with a count. Instances come from a
 * Builder, from a Parcel or through the annotated JSON deserializer, and all fields are final
 * afterwards. Parceling writes id, legacy post id, a flag byte and the nested likers parcelable in
 * that order, and the Parcel constructor reads them back in the same order. accept descends into
 * likers only when the visitor asks for it.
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
@JsonDeserialize(using = LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModelDeserializer.class)
@JsonSerialize(using = LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModelSerializer.class)
@AutoGenJsonSerializer
public final class LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel implements LikeMutationsInterfaces$FBFeedbackLikeCoreMutationFragment$Feedback, Cloneable {
    public static final Parcelable.Creator<LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel> CREATOR = new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$Creator();
    public int hashCache = 0;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("legacy_api_post_id")
    final String legacyApiPostId;
    /**
     * A primitive flag with no null state; it goes into the parcel as a single byte.
     */
    @JsonProperty("does_viewer_like")
    final boolean doesViewerLike;
    /**
     * May be null from JSON or from a parcel; writeParcelable and accept both allow for that.
     */
    @Nullable
    @JsonProperty("likers")
    final LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel likers;

    /**
     * Gives package code a route to the private Parcel constructor; the byte is not used.
     */
    LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel() {
        // Fields take whatever values a new Builder holds.
        this(new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$Builder());
    }

    private LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel(Parcel parcel) {
        id = parcel.readString();
        legacyApiPostId = parcel.readString();
        // Only the byte 1 means true, so 0 or any other byte read here yields false.
        doesViewerLike = parcel.readByte() == (byte) 1;
        // The nested model's class loader lets the Parcel resolve the likers type; a null written
        // by writeParcelable reads back as null.
        likers = (LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel) parcel.readParcelable(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(legacyApiPostId);
        // Writes 1 or 0 to match the comparison against 1 in the Parcel constructor.
        parcel.writeByte(doesViewerLike ? (byte) 1 : (byte) 0);
        // The flags are passed on to the nested likers model's own writeToParcel.
        parcel.writeParcelable(likers, flags);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // A shallow copy, so the clone and the original share the same likers object.
        return super.clone();
    }

    private LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$Builder builder) {
        id = builder.id;
        legacyApiPostId = builder.legacyApiPostId;
        doesViewerLike = builder.doesViewerLike;
        likers = builder.likers;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Keys the object by legacyApiPostId, not id; when the post id is null the key is null
        // even if id is set.
        return this.legacyApiPostId;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map directly, shared by all instances.
        return LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Feedback;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The walk goes into likers only when visit returns true and likers is non-null; a false
        // return stops descent at this node.
        if (visitor.visit(this) && this.likers != null) {
            this.likers.accept(visitor);
        }
    }
}
