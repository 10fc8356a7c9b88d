/*
 * Models the feedback attached to an AddComment response: an id, a legacy post id and a nested
 * comment-count model, each final and possibly null. The fields can come from the Builder, either
 * directly or through the package-visible byte overload, from JSON through the annotated
 * deserializer, or from a Parcel via CREATOR. The Parcel constructor must read fields in the exact
 * order writeToParcel writes them. A visitor walks this node, then the count model if visit
 * returns true. Unlike the AddCommentFeedback node, it keys itself by legacyApiPostId.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = CommentsServiceModels_AddCommentModel_FeedbackModelDeserializer.class)
@JsonSerialize(using = CommentsServiceModels_AddCommentModel_FeedbackModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommentsServiceModels$AddCommentModel$FeedbackModel implements Cloneable, CommentsServiceInterfaces$AddComment$Feedback {
    /**
     * Rebuilds instances from Parcels through the package-visible constructor; newArray only
     * allocates a correctly typed array of the given length.
     */
    public static final Parcelable.Creator<CommentsServiceModels$AddCommentModel$FeedbackModel> CREATOR = new Parcelable.Creator<CommentsServiceModels$AddCommentModel$FeedbackModel>() {
        public final CommentsServiceModels$AddCommentModel$FeedbackModel createFromParcel(Parcel parcel) {
            return new CommentsServiceModels$AddCommentModel$FeedbackModel(parcel, (byte) 0);
        }

        public final CommentsServiceModels$AddCommentModel$FeedbackModel[] newArray(int size) {
            return new CommentsServiceModels$AddCommentModel$FeedbackModel[size];
        }
    };
    @JsonProperty("comments")
    @Nullable
    final CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel comments;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Reset to 0 by every constructor and omitted from the Parcel, so it survives clone but not a
     * parcel round trip.
     */
    public int itemListHash;
    @JsonProperty("legacy_api_post_id")
    @Nullable
    final String legacyApiPostId;

    CommentsServiceModels$AddCommentModel$FeedbackModel(Parcel in, byte b) {
        this(in);
    }

    /**
     * Lets same-package code such as the Builder reach the private constructor; the byte is
     * ignored.
     */
    CommentsServiceModels$AddCommentModel$FeedbackModel(CommentsServiceModels$AddCommentModel$FeedbackModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * Uses an empty Builder, so each field takes the value a new Builder holds.
     */
    private CommentsServiceModels$AddCommentModel$FeedbackModel() {
        this(new CommentsServiceModels$AddCommentModel$FeedbackModel$Builder());
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getLegacyApiPostId() {
        return this.legacyApiPostId;
    }

    private CommentsServiceModels$AddCommentModel$FeedbackModel(CommentsServiceModels$AddCommentModel$FeedbackModel$Builder builder) {
        this.itemListHash = 0;
        this.id = builder.id;
        this.legacyApiPostId = builder.legacyApiPostId;
        this.comments = builder.comments;
    }

    private CommentsServiceModels$AddCommentModel$FeedbackModel(Parcel in) {
        this.itemListHash = 0;
        // The read order id, legacyApiPostId, comments mirrors writeToParcel. A null String or
        // Parcelable there comes back as null.
        this.id = in.readString();
        this.legacyApiPostId = in.readString();
        this.comments = (CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel) in.readParcelable(CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return CommentsServiceModels_AddCommentModel_FeedbackModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The key is legacyApiPostId, not id. For example, a model with id "x" and a null
        // legacyApiPostId has a null primary key.
        return this.legacyApiPostId;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Feedback;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy, so the clone shares the same comments model
            // instance.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        boolean visitChildren = visitor.visit(this);
        // A false from visit prunes the walk here, and the nested count model is not visited.
        if (visitChildren) {
            if (this.comments != null) {
                this.comments.accept(visitor);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.legacyApiPostId);
        // writeParcelable stores the comments model's class along with it, which is why the reader
        // supplies that class's loader.
        dest.writeParcelable(this.comments, flags);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to the erased type parameter rethrows any Throwable unchanged without
        // declaring it.
        throw (T) thrown;
    }
}
