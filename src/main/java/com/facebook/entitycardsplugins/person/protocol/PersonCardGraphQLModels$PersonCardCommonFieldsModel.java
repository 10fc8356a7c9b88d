/*
 * Holds the shared profile fields of a person card: three identity strings, friendship and
 * subscribe statuses, six viewer and profile flags, and five nested models for the structured
 * name, privacy scope, pictures and cover photo. It moves them between four forms: Jackson JSON
 * through the annotated generated deserializer and serializer, Android Parcels, FlatBuffer tables,
 * and builder values. writeToParcel and the Parcel constructor follow one fixed field order, and
 * pack and initFromBuffer share one slot numbering from 0 to 16, so each pair must change
 * together. accept walks the nested models, pack writes them as child tables, and clone gives a
 * shallow copy.
 */
package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultNameFieldsModel;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;

@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardCommonFieldsModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardCommonFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardCommonFieldsModel
    implements PersonCardGraphQLInterfaces$PersonCardCommonFields, Flattenable, Cloneable {

    /**
     * Recreates a model through the private Parcel constructor; newArray only sizes the array, and
     * its slots start out null.
     */
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardCommonFieldsModel> CREATOR = new Parcelable.Creator<PersonCardGraphQLModels$PersonCardCommonFieldsModel>() {
        public PersonCardGraphQLModels$PersonCardCommonFieldsModel createFromParcel(Parcel parcel) {
            return new PersonCardGraphQLModels$PersonCardCommonFieldsModel(parcel);
        }

        public PersonCardGraphQLModels$PersonCardCommonFieldsModel[] newArray(int size) {
            return new PersonCardGraphQLModels$PersonCardCommonFieldsModel[size];
        }
    };
    /**
     * Cached hash value; both constructors start it at 0, and nothing in this class writes it
     * afterwards.
     */
    public int hashCache;
    /**
     * Type tag carried by the data itself; getGraphQLType does not read it and always answers
     * Profile.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("name")
    @Nullable
    String name;
    @JsonProperty("alternate_name")
    @Nullable
    String alternateName;
    @JsonProperty("friendship_status")
    @Nullable
    GraphQLFriendshipStatus friendshipStatus;
    @JsonProperty("subscribe_status")
    @Nullable
    GraphQLSubscribeStatus subscribeStatus;
    /**
     * The six boolean flags travel as single bytes in both Parcels and FlatBuffers, 1 for true and
     * 0 for false; on reading, any byte other than 1 becomes false.
     */
    @JsonProperty("is_verified")
    boolean isVerified;
    @JsonProperty("is_work_user")
    boolean isWorkUser;
    @JsonProperty("can_viewer_message")
    boolean canViewerMessage;
    @JsonProperty("can_viewer_post")
    boolean canViewerPost;
    @JsonProperty("can_viewer_poke")
    boolean canViewerPoke;
    @JsonProperty("profile_picture_is_silhouette")
    boolean profilePictureIsSilhouette;
    /**
     * Each of the five nested models below may be null; accept skips null ones, and
     * writeParcelable with null reads back as null.
     */
    @JsonProperty("structured_name")
    @Nullable
    CommonGraphQL2Models$DefaultNameFieldsModel structuredName;
    @JsonProperty("posted_item_privacy_scope")
    @Nullable
    FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel postedItemPrivacyScope;
    @JsonProperty("preliminary_profile_picture")
    @Nullable
    CommonGraphQLModels$DefaultImageFieldsModel preliminaryProfilePicture;
    @JsonProperty("profile_picture")
    @Nullable
    CommonGraphQLModels$DefaultImageFieldsModel profilePicture;
    @JsonProperty("cover_photo")
    @Nullable
    CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel coverPhoto;

    /**
     * Starts from a fresh builder, so every field takes the builder's default value.
     */
    public PersonCardGraphQLModels$PersonCardCommonFieldsModel() {
        this(new PersonCardGraphQLModels$PersonCardCommonFieldsModel$Builder());
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one method
     * must be added at the same position in the other, or every later field is read from the wrong
     * bytes.
     */
    private PersonCardGraphQLModels$PersonCardCommonFieldsModel(Parcel parcel) {
        this.hashCache = 0;
        // Each nested Parcelable is read with its own class's loader so readParcelable can find
        // that class's CREATOR.
        this.graphqlObjectType = (GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.alternateName = parcel.readString();
        // The two status enums go through Java serialization rather than as strings or ordinals.
        this.friendshipStatus = (GraphQLFriendshipStatus)parcel.readSerializable();
        this.subscribeStatus = (GraphQLSubscribeStatus)parcel.readSerializable();
        this.isVerified = parcel.readByte() == 1;
        this.isWorkUser = parcel.readByte() == 1;
        this.canViewerMessage = parcel.readByte() == 1;
        this.canViewerPost = parcel.readByte() == 1;
        this.canViewerPoke = parcel.readByte() == 1;
        this.profilePictureIsSilhouette = parcel.readByte() == 1;
        this.structuredName = (CommonGraphQL2Models$DefaultNameFieldsModel)parcel.readParcelable(CommonGraphQL2Models$DefaultNameFieldsModel.class.getClassLoader());
        this.postedItemPrivacyScope = (FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel)parcel.readParcelable(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getClassLoader());
        this.preliminaryProfilePicture = (CommonGraphQLModels$DefaultImageFieldsModel)parcel.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
        this.profilePicture = (CommonGraphQLModels$DefaultImageFieldsModel)parcel.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
        this.coverPhoto = (CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel)parcel.readParcelable(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.alternateName);
        parcel.writeSerializable(this.friendshipStatus);
        parcel.writeSerializable(this.subscribeStatus);
        parcel.writeByte((byte) (this.isVerified ? 1 : 0));
        parcel.writeByte((byte) (this.isWorkUser ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerMessage ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerPost ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerPoke ? 1 : 0));
        parcel.writeByte((byte) (this.profilePictureIsSilhouette ? 1 : 0));
        parcel.writeParcelable(this.structuredName, flags);
        parcel.writeParcelable(this.postedItemPrivacyScope, flags);
        parcel.writeParcelable(this.preliminaryProfilePicture, flags);
        parcel.writeParcelable(this.profilePicture, flags);
        parcel.writeParcelable(this.coverPhoto, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies field by field, so strings and nested models are shared with the
            // copy, and hashCache is copied as it stands; because the class implements Cloneable
            // the catch is not expected to run, and sneakyThrow passes anything caught on
            // unchanged.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the builder's references directly, so nested models are shared between the builder
     * and the new model.
     */
    private PersonCardGraphQLModels$PersonCardCommonFieldsModel(PersonCardGraphQLModels$PersonCardCommonFieldsModel$Builder builder) {
        this.hashCache = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.alternateName = builder.alternateName;
        this.friendshipStatus = builder.friendshipStatus;
        this.subscribeStatus = builder.subscribeStatus;
        this.isVerified = builder.isVerified;
        this.isWorkUser = builder.isWorkUser;
        this.canViewerMessage = builder.canViewerMessage;
        this.canViewerPost = builder.canViewerPost;
        this.canViewerPoke = builder.canViewerPoke;
        this.profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
        this.structuredName = builder.structuredName;
        this.postedItemPrivacyScope = builder.postedItemPrivacyScope;
        this.preliminaryProfilePicture = builder.preliminaryProfilePicture;
        this.profilePicture = builder.profilePicture;
        this.coverPhoto = builder.coverPhoto;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id serves as the key and is null when the id was never set.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map owned by the generated deserializer class, shared by every
        // instance.
        return PersonCardGraphQLModels_PersonCardCommonFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant answer, independent of the graphqlObjectType field.
        return GraphQLObjectType$ObjectType.Profile;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphqlmodelvisitor) {
        // The visitor's return value decides whether to descend; children are then visited in a
        // fixed order (structured name, privacy scope, preliminary picture, picture, cover photo),
        // and null ones are skipped.
        if (graphqlmodelvisitor.visit(this)) {
            if (this.structuredName != null)
                this.structuredName.accept(graphqlmodelvisitor);
            if (this.postedItemPrivacyScope != null)
                this.postedItemPrivacyScope.accept(graphqlmodelvisitor);
            if (this.preliminaryProfilePicture != null)
                this.preliminaryProfilePicture.accept(graphqlmodelvisitor);
            if (this.profilePicture != null)
                this.profilePicture.accept(graphqlmodelvisitor);
            if (this.coverPhoto != null)
                this.coverPhoto.accept(graphqlmodelvisitor);
        }
    }

    public final int pack(FlatBufferBuilder flatbufferbuilder) {
        // Child tables must be finished before startObject, because a FlatBuffer builder cannot
        // build another table while one is open; the offsets returned here are stored later in
        // slots 11 to 15.
        int structuredNameOffset = flatbufferbuilder.writeModel(this.structuredName);
        int postedItemPrivacyScopeOffset = flatbufferbuilder.writeModel(this.postedItemPrivacyScope);
        int preliminaryProfilePictureOffset = flatbufferbuilder.writeModel(this.preliminaryProfilePicture);
        int profilePictureOffset = flatbufferbuilder.writeModel(this.profilePicture);
        int coverPhotoOffset = flatbufferbuilder.writeModel(this.coverPhoto);
        // Opens a table with 17 slots, numbered 0 to 16, matching the slot numbers read back in
        // initFromBuffer.
        flatbufferbuilder.startObject(17);
        flatbufferbuilder.addString(0, this.id);
        flatbufferbuilder.addString(1, this.name);
        flatbufferbuilder.addString(2, this.alternateName);
        // Slots 3 and 4 are written with addEnum, while initFromBuffer reads these two slots as
        // strings and maps them with fromString.
        flatbufferbuilder.addEnum(3, this.friendshipStatus);
        flatbufferbuilder.addEnum(4, this.subscribeStatus);
        flatbufferbuilder.addByte(5, (byte) (this.isVerified ? 1 : 0));
        flatbufferbuilder.addByte(6, (byte) (this.isWorkUser ? 1 : 0));
        flatbufferbuilder.addByte(7, (byte) (this.canViewerMessage ? 1 : 0));
        flatbufferbuilder.addByte(8, (byte) (this.canViewerPost ? 1 : 0));
        flatbufferbuilder.addByte(9, (byte) (this.canViewerPoke ? 1 : 0));
        flatbufferbuilder.addByte(10, (byte) (this.profilePictureIsSilhouette ? 1 : 0));
        flatbufferbuilder.addOffset(11, structuredNameOffset);
        flatbufferbuilder.addOffset(12, postedItemPrivacyScopeOffset);
        flatbufferbuilder.addOffset(13, preliminaryProfilePictureOffset);
        flatbufferbuilder.addOffset(14, profilePictureOffset);
        flatbufferbuilder.addOffset(15, coverPhotoOffset);
        // Slot 16 stays unset when there is no type tag.
        if (this.graphqlObjectType != null)
            flatbufferbuilder.addEnum(16, this.graphqlObjectType.getObjectType());
        // Returns the offset of the finished table, which a parent table can store as one of its
        // own slots.
        return flatbufferbuilder.endObject();
    }

    /**
     * Overwrites each field from the table at the given position using the same slot numbers as
     * pack; hashCache is not touched here.
     */
    public final void initFromBuffer(ByteBuffer bytebuffer, int position) {
        this.id = FlatBuffer.getString(bytebuffer, position, 0);
        this.name = FlatBuffer.getString(bytebuffer, position, 1);
        this.alternateName = FlatBuffer.getString(bytebuffer, position, 2);
        this.friendshipStatus = GraphQLFriendshipStatus.fromString(FlatBuffer.getString(bytebuffer, position, 3));
        this.subscribeStatus = GraphQLSubscribeStatus.fromString(FlatBuffer.getString(bytebuffer, position, 4));
        this.isVerified = FlatBuffer.getByte(bytebuffer, position, 5) == 1;
        this.isWorkUser = FlatBuffer.getByte(bytebuffer, position, 6) == 1;
        this.canViewerMessage = FlatBuffer.getByte(bytebuffer, position, 7) == 1;
        this.canViewerPost = FlatBuffer.getByte(bytebuffer, position, 8) == 1;
        this.canViewerPoke = FlatBuffer.getByte(bytebuffer, position, 9) == 1;
        this.profilePictureIsSilhouette = FlatBuffer.getByte(bytebuffer, position, 10) == 1;
        // Nested tables in slots 11 to 15 are read as instances of the classes passed in.
        this.structuredName = FlatBuffer.getFlattenable(bytebuffer, position, 11, CommonGraphQL2Models$DefaultNameFieldsModel.class);
        this.postedItemPrivacyScope = FlatBuffer.getFlattenable(bytebuffer, position, 12, FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class);
        this.preliminaryProfilePicture = FlatBuffer.getFlattenable(bytebuffer, position, 13, CommonGraphQLModels$DefaultImageFieldsModel.class);
        this.profilePicture = FlatBuffer.getFlattenable(bytebuffer, position, 14, CommonGraphQLModels$DefaultImageFieldsModel.class);
        this.coverPhoto = FlatBuffer.getFlattenable(bytebuffer, position, 15, com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel.class);
        // When slot 16 holds no string, graphqlObjectType keeps whatever value it had before this
        // call.
        String s = FlatBuffer.getString(bytebuffer, position, 16);
        if (s != null)
            this.graphqlObjectType = new GraphQLObjectType(s);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and so never fails; the RuntimeException return type
        // only lets callers write throw sneakyThrow(thrown), since the method itself never
        // returns.
        throw (T) thrown;
    }

}
