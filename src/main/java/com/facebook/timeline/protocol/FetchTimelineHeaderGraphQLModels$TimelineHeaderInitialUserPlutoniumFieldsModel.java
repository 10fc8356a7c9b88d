/*
 * Holds the timeline header data for a user: type, structured name, photos, phones, context items,
 * viewer permissions, friendship and subscribe status, and profile flags. It moves these values
 * between three forms: an Android Parcel, a flat buffer, and JSON handled by the annotated
 * serializer and deserializer classes. Values come in from a Builder, a Parcel or initFromBuffer,
 * and go out through writeToParcel and pack. Each writer uses a fixed field order or slot
 * numbering that its matching reader must mirror exactly. accept hands the nested models to a
 * visitor.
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
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderInitialUserPlutoniumFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderInitialUserPlutoniumFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel implements Flattenable, FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSet, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderCommonFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderInitialUserPlutoniumFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHighQualityContextUserFields, FetchTimelineHeaderGraphQLInterfaces$TimelinePhoneNumbers, Cloneable {
    /**
     * Android finds this static field when rebuilding instances from a Parcel; createFromParcel
     * goes through the package-level two-argument constructor because the Parcel-only constructor
     * is private.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel>() {
        @Override
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel createFromParcel(Parcel parcel) {
            // The byte argument only selects the constructor overload, and its value is ignored.
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel(parcel, (byte) 0);
        }

        @Override
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel[] newArray(int i) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel[i];
        }
    };
    /**
     * Both constructors set this to 0; nothing else in this class reads or writes it.
     */
    public int state;
    /**
     * In flat buffer form only the type name is kept, in slot 23, and only when this field is
     * non-null.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("structured_name")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel structuredName;
    @JsonProperty("posted_item_privacy_scope")
    @Nullable
    FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel postedItemPrivacyScope;
    @JsonProperty("profile_picture")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
    @JsonProperty("profile_photo")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel profilePhoto;
    @JsonProperty("cover_photo")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel coverPhoto;
    /**
     * The Builder path turns a null list into an empty one, while the Parcel and flat buffer paths
     * keep whatever ImmutableListHelper returns.
     */
    @JsonProperty("all_phones")
    @Nullable
    ImmutableList<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> allPhones;
    @JsonProperty("timeline_context_items")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel timelineContextItems;
    @JsonProperty("timeline_cover_carousel_mediaset")
    @Nullable
    FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel timelineCoverCarouselMediaset;
    /**
     * Each boolean is stored as one byte in both the Parcel and the flat buffer, 1 for true and 0
     * for false, and any byte other than 1 reads back as false.
     */
    @JsonProperty("profile_picture_is_silhouette")
    boolean profilePictureIsSilhouette;
    @JsonProperty("can_viewer_message")
    boolean canViewerMessage;
    @JsonProperty("can_viewer_post")
    boolean canViewerPost;
    @JsonProperty("can_viewer_poke")
    boolean canViewerPoke;
    @JsonProperty("can_viewer_report")
    boolean canViewerReport;
    @JsonProperty("can_viewer_block")
    boolean canViewerBlock;
    /**
     * In a Parcel this travels through Java serialization; in the flat buffer it is written with
     * addEnum and read back as a string through fromString.
     */
    @JsonProperty("friendship_status")
    @Nullable
    GraphQLFriendshipStatus friendshipStatus;
    @JsonProperty("subscribe_status")
    @Nullable
    GraphQLSubscribeStatus subscribeStatus;
    /**
     * Also serves as the primary key returned by getPrimaryKey.
     */
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("name")
    @Nullable
    String name;
    @JsonProperty("alternate_name")
    @Nullable
    String alternateName;
    @JsonProperty("is_partial")
    boolean isPartial;
    @JsonProperty("is_verified")
    boolean isVerified;
    @JsonProperty("is_work_user")
    boolean isWorkUser;
    @JsonProperty("is_memorialized")
    boolean isMemorialized;

    /**
     * Reads values in exactly the order writeToParcel writes them. Moving or adding a field on one
     * side only misaligns every later value, for example turning a boolean byte into part of a
     * string. Each nested model is read with its own class loader so readParcelable can resolve
     * its type.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel(Parcel parcel) {
        this.state = 0;
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.structuredName = (FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class.getClassLoader());
        this.postedItemPrivacyScope = (FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel) parcel.readParcelable(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getClassLoader());
        this.profilePicture = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.profilePhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class.getClassLoader());
        this.coverPhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel.class.getClassLoader());
        // The list arrives as a raw ArrayList whose elements are resolved with the phone model's
        // class loader, and is then wrapped as an ImmutableList.
        this.allPhones = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class.getClassLoader()));
        this.timelineContextItems = (FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel.class.getClassLoader());
        this.timelineCoverCarouselMediaset = (FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel) parcel.readParcelable(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel.class.getClassLoader());
        // A byte of 1 gives true, and anything else gives false.
        this.profilePictureIsSilhouette = parcel.readByte() == 1;
        this.canViewerMessage = parcel.readByte() == 1;
        this.canViewerPost = parcel.readByte() == 1;
        this.canViewerPoke = parcel.readByte() == 1;
        this.canViewerReport = parcel.readByte() == 1;
        this.canViewerBlock = parcel.readByte() == 1;
        // The cast relies on writeToParcel having written this same enum type at this position.
        this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
        this.subscribeStatus = (GraphQLSubscribeStatus) parcel.readSerializable();
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.alternateName = parcel.readString();
        this.isPartial = parcel.readByte() == 1;
        this.isVerified = parcel.readByte() == 1;
        this.isWorkUser = parcel.readByte() == 1;
        this.isMemorialized = parcel.readByte() == 1;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This write order is the Parcel layout, and the private constructor reads it back step by
        // step. The flags argument is passed on to every nested Parcelable.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.structuredName, i);
        parcel.writeParcelable(this.postedItemPrivacyScope, i);
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.profilePhoto, i);
        parcel.writeParcelable(this.coverPhoto, i);
        // Each phone model is written through Parcel's generic value writing, which matches the
        // readArrayList call in the constructor.
        parcel.writeList(this.allPhones);
        parcel.writeParcelable(this.timelineContextItems, i);
        parcel.writeParcelable(this.timelineCoverCarouselMediaset, i);
        parcel.writeByte((byte) (this.profilePictureIsSilhouette ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerMessage ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerPost ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerPoke ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerReport ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerBlock ? 1 : 0));
        parcel.writeSerializable(this.friendshipStatus);
        parcel.writeSerializable(this.subscribeStatus);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.alternateName);
        parcel.writeByte((byte) (this.isPartial ? 1 : 0));
        parcel.writeByte((byte) (this.isVerified ? 1 : 0));
        parcel.writeByte((byte) (this.isWorkUser ? 1 : 0));
        parcel.writeByte((byte) (this.isMemorialized ? 1 : 0));
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares its nested models and phone list with
     * the original. Any throwable is rethrown unchanged through sneakyThrow rather than wrapped.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-level overload so that CREATOR can reach the private Parcel constructor.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so every field takes that Builder's initial value, and
     * allPhones becomes an empty list if the Builder's list is null.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel$Builder builder) {
        this.state = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.structuredName = builder.structuredName;
        this.postedItemPrivacyScope = builder.postedItemPrivacyScope;
        this.profilePicture = builder.profilePicture;
        this.profilePhoto = builder.profilePhoto;
        this.coverPhoto = builder.coverPhoto;
        // Replacing null with an empty list means a model built here always has a non-null phone
        // list.
        this.allPhones = builder.allPhones == null ? ImmutableList.of() : builder.allPhones;
        this.timelineContextItems = builder.timelineContextItems;
        this.timelineCoverCarouselMediaset = builder.timelineCoverCarouselMediaset;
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

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance shares one map.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderInitialUserPlutoniumFieldsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports User, whatever the graphqlObjectType field holds.
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's visit result decides whether to descend; when it returns false, no nested
        // model is visited. Only the model-typed fields are visited, in declaration order, and
        // strings, enums and booleans are skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.structuredName != null) {
                this.structuredName.accept(graphQLModelVisitor);
            }
            if (this.postedItemPrivacyScope != null) {
                this.postedItemPrivacyScope.accept(graphQLModelVisitor);
            }
            if (this.profilePicture != null) {
                this.profilePicture.accept(graphQLModelVisitor);
            }
            if (this.profilePhoto != null) {
                this.profilePhoto.accept(graphQLModelVisitor);
            }
            if (this.coverPhoto != null) {
                this.coverPhoto.accept(graphQLModelVisitor);
            }
            if (this.allPhones != null) {
                // Each element is cast to GraphQLVisitableModel so that it can receive the same
                // visitor.
                Iterator it2 = this.allPhones.iterator();
                while (it2.hasNext()) {
                    ((GraphQLVisitableModel) it2.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.timelineContextItems != null) {
                this.timelineContextItems.accept(graphQLModelVisitor);
            }
            if (this.timelineCoverCarouselMediaset != null) {
                this.timelineCoverCarouselMediaset.accept(graphQLModelVisitor);
            }
        }
    }

    /**
     * Writes this model as one flat buffer table and returns its offset from finishObject. Child
     * models and the phone list are built first, because their offsets must exist before
     * startObject opens this table and they are stored as references in it. The slot numbers used
     * here must match those read by initFromBuffer.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        int structuredNameOffset = flatBufferBuilder.createModel(this.structuredName);
        int postedItemPrivacyScopeOffset = flatBufferBuilder.createModel(this.postedItemPrivacyScope);
        int profilePictureOffset = flatBufferBuilder.createModel(this.profilePicture);
        int profilePhotoOffset = flatBufferBuilder.createModel(this.profilePhoto);
        int coverPhotoOffset = flatBufferBuilder.createModel(this.coverPhoto);
        int[] allPhonesOffsets = flatBufferBuilder.createModelList(this.allPhones);
        int timelineContextItemsOffset = flatBufferBuilder.createModel(this.timelineContextItems);
        int timelineCoverCarouselMediasetOffset = flatBufferBuilder.createModel(this.timelineCoverCarouselMediaset);
        // 24 slots, numbered 0 through 23; the last one holds the type name.
        flatBufferBuilder.startObject(24);
        flatBufferBuilder.addReference(0, structuredNameOffset);
        flatBufferBuilder.addReference(1, postedItemPrivacyScopeOffset);
        flatBufferBuilder.addReference(2, profilePictureOffset);
        flatBufferBuilder.addReference(3, profilePhotoOffset);
        flatBufferBuilder.addReference(4, coverPhotoOffset);
        // The phone list takes one slot holding the offsets of all its element models.
        flatBufferBuilder.addReferences(5, allPhonesOffsets);
        flatBufferBuilder.addReference(6, timelineContextItemsOffset);
        flatBufferBuilder.addReference(7, timelineCoverCarouselMediasetOffset);
        flatBufferBuilder.addByte(8, (byte) (this.profilePictureIsSilhouette ? 1 : 0));
        flatBufferBuilder.addByte(9, (byte) (this.canViewerMessage ? 1 : 0));
        flatBufferBuilder.addByte(10, (byte) (this.canViewerPost ? 1 : 0));
        flatBufferBuilder.addByte(11, (byte) (this.canViewerPoke ? 1 : 0));
        flatBufferBuilder.addByte(12, (byte) (this.canViewerReport ? 1 : 0));
        flatBufferBuilder.addByte(13, (byte) (this.canViewerBlock ? 1 : 0));
        // Slots 14 and 15 hold the two enums; initFromBuffer reads them back as strings.
        flatBufferBuilder.addEnum(14, this.friendshipStatus);
        flatBufferBuilder.addEnum(15, this.subscribeStatus);
        // Slots 16 to 18 hold the three strings.
        flatBufferBuilder.addString(16, this.id);
        flatBufferBuilder.addString(17, this.name);
        flatBufferBuilder.addString(18, this.alternateName);
        flatBufferBuilder.addByte(19, (byte) (this.isPartial ? 1 : 0));
        flatBufferBuilder.addByte(20, (byte) (this.isVerified ? 1 : 0));
        flatBufferBuilder.addByte(21, (byte) (this.isWorkUser ? 1 : 0));
        flatBufferBuilder.addByte(22, (byte) (this.isMemorialized ? 1 : 0));
        // When graphqlObjectType is null, slot 23 is left unset, and initFromBuffer then reads it
        // back as null.
        if (this.graphqlObjectType != null) {
            flatBufferBuilder.addSharedString(23, this.graphqlObjectType.getTypeName());
        }
        return flatBufferBuilder.finishObject();
    }

    /**
     * Fills the fields from the table at position i of the buffer, reading each slot at the same
     * index pack used.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.structuredName = FlatBuffer.readModel(byteBuffer, i, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class);
        this.postedItemPrivacyScope = FlatBuffer.readModel(byteBuffer, i, 1, FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class);
        this.profilePicture = FlatBuffer.readModel(byteBuffer, i, 2, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.profilePhoto = FlatBuffer.readModel(byteBuffer, i, 3, FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class);
        this.coverPhoto = FlatBuffer.readModel(byteBuffer, i, 4, FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel.class);
        // The model list read from slot 5 is wrapped as an ImmutableList.
        this.allPhones = ImmutableListHelper.toImmutableList(FlatBuffer.readModelList(byteBuffer, i, 5, FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class));
        this.timelineContextItems = FlatBuffer.readModel(byteBuffer, i, 6, FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel.class);
        this.timelineCoverCarouselMediaset = FlatBuffer.readModel(byteBuffer, i, 7, FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel.class);
        this.profilePictureIsSilhouette = FlatBuffer.readByte(byteBuffer, i, 8) == 1;
        this.canViewerMessage = FlatBuffer.readByte(byteBuffer, i, 9) == 1;
        this.canViewerPost = FlatBuffer.readByte(byteBuffer, i, 10) == 1;
        this.canViewerPoke = FlatBuffer.readByte(byteBuffer, i, 11) == 1;
        this.canViewerReport = FlatBuffer.readByte(byteBuffer, i, 12) == 1;
        this.canViewerBlock = FlatBuffer.readByte(byteBuffer, i, 13) == 1;
        // The enum is read back from its stored string form and converted with fromString.
        this.friendshipStatus = GraphQLFriendshipStatus.fromString(FlatBuffer.readString(byteBuffer, i, 14));
        this.subscribeStatus = GraphQLSubscribeStatus.fromString(FlatBuffer.readString(byteBuffer, i, 15));
        this.id = FlatBuffer.readString(byteBuffer, i, 16);
        this.name = FlatBuffer.readString(byteBuffer, i, 17);
        this.alternateName = FlatBuffer.readString(byteBuffer, i, 18);
        this.isPartial = FlatBuffer.readByte(byteBuffer, i, 19) == 1;
        this.isVerified = FlatBuffer.readByte(byteBuffer, i, 20) == 1;
        this.isWorkUser = FlatBuffer.readByte(byteBuffer, i, 21) == 1;
        this.isMemorialized = FlatBuffer.readByte(byteBuffer, i, 22) == 1;
        // The type is rebuilt from its name alone.
        String typeName = FlatBuffer.readString(byteBuffer, i, 23);
        // When the name is absent, graphqlObjectType keeps its previous value rather than being
        // reset to null.
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets a caller write it as a throw statement.
        throw (T) thrown;
    }
}
