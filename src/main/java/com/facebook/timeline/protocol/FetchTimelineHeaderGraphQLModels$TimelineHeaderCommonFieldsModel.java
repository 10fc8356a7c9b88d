/*
 * Holds the profile header data: the viewer's action flags, friendship and subscribe status, id
 * and names, status flags and five nested models (structured name, privacy scope, profile picture,
 * profile photo, cover photo). An instance comes from a Builder, from a Parcel through CREATOR, or
 * is filled in place by initFromBuffer. pack and initFromBuffer share one slot layout, and
 * writeToParcel and the Parcel constructor share a separate byte order, so each pair must change
 * together. accept walks the nested models for a visitor, and clone gives a shallow copy that
 * shares those models.
 */
package com.facebook.timeline.protocol;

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
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;

/**
 * Full profile header model. It implements the action, common, identity and profile-picture
 * interfaces, and its primary key is id. It serializes to JSON, Parcel and FlatBuffer, each with
 * its own fixed field order.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderCommonFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderCommonFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderActionFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderCommonFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderIdentityFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderProfilePictureFields, Cloneable {
    /**
     * Parcelable factory. The private Parcel constructor must read in the same order writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel>() {
        // Android calls this when unparcelling; it hands the Parcel to the private constructor,
        // which consumes the fields in writeToParcel's order.
        @Override
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel(parcel);
        }

        // Part of the Parcelable.Creator contract: the array has the requested length and every
        // element is null, and Android fills it when reading typed arrays.
        @Override
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel[] newArray(int i) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel[i];
        }
    };
    /**
     * Both private constructors set this to 0. It is not written to the Parcel or the FlatBuffer,
     * but clone copies whatever value it holds.
     */
    public int cachedHashCode = 0;
    @JsonProperty("alternate_name")
    @Nullable
    String alternateName;
    @JsonProperty("can_viewer_block")
    boolean canViewerBlock;
    @JsonProperty("can_viewer_message")
    boolean canViewerMessage;
    @JsonProperty("can_viewer_poke")
    boolean canViewerPoke;
    @JsonProperty("can_viewer_post")
    boolean canViewerPost;
    @JsonProperty("can_viewer_report")
    boolean canViewerReport;
    @JsonProperty("cover_photo")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel coverPhoto;
    @JsonProperty("friendship_status")
    @Nullable
    GraphQLFriendshipStatus friendshipStatus;
    /**
     * The type carried with the data, as opposed to getGraphQLType, which returns a constant. When
     * it is null, pack writes nothing to slot 20.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    /**
     * Doubles as the primary key through getPrimaryKey. It travels as slot 13 in the buffer and as
     * the first of three strings in the Parcel.
     */
    @JsonProperty("id")
    @Nullable
    String id;
    /**
     * The four status flags, isMemorialized through isWorkUser, come last in the Parcel, written
     * in the order partial, verified, work user, memorialized, and they sit in buffer slots 16-19.
     */
    @JsonProperty("is_memorialized")
    boolean isMemorialized;
    @JsonProperty("is_partial")
    boolean isPartial;
    @JsonProperty("is_verified")
    boolean isVerified;
    @JsonProperty("is_work_user")
    boolean isWorkUser;
    @JsonProperty("name")
    @Nullable
    String name;
    @JsonProperty("posted_item_privacy_scope")
    @Nullable
    FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel postedItemPrivacyScope;
    @JsonProperty("profile_photo")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel profilePhoto;
    @JsonProperty("profile_picture")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
    @JsonProperty("profile_picture_is_silhouette")
    boolean profilePictureIsSilhouette;
    @JsonProperty("structured_name")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel structuredName;
    @JsonProperty("subscribe_status")
    @Nullable
    GraphQLSubscribeStatus subscribeStatus;

    /**
     * An empty Builder leaves every flag false and every reference and string null.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel() {
        // Delegating to the Builder constructor keeps field copying in one place, so the defaults
        // here are whatever a fresh Builder holds.
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel$Builder());
    }

    /**
     * Mirrors writeToParcel exactly. The type comes first, then the five nested models, the
     * silhouette and action flags, two enums, three strings and four status flags. A mismatch
     * silently misassigns every field after it.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel(Parcel parcel) {
        // The hash cache is never parcelled, so a rebuilt instance starts with it cleared.
        this.cachedHashCode = 0;
        // Passing the target class's loader lets the framework instantiate that Parcelable class.
        // A null written by writeParcelable comes back as null here.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.structuredName = (FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class.getClassLoader());
        this.postedItemPrivacyScope = (FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel) parcel.readParcelable(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getClassLoader());
        this.profilePicture = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.profilePhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class.getClassLoader());
        this.coverPhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel.class.getClassLoader());
        // A flag is true only for byte 1.
        this.profilePictureIsSilhouette = parcel.readByte() == (byte) 1;
        this.canViewerMessage = parcel.readByte() == (byte) 1;
        this.canViewerPost = parcel.readByte() == (byte) 1;
        this.canViewerPoke = parcel.readByte() == (byte) 1;
        this.canViewerReport = parcel.readByte() == (byte) 1;
        this.canViewerBlock = parcel.readByte() == (byte) 1;
        // The enums travel as Java-serialized objects, and a null written with writeSerializable
        // reads back as null.
        this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
        this.subscribeStatus = (GraphQLSubscribeStatus) parcel.readSerializable();
        // readString returns null when null was written, so id, name and alternateName keep their
        // nullability.
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.alternateName = parcel.readString();
        // These four bytes must stay after the three strings, because that is where writeToParcel
        // puts them.
        this.isPartial = parcel.readByte() == (byte) 1;
        this.isVerified = parcel.readByte() == (byte) 1;
        this.isWorkUser = parcel.readByte() == (byte) 1;
        this.isMemorialized = parcel.readByte() == (byte) 1;
    }

    /**
     * 0 declares that the parcelled form holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Parcel layout. Any field added here must be read at the same position in the Parcel
     * constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is passed unchanged to every nested writeParcelable, so nested
        // models see the same write flags as this one.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.structuredName, i);
        parcel.writeParcelable(this.postedItemPrivacyScope, i);
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.profilePhoto, i);
        parcel.writeParcelable(this.coverPhoto, i);
        // Each boolean takes one byte, 1 or 0. The reader treats only 1 as true, so for example a
        // byte of 2 would read as false.
        parcel.writeByte((byte) (this.profilePictureIsSilhouette ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerMessage ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerPost ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerPoke ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerReport ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerBlock ? 1 : 0));
        parcel.writeSerializable(this.friendshipStatus);
        parcel.writeSerializable(this.subscribeStatus);
        // Parcel.writeString accepts null, which lets nullable id, name and alternateName
        // round-trip unchanged.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.alternateName);
        parcel.writeByte((byte) (this.isPartial ? 1 : 0));
        parcel.writeByte((byte) (this.isVerified ? 1 : 0));
        parcel.writeByte((byte) (this.isWorkUser ? 1 : 0));
        parcel.writeByte((byte) (this.isMemorialized ? 1 : 0));
    }

    /**
     * Object.clone is shallow. The clone shares all five nested models and copies cachedHashCode.
     */
    @Override
    public final Object clone() {
        // Object.clone only succeeds because the class implements Cloneable. The try exists
        // because Object.clone declares the checked CloneNotSupportedException.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword is there only so the compiler sees
            // that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * References are copied as is, so the built model shares its nested models and strings with
     * the Builder. Later changes to the Builder's fields do not reach this instance, but changes
     * inside a shared nested model do.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel$Builder builder) {
        // This repeats the field initializer's value, so a Builder-made instance begins with no
        // cached hash.
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.structuredName = builder.structuredName;
        this.postedItemPrivacyScope = builder.postedItemPrivacyScope;
        this.profilePicture = builder.profilePicture;
        this.profilePhoto = builder.profilePhoto;
        this.coverPhoto = builder.coverPhoto;
        this.profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
        this.canViewerMessage = builder.canViewerMessage;
        this.canViewerPost = builder.canViewerPost;
        this.canViewerPoke = builder.canViewerPoke;
        this.canViewerReport = builder.canViewerReport;
        this.canViewerBlock = builder.canViewerBlock;
        this.friendshipStatus = builder.friendshipStatus;
        this.subscribeStatus = builder.subscribeStatus;
        this.id = builder.id;
        this.name = builder.name;
        this.alternateName = builder.alternateName;
        this.isPartial = builder.isPartial;
        this.isVerified = builder.isVerified;
        this.isWorkUser = builder.isWorkUser;
        this.isMemorialized = builder.isMemorialized;
    }

    /**
     * The id can be null, so callers keying on it must handle a missing key.
     */
    @Nullable
    public final String getPrimaryKey() {
        // Returns the same string stored in the id field and sent as buffer slot 13.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out the same map object.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderCommonFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Always reports Profile, regardless of graphqlObjectType.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Profile;
    }

    /**
     * Children are visited in field order, and only when visit accepts this model. Null children
     * are skipped.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns false, none of the five children is visited. This is how a visitor
        // skips a whole subtree.
        if (graphQLModelVisitor.visit(this)) {
            if (this.structuredName != null) {
                this.structuredName.acceptVisitor(graphQLModelVisitor);
            }
            if (this.postedItemPrivacyScope != null) {
                this.postedItemPrivacyScope.acceptVisitor(graphQLModelVisitor);
            }
            if (this.profilePicture != null) {
                this.profilePicture.acceptVisitor(graphQLModelVisitor);
            }
            if (this.profilePhoto != null) {
                this.profilePhoto.acceptVisitor(graphQLModelVisitor);
            }
            if (this.coverPhoto != null) {
                this.coverPhoto.acceptVisitor(graphQLModelVisitor);
            }
        }
    }

    /**
     * All five nested tables are created before startObject, because FlatBuffer tables cannot be
     * built while another is open. The offsets are kept for the references in slots 0-4.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Each createNested call finishes a complete child table and returns its offset. The order
        // of these five calls affects only where the children sit in the buffer, not their slot
        // numbers.
        int structuredNameOffset = flatBufferBuilder.createNested(this.structuredName);
        int privacyScopeOffset = flatBufferBuilder.createNested(this.postedItemPrivacyScope);
        int profilePictureOffset = flatBufferBuilder.createNested(this.profilePicture);
        int profilePhotoOffset = flatBufferBuilder.createNested(this.profilePhoto);
        int coverPhotoOffset = flatBufferBuilder.createNested(this.coverPhoto);
        // The 21 passed to startObject is the slot count, 0 through 20, and must grow with any new
        // field. Slot numbers here are the on-buffer layout, and readFromFlatBuffer reads them by
        // the same indices.
        flatBufferBuilder.startObject(21);
        // The references use the offsets captured before startObject. Moving any createNested call
        // below this point would nest one table inside another while it is still open.
        flatBufferBuilder.addReference(0, structuredNameOffset);
        flatBufferBuilder.addReference(1, privacyScopeOffset);
        flatBufferBuilder.addReference(2, profilePictureOffset);
        flatBufferBuilder.addReference(3, profilePhotoOffset);
        flatBufferBuilder.addReference(4, coverPhotoOffset);
        flatBufferBuilder.addByte(5, (byte) (this.profilePictureIsSilhouette ? 1 : 0));
        flatBufferBuilder.addByte(6, (byte) (this.canViewerMessage ? 1 : 0));
        flatBufferBuilder.addByte(7, (byte) (this.canViewerPost ? 1 : 0));
        flatBufferBuilder.addByte(8, (byte) (this.canViewerPoke ? 1 : 0));
        flatBufferBuilder.addByte(9, (byte) (this.canViewerReport ? 1 : 0));
        flatBufferBuilder.addByte(10, (byte) (this.canViewerBlock ? 1 : 0));
        // initFromBuffer reads slots 11 and 12 back with getString and fromString, so these enums
        // must be stored in a string-readable form for the round trip to work.
        flatBufferBuilder.addEnum(11, this.friendshipStatus);
        flatBufferBuilder.addEnum(12, this.subscribeStatus);
        // Slots 13-15 are strings: id, name and alternateName.
        flatBufferBuilder.addString(13, this.id);
        flatBufferBuilder.addString(14, this.name);
        flatBufferBuilder.addString(15, this.alternateName);
        flatBufferBuilder.addByte(16, (byte) (this.isPartial ? 1 : 0));
        flatBufferBuilder.addByte(17, (byte) (this.isVerified ? 1 : 0));
        flatBufferBuilder.addByte(18, (byte) (this.isWorkUser ? 1 : 0));
        flatBufferBuilder.addByte(19, (byte) (this.isMemorialized ? 1 : 0));
        // A null type leaves slot 20 empty.
        if (this.graphqlObjectType != null) {
            // The type is stored through getObjectType rather than as the wrapper itself.
            // initFromBuffer rebuilds the wrapper from the string in slot 20.
            flatBufferBuilder.addEnum(20, this.graphqlObjectType.getObjectType());
        }
        // endObject closes the table and returns its offset. A parent model passes that offset to
        // addReference, the same way slots 0-4 above use the children's offsets.
        return flatBufferBuilder.endObject();
    }

    /**
     * Slot indices mirror writeToFlatBuffer: 0-4 nested models, 5-10 silhouette and action flags,
     * 11-12 enums read from strings, 13-15 strings, 16-19 status flags, 20 type name.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Starts true and is cleared unless slot 19 holds exactly 1, which gives the same result
        // as the `== 1` checks on the other flags.
        boolean memorialized = true;
        // Each getNested reads the child table at its slot as the named class. The class passed in
        // must match the type that pack stored in that slot.
        this.structuredName = FlatBuffer.getNested(byteBuffer, i, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class);
        this.postedItemPrivacyScope = FlatBuffer.getNested(byteBuffer, i, 1, FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class);
        this.profilePicture = FlatBuffer.getNested(byteBuffer, i, 2, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.profilePhoto = FlatBuffer.getNested(byteBuffer, i, 3, FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class);
        this.coverPhoto = FlatBuffer.getNested(byteBuffer, i, 4, FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel.class);
        this.profilePictureIsSilhouette = FlatBuffer.getByte(byteBuffer, i, 5) == 1;
        this.canViewerMessage = FlatBuffer.getByte(byteBuffer, i, 6) == 1;
        this.canViewerPost = FlatBuffer.getByte(byteBuffer, i, 7) == 1;
        this.canViewerPoke = FlatBuffer.getByte(byteBuffer, i, 8) == 1;
        this.canViewerReport = FlatBuffer.getByte(byteBuffer, i, 9) == 1;
        this.canViewerBlock = FlatBuffer.getByte(byteBuffer, i, 10) == 1;
        // The slot string goes through fromString, so the enum decoding rules live in the enum
        // classes, not here.
        this.friendshipStatus = GraphQLFriendshipStatus.fromString(FlatBuffer.getString(byteBuffer, i, 11));
        this.subscribeStatus = GraphQLSubscribeStatus.fromString(FlatBuffer.getString(byteBuffer, i, 12));
        // The three string slots are read by the same indices pack wrote, 13, 14 and 15, so
        // swapping any two would swap id, name and alternateName.
        this.id = FlatBuffer.getString(byteBuffer, i, 13);
        this.name = FlatBuffer.getString(byteBuffer, i, 14);
        this.alternateName = FlatBuffer.getString(byteBuffer, i, 15);
        this.isPartial = FlatBuffer.getByte(byteBuffer, i, 16) == 1;
        this.isVerified = FlatBuffer.getByte(byteBuffer, i, 17) == 1;
        this.isWorkUser = FlatBuffer.getByte(byteBuffer, i, 18) == 1;
        // Traced: a slot byte of 1 keeps memorialized true, while 0 or 2 clears it. This matches
        // the behavior of the other flags.
        if (FlatBuffer.getByte(byteBuffer, i, 19) != 1) {
            memorialized = false;
        }
        this.isMemorialized = memorialized;
        // An absent type name keeps the current graphqlObjectType instead of nulling it.
        String typeName = FlatBuffer.getString(byteBuffer, i, 20);
        // For example, on an instance built from an empty Builder, an empty slot 20 leaves
        // graphqlObjectType null. On an instance that already had a type, the old type stays.
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the original throwable
        // propagates unchanged. At the call site T is inferred as an unchecked type, so no throws
        // clause is needed.
        throw (T) thrown;
    }
}
