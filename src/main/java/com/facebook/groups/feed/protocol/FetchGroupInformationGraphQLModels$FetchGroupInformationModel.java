/*
 * Holds the group information returned for one group: nested header, purpose, pinned-post and
 * owner-post models, the viewer's join and post status, and the group's own id, name, visibility
 * and url. Values arrive in three ways: Jackson through the serializer and deserializer named in
 * the annotations, an Android Parcel through CREATOR, or a filled Builder. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. accept walks a visitor through
 * this model and then into each non-null nested model. One object implements all six group
 * interfaces, so callers can treat it as any of those views.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_FetchGroupInformationModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_FetchGroupInformationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$FetchGroupInformationModel implements FetchGroupInformationGraphQLInterfaces$FetchGroupInformation, FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation, FetchGroupInformationGraphQLInterfaces$GroupOwnerAuthoredPost, FetchGroupInformationGraphQLInterfaces$GroupPinnedPost, FetchGroupInformationGraphQLInterfaces$GroupPurposesInformation, FetchGroupInformationGraphQLInterfaces$GroupViewerStatus, Cloneable {
  /**
   * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
   * nulls.
   */
  public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$FetchGroupInformationModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$FetchGroupInformationModel>() {
    @Override
    public final FetchGroupInformationGraphQLModels$FetchGroupInformationModel createFromParcel(Parcel parcel) {
      // Goes through the byte-tagged constructor because the Parcel constructor that does the work
      // is private.
      return new FetchGroupInformationGraphQLModels$FetchGroupInformationModel(parcel, (byte) 0);
    }

    @Override
    public final FetchGroupInformationGraphQLModels$FetchGroupInformationModel[] newArray(int size) {
      return new FetchGroupInformationGraphQLModels$FetchGroupInformationModel[size];
    }
  };
  /**
   * Public and mutable, unlike every other field. The Builder does not set it and the Parcel does
   * not carry it, so a model rebuilt from a Parcel starts again at 0, while clone copies its
   * current value.
   */
  public int state = 0;
  @JsonProperty("parent_group")
  @Nullable
  final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel parentGroup;
  @JsonProperty("cover_photo")
  @Nullable
  final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel coverPhoto;
  @JsonProperty("group_pending_stories")
  @Nullable
  final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel groupPendingStories;
  @JsonProperty("group_members")
  @Nullable
  final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel groupMembers;
  @JsonProperty("group_purposes")
  @Nullable
  final FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel groupPurposes;
  @JsonProperty("group_pinned_stories")
  @Nullable
  final FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel groupPinnedStories;
  @JsonProperty("group_owner_authored_stories")
  @Nullable
  final FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel groupOwnerAuthoredStories;
  @JsonProperty("viewer_join_state")
  @Nullable
  final GraphQLGroupJoinState viewerJoinState;
  /**
   * Primitive, so a missing value and an explicit false look the same once the model is built.
   */
  @JsonProperty("is_viewer_admin")
  final boolean isViewerAdmin;
  @JsonProperty("viewer_post_status")
  @Nullable
  final GraphQLGroupPostStatus viewerPostStatus;
  @JsonProperty("should_show_notif_settings_transition_nux")
  final boolean shouldShowNotifSettingsTransitionNux;
  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("name")
  @Nullable
  final String name;
  @JsonProperty("visibility")
  @Nullable
  final GraphQLGroupVisibility visibility;
  @JsonProperty("url")
  @Nullable
  final String url;

  /**
   * The unused byte only gives this package-visible overload a signature distinct from the private
   * Parcel constructor it calls.
   */
  FetchGroupInformationGraphQLModels$FetchGroupInformationModel(Parcel parcel, byte b) {
    this(parcel);
  }

  @Override
  public final boolean isViewerAdmin() {
    return isViewerAdmin;
  }

  /**
   * Builds a model from a fresh Builder, so all reference fields are null and both booleans are
   * false.
   */
  private FetchGroupInformationGraphQLModels$FetchGroupInformationModel() {
    this(new FetchGroupInformationGraphQLModels$FetchGroupInformationModel$Builder());
  }

  /**
   * Reads in the same order writeToParcel writes: seven nested models, then the join state, admin
   * flag, post status, nux flag, id, name, visibility and url. Adding, removing or reordering a
   * field on one side only makes every later read take the wrong bytes.
   */
  private FetchGroupInformationGraphQLModels$FetchGroupInformationModel(Parcel parcel) {
    // Each nested read uses that model's own class loader; a null written by writeParcelable comes
    // back as null here.
    this.parentGroup = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel)parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel.class.getClassLoader());
    this.coverPhoto = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel)parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel.class.getClassLoader());
    this.groupPendingStories = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel)parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel.class.getClassLoader());
    this.groupMembers = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel)parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel.class.getClassLoader());
    this.groupPurposes = (FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel)parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel.class.getClassLoader());
    this.groupPinnedStories = (FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel)parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel.class.getClassLoader());
    this.groupOwnerAuthoredStories = (FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel)parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel.class.getClassLoader());
    // Enums travel as Serializable, so a null join state round-trips as null.
    this.viewerJoinState = (GraphQLGroupJoinState)parcel.readSerializable();
    // Only the byte 1 means true; writeToParcel writes 1 for true and 0 for false.
    this.isViewerAdmin = parcel.readByte() == (byte)1;
    this.viewerPostStatus = (GraphQLGroupPostStatus)parcel.readSerializable();
    this.shouldShowNotifSettingsTransitionNux = parcel.readByte() == (byte)1;
    this.id = parcel.readString();
    this.name = parcel.readString();
    this.visibility = (GraphQLGroupVisibility)parcel.readSerializable();
    this.url = parcel.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Android's writeParcelable records a null when a field is null, which is what lets the
    // matching readParcelable return null.
    parcel.writeParcelable(this.parentGroup, flags);
    parcel.writeParcelable(this.coverPhoto, flags);
    parcel.writeParcelable(this.groupPendingStories, flags);
    parcel.writeParcelable(this.groupMembers, flags);
    parcel.writeParcelable(this.groupPurposes, flags);
    parcel.writeParcelable(this.groupPinnedStories, flags);
    parcel.writeParcelable(this.groupOwnerAuthoredStories, flags);
    parcel.writeSerializable(this.viewerJoinState);
    // A boolean takes one byte here, 1 or 0, matching the comparison in the Parcel constructor.
    parcel.writeByte((byte)(isViewerAdmin ? 1 : 0));
    parcel.writeSerializable(this.viewerPostStatus);
    parcel.writeByte((byte)(shouldShowNotifSettingsTransitionNux ? 1 : 0));
    parcel.writeString(this.id);
    parcel.writeString(this.name);
    parcel.writeSerializable(this.visibility);
    parcel.writeString(this.url);
  }

  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable undeclared$) {
      // The class implements Cloneable, so the checked clone exception is not expected; anything
      // caught is passed on unchanged without being wrapped.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Copies references as they are, so the nested models end up shared between the Builder and the
   * model; later changes to the Builder do not reach the already built model's final fields.
   */
  private FetchGroupInformationGraphQLModels$FetchGroupInformationModel(FetchGroupInformationGraphQLModels$FetchGroupInformationModel$Builder builder) {
    this.parentGroup = builder.parentGroup;
    this.coverPhoto = builder.coverPhoto;
    this.groupPendingStories = builder.groupPendingStories;
    this.groupMembers = builder.groupMembers;
    this.groupPurposes = builder.groupPurposes;
    this.groupPinnedStories = builder.groupPinnedStories;
    this.groupOwnerAuthoredStories = builder.groupOwnerAuthoredStories;
    this.viewerJoinState = builder.viewerJoinState;
    this.isViewerAdmin = builder.isViewerAdmin;
    this.viewerPostStatus = builder.viewerPostStatus;
    this.shouldShowNotifSettingsTransitionNux = builder.shouldShowNotifSettingsTransitionNux;
    this.id = builder.id;
    this.name = builder.name;
    this.visibility = builder.visibility;
    this.url = builder.url;
  }

  @Nullable
  public final String getPrimaryKey() {
    return id;
  }

  /**
   * Always the Group type, whichever of the six interfaces the caller sees.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Group;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupInformationGraphQLModels_FetchGroupInformationModelDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    if (graphQLModelVisitor.visit(this)) {
      if (this.parentGroup != null) {
        this.parentGroup.accept(graphQLModelVisitor);
      }
      if (this.coverPhoto != null) {
        this.coverPhoto.accept(graphQLModelVisitor);
      }
      if (this.groupPendingStories != null) {
        this.groupPendingStories.accept(graphQLModelVisitor);
      }
      if (this.groupMembers != null) {
        this.groupMembers.accept(graphQLModelVisitor);
      }
      if (this.groupPurposes != null) {
        this.groupPurposes.accept(graphQLModelVisitor);
      }
      if (this.groupPinnedStories != null) {
        this.groupPinnedStories.accept(graphQLModelVisitor);
      }
      if (this.groupOwnerAuthoredStories != null) {
        this.groupOwnerAuthoredStories.accept(graphQLModelVisitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is erased at runtime, so this cast checks nothing and the original throwable is thrown as
    // is. The RuntimeException return type lets callers write throw in front of the call; the
    // method never actually returns.
    throw (T) thrown;
  }
}
