/*
 * Holds a user's timeline header data and converts it between three forms: JSON through the named
 * generated serializer and deserializer, an Android Parcel through writeToParcel and the Parcel
 * constructor, and a FlatBuffer table through pack and initFromBuffer. The fields cover names,
 * photos, featured profiles and friends, bylines, phones, viewer permission flags and status
 * enums. Each write and read pair must agree: the Parcel pair depends on the same field order on
 * both sides, and the FlatBuffer pair depends on fixed slot indices 0 to 26. Instances come from
 * the builder constructor or from CREATOR, or are refilled in place by initFromBuffer, and accept
 * walks their nested models for a GraphQLModelVisitor.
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
import com.facebook.graphql.model.GraphQLMediaSet;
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderUserFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderUserFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderCommonFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderUserFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderUserOnlyFields, Cloneable {
  /**
   * Android rebuilds instances from a Parcel through this static CREATOR, which hands the Parcel
   * to the private Parcel constructor.
   */
  public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel>() {
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel createFromParcel(Parcel parcel) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel(parcel);
    }
    
    // Returns an array of the requested size with every slot null, as Parcelable.Creator requires
    // for typed arrays.
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel[] newArray(int size) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel[size];
    }
};
  /**
   * Set to 0 by both the builder constructor and the Parcel constructor.
   */
  public int cachedFlags;
  @Nullable
  @JsonProperty("cover_photo")
  FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel coverPhoto;
  @Nullable
  @JsonProperty("featured_about_profiles")
  FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel featuredAboutProfiles;
  @Nullable
  @JsonProperty("featured_friends")
  FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel featuredFriends;
  @Nullable
  @JsonProperty("recent_photo")
  FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel recentPhoto;
  /**
   * Unlike the other nested fields, this is the full GraphQLMediaSet model, yet it is parcelled,
   * packed and visited like the others.
   */
  @Nullable
  @JsonProperty("tagged_mediaset")
  GraphQLMediaSet taggedMediaset;
  /**
   * Right after the builder constructor this is never null, because a null builder list becomes an
   * empty list; after Parcel or FlatBuffer reading it holds whatever
   * ImmutableListHelper.toImmutableList returns.
   */
  @Nullable
  @JsonProperty("bylines")
  ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel> bylines;
  @Nullable
  @JsonProperty("all_phones")
  ImmutableList<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> allPhones;
  /**
   * Each boolean travels as a single byte, 1 for true and 0 for false, in both the Parcel and the
   * FlatBuffer form, and on reading any byte other than 1 gives false.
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
   * In the Parcel form both status enums use writeSerializable and readSerializable rather than
   * the Parcelable calls used for nested models.
   */
  @Nullable
  @JsonProperty("friendship_status")
  GraphQLFriendshipStatus friendshipStatus;
  @Nullable
  @JsonProperty("subscribe_status")
  GraphQLSubscribeStatus subscribeStatus;
  /**
   * Also returned by getPrimaryKey, so the key is null whenever this is.
   */
  @Nullable
  @JsonProperty("id")
  String id;
  @Nullable
  @JsonProperty("name")
  String name;
  @Nullable
  @JsonProperty("alternate_name")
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
   * Comes first in the Parcel form but last, at slot 26, in the FlatBuffer form, where it is
   * stored only when non-null.
   */
  @Nullable
  @JsonProperty("__type__")
  GraphQLObjectType graphqlObjectType;
  @Nullable
  @JsonProperty("structured_name")
  FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel structuredName;
  @Nullable
  @JsonProperty("posted_item_privacy_scope")
  FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel postedItemPrivacyScope;
  @Nullable
  @JsonProperty("profile_picture")
  ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
  @Nullable
  @JsonProperty("profile_photo")
  FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel profilePhoto;
  
  /**
   * Starts from a fresh builder, so a bylines or phones list left null there becomes an empty
   * ImmutableList.
   */
  public FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel$Builder());
        return;
    }
  
  /**
   * Reads fields in exactly the order writeToParcel writes them, so inserting, removing or
   * reordering a read on one side without the other shifts every later value into the wrong field.
   * Each nested model is read with its own class's loader so that its CREATOR can be found.
   */
  private FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel(Parcel parcel) {
        // Starts true and is cleared unless the last byte is 1, which is the same test used for
        // the other flags.
        boolean memorialized = true;
        this.cachedFlags = 0;
        this.graphqlObjectType = ((GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader()));
        this.structuredName = ((FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class.getClassLoader()));
        this.postedItemPrivacyScope = ((FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel) parcel.readParcelable(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getClassLoader()));
        this.profilePicture = ((ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader()));
        this.profilePhoto = ((FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class.getClassLoader()));
        this.coverPhoto = ((FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel.class.getClassLoader()));
        this.featuredAboutProfiles = ((FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class.getClassLoader()));
        this.featuredFriends = ((FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel.class.getClassLoader()));
        this.recentPhoto = ((FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel.class.getClassLoader()));
        this.taggedMediaset = ((GraphQLMediaSet) parcel.readParcelable(GraphQLMediaSet.class.getClassLoader()));
        // The lists come right after taggedMediaset, matching the two writeList calls, and each is
        // read with the loader of its element class.
        this.bylines = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel.class.getClassLoader()));
        this.allPhones = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class.getClassLoader()));
        this.profilePictureIsSilhouette = parcel.readByte() == 1;
        this.canViewerMessage = parcel.readByte() == 1;
        this.canViewerPost = parcel.readByte() == 1;
        this.canViewerPoke = parcel.readByte() == 1;
        this.canViewerReport = parcel.readByte() == 1;
        this.canViewerBlock = parcel.readByte() == 1;
        // Both enums come back through Java serialization, just as writeSerializable wrote them.
        this.friendshipStatus = ((GraphQLFriendshipStatus) parcel.readSerializable());
        this.subscribeStatus = ((GraphQLSubscribeStatus) parcel.readSerializable());
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.alternateName = parcel.readString();
        this.isPartial = parcel.readByte() == 1;
        this.isVerified = parcel.readByte() == 1;
        this.isWorkUser = parcel.readByte() == 1;
        if (parcel.readByte() != 1) {
            memorialized = false;
        }
        this.isMemorialized = memorialized;
        return;
    }
  
  @Override
  public final int describeContents() {
        return 0;
    }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
        // Reused for each flag byte, and each branch assigns it before its writeByte, so no
        // earlier value carries over.
        int value;
        // Starts at 1 and becomes 0 only when isMemorialized is false.
        int memorializedValue = 1;
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeParcelable(this.structuredName, flags);
        parcel.writeParcelable(this.postedItemPrivacyScope, flags);
        parcel.writeParcelable(this.profilePicture, flags);
        parcel.writeParcelable(this.profilePhoto, flags);
        parcel.writeParcelable(this.coverPhoto, flags);
        parcel.writeParcelable(this.featuredAboutProfiles, flags);
        parcel.writeParcelable(this.featuredFriends, flags);
        parcel.writeParcelable(this.recentPhoto, flags);
        parcel.writeParcelable(this.taggedMediaset, flags);
        parcel.writeList(this.bylines);
        parcel.writeList(this.allPhones);
        if (this.profilePictureIsSilhouette) {
            value = 1;
        } else {
            value = 0;
        }
        parcel.writeByte(((byte) value));
        if (this.canViewerMessage) {
            value = 1;
        } else {
            value = 0;
        }
        parcel.writeByte(((byte) value));
        if (this.canViewerPost) {
            value = 1;
        } else {
            value = 0;
        }
        parcel.writeByte(((byte) value));
        if (this.canViewerPoke) {
            value = 1;
        } else {
            value = 0;
        }
        parcel.writeByte(((byte) value));
        if (this.canViewerReport) {
            value = 1;
        } else {
            value = 0;
        }
        parcel.writeByte(((byte) value));
        if (this.canViewerBlock) {
            value = 1;
        } else {
            value = 0;
        }
        parcel.writeByte(((byte) value));
        parcel.writeSerializable(this.friendshipStatus);
        parcel.writeSerializable(this.subscribeStatus);
        // writeString accepts null, so a missing id, name or alternate name comes back as null
        // after the round trip.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.alternateName);
        if (this.isPartial) {
            value = 1;
        } else {
            value = 0;
        }
        parcel.writeByte(((byte) value));
        if (this.isVerified) {
            value = 1;
        } else {
            value = 0;
        }
        parcel.writeByte(((byte) value));
        if (this.isWorkUser) {
            value = 1;
        } else {
            value = 0;
        }
        parcel.writeByte(((byte) value));
        if (!this.isMemorialized) {
            memorializedValue = 0;
        }
        parcel.writeByte(((byte) memorializedValue));
        return;
    }
  
  @Override
  public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
  
  /**
   * Builder field names differ from the model's: image feeds profilePicture, privacyScope feeds
   * postedItemPrivacyScope, focusedCoverPhoto feeds coverPhoto, mediaSet feeds taggedMediaset and
   * phones feeds allPhones.
   */
  private FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel$Builder builder) {
        this.cachedFlags = 0;
        this.graphqlObjectType = builder.graphQLObjectType;
        this.structuredName = builder.structuredName;
        this.postedItemPrivacyScope = builder.privacyScope;
        this.profilePicture = builder.image;
        this.profilePhoto = builder.profilePhoto;
        this.coverPhoto = builder.focusedCoverPhoto;
        this.featuredAboutProfiles = builder.featuredAboutProfiles;
        this.featuredFriends = builder.featuredFriends;
        this.recentPhoto = builder.recentPhoto;
        this.taggedMediaset = builder.mediaSet;
        // Replacing a null list with an empty ImmutableList means a freshly built model never
        // holds null bylines or phones.
        if (builder.bylines == null) {
            this.bylines = ImmutableList.of();
        } else {
            this.bylines = builder.bylines;
        }
        if (builder.phones == null) {
            this.allPhones = ImmutableList.of();
        } else {
            this.allPhones = builder.phones;
        }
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
        return;
    }
  
  @Nullable
  public final String getPrimaryKey() {
        return this.id;
    }
  
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderUserFieldsModelDeserializer.jsonFieldMap;
    }
  
  /**
   * Always reports User, whatever graphqlObjectType holds.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }
  
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            if (this.structuredName != null) {
                this.structuredName.accept(visitor);
            }
            if (this.postedItemPrivacyScope != null) {
                this.postedItemPrivacyScope.accept(visitor);
            }
            if (this.profilePicture != null) {
                this.profilePicture.accept(visitor);
            }
            if (this.profilePhoto != null) {
                this.profilePhoto.accept(visitor);
            }
            if (this.coverPhoto != null) {
                this.coverPhoto.accept(visitor);
            }
            if (this.featuredAboutProfiles != null) {
                this.featuredAboutProfiles.accept(visitor);
            }
            if (this.featuredFriends != null) {
                this.featuredFriends.accept(visitor);
            }
            if (this.recentPhoto != null) {
                this.recentPhoto.accept(visitor);
            }
            if (this.taggedMediaset != null) {
                this.taggedMediaset.accept(visitor);
            }
            if (this.bylines != null) {
                // Each element is cast to GraphQLVisitableModel before its accept is called, so a
                // list element of any other type throws ClassCastException.
                Iterator bylineIterator = this.bylines.iterator();
                while (bylineIterator.hasNext()) {
                    ((GraphQLVisitableModel) bylineIterator.next()).accept(visitor);
                }
            }
            if (this.allPhones != null) {
                Iterator phoneIterator = this.allPhones.iterator();
                while (phoneIterator.hasNext()) {
                    ((GraphQLVisitableModel) phoneIterator.next()).accept(visitor);
                }
            }
        }
        return;
    }
  
  /**
   * Every child object and list is built before startObject, because a FlatBuffer table cannot be
   * built while another object is open, and only their offsets are stored as references.
   * startObject(27) reserves slots 0 to 26, and initFromBuffer reads each slot by the same index,
   * so changing an index here needs the same change there.
   */
  public final int pack(FlatBufferBuilder builder) {
        int memorializedValue = 1;
        int structuredNameOffset = builder.createObject(this.structuredName);
        int privacyScopeOffset = builder.createObject(this.postedItemPrivacyScope);
        int profilePictureOffset = builder.createObject(this.profilePicture);
        int profilePhotoOffset = builder.createObject(this.profilePhoto);
        int coverPhotoOffset = builder.createObject(this.coverPhoto);
        int featuredAboutProfilesOffset = builder.createObject(this.featuredAboutProfiles);
        int featuredFriendsOffset = builder.createObject(this.featuredFriends);
        int recentPhotoOffset = builder.createObject(this.recentPhoto);
        int taggedMediasetOffset = builder.createObject(this.taggedMediaset);
        int[] bylineOffsets = builder.createObjectList(this.bylines);
        int[] phoneOffsets = builder.createObjectList(this.allPhones);
        builder.startObject(27);
        builder.addReference(0, structuredNameOffset);
        builder.addReference(1, privacyScopeOffset);
        builder.addReference(2, profilePictureOffset);
        builder.addReference(3, profilePhotoOffset);
        builder.addReference(4, coverPhotoOffset);
        builder.addReference(5, featuredAboutProfilesOffset);
        builder.addReference(6, featuredFriendsOffset);
        builder.addReference(7, recentPhotoOffset);
        builder.addReference(8, taggedMediasetOffset);
        builder.addReferenceList(9, bylineOffsets);
        builder.addReferenceList(10, phoneOffsets);
        char silhouetteValue;
        if (!this.profilePictureIsSilhouette) {
            silhouetteValue = 0;
        } else {
            silhouetteValue = 1;
        }
        // Flags are stored as byte 1 or 0. For example, isVerified true puts 1 in slot 23, and
        // initFromBuffer reads that back as true.
        builder.addByte(11, ((byte) silhouetteValue));
        char messageValue;
        if (!this.canViewerMessage) {
            messageValue = 0;
        } else {
            messageValue = 1;
        }
        builder.addByte(12, ((byte) messageValue));
        char postValue;
        if (!this.canViewerPost) {
            postValue = 0;
        } else {
            postValue = 1;
        }
        builder.addByte(13, ((byte) postValue));
        char pokeValue;
        if (!this.canViewerPoke) {
            pokeValue = 0;
        } else {
            pokeValue = 1;
        }
        builder.addByte(14, ((byte) pokeValue));
        char reportValue;
        if (!this.canViewerReport) {
            reportValue = 0;
        } else {
            reportValue = 1;
        }
        builder.addByte(15, ((byte) reportValue));
        char blockValue;
        if (!this.canViewerBlock) {
            blockValue = 0;
        } else {
            blockValue = 1;
        }
        builder.addByte(16, ((byte) blockValue));
        // Slots 17 and 18 take the two statuses through addEnum, and initFromBuffer reads the same
        // slots back as strings.
        builder.addEnum(17, this.friendshipStatus);
        builder.addEnum(18, this.subscribeStatus);
        // Strings go in slots 19 to 21 in the order id, name and alternate name.
        builder.addString(19, this.id);
        builder.addString(20, this.name);
        builder.addString(21, this.alternateName);
        char partialValue;
        if (!this.isPartial) {
            partialValue = 0;
        } else {
            partialValue = 1;
        }
        builder.addByte(22, ((byte) partialValue));
        char verifiedValue;
        if (!this.isVerified) {
            verifiedValue = 0;
        } else {
            verifiedValue = 1;
        }
        builder.addByte(23, ((byte) verifiedValue));
        char workUserValue;
        if (!this.isWorkUser) {
            workUserValue = 0;
        } else {
            workUserValue = 1;
        }
        builder.addByte(24, ((byte) workUserValue));
        if (!this.isMemorialized) {
            memorializedValue = 0;
        }
        builder.addByte(25, ((byte) memorializedValue));
        // Slot 26 is filled only when a type is set; when it is empty, initFromBuffer leaves the
        // field with its current value.
        if (this.graphqlObjectType != null) {
            builder.addEnum(26, this.graphqlObjectType.getObjectType());
        }
        // Returns the offset of the finished table inside the builder.
        return builder.endObject();
    }
  
  /**
   * Refills this instance in place from the table at position, using the slot indices that pack
   * wrote. Nothing is reset first.
   */
  public final void initFromBuffer(ByteBuffer buffer, int position) {
        boolean memorialized = true;
        this.structuredName = FlatBuffer.getObject(buffer, position, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class);
        this.postedItemPrivacyScope = FlatBuffer.getObject(buffer, position, 1, FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class);
        this.profilePicture = FlatBuffer.getObject(buffer, position, 2, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.profilePhoto = FlatBuffer.getObject(buffer, position, 3, FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class);
        this.coverPhoto = FlatBuffer.getObject(buffer, position, 4, FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel.class);
        this.featuredAboutProfiles = FlatBuffer.getObject(buffer, position, 5, FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class);
        this.featuredFriends = FlatBuffer.getObject(buffer, position, 6, FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel.class);
        this.recentPhoto = FlatBuffer.getObject(buffer, position, 7, FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel.class);
        this.taggedMediaset = FlatBuffer.getObject(buffer, position, 8, GraphQLMediaSet.class);
        // Slots 9 and 10 are turned into immutable lists with the same helper the Parcel
        // constructor uses.
        this.bylines = ImmutableListHelper.toImmutableList(FlatBuffer.getObjectList(buffer, position, 9, FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel.class));
        this.allPhones = ImmutableListHelper.toImmutableList(FlatBuffer.getObjectList(buffer, position, 10, FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class));
        boolean silhouette;
        // Only a stored 1 gives true, and 0 or any other byte gives false.
        if (FlatBuffer.getByte(buffer, position, 11) != 1) {
            silhouette = false;
        } else {
            silhouette = true;
        }
        this.profilePictureIsSilhouette = silhouette;
        boolean messageAllowed;
        if (FlatBuffer.getByte(buffer, position, 12) != 1) {
            messageAllowed = false;
        } else {
            messageAllowed = true;
        }
        this.canViewerMessage = messageAllowed;
        boolean postAllowed;
        if (FlatBuffer.getByte(buffer, position, 13) != 1) {
            postAllowed = false;
        } else {
            postAllowed = true;
        }
        this.canViewerPost = postAllowed;
        boolean pokeAllowed;
        if (FlatBuffer.getByte(buffer, position, 14) != 1) {
            pokeAllowed = false;
        } else {
            pokeAllowed = true;
        }
        this.canViewerPoke = pokeAllowed;
        boolean reportAllowed;
        if (FlatBuffer.getByte(buffer, position, 15) != 1) {
            reportAllowed = false;
        } else {
            reportAllowed = true;
        }
        this.canViewerReport = reportAllowed;
        boolean blockAllowed;
        if (FlatBuffer.getByte(buffer, position, 16) != 1) {
            blockAllowed = false;
        } else {
            blockAllowed = true;
        }
        this.canViewerBlock = blockAllowed;
        // Each status is turned back into its enum by applying fromString to the stored string.
        this.friendshipStatus = GraphQLFriendshipStatus.fromString(FlatBuffer.getString(buffer, position, 17));
        this.subscribeStatus = GraphQLSubscribeStatus.fromString(FlatBuffer.getString(buffer, position, 18));
        this.id = FlatBuffer.getString(buffer, position, 19);
        this.name = FlatBuffer.getString(buffer, position, 20);
        this.alternateName = FlatBuffer.getString(buffer, position, 21);
        boolean partial;
        if (FlatBuffer.getByte(buffer, position, 22) != 1) {
            partial = false;
        } else {
            partial = true;
        }
        this.isPartial = partial;
        boolean verified;
        if (FlatBuffer.getByte(buffer, position, 23) != 1) {
            verified = false;
        } else {
            verified = true;
        }
        this.isVerified = verified;
        boolean workUser;
        if (FlatBuffer.getByte(buffer, position, 24) != 1) {
            workUser = false;
        } else {
            workUser = true;
        }
        this.isWorkUser = workUser;
        if (FlatBuffer.getByte(buffer, position, 25) != 1) {
            memorialized = false;
        }
        this.isMemorialized = memorialized;
        // A non-null name is wrapped in a new GraphQLObjectType, while a null one keeps whatever
        // type this instance already held.
        String typeName = FlatBuffer.getString(buffer, position, 26);
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
        return;
    }
  
  // Rethrows any throwable without wrapping it, so clone() needs no checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T do nothing at runtime, so this line throws the argument
        // itself, and the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
