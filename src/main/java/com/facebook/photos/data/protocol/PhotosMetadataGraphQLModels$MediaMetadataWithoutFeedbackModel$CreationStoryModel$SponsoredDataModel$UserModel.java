/*
 * Holds one sponsored-data user as an immutable leaf node carrying only a nullable id. It can be
 * built from a Builder, from JSON through the deserializer named in the annotations, or from an
 * Android Parcel. The Parcel path writes and reads that single string, so writeToParcel and the
 * Parcel constructor must stay in step. The deprecated helpers convert to and from GraphQLUser by
 * copying only the id.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLUser$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModel_SponsoredDataModel_UserModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModel_SponsoredDataModel_UserModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel implements PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$CreationStory$SponsoredData$User, Cloneable {
    /**
     * Recreates instances through the private Parcel constructor, which reads fields in the same
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel>() {
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel createFromParcel(Parcel source) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel(source);
        }

        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * Bound to the JSON key "id". It stays null when the source had no id, and getPrimaryKey
     * returns it.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    /**
     * The byte is ignored. It only gives this package-visible overload a signature distinct from
     * the private Parcel constructor it forwards to.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * Same pattern for builders: the byte is ignored and the call forwards to the private Builder
     * constructor.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel$Builder builder, byte marker) {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel() {
        this(new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // This node has no child models, so the visitor's return value is ignored and the walk
        // ends here.
        visitor.visit(this);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so all instances share one table of
        // GraphQL field names to JSON fields.
        return PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModel_SponsoredDataModel_UserModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel fromGraphQLUser(@Nullable GraphQLUser user) {
        // Null in gives null out, not an empty model.
        if (user == null) {
            return null;
        }
        // Only the id is copied, so any other data on the GraphQLUser is lost, and a round trip
        // through toGraphQLUser keeps just the id.
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel$Builder().setId(user.getId()).build();
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Builds a fresh GraphQLUser that holds only this model's id; every other field keeps whatever
     * the GraphQLUser builder starts with.
     */
    @Deprecated
    public final GraphQLUser toGraphQLUser() {
        GraphQLUser$Builder userBuilder = new GraphQLUser$Builder();
        userBuilder.setId(this.id);
        return userBuilder.build();
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel(Parcel source) {
        // Reads the one string written by writeToParcel, and a null id comes back as null.
        this.id = source.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    @Override
    public final Object clone() {
        // Shallow copy through Object.clone. The copy shares the same id string, which is
        // immutable.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // The class implements Cloneable, so Object.clone is not expected to fail here;
            // anything thrown is passed on unchanged without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel$Builder builder) {
        // The id is copied once into a final field, so later changes to the builder do not reach
        // this instance.
        this.id = builder.id;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
