/*
 * Holds the story fields of a media item's creation story: the id, cache id and legacy story id
 * strings, plus optional sponsored data. A model is built from a GraphQLStory through the builder,
 * rebuilt from a Parcel, or made by the generated JSON deserializer. It converts back to a
 * GraphQLStory. Each conversion and the visitor pass hand the nested part to SponsoredDataModel,
 * which hands its user to UserModel. Nothing is shared between instances except the static field
 * map and CREATOR.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStory$Builder;

/**
 * Immutable story model with three string ids and optional sponsored data; getPrimaryKey returns
 * id, not cacheId.
 */
@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel implements PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$CreationStory, Cloneable {
    /**
     * Parcel order is id, cacheId, legacyApiStoryId, sponsoredData, and must be the same in both
     * directions.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel>() {
        // Delegates to the private Parcel constructor, which reads id, cacheId, legacyApiStoryId
        // and then the nested sponsored data.
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel createFromParcel(Parcel source) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel(source);
        }

        // Returns an array of the requested length whose slots are all null; the Parcel framework
        // fills them.
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel[size];
        }
    };
    /**
     * Zero means no hash stored; this class never sets it.
     */
    public int cachedHash = 0;
    /**
     * All four fields are final and set only by the constructors, so a model never changes after
     * it is built.
     */
    @JsonProperty("cache_id")
    @Nullable
    final String cacheId;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("legacy_api_story_id")
    @Nullable
    final String legacyApiStoryId;
    @JsonProperty("sponsored_data")
    @Nullable
    final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel sponsoredData;

    /**
     * The byte only separates this overload from the private Parcel constructor; its value is
     * ignored.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * Like the Parcel overload above, the byte is ignored and the call goes straight to the
     * private builder constructor.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Used when no values are given; every field takes whatever the untouched builder holds.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel() {
        this(new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$Builder());
    }

    /**
     * The visit descends into sponsoredData only when visit returns true for this story and the
     * field is non-null.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this) && this.sponsoredData != null) {
            this.sponsoredData.accept(visitor);
        }
    }

    /**
     * Returns the deserializer's static map, so every instance hands out the same map object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Reports Story for every instance, whichever fields are set.
     */
    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Story;
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel fromGraphQLStory(@Nullable GraphQLStory story) {
        // A null story gives null, not an empty model.
        if (story == null) {
            return null;
        }
        // Sponsored data goes through SponsoredDataModel.fromGraphQLSponsoredData, which returns
        // null for null input. So a story with id "1" and no sponsored data becomes a model with
        // id "1" and sponsoredData null.
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$Builder().setId(story.getId()).setCacheId(story.getCacheId()).setLegacyApiStoryId(story.getLegacyApiStoryId()).setSponsoredData(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel.fromGraphQLSponsoredData(story.getSponsoredData())).build();
    }

    /**
     * Only id serves as the key; cacheId and legacyApiStoryId play no part.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Strings are always set, even when null; sponsored data is set only when present.
     */
    @Override
    @Deprecated
    public final GraphQLStory toGraphQLStory() {
        GraphQLStory$Builder storyBuilder = new GraphQLStory$Builder();
        storyBuilder.setId(this.id);
        storyBuilder.setCacheId(this.cacheId);
        storyBuilder.setLegacyApiStoryId(this.legacyApiStoryId);
        if (this.sponsoredData != null) {
            storyBuilder.setSponsoredData(this.sponsoredData.toGraphQLSponsoredData());
        }
        return storyBuilder.build();
    }

    /**
     * Reads fields in the order writeToParcel writes them; reordering either method breaks
     * existing parcels.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel(Parcel source) {
        this.id = source.readString();
        this.cacheId = source.readString();
        this.legacyApiStoryId = source.readString();
        // The nested class's loader lets Android find SponsoredDataModel. If writeToParcel wrote a
        // null here, it reads back as null.
        this.sponsoredData = (PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel) source.readParcelable(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Keep this order identical to the Parcel constructor above.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cacheId);
        dest.writeString(this.legacyApiStoryId);
        // Written last, so it must also be read last. The flags reach the nested model, which
        // passes them on when it writes its user.
        dest.writeParcelable(this.sponsoredData, flags);
    }

    /**
     * Shallow copy: the clone shares the sponsoredData instance.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // The throw keyword only tells the compiler this branch ends. sneakyThrow itself
            // throws the caught throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the builder's references as they are, so the model and the builder share the same
     * sponsoredData instance.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$Builder builder) {
        this.id = builder.id;
        this.cacheId = builder.cacheId;
        this.legacyApiStoryId = builder.legacyApiStoryId;
        this.sponsoredData = builder.sponsoredData;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown with its own
        // type.
        throw (T) thrown;
    }
}
