/*
 * Holds one photo tag's data (tag time, whether the viewer may remove it, and the nested location
 * and tagger models) as a model whose data fields are final. It is read from JSON through the
 * annotated deserializer, written to and rebuilt from an Android Parcel, and converted to and from
 * GraphQLPhotoTag. Each of these paths carries the nested location and tagger along: they are
 * parceled recursively, converted through their own to/from methods, and visited after this model
 * when it accepts a visitor.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPhotoTag;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPhotoTag$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_TagInfoModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_TagInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$TagInfoModel implements PhotosMetadataGraphQLInterfaces$TagInfo, Cloneable {
  /**
   * Android rebuilds the model through this creator; createFromParcel hands the Parcel to the
   * private constructor, which must read fields in the same order writeToParcel wrote them.
   */
  public static final Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoModel>() {
	    /**
	     * @param source : Parcel to read data from
	     * @return instance of GraphQLModel containing data read from parcel
	     */
    public PhotosMetadataGraphQLModels$TagInfoModel createFromParcel(Parcel source) {
      return new PhotosMetadataGraphQLModels$TagInfoModel(source);
    }
    
    public PhotosMetadataGraphQLModels$TagInfoModel[] newArray(int size) {
      return new PhotosMetadataGraphQLModels$TagInfoModel[size];
    }
  };

  public int cachedHash = 0;
  /**
   * The data fields are final and set once in a constructor; the JsonProperty names are the JSON
   * keys the annotated serializer pair binds them to.
   */
  @JsonProperty("can_viewer_remove_tag")
  final boolean canViewerRemoveTag;
  @Nullable
  @JsonProperty("location")
  final PhotosMetadataGraphQLModels$TagInfoModel$LocationModel location;
  @JsonProperty("tagger")
  @Nullable
  final PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel tagger;
  @JsonProperty("time")
  final long time;

  /**
   * Returns canViewerRemoveTag property
   * @return canViewerRemoveTag property.
   */
  @Override
public boolean getCanViewerRemoveTag() {
    return canViewerRemoveTag;
  }

  /**
   * Returns location property
   * @return location property.
   */
@Nullable
  private PhotosMetadataGraphQLModels$TagInfoModel$LocationModel getLocationModel() {
    return location;
  }

/**
 * Takes every value from a freshly made builder, so the fields hold whatever that builder starts
 * with.
 */
private PhotosMetadataGraphQLModels$TagInfoModel() {
    this(new PhotosMetadataGraphQLModels$TagInfoModel$Builder());
  }

/**
 * Values are taken by reference, so the nested location and tagger objects are shared with the
 * builder rather than copied.
 */
PhotosMetadataGraphQLModels$TagInfoModel(PhotosMetadataGraphQLModels$TagInfoModel$Builder builder) {
    this.time = builder.time;
    this.canViewerRemoveTag = builder.canViewerRemoveTag;
    this.location = builder.location;
    this.tagger = builder.tagger;
  }

  /**
   * Reads in the exact order writeToParcel writes: time, the removable flag as one byte, location,
   * tagger; reordering either side misreads every later field. A byte of 1 gives true and any
   * other byte gives false, and a null written by writeParcelable reads back as null.
   */
  private PhotosMetadataGraphQLModels$TagInfoModel(Parcel source) {
    time = source.readLong();
    canViewerRemoveTag = source.readByte() == 1;
    location = (PhotosMetadataGraphQLModels$TagInfoModel$LocationModel) source.readParcelable(PhotosMetadataGraphQLModels$TagInfoModel$LocationModel.class.getClassLoader());
    tagger = (PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel) source.readParcelable(PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel.class.getClassLoader());
  }

  /**
   * Converts this model to a GraphQLPhotoTag.
   * @return GraphQLPhotoTag
   */
  @Deprecated
public GraphQLPhotoTag toGraphQLPhotoTag() {
    // Nested models are converted only when present, so a missing location or tagger leaves that
    // builder field unset instead of calling a conversion on null.
    GraphQLPhotoTag$Builder builder = new GraphQLPhotoTag$Builder();
    builder.setTime(this.time);
    builder.setCanViewerRemoveTag(this.getCanViewerRemoveTag());
    if (this.getLocationModel() != null) {
      builder.setLocation(this.getLocationModel().toGraphQLLocation());
    }
    if (this.tagger != null) {
      builder.setTagger(this.tagger.toGraphQLTagger());
    }
    return builder.build();
  }
  
  /**
   * Builds a model from a GraphQLPhotoTag.
   * @return the model, or null if source is null
   */
  @Nullable
  @Deprecated
  public static PhotosMetadataGraphQLModels$TagInfoModel fromGraphQLPhotoTag(@Nullable GraphQLPhotoTag source) {
    // A null source gives null; otherwise the source's location and tagger are passed as they are
    // to the nested models' own fromGraphQL methods.
    return source == null ?
      null :
      new PhotosMetadataGraphQLModels$TagInfoModel$Builder()
      .setTime(source.getTime())
      .setCanViewerRemoveTag(source.getCanViewerRemoveTag())
      .setLocation(PhotosMetadataGraphQLModels$TagInfoModel$LocationModel.fromGraphQLLocation(source.getLocation()))
      .setTagger(PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel.fromGraphQLTagger(source.getTagger()))
      .build();
  }

  /**
   * Zero means the parceled form holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(time);
    // The flag goes out as one byte, 1 for true and 0 for false, which the == 1 check on read
    // turns back into the same boolean.
    parcel.writeByte((byte) (canViewerRemoveTag ? 1 : 0));
    parcel.writeParcelable(location, flags);
    parcel.writeParcelable(tagger, flags);
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same location and tagger
      // objects.
      return super.clone();
    } catch (Throwable throwable) {
      // rethrow is declared to return RuntimeException only so this throw statement compiles; it
      // never returns, and the original throwable propagates unchanged.
      throw rethrow(throwable);
    }
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PhotosMetadataGraphQLModels_TagInfoModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // The type is fixed as PhotoTag for every instance.
    return GraphQLObjectType$ObjectType.PhotoTag;
  }

  @Override
  @Nullable
public PhotosMetadataGraphQLInterfaces$TagInfo$Location getLocation() {
    return getLocationModel();
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true for this model, location before tagger,
    // and null children are skipped.
    if (visitor.visit(this)) {
      if (location != null) {
        location.accept(visitor);
      }
      if (tagger != null) {
        tagger.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler treat any throwable as unchecked; the cast is
    // erased at runtime, so the original object is thrown as is.
    throw (T) thrown;
  }
}
