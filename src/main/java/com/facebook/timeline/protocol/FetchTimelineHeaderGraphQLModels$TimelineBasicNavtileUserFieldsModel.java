/*
 * Holds the user fields behind a timeline header navigation tile: a featured-about-profiles
 * connection, a featured-friends connection, a recent photo and a tagged media set, each optional.
 * An instance is filled from a builder, from a Parcel through CREATOR, from JSON through the
 * annotated Jackson classes, or from a FlatBuffer through initFromBuffer. The Parcel and
 * FlatBuffer round trips both depend on one fixed field order: featuredAboutProfiles,
 * featuredFriends, recentPhoto, taggedMediaset. So writeToParcel must mirror the Parcel
 * constructor, and pack must mirror initFromBuffer. accept hands a visitor this object and then
 * each non-null child.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.model.GraphQLMediaSet;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineBasicNavtileUserFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineBasicNavtileUserFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineBasicNavtileUserFields, Cloneable, GraphQLVisitableModel {
  /**
   * Android entry point for unparceling; createFromParcel delegates to the private Parcel
   * constructor, which reads the fields back in the order writeToParcel wrote them.
   */
  public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel>() {
    public FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel createFromParcel(Parcel parcel) {
      return new FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel[] newArray(int size) {
      return new FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel[size];
    }
  };
  public int state = 0;
  @JsonProperty("featured_about_profiles")
  @Nullable FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel featuredAboutProfiles;
  @JsonProperty("featured_friends")
  @Nullable FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel featuredFriends;
  @JsonProperty("recent_photo")
  @Nullable FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel recentPhoto;
  @JsonProperty("tagged_mediaset")
  @Nullable GraphQLMediaSet taggedMediaset;

  /**
   * Starts from an empty builder, so all four fields begin as null.
   */
  public FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel() {
    this(new FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel$Builder());
  }

  /**
   * Each readParcelable uses the field type's class loader so the nested model class can be
   * resolved; the four reads must stay in the same order as the writes in writeToParcel, or values
   * land in the wrong fields.
   */
  private FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel(Parcel parcel) {
    this.featuredAboutProfiles = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class.getClassLoader());
    this.featuredFriends = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel.class.getClassLoader());
    this.recentPhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel.class.getClassLoader());
    this.taggedMediaset = (GraphQLMediaSet) parcel.readParcelable(GraphQLMediaSet.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.featuredAboutProfiles, flags);
    parcel.writeParcelable(this.featuredFriends, flags);
    parcel.writeParcelable(this.recentPhoto, flags);
    parcel.writeParcelable(this.taggedMediaset, flags);
  }

  @SneakyThrows
  @Override
  public final Object clone() {
    return super.clone();
  }

  /**
   * Copies the builder's four references directly; null stays null, and later reassigning a
   * builder field does not reach this model.
   */
  private FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel(
      FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel$Builder builder) {
    this.featuredAboutProfiles = builder.featuredAboutProfiles;
    this.featuredFriends = builder.featuredFriends;
    this.recentPhoto = builder.recentPhoto;
    this.taggedMediaset = builder.taggedMediaset;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchTimelineHeaderGraphQLModels_TimelineBasicNavtileUserFieldsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.User;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The boolean from visit decides whether the walk descends: on false no child is visited, on
    // true the non-null children are visited in field order.
    if (visitor.visit(this)) {
      if (featuredAboutProfiles != null) {
        featuredAboutProfiles.accept(visitor);
      }
      if (featuredFriends != null) {
        featuredFriends.accept(visitor);
      }
      if (recentPhoto != null) {
        recentPhoto.accept(visitor);
      }
      if (taggedMediaset != null) {
        taggedMediaset.accept(visitor);
      }
    }
  }

  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    int i0;
    int i1;
    int i2;
    int i3;
    // Each child is serialized before startObject because FlatBuffers does not allow building
    // nested objects while a table is open.
    i0 = flatBufferBuilder.createFlattenable(featuredAboutProfiles);
    i1 = flatBufferBuilder.createFlattenable(featuredFriends);
    i2 = flatBufferBuilder.createFlattenable(recentPhoto);
    i3 = flatBufferBuilder.createFlattenable(taggedMediaset);
    // Four slots; 0 to 3 hold featuredAboutProfiles, featuredFriends, recentPhoto and
    // taggedMediaset, the same indices initFromBuffer reads back.
    flatBufferBuilder.startObject(4);
    flatBufferBuilder.addOffset(0, i0);
    flatBufferBuilder.addOffset(1, i1);
    flatBufferBuilder.addOffset(2, i2);
    flatBufferBuilder.addOffset(3, i3);
    return flatBufferBuilder.endObject();
  }

  /**
   * Reads the table at offset, building each child as the given class from the slot pack wrote it
   * to; changing a slot number on one side only mixes up fields.
   */
  public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
    this.featuredAboutProfiles = FlatBuffer.getFlattenable(byteBuffer, offset, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class);
    this.featuredFriends = FlatBuffer.getFlattenable(byteBuffer, offset, 1, FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel.class);
    this.recentPhoto = FlatBuffer.getFlattenable(byteBuffer, offset, 2, FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel.class);
    this.taggedMediaset = FlatBuffer.getFlattenable(byteBuffer, offset, 3, GraphQLMediaSet.class);
  }
}
