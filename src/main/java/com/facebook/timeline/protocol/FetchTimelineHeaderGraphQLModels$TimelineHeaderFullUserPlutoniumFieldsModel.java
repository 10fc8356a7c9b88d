/*
 * Holds one user's timeline header data and converts it between three forms: JSON through the
 * serializer and deserializer classes named in its annotations, Android Parcels through
 * writeToParcel and the Parcel constructor, and flatbuffers through pack and initFromBuffer. Each
 * writer and reader pair depends on a fixed field order, so the two sides must change together.
 * The parcel carries 24 values in field declaration order with the type first, while the
 * flatbuffer uses slots 0 to 23 with the type last. Instances come from a builder, a parcel or a
 * buffer, and accept walks the nested models for a visitor.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFullUserPlutoniumFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFullUserPlutoniumFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel implements Flattenable, FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSet, FetchTimelineHeaderGraphQLInterfaces$TimelineContextUserFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderCommonFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderFullUserPlutoniumFields, FetchTimelineHeaderGraphQLInterfaces$TimelinePhoneNumbers, Cloneable {
    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel. It reaches
     * the private Parcel constructor through the package-private overload below.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel>() {
        @Override
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel createFromParcel(Parcel parcel) {
            // The (byte) 0 argument only selects the package-private overload. Its value is
            // ignored.
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel(parcel, (byte) 0);
        }

        @Override
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel[] newArray(int i) {
            // Returns an array of the requested size in which every slot is null, as Parcel
            // expects for typed arrays.
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel[i];
        }
    };
    /**
     * Set to 0 by both constructors. Nothing else in this class reads or changes it.
     */
    public int state;
    /**
     * Read from the JSON key "__type__". It is the first value in the parcel, but in the
     * flatbuffer it sits in the last slot, 23, and pack writes it only when it is non-null.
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
     * On the builder path a null list becomes an empty one. Each element is also walked by accept.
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
    @JsonProperty("friendship_status")
    @Nullable
    GraphQLFriendshipStatus friendshipStatus;
    @JsonProperty("subscribe_status")
    @Nullable
    GraphQLSubscribeStatus subscribeStatus;
    /**
     * Also served as the primary key by getPrimaryKey.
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
     * Exists so the anonymous CREATOR can call the private Parcel constructor. The byte parameter
     * is unused.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder, so every field takes the builder's defaults, except allPhones,
     * which becomes an empty list if the builder holds null.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder());
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering, adding or removing
     * a read without the matching write shifts every later value.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel(Parcel parcel) {
        this.state = 0;
        // Each nested model is read with its own class's loader so that Parcel can resolve the
        // concrete Parcelable class.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.structuredName = (FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class.getClassLoader());
        this.postedItemPrivacyScope = (FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel) parcel.readParcelable(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getClassLoader());
        this.profilePicture = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.profilePhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class.getClassLoader());
        this.coverPhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel.class.getClassLoader());
        // Pairs with writeList in writeToParcel. The loaded list is wrapped as an immutable list.
        this.allPhones = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class.getClassLoader()));
        this.timelineContextItems = (FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel.class.getClassLoader());
        this.timelineCoverCarouselMediaset = (FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel) parcel.readParcelable(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel.class.getClassLoader());
        // Booleans travel as one byte each. Only a byte equal to 1 reads as true, so any other
        // value, including 0, gives false.
        this.profilePictureIsSilhouette = parcel.readByte() == 1;
        this.canViewerMessage = parcel.readByte() == 1;
        this.canViewerPost = parcel.readByte() == 1;
        this.canViewerPoke = parcel.readByte() == 1;
        this.canViewerReport = parcel.readByte() == 1;
        this.canViewerBlock = parcel.readByte() == 1;
        // Both status enums travel as Serializable objects and are cast back to their enum types.
        this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
        this.subscribeStatus = (GraphQLSubscribeStatus) parcel.readSerializable();
        // The three strings are read in the order id, name, alternateName, matching the writes.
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
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order mirrors the Parcel constructor: type, six nested models with the phone
        // list in seventh place, two more models, six flags, two enums, three strings and four
        // more flags.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.structuredName, i);
        parcel.writeParcelable(this.postedItemPrivacyScope, i);
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.profilePhoto, i);
        parcel.writeParcelable(this.coverPhoto, i);
        // Written as a generic list so that the constructor can read it back with readArrayList.
        parcel.writeList(this.allPhones);
        parcel.writeParcelable(this.timelineContextItems, i);
        parcel.writeParcelable(this.timelineCoverCarouselMediaset, i);
        // Each flag becomes 1 or 0, which the constructor decodes with == 1.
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

    @Override
    public final Object clone() {
        // Object.clone makes a shallow copy: nested models, the phone list and the strings are
        // shared with the original, not duplicated.
        try {
            return super.clone();
        } catch (Throwable undeclared) {
            // Because the class implements Cloneable, the catch is not expected to run. If it
            // does, rethrow passes the throwable on unchanged without declaring it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Copies every builder field directly. The only adjustment is replacing a null phone list with
     * an empty one, so models built here never hold a null allPhones.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder) {
        this.state = 0;
        this.graphqlObjectType = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.graphqlObjectType;
        this.structuredName = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.structuredName;
        this.postedItemPrivacyScope = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.postedItemPrivacyScope;
        this.profilePicture = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.profilePicture;
        this.profilePhoto = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.profilePhoto;
        this.coverPhoto = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.coverPhoto;
        // Guarantees that callers of a builder-made model can iterate allPhones without a null
        // check.
        if (fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.allPhones == null) {
            this.allPhones = ImmutableList.of();
        } else {
            this.allPhones = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.allPhones;
        }
        this.timelineContextItems = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.timelineContextItems;
        this.timelineCoverCarouselMediaset = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.timelineCoverCarouselMediaset;
        this.profilePictureIsSilhouette = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.profilePictureIsSilhouette;
        this.canViewerMessage = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.canViewerMessage;
        this.canViewerPost = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.canViewerPost;
        this.canViewerPoke = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.canViewerPoke;
        this.canViewerReport = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.canViewerReport;
        this.canViewerBlock = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.canViewerBlock;
        this.friendshipStatus = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.friendshipStatus;
        this.subscribeStatus = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.subscribeStatus;
        this.id = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.id;
        this.name = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.name;
        this.alternateName = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.alternateName;
        this.isPartial = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.isPartial;
        this.isVerified = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.isVerified;
        this.isWorkUser = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.isWorkUser;
        this.isMemorialized = fetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder.isMemorialized;
    }

    /**
     * The user id doubles as the key that identifies this model.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Returns the deserializer's static map, so every instance shares the same map object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderFullUserPlutoniumFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Always reports User, whatever the graphqlObjectType field holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    /**
     * Visits this model first. Only if the visitor's visit returns true does it descend into each
     * non-null nested model, in field order, and then into every phone entry. Scalar fields are
     * not visited.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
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
            // Each phone entry is cast to GraphQLVisitableModel before accept is called, so every
            // list element must implement that interface.
            if (this.allPhones != null) {
                Iterator iterator = this.allPhones.iterator();
                while (iterator.hasNext()) {
                    GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                    model.accept(graphQLModelVisitor);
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
     * Writes this model as one flatbuffer table and returns its offset from endObject. The caller
     * stores that offset or passes it to finish the buffer.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The nested objects and the phone list are written before startObject, so their offsets
        // already exist when the parent table refers to them.
        int structuredNameOffset = flatBufferBuilder.createObject(this.structuredName);
        int privacyScopeOffset = flatBufferBuilder.createObject(this.postedItemPrivacyScope);
        int profilePictureOffset = flatBufferBuilder.createObject(this.profilePicture);
        int profilePhotoOffset = flatBufferBuilder.createObject(this.profilePhoto);
        int coverPhotoOffset = flatBufferBuilder.createObject(this.coverPhoto);
        int[] allPhonesOffsets = flatBufferBuilder.createObjectList(this.allPhones);
        int contextItemsOffset = flatBufferBuilder.createObject(this.timelineContextItems);
        int carouselMediasetOffset = flatBufferBuilder.createObject(this.timelineCoverCarouselMediaset);
        // Declares 24 slots, numbered 0 to 23 below. Raising the slot count or renumbering fields
        // requires matching changes in initFromBuffer.
        flatBufferBuilder.startObject(24);
        flatBufferBuilder.addReference(0, structuredNameOffset);
        flatBufferBuilder.addReference(1, privacyScopeOffset);
        flatBufferBuilder.addReference(2, profilePictureOffset);
        flatBufferBuilder.addReference(3, profilePhotoOffset);
        flatBufferBuilder.addReference(4, coverPhotoOffset);
        // Slot 5 holds the phone list as an array of offsets, one per element, which
        // initFromBuffer reads back with getModelList.
        flatBufferBuilder.addReferences(5, allPhonesOffsets);
        flatBufferBuilder.addReference(6, contextItemsOffset);
        flatBufferBuilder.addReference(7, carouselMediasetOffset);
        // Flags are stored as bytes, 1 or 0, which initFromBuffer decodes with == 1.
        flatBufferBuilder.addByte(8, (byte) (this.profilePictureIsSilhouette ? 1 : 0));
        flatBufferBuilder.addByte(9, (byte) (this.canViewerMessage ? 1 : 0));
        flatBufferBuilder.addByte(10, (byte) (this.canViewerPost ? 1 : 0));
        flatBufferBuilder.addByte(11, (byte) (this.canViewerPoke ? 1 : 0));
        flatBufferBuilder.addByte(12, (byte) (this.canViewerReport ? 1 : 0));
        flatBufferBuilder.addByte(13, (byte) (this.canViewerBlock ? 1 : 0));
        // The statuses are stored through addEnum and read back in initFromBuffer as strings
        // passed to fromString.
        flatBufferBuilder.addEnum(14, this.friendshipStatus);
        flatBufferBuilder.addEnum(15, this.subscribeStatus);
        flatBufferBuilder.addString(16, this.id);
        flatBufferBuilder.addString(17, this.name);
        flatBufferBuilder.addString(18, this.alternateName);
        flatBufferBuilder.addByte(19, (byte) (this.isPartial ? 1 : 0));
        flatBufferBuilder.addByte(20, (byte) (this.isVerified ? 1 : 0));
        flatBufferBuilder.addByte(21, (byte) (this.isWorkUser ? 1 : 0));
        flatBufferBuilder.addByte(22, (byte) (this.isMemorialized ? 1 : 0));
        // Slot 23 is left empty when there is no type. initFromBuffer then leaves
        // graphqlObjectType unchanged.
        if (this.graphqlObjectType != null) {
            flatBufferBuilder.addEnum(23, this.graphqlObjectType.getObjectType());
        }
        return flatBufferBuilder.endObject();
    }

    /**
     * Fills the fields from the table at position i of the buffer, reading each slot with the same
     * number pack used. For example, slot 16 is the id and slot 22 is the memorialized flag.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Each nested model is read from its slot as an instance of the class given here.
        this.structuredName = FlatBuffer.getModel(byteBuffer, i, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class);
        this.postedItemPrivacyScope = FlatBuffer.getModel(byteBuffer, i, 1, FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class);
        this.profilePicture = FlatBuffer.getModel(byteBuffer, i, 2, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.profilePhoto = FlatBuffer.getModel(byteBuffer, i, 3, FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class);
        this.coverPhoto = FlatBuffer.getModel(byteBuffer, i, 4, FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel.class);
        // The phone models from slot 5 are wrapped as an immutable list.
        this.allPhones = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(byteBuffer, i, 5, FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class));
        this.timelineContextItems = FlatBuffer.getModel(byteBuffer, i, 6, FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel.class);
        this.timelineCoverCarouselMediaset = FlatBuffer.getModel(byteBuffer, i, 7, FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel.class);
        // As in the parcel form, only a stored 1 reads as true.
        this.profilePictureIsSilhouette = FlatBuffer.getByte(byteBuffer, i, 8) == 1;
        this.canViewerMessage = FlatBuffer.getByte(byteBuffer, i, 9) == 1;
        this.canViewerPost = FlatBuffer.getByte(byteBuffer, i, 10) == 1;
        this.canViewerPoke = FlatBuffer.getByte(byteBuffer, i, 11) == 1;
        this.canViewerReport = FlatBuffer.getByte(byteBuffer, i, 12) == 1;
        this.canViewerBlock = FlatBuffer.getByte(byteBuffer, i, 13) == 1;
        // Each status is stored as its string form and mapped back through the enum's fromString.
        this.friendshipStatus = GraphQLFriendshipStatus.fromString(FlatBuffer.getString(byteBuffer, i, 14));
        this.subscribeStatus = GraphQLSubscribeStatus.fromString(FlatBuffer.getString(byteBuffer, i, 15));
        this.id = FlatBuffer.getString(byteBuffer, i, 16);
        this.name = FlatBuffer.getString(byteBuffer, i, 17);
        this.alternateName = FlatBuffer.getString(byteBuffer, i, 18);
        this.isPartial = FlatBuffer.getByte(byteBuffer, i, 19) == 1;
        this.isVerified = FlatBuffer.getByte(byteBuffer, i, 20) == 1;
        this.isWorkUser = FlatBuffer.getByte(byteBuffer, i, 21) == 1;
        this.isMemorialized = FlatBuffer.getByte(byteBuffer, i, 22) == 1;
        // The type is stored as a string and wrapped in a new GraphQLObjectType. When the slot is
        // empty, the earlier value of the field is kept rather than cleared.
        String typeName = FlatBuffer.getString(byteBuffer, i, 23);
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged, whether
        // it is checked or not. The RuntimeException return type is never produced, but it lets
        // callers write "throw rethrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
