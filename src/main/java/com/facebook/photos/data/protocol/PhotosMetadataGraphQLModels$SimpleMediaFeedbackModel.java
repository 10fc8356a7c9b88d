/*
 * Immutable feedback model for one media item that is built from a Builder, rebuilt from a Parcel
 * through CREATOR, cloned, turned to and from JSON by the generated classes in its annotations,
 * and walked by a GraphQLModelVisitor. writeToParcel and the parcel constructor must keep the same
 * field order: id, legacy post id, the like flag as a byte, then likers and comments as nested
 * parcelables. accept visits this model first and descends into likers and comments only when the
 * visitor returns true.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable model of a media's feedback: its ids, whether the viewer likes it, and how many people
 * like and commented on it.
 */
@JsonDeserialize(using = PhotosMetadataGraphQLModels_SimpleMediaFeedbackModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_SimpleMediaFeedbackModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel implements PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback, Cloneable {
    /**
     * Anonymous creator that calls the private parcel constructor directly, so unlike the nested
     * models no extra byte argument is needed to reach it.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel>() {
        @Override
        public PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel(parcel);
        }

        @Override
        public PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel[size];
        }
    };

    @JsonProperty("id")
    @Nullable
    final String id;

    @JsonProperty("legacy_api_post_id")
    @Nullable
    final String legacyApiPostId;

    /**
     * Primitive, so it is never null and is false when the Builder leaves it unset.
     */
    @JsonProperty("does_viewer_like")
    final boolean doesViewerLike;

    @JsonProperty("likers")
    @Nullable
    final PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel likers;

    @JsonProperty("comments")
    @Nullable
    final PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel comments;

    /**
     * Builds from an empty Builder, giving null ids, likers and comments and false for
     * doesViewerLike.
     */
    private PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel() {
        this(new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$Builder());
    }

    /**
     * Assigns references, so the likers and comments objects are the same ones the Builder held.
     */
    PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$Builder builder) {
        this.id = builder.id;
        this.legacyApiPostId = builder.legacyApiPostId;
        this.doesViewerLike = builder.doesViewerLike;
        this.likers = builder.likers;
        this.comments = builder.comments;
    }

    // Reads the fields in the order writeToParcel writes them.
    private PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel(Parcel parcel) {
        this.id = parcel.readString();
        this.legacyApiPostId = parcel.readString();
        // Any byte other than 1 reads as false; writeToParcel only writes 0 or 1.
        this.doesViewerLike = parcel.readByte() == 1;
        // readParcelable returns null where null was written, so absent likers or comments survive
        // the round trip; the class loader lets the parcel find the nested model class.
        this.likers = (PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel) parcel.readParcelable(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel.class.getClassLoader());
        this.comments = (PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel) parcel.readParcelable(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel.class.getClassLoader());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getLegacyApiPostId() {
        return this.legacyApiPostId;
    }

    @Override
    public final boolean doesViewerLike() {
        return this.doesViewerLike;
    }

    @Override
    @Nullable
    public final PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback$Likers getLikers() {
        return this.likers;
    }

    @Override
    @Nullable
    public final PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback$Comments getComments() {
        return this.comments;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order here must match the parcel constructor, or every later read is misaligned; flags
     * is passed on to the nested parcelables.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.legacyApiPostId);
        parcel.writeByte((byte) (this.doesViewerLike ? 1 : 0));
        parcel.writeParcelable(this.likers, flags);
        parcel.writeParcelable(this.comments, flags);
    }

    /**
     * Shallow copy: the clone shares the likers and comments objects with the original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable, so the AssertionError marks
            // the branch as unreachable.
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_SimpleMediaFeedbackModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Feedback, whereas the nested comments model reports CommentsConnection.
        return GraphQLObjectType$ObjectType.Feedback;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false result from visit skips both children; null children are skipped either way.
        if (visitor.visit(this)) {
            if (this.likers != null) {
                this.likers.accept(visitor);
            }
            if (this.comments != null) {
                this.comments.accept(visitor);
            }
        }
    }
}
