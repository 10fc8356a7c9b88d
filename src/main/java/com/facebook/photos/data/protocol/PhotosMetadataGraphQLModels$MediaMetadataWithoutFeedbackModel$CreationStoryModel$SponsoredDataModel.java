/*
 * Wraps the user behind sponsored data as an immutable node whose only field is a nullable nested
 * user model. Visitors, the Parcel path and the GraphQL conversions all handle that child by
 * delegating to the user model's own accept, Parcelable code and conversion helpers, with each
 * path checking for null. JSON goes through the deserializer and serializer named in the
 * annotations, and field lookups use that deserializer's shared static map.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLSponsoredData;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLSponsoredData$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModel_SponsoredDataModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModel_SponsoredDataModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel implements PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$CreationStory$SponsoredData, Cloneable {
    /**
     * Recreates instances through the private Parcel constructor, which reads back the nested user
     * written by writeToParcel.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel>() {
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel createFromParcel(Parcel source) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel(source);
        }

        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * Bound to the JSON key "user". It is null when the sponsored data has no user, and every
     * method here checks for that before using it.
     */
    @JsonProperty("user")
    @Nullable
    final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel user;

    /**
     * The byte is ignored. It only separates this package-visible overload from the private Parcel
     * constructor it calls.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * The byte is ignored; the call forwards to the private Builder constructor.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$Builder builder, byte marker) {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel() {
        this(new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor is shown this node first, and it reaches the child only if visit returns
        // true and a user is present. A false return therefore prunes the user subtree.
        if (visitor.visit(this) && this.user != null) {
            this.user.accept(visitor);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // All instances share the deserializer's single static map rather than each building its
        // own.
        return PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModel_SponsoredDataModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SponsoredData;
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel fromGraphQLSponsoredData(@Nullable GraphQLSponsoredData sponsoredData) {
        // A null input yields null rather than a model with no user.
        if (sponsoredData == null) {
            return null;
        }
        // The nested user is converted by UserModel.fromGraphQLUser, which returns null for a null
        // user, so setUser then receives null. Only the user's id survives the conversion.
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$Builder().setUser(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel.fromGraphQLUser(sponsoredData.getUser())).build();
    }

    @Deprecated
    public final GraphQLSponsoredData toGraphQLSponsoredData() {
        GraphQLSponsoredData$Builder sponsoredDataBuilder = new GraphQLSponsoredData$Builder();
        // When there is no user, setUser is skipped and the user stays as the GraphQLSponsoredData
        // builder starts it.
        if (this.user != null) {
            sponsoredDataBuilder.setUser(this.user.toGraphQLUser());
        }
        return sponsoredDataBuilder.build();
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel(Parcel source) {
        // UserModel's class loader is passed so the Parcel can find that type's CREATOR. A null
        // written by writeParcelable is read back as null.
        this.user = (PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel) source.readParcelable(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$UserModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero: nothing here carries file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The user writes itself through its own writeToParcel. The flags pass straight through,
        // and a null user is written as a null marker.
        dest.writeParcelable(this.user, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy through Object.clone, so the clone and the original point to the same
            // UserModel instance.
            return super.clone();
        } catch (Throwable thrown) {
            // Cloneable is implemented, so a failure is not expected; any throwable is rethrown
            // unchanged without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel$SponsoredDataModel$Builder builder) {
        // Takes the builder's user reference as is, so the model and the builder share the same
        // UserModel.
        this.user = builder.user;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable escapes unchanged, and the
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
