/*
 * Holds an immutable snapshot of a media item's metadata: viewer permission flags, a creation
 * time, five image sizes, a focus value, and nested album, message, owner, face-box, tag, story,
 * activity, with-tag and place models plus an id. Instances are built three ways: by the Jackson
 * deserializer named in the annotations, from a Builder through the package-private constructor,
 * or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must handle fields in
 * exactly the same order. Public interface getters return the concrete nested models through
 * private typed getters. accept walks the nested models with a GraphQLModelVisitor, and clone
 * makes a shallow field copy.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleVect2FieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * A reduced metadata query model for a media.
 */
@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel implements
    PhotosDefaultsGraphQLInterfaces$SizeAwareMedia,
    PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback,
    Cloneable {
  /**
   * Android recreates instances from a Parcel through this creator, which hands the parcel to the
   * private Parcel constructor. newArray only allocates an array of the requested size, with every
   * slot still null.
   */
  public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel>
      CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel>() {
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel createFromParcel(
        Parcel parcel) {
      return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel(parcel);
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel[] newArray(
        int size) {
      return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel[size];
    }
  };

  public int cachedHashCode = 0;

  /**
   * Concrete GraphQL type sent under the __type__ key. It may be null and is carried through the
   * parcel and the builder unchanged.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;

  /**
   * Each can_viewer_* permission flag is a primitive boolean, so it can never be null. In a Parcel
   * it travels as a single byte: 1 for true, 0 for false.
   */
  @JsonProperty("can_viewer_delete")
  final boolean canViewerDelete;

  @JsonProperty("can_viewer_make_cover_photo")
  final boolean canViewerMakeCoverPhoto;

  @JsonProperty("can_viewer_make_profile_picture")
  final boolean canViewerMakeProfilePicture;

  @JsonProperty("can_viewer_add_tags")
  final boolean canViewerAddTags;

  @JsonProperty("can_viewer_untag")
  final boolean canViewerUntag;

  @JsonProperty("can_viewer_report")
  final boolean canViewerReport;

  /**
   * Creation time as a primitive long, so it can never be null; this class does not fix its unit.
   * In the parcel it sits between the report flag and the export flag, which is easy to miss when
   * reordering fields.
   */
  @JsonProperty("created_time")
  final long createdTime;

  @JsonProperty("can_viewer_export")
  final boolean canViewerExport;

  @JsonProperty("can_viewer_edit")
  final boolean canViewerEdit;

  /**
   * All five image variants use the same model type, and each may be null independently of the
   * others. accept visits them in order from image through imageHigh.
   */
  @JsonProperty("image")
  @Nullable
  final ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;

  @JsonProperty("image_tiny")
  @Nullable
  final ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageTiny;

  @JsonProperty("image_low")
  @Nullable
  final ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLow;

  @JsonProperty("image_medium")
  @Nullable
  final ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageMedium;

  @JsonProperty("image_high")
  @Nullable
  final ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHigh;

  @JsonProperty("focus")
  @Nullable
  final ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;

  @JsonProperty("album")
  @Nullable
  final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel album;

  @JsonProperty("message")
  @Nullable
  final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel message;

  @JsonProperty("owner")
  @Nullable
  final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel owner;

  @JsonProperty("face_boxes")
  @Nullable
  final PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel faceBoxes;

  @JsonProperty("tags")
  @Nullable
  final PhotosMetadataGraphQLModels$TagInfoQueryModel tags;

  @JsonProperty("creation_story")
  @Nullable
  final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel
      creationStory;

  @JsonProperty("inline_activities")
  @Nullable
  final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel
      inlineActivities;

  @JsonProperty("with_tags")
  @Nullable
  final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel withTags;

  @JsonProperty("explicit_place")
  @Nullable
  final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel
      explicitPlace;

  /**
   * Nullable GraphQL id; both getId and getPrimaryKey return it unchanged.
   */
  @JsonProperty("id")
  @Nullable
  final String id;

  /**
   * This public getter and the ones like it widen a private, concretely typed getter to the
   * interface type. Callers only see interfaces, while the class keeps its concrete models for
   * parcelling and visiting.
   */
  @Override
  public final ConvertibleGraphQLInterfaces$ConvertibleImageFields getImage() {
    return getImageField();
  }

  @Override
  public final ConvertibleGraphQLInterfaces$ConvertibleImageFields getImageMedium() {
    return getImageMediumField();
  }

  @Override
  public final ConvertibleGraphQLInterfaces$ConvertibleImageFields getImageHigh() {
    return getImageHighField();
  }

  @Override
  public final PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$Album getAlbum() {
    return getAlbumModel();
  }

  @Override
  public final ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getMessage() {
    return getMessageModel();
  }

  @Override
  public final PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$Owner getOwner() {
    return getOwnerModel();
  }

  @Override
  public final PhotosMetadataGraphQLInterfaces$PhotosFaceBoxesQuery getFaceBoxes() {
    return getFaceBoxesModel();
  }

  @Override
  public final PhotosMetadataGraphQLInterfaces$TagInfoQuery getTags() {
    return getTagsModel();
  }

  @Override
  public final PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$CreationStory
      getCreationStory() {
    return getCreationStoryModel();
  }

  @Override
  public final PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$InlineActivities
      getInlineActivities() {
    return getInlineActivitiesModel();
  }

  @Override
  public final PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$WithTags getWithTags() {
    return getWithTagsModel();
  }

  /**
   * Constructor for CREATOR
   */
  private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel(Parcel parcel) {
    // Fields are read in exactly the order writeToParcel writes them. If one side is reordered
    // without the other, every later value shifts; for example, the eight bytes of createdTime
    // would be read from flag bytes and nested model data.
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(
        GraphQLObjectType.class.getClassLoader());
    // Only a byte equal to 1 restores true; any other byte value, including the 0 written for
    // false, reads as false.
    this.canViewerDelete = (parcel.readByte() == 1);
    this.canViewerMakeCoverPhoto = (parcel.readByte() == 1);
    this.canViewerMakeProfilePicture = (parcel.readByte() == 1);
    this.canViewerAddTags = (parcel.readByte() == 1);
    this.canViewerUntag = (parcel.readByte() == 1);
    this.canViewerReport = (parcel.readByte() == 1);
    // createdTime is read between the report and export flags, mirroring where writeToParcel
    // places it.
    this.createdTime = parcel.readLong();
    this.canViewerExport = (parcel.readByte() == 1);
    this.canViewerEdit = (parcel.readByte() == 1);
    // Each nested model is read with its own class's loader so its creator can be found. A null
    // that writeToParcel wrote for an absent field comes back as null.
    this.image = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(
        ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    this.imageTiny = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(
        ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    this.imageLow = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(
        ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    this.imageMedium = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(
        ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    this.imageHigh = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(
        ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    this.focus = (ConvertibleGraphQLModels$ConvertibleVect2FieldsModel) parcel.readParcelable(
        ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class.getClassLoader());
    this.album = (PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel)
        parcel.readParcelable(
        PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel.class.
        getClassLoader());
    this.message = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel)
        parcel.readParcelable(
        ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.
        getClassLoader());
    this.owner = (PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel)
        parcel.readParcelable(
        PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel.class.
        getClassLoader());
    this.faceBoxes = (PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel)
        parcel.readParcelable(
        PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel.class.getClassLoader());
    this.tags = (PhotosMetadataGraphQLModels$TagInfoQueryModel) parcel.readParcelable(
        PhotosMetadataGraphQLModels$TagInfoQueryModel.class.getClassLoader());
    this.creationStory =
        (PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel)
        parcel.readParcelable(
        PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel.class.
        getClassLoader());
    this.inlineActivities =
        (PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel)
        parcel.readParcelable(
        PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel.class.
        getClassLoader());
    this.withTags = (PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel)
        parcel.readParcelable(
        PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel.class.
        getClassLoader());
    this.explicitPlace =
        (PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel)
        parcel.readParcelable(
        PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel.class.
        getClassLoader());
    // id is read last as a plain string, matching the final writeString; a null id round-trips as
    // null.
    this.id = parcel.readString();
  }

  @Override
  public final boolean isCanViewerDelete() {
    return this.canViewerDelete;
  }

  @Override
  public final boolean isCanViewerMakeCoverPhoto() {
    return this.canViewerMakeCoverPhoto;
  }

  @Override
  public final boolean isCanViewerMakeProfilePicture() {
    return this.canViewerMakeProfilePicture;
  }

  @Override
  public final boolean isCanViewerAddTags() {
    return this.canViewerAddTags;
  }

  @Override
  public final boolean isCanViewerUntag() {
    return this.canViewerUntag;
  }

  @Override
  public final boolean isCanViewerReport() {
    return this.canViewerReport;
  }

  @Override
  public final long getCreatedTime() {
    return this.createdTime;
  }

  @Override
  public final boolean isCanViewerExport() {
    return this.canViewerExport;
  }

  @Override
  public final boolean isCanViewerEdit() {
    return this.canViewerEdit;
  }

  /**
   * These private getters return the stored model as is, which may be null. The public overrides
   * above expose them under interface types.
   */
  @Nullable
  private ConvertibleGraphQLModels$ConvertibleImageFieldsModel getImageField() {
    return this.image;
  }

  @Nullable
  private ConvertibleGraphQLModels$ConvertibleImageFieldsModel getImageMediumField() {
    return this.imageMedium;
  }

  @Nullable
  private ConvertibleGraphQLModels$ConvertibleImageFieldsModel getImageHighField() {
    return this.imageHigh;
  }

  @Nullable
  private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$AlbumModel
      getAlbumModel() {
    return this.album;
  }

  @Nullable
  private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel
      getMessageModel() {
    return this.message;
  }

  @Nullable
  private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel getOwnerModel() {
    return this.owner;
  }

  @Nullable
  private PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel getFaceBoxesModel() {
    return this.faceBoxes;
  }

  @Nullable
  private PhotosMetadataGraphQLModels$TagInfoQueryModel getTagsModel() {
    return this.tags;
  }

  @Nullable
  private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel
      getCreationStoryModel() {
    return this.creationStory;
  }

  @Nullable
  private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel
      getInlineActivitiesModel() {
    return this.inlineActivities;
  }

  @Nullable
  private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel
      getWithTagsModel() {
    return this.withTags;
  }

  @Override
  @Nullable
  public final String getId() {
    return this.id;
  }

  /**
   * Reports no special contents, such as file descriptors, to the Parcel framework.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Writes fields in the exact order the Parcel constructor reads them. Each boolean becomes one
   * byte; for example, canViewerDelete true and canViewerEdit false write 1 and 0 at their
   * positions. Nested models go through writeParcelable with the caller's flags, which also
   * records null fields so they read back as null.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.graphqlObjectType, flags);
    parcel.writeByte((byte) (this.canViewerDelete ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerMakeCoverPhoto ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerMakeProfilePicture ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerAddTags ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerUntag ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerReport ? 1 : 0));
    parcel.writeLong(this.createdTime);
    parcel.writeByte((byte) (this.canViewerExport ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerEdit ? 1 : 0));
    parcel.writeParcelable(this.image, flags);
    parcel.writeParcelable(this.imageTiny, flags);
    parcel.writeParcelable(this.imageLow, flags);
    parcel.writeParcelable(this.imageMedium, flags);
    parcel.writeParcelable(this.imageHigh, flags);
    parcel.writeParcelable(this.focus, flags);
    parcel.writeParcelable(this.album, flags);
    parcel.writeParcelable(this.message, flags);
    parcel.writeParcelable(this.owner, flags);
    parcel.writeParcelable(this.faceBoxes, flags);
    parcel.writeParcelable(this.tags, flags);
    parcel.writeParcelable(this.creationStory, flags);
    parcel.writeParcelable(this.inlineActivities, flags);
    parcel.writeParcelable(this.withTags, flags);
    parcel.writeParcelable(this.explicitPlace, flags);
    parcel.writeString(this.id);
  }

  /**
   * Object.clone makes a shallow copy. The clone gets the same cachedHashCode value and points at
   * the very same nested model objects, not copies of them.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // This code path should be unreachable given the model implements Cloneable
      // We intercept it here so that it doesn't need to be declared on the public interface.
      throw sneakyRethrow(e);
    }
  }

  /**
   * Default constructor, builds an instance from an empty builder.
   */
  private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel () {
    // Every data field is final, so each construction path must assign all of them. Delegating to
    // the builder constructor does that, giving each field the empty builder's value.
    this(new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$Builder());
  }

  /**
   * Constructor for models with no collections.
   */
  PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel (
      PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$Builder builder) {
    // Each builder value is copied by reference. Later reassignments on the builder do not reach
    // this instance, but nested model objects are shared between the builder and the model.
    this.graphqlObjectType = builder.graphqlObjectType;
    this.canViewerDelete = builder.canViewerDelete;
    this.canViewerMakeCoverPhoto = builder.canViewerMakeCoverPhoto;
    this.canViewerMakeProfilePicture = builder.canViewerMakeProfilePicture;
    this.canViewerAddTags = builder.canViewerAddTags;
    this.canViewerUntag = builder.canViewerUntag;
    this.canViewerReport = builder.canViewerReport;
    this.createdTime = builder.createdTime;
    this.canViewerExport = builder.canViewerExport;
    this.canViewerEdit = builder.canViewerEdit;
    this.image = builder.image;
    this.imageTiny = builder.imageTiny;
    this.imageLow = builder.imageLow;
    this.imageMedium = builder.imageMedium;
    this.imageHigh = builder.imageHigh;
    this.focus = builder.focus;
    this.album = builder.album;
    this.message = builder.message;
    this.owner = builder.owner;
    this.faceBoxes = builder.faceBoxes;
    this.tags = builder.tags;
    this.creationStory = builder.creationStory;
    this.inlineActivities = builder.inlineActivities;
    this.withTags = builder.withTags;
    this.explicitPlace = builder.explicitPlace;
    this.id = builder.id;
  }

  /**
   * Uses id as the primary key, so it returns the same value as getId and is null whenever id is
   * null.
   */
  @Nullable
  public final String getPrimaryKey() {
    return this.id;
  }

  /**
   * Returns the static field map held by the deserializer class. That one map is shared by every
   * instance rather than built per object.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModelDeserializer.
        jsonFieldMap;
  }

  /**
   * Always reports Media, whatever value graphqlObjectType holds; the two are not tied together
   * here.
   */
  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Media;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true, and null fields are skipped. Order
    // runs from image through explicitPlace; graphqlObjectType and id are not visited.
    if (visitor.visit(this)) {
      // Checking each field for null lets responses that lack some sub-objects be walked without a
      // NullPointerException. The children are visited in declaration order.
      if (image != null) {
        image.accept(visitor);
      }
      if (imageTiny != null) {
        imageTiny.accept(visitor);
      }
      if (imageLow != null) {
        imageLow.accept(visitor);
      }
      if (imageMedium != null) {
        imageMedium.accept(visitor);
      }
      if (imageHigh != null) {
        imageHigh.accept(visitor);
      }
      if (focus != null) {
        focus.accept(visitor);
      }
      if (album != null) {
        album.accept(visitor);
      }
      if (message != null) {
        message.accept(visitor);
      }
      if (owner != null) {
        owner.accept(visitor);
      }
      if (faceBoxes != null) {
        faceBoxes.accept(visitor);
      }
      if (tags != null) {
        tags.accept(visitor);
      }
      if (creationStory != null) {
        creationStory.accept(visitor);
      }
      if (inlineActivities != null) {
        inlineActivities.accept(visitor);
      }
      if (withTags != null) {
        withTags.accept(visitor);
      }
      if (explicitPlace != null) {
        explicitPlace.accept(visitor);
      }
    }
  }

  // Rethrows any throwable without wrapping it or declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    // Generics are erased, so the cast to T is unchecked and cannot fail, and the original
    // throwable, checked or not, is thrown unchanged. The RuntimeException return type never
    // actually returns; it only lets callers write throw sneakyRethrow(e), so the compiler treats
    // the call site as ending in a throw.
    throw (T) thrown;
  }
}
