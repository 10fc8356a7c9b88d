/*
 * Carries one profile's person-card data and converts it between several forms: names, pictures,
 * cover photo, friendship and subscription status, viewer flags, phone list and requestable
 * fields. JSON goes through the serializer and deserializer classes named in the class
 * annotations. Android parcels go through writeToParcel and the private Parcel constructor, and
 * flat buffers go through pack and initFromBuffer, while the Builder constructor copies builder
 * values in. Each writer and reader pair shares a fixed field order or slot numbering, so adding
 * or moving a field means changing both sides together. accept walks the nested models for a
 * GraphQL visitor, and clone makes a shallow copy.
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
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLInterfaces$ProfilePhoneNumbers;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLInterfaces$ProfileRequestableFieldsSet;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel;
import com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultNameFieldsModel;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;

/**
 * The deserializer class named here also owns the static jsonFieldMap that
 * getGraphQLFieldNameToJsonFieldMap returns.
 */
@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardModel implements PersonCardGraphQLInterfaces$PersonCard, PersonCardGraphQLInterfaces$PersonCardCommonFields, PersonCardGraphQLInterfaces$PersonCardContextUserFields, Flattenable, ProfileRequestableFieldsGraphQLInterfaces$ProfilePhoneNumbers, ProfileRequestableFieldsGraphQLInterfaces$ProfileRequestableFieldsSet, Cloneable {
    /**
     * Android uses this creator to rebuild instances from a parcel; it goes through the
     * byte-tagged overload, whose byte argument is ignored.
     */
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardModel> CREATOR = new Parcelable.Creator<PersonCardGraphQLModels$PersonCardModel>() {
        public final PersonCardGraphQLModels$PersonCardModel createFromParcel(Parcel parcel) {
            return new PersonCardGraphQLModels$PersonCardModel(parcel, (byte) 0);
        }

        // Only allocates an array of the requested length with every slot null, as the Parcelable
        // contract expects.
        public final PersonCardGraphQLModels$PersonCardModel[] newArray(int i) {
            return new PersonCardGraphQLModels$PersonCardModel[i];
        }
    };
    @JsonProperty("preliminary_profile_picture")
    @Nullable
    CommonGraphQLModels$DefaultImageFieldsModel preliminaryProfilePicture;
    @JsonProperty("alternate_name")
    @Nullable
    String alternateName;
    /**
     * The Builder path replaces a null list with an empty one, and getAllPhones never returns
     * null. However, accept and writeToParcel read this field directly.
     */
    @JsonProperty("all_phones")
    @Nullable
    ImmutableList<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel> allPhones;
    @JsonProperty("can_viewer_message")
    boolean canViewerMessage;
    @JsonProperty("can_viewer_poke")
    boolean canViewerPoke;
    @JsonProperty("can_viewer_post")
    boolean canViewerPost;
    public int cachedHashCode;
    @JsonProperty("cover_photo")
    @Nullable
    CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel coverPhoto;
    @JsonProperty("friendship_status")
    @Nullable
    GraphQLFriendshipStatus friendshipStatus;
    /**
     * pack writes slot 19 only when this is non-null, and initFromBuffer sets it only when slot 19
     * yields a string. getGraphQLType ignores this field.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    String id;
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
    @JsonProperty("profile_picture")
    @Nullable
    CommonGraphQLModels$DefaultImageFieldsModel profilePicture;
    @JsonProperty("profile_picture_is_silhouette")
    boolean profilePictureIsSilhouette;
    @JsonProperty("requestable_fields")
    @Nullable
    ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel requestableFields;
    @JsonProperty("subscribe_status")
    @Nullable
    GraphQLSubscribeStatus subscribeStatus;
    @JsonProperty("structured_name")
    @Nullable
    CommonGraphQL2Models$DefaultNameFieldsModel structuredName;
    @JsonProperty("timeline_context_items")
    @Nullable
    PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel timelineContextItems;

    /**
     * The byte parameter is ignored; it only gives CREATOR a separate signature that forwards to
     * the private Parcel constructor.
     */
    PersonCardGraphQLModels$PersonCardModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * The byte parameter is ignored; this only forwards to the private Builder constructor.
     */
    PersonCardGraphQLModels$PersonCardModel(PersonCardGraphQLModels$PersonCardModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * Starting from a fresh Builder means allPhones ends up as an empty list rather than null. The
     * other fields take whatever the new Builder holds.
     */
    public PersonCardGraphQLModels$PersonCardModel() {
        this(new PersonCardGraphQLModels$PersonCardModel$Builder());
    }

    /**
     * Writes the model as one flat-buffer table of 20 slots and returns that table's offset. All
     * nested models and the phone list are serialized first, because a flat-buffer builder cannot
     * start a child object while a table is open. Their offsets are then stored by reference. The
     * slot numbers here must match the ones initFromBuffer reads.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        int structuredNameOffset = flatBufferBuilder.createOffset(this.structuredName);
        int postedItemPrivacyScopeOffset = flatBufferBuilder.createOffset(this.postedItemPrivacyScope);
        int preliminaryProfilePictureOffset = flatBufferBuilder.createOffset(this.preliminaryProfilePicture);
        int profilePictureOffset = flatBufferBuilder.createOffset(this.profilePicture);
        int coverPhotoOffset = flatBufferBuilder.createOffset(this.coverPhoto);
        int timelineContextItemsOffset = flatBufferBuilder.createOffset(this.timelineContextItems);
        int requestableFieldsOffset = flatBufferBuilder.createOffset(this.requestableFields);
        int[] allPhonesOffsets = flatBufferBuilder.createOffsets(this.allPhones);
        // 20 is the slot count, covering indices 0 through 19; adding a field means raising this
        // number as well.
        flatBufferBuilder.startTable(20);
        flatBufferBuilder.addReference(0, structuredNameOffset);
        flatBufferBuilder.addReference(1, postedItemPrivacyScopeOffset);
        flatBufferBuilder.addReference(2, preliminaryProfilePictureOffset);
        flatBufferBuilder.addReference(3, profilePictureOffset);
        flatBufferBuilder.addReference(4, coverPhotoOffset);
        flatBufferBuilder.addReference(5, timelineContextItemsOffset);
        flatBufferBuilder.addReference(6, requestableFieldsOffset);
        flatBufferBuilder.addOffsets(7, allPhonesOffsets);
        flatBufferBuilder.addString(8, this.id);
        flatBufferBuilder.addString(9, this.name);
        flatBufferBuilder.addString(10, this.alternateName);
        flatBufferBuilder.addEnum(11, this.friendshipStatus);
        flatBufferBuilder.addEnum(12, this.subscribeStatus);
        // Each boolean takes one byte, with true written as 1 and false as 0. For example,
        // isVerified true puts 1 in slot 13, which initFromBuffer turns back into true by
        // comparing with 1.
        flatBufferBuilder.addByte(13, (byte) (this.isVerified ? 1 : 0));
        flatBufferBuilder.addByte(14, (byte) (this.isWorkUser ? 1 : 0));
        flatBufferBuilder.addByte(15, (byte) (this.canViewerMessage ? 1 : 0));
        flatBufferBuilder.addByte(16, (byte) (this.canViewerPost ? 1 : 0));
        flatBufferBuilder.addByte(17, (byte) (this.canViewerPoke ? 1 : 0));
        flatBufferBuilder.addByte(18, (byte) (this.profilePictureIsSilhouette ? 1 : 0));
        // initFromBuffer assigns graphqlObjectType only when slot 19 yields a non-null string, so
        // a null type here leaves that field alone on reading.
        if (this.graphqlObjectType != null) {
            flatBufferBuilder.addEnum(19, this.graphqlObjectType.getObjectType());
        }
        return flatBufferBuilder.endTable();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a parcel carries no field
     * names. The order is: object type, seven nested models, the phone list, three strings, two
     * serialized enums, then six flag bytes. Swapping two reads would put data into the wrong
     * field or fail a cast.
     */
    private PersonCardGraphQLModels$PersonCardModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Each nested read passes that class's own class loader so the parcel can instantiate the
        // right type.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.structuredName = (CommonGraphQL2Models$DefaultNameFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultNameFieldsModel.class.getClassLoader());
        this.postedItemPrivacyScope = (FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel) parcel.readParcelable(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getClassLoader());
        this.preliminaryProfilePicture = (CommonGraphQLModels$DefaultImageFieldsModel) parcel.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
        this.profilePicture = (CommonGraphQLModels$DefaultImageFieldsModel) parcel.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
        this.coverPhoto = (CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel) parcel.readParcelable(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel.class.getClassLoader());
        this.timelineContextItems = (PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel) parcel.readParcelable(PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel.class.getClassLoader());
        this.requestableFields = (ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel) parcel.readParcelable(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel.class.getClassLoader());
        // readArrayList returns a mutable list; wrapping it keeps the field an ImmutableList as
        // declared.
        this.allPhones = ImmutableListHelper.toImmutableList(parcel.readArrayList(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel.class.getClassLoader()));
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.alternateName = parcel.readString();
        this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
        this.subscribeStatus = (GraphQLSubscribeStatus) parcel.readSerializable();
        // Only a byte equal to 1 reads as true; writeToParcel writes only 1 or 0.
        this.isVerified = parcel.readByte() == 1;
        this.isWorkUser = parcel.readByte() == 1;
        this.canViewerMessage = parcel.readByte() == 1;
        this.canViewerPost = parcel.readByte() == 1;
        this.canViewerPoke = parcel.readByte() == 1;
        this.profilePictureIsSilhouette = parcel.readByte() == 1;
    }

    /**
     * Returning 0 declares that the parcelled form holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor. The flags argument i is
     * handed to each nested writeParcelable.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.structuredName, i);
        parcel.writeParcelable(this.postedItemPrivacyScope, i);
        parcel.writeParcelable(this.preliminaryProfilePicture, i);
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.coverPhoto, i);
        parcel.writeParcelable(this.timelineContextItems, i);
        parcel.writeParcelable(this.requestableFields, i);
        // The Parcel constructor reads this list back with the AllPhonesModel class loader, so
        // each element must be something the parcel can write and restore.
        parcel.writeList(this.allPhones);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.alternateName);
        parcel.writeSerializable(this.friendshipStatus);
        parcel.writeSerializable(this.subscribeStatus);
        parcel.writeByte((byte) (this.isVerified ? 1 : 0));
        parcel.writeByte((byte) (this.isWorkUser ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerMessage ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerPost ? 1 : 0));
        parcel.writeByte(this.canViewerPoke ? (byte) 1 : (byte) 0);
        parcel.writeByte((byte) (this.profilePictureIsSilhouette ? 1 : 0));
    }

    /**
     * Object.clone makes a shallow copy, so nested models, the phone list and the strings are
     * shared with the original, and cachedHashCode is copied as is. Because the class implements
     * Cloneable, CloneNotSupportedException is not thrown here. The catch only satisfies the
     * compiler by rethrowing whatever arrives unchanged.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword in front tells the compiler this
            // path ends, so no return value is needed.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the fields from the table at position i in the buffer, using the slot numbers pack
     * assigns. Slots 11 and 12 are read as strings and mapped through fromString. Every field is
     * overwritten except graphqlObjectType, which keeps its previous value when slot 19 yields
     * null.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.structuredName = FlatBuffer.getModel(byteBuffer, i, 0, CommonGraphQL2Models$DefaultNameFieldsModel.class);
        this.postedItemPrivacyScope = FlatBuffer.getModel(byteBuffer, i, 1, FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class);
        this.preliminaryProfilePicture = FlatBuffer.getModel(byteBuffer, i, 2, CommonGraphQLModels$DefaultImageFieldsModel.class);
        this.profilePicture = FlatBuffer.getModel(byteBuffer, i, 3, CommonGraphQLModels$DefaultImageFieldsModel.class);
        this.coverPhoto = FlatBuffer.getModel(byteBuffer, i, 4, CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel.class);
        this.timelineContextItems = FlatBuffer.getModel(byteBuffer, i, 5, PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel.class);
        this.requestableFields = FlatBuffer.getModel(byteBuffer, i, 6, ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel.class);
        // getModelList rebuilds each AllPhonesModel entry from slot 7, and the result is wrapped
        // to keep the field immutable.
        this.allPhones = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(byteBuffer, i, 7, ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel.class));
        this.id = FlatBuffer.getString(byteBuffer, i, 8);
        this.name = FlatBuffer.getString(byteBuffer, i, 9);
        this.alternateName = FlatBuffer.getString(byteBuffer, i, 10);
        this.friendshipStatus = GraphQLFriendshipStatus.fromString(FlatBuffer.getString(byteBuffer, i, 11));
        this.subscribeStatus = GraphQLSubscribeStatus.fromString(FlatBuffer.getString(byteBuffer, i, 12));
        // A byte of 1 maps to true and anything else to false, matching the 1-or-0 bytes that pack
        // writes.
        this.isVerified = FlatBuffer.getByte(byteBuffer, i, 13) == 1;
        this.isWorkUser = FlatBuffer.getByte(byteBuffer, i, 14) == 1;
        this.canViewerMessage = FlatBuffer.getByte(byteBuffer, i, 15) == 1;
        this.canViewerPost = FlatBuffer.getByte(byteBuffer, i, 16) == 1;
        this.canViewerPoke = FlatBuffer.getByte(byteBuffer, i, 17) == 1;
        this.profilePictureIsSilhouette = FlatBuffer.getByte(byteBuffer, i, 18) == 1;
        // A non-null type name builds a fresh GraphQLObjectType around that string.
        String typeName = FlatBuffer.getString(byteBuffer, i, 19);
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    /**
     * Copies every builder field by reference, so nested models and the list are shared with the
     * builder. The one change is allPhones: a null builder list becomes an empty one, so a Builder
     * with no phones set gives getAllPhones() of size 0.
     */
    private PersonCardGraphQLModels$PersonCardModel(PersonCardGraphQLModels$PersonCardModel$Builder personCardModel$Builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = personCardModel$Builder.graphqlObjectType;
        this.structuredName = personCardModel$Builder.structuredName;
        this.postedItemPrivacyScope = personCardModel$Builder.postedItemPrivacyScope;
        this.preliminaryProfilePicture = personCardModel$Builder.preliminaryProfilePicture;
        this.profilePicture = personCardModel$Builder.profilePicture;
        this.coverPhoto = personCardModel$Builder.coverPhoto;
        this.timelineContextItems = personCardModel$Builder.timelineContextItems;
        this.requestableFields = personCardModel$Builder.requestableFields;
        if (personCardModel$Builder.allPhones == null) {
            this.allPhones = ImmutableList.of();
        } else {
            this.allPhones = personCardModel$Builder.allPhones;
        }
        this.id = personCardModel$Builder.id;
        this.name = personCardModel$Builder.name;
        this.alternateName = personCardModel$Builder.alternateName;
        this.friendshipStatus = personCardModel$Builder.friendshipStatus;
        this.subscribeStatus = personCardModel$Builder.subscribeStatus;
        this.isVerified = personCardModel$Builder.isVerified;
        this.isWorkUser = personCardModel$Builder.isWorkUser;
        this.canViewerMessage = personCardModel$Builder.canViewerMessage;
        this.canViewerPost = personCardModel$Builder.canViewerPost;
        this.canViewerPoke = personCardModel$Builder.canViewerPoke;
        this.profilePictureIsSilhouette = personCardModel$Builder.profilePictureIsSilhouette;
    }

    @Nullable
    public final CommonGraphQL2Models$DefaultNameFieldsModel getStructuredName() {
        return this.structuredName;
    }

    @Nullable
    public final FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel getPostedItemPrivacyScope() {
        return this.postedItemPrivacyScope;
    }

    @Nullable
    public final CommonGraphQLModels$DefaultImageFieldsModel getPreliminaryProfilePicture() {
        return this.preliminaryProfilePicture;
    }

    @Nullable
    public final CommonGraphQLModels$DefaultImageFieldsModel getProfilePicture() {
        return this.profilePicture;
    }

    @Nullable
    public final CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel getCoverPhoto() {
        return this.coverPhoto;
    }

    @Nullable
    public final PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel getTimelineContextItems() {
        return this.timelineContextItems;
    }

    @Nullable
    public final ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel getRequestableFields() {
        return this.requestableFields;
    }

    /**
     * Returns an empty list when the field is null, so callers can iterate the result without a
     * null check.
     */
    @Nonnull
    public final ImmutableList<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel> getAllPhones() {
        if (this.allPhones == null) {
            return ImmutableList.of();
        }
        return this.allPhones;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getAlternateName() {
        return this.alternateName;
    }

    @Nullable
    public final GraphQLFriendshipStatus getFriendshipStatus() {
        return this.friendshipStatus;
    }

    @Nullable
    public final GraphQLSubscribeStatus getSubscribeStatus() {
        return this.subscribeStatus;
    }

    public final boolean isVerified() {
        return this.isVerified;
    }

    public final boolean isWorkUser() {
        return this.isWorkUser;
    }

    public final boolean canViewerMessage() {
        return this.canViewerMessage;
    }

    public final boolean canViewerPoke() {
        return this.canViewerPoke;
    }

    /**
     * The id doubles as the primary key, so two models with the same id report the same key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Returns the deserializer's single static map, so every instance hands back the same object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PersonCardGraphQLModels_PersonCardModelDeserializer.jsonFieldMap;
    }

    /**
     * Always reports Profile, whatever graphqlObjectType holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Profile;
    }

    /**
     * Visits this model first. Only when visit returns true does it descend into the non-null
     * nested models in field order, then into each phone entry; a false return skips everything
     * below this model.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        Iterator it;
        if (graphQLModelVisitor.visit(this)) {
            if (this.structuredName != null) {
                this.structuredName.accept(graphQLModelVisitor);
            }
            if (this.postedItemPrivacyScope != null) {
                this.postedItemPrivacyScope.accept(graphQLModelVisitor);
            }
            if (this.preliminaryProfilePicture != null) {
                this.preliminaryProfilePicture.accept(graphQLModelVisitor);
            }
            if (this.profilePicture != null) {
                this.profilePicture.accept(graphQLModelVisitor);
            }
            if (this.coverPhoto != null) {
                this.coverPhoto.accept(graphQLModelVisitor);
            }
            if (this.timelineContextItems != null) {
                this.timelineContextItems.accept(graphQLModelVisitor);
            }
            if (this.requestableFields != null) {
                this.requestableFields.accept(graphQLModelVisitor);
            }
            // Each phone entry is cast to GraphQLVisitableModel to call accept. A null list is
            // skipped, but individual entries are not null-checked.
            if (this.allPhones != null) {
                it = this.allPhones.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
        }
    }

    // Throws the given throwable without requiring a checked-exception declaration.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, this cast does no check at run time, so the throwable leaves
        // unchanged. The RuntimeException return type only lets callers put throw in front of the
        // call.
        throw (T) thrown;
    }
}
