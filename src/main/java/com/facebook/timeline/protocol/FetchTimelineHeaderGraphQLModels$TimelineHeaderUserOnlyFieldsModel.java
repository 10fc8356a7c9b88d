/*
 * Holds the user-only header data of a timeline query as one model that can be filled from JSON
 * through its annotated deserializer, from a Parcel, from a builder or from a FlatBuffer, and
 * written back to a Parcel or a FlatBuffer. The shared state is four single nested models and two
 * lists. writeToParcel and the Parcel constructor form one pair, and pack and initFromBuffer form
 * another; within each pair the field order and slot numbers must agree. accept walks the same
 * fields so that a visitor reaches every nested model.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderUserOnlyFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderUserOnlyFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineBasicNavtileUserFields, FetchTimelineHeaderGraphQLInterfaces$TimelineBylines, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderUserOnlyFields, FetchTimelineHeaderGraphQLInterfaces$TimelinePhoneNumbers, Cloneable {
  /**
   * Android uses this creator to rebuild instances from a Parcel, and it calls the package-private
   * Parcel constructor below.
   */
  public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel$1();
  @JsonProperty("featured_about_profiles")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel featuredAboutProfiles;
  @JsonProperty("featured_friends")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel featuredFriends;
  @JsonProperty("recent_photo")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel recentPhoto;
  @JsonProperty("tagged_mediaset")
  @Nullable
  GraphQLMediaSet taggedMediaset;
  @JsonProperty("bylines")
  @Nullable
  ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel> bylines;
  @JsonProperty("all_phones")
  @Nullable
  ImmutableList<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> allPhones;
  
  /**
   * This is public and mutable so that code outside the class can record a value; every
   * constructor leaves it at 0.
   */
  public int cachedOffset = 0;

  // Called by the parcel creator.
  FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel(Parcel parcel, byte accessMarker) {
    this(parcel);
  }

  /**
   * Fields are read in the exact order writeToParcel writes them, and swapping two reads would
   * hand each field the other's bytes. Each nested read uses that model's class loader so its own
   * creator can be found.
   */
  private FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel(Parcel parcel) {
    this.featuredAboutProfiles = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class.getClassLoader());
    this.featuredFriends = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel.class.getClassLoader());
    this.recentPhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel.class.getClassLoader());
    this.taggedMediaset = (GraphQLMediaSet) parcel.readParcelable(GraphQLMediaSet.class.getClassLoader());
    this.bylines = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel.class.getClassLoader()));
    this.allPhones = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class.getClassLoader()));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The write order here must match the read order in the Parcel constructor: the four
    // parcelables first, then the bylines list, then the phones list.
    parcel.writeParcelable(this.featuredAboutProfiles, i);
    parcel.writeParcelable(this.featuredFriends, i);
    parcel.writeParcelable(this.recentPhoto, i);
    parcel.writeParcelable(this.taggedMediaset, i);
    parcel.writeList(this.bylines);
    parcel.writeList(this.allPhones);
  }

  public FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel() {
    // This goes through an empty builder, so the single fields start null and both lists start as
    // empty immutable lists.
    this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel$Builder());
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the nested models and lists are shared with the
      // original rather than duplicated.
      return super.clone();
    } catch (Throwable throwable) {
      // Cloneable is implemented, so this catch is not expected to run; rethrow passes any
      // throwable on without a checked declaration.
      throw rethrow(throwable);
    }
  }

  private FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel$Builder builder) {
    this.featuredAboutProfiles = builder.featuredAboutProfiles;
    this.featuredFriends = builder.featuredFriends;
    this.recentPhoto = builder.recentPhoto;
    this.taggedMediaset = builder.taggedMediaset;
    // A null list from the builder becomes an empty list, so a builder-made model never holds null
    // for bylines or allPhones.
    if (builder.bylines == null) {
      this.bylines = ImmutableList.of();
    } else {
      this.bylines = builder.bylines;
    }
    if (builder.allPhones == null) {
      this.allPhones = ImmutableList.of();
    } else {
      this.allPhones = builder.allPhones;
    }
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Every instance returns the same static map held by the JSON deserializer.
    return FetchTimelineHeaderGraphQLModels_TimelineHeaderUserOnlyFieldsModelDeserializer.jsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType(){
    return GraphQLObjectType$ObjectType.User;
  }


  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true, and returning false prunes this whole
    // subtree. The single nested models are visited in field order, then each byline, then each
    // phone.
    if (visitor.visit(this)) {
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
      // The null check covers lists set outside the builder path, since only the builder
      // constructor substitutes empty lists.
      if (this.bylines != null) {
        Iterator bylineIterator = this.bylines.iterator();
        while (bylineIterator.hasNext()) {
          GraphQLVisitableModel model = (GraphQLVisitableModel) bylineIterator.next();
          model.accept(visitor);
        }
      }
      if (this.allPhones != null) {
        Iterator phoneIterator = this.allPhones.iterator();
        while (phoneIterator.hasNext()) {
          GraphQLVisitableModel model = (GraphQLVisitableModel) phoneIterator.next();
          model.accept(visitor);
        }
      }
    }
  }

  /**
   * This method is used to pack models into FlatBuffers.
   */
  public int pack(FlatBufferBuilder flatBufferBuilder) {
    // All child offsets are created before startObject because a FlatBuffer object cannot be
    // started while another is still being built; moving these calls after startObject would break
    // the build.
    int featuredAboutProfiles = flatBufferBuilder.createOffset(this.featuredAboutProfiles);
    int featuredFriends = flatBufferBuilder.createOffset(this.featuredFriends);
    int recentPhoto = flatBufferBuilder.createOffset(this.recentPhoto);
    int taggedMediaset = flatBufferBuilder.createOffset(this.taggedMediaset);
    int[] bylines = flatBufferBuilder.createOffsets(this.bylines);
    int[] allPhones = flatBufferBuilder.createOffsets(this.allPhones);
    // There are six slots, numbered 0 to 5, and each index must stay the same as in
    // initFromBuffer; for example, slot 4 is bylines in both.
    flatBufferBuilder.startObject(6);
    flatBufferBuilder.addOffset(0, featuredAboutProfiles);
    flatBufferBuilder.addOffset(1, featuredFriends);
    flatBufferBuilder.addOffset(2, recentPhoto);
    flatBufferBuilder.addOffset(3, taggedMediaset);
    flatBufferBuilder.addOffsets(4, bylines);
    flatBufferBuilder.addOffsets(5, allPhones);
    // This returns the offset of the finished object, which a parent's pack can pass to its own
    // addOffset.
    return flatBufferBuilder.endObject();
  }

  /**
   * This method is used to read models from FlatBuffers
   */
  public void initFromBuffer(ByteBuffer byteBuffer, int position) {
    // position is this object's offset inside byteBuffer, and each getModel reads the slot whose
    // index pack used for the same field.
    this.featuredAboutProfiles = FlatBuffer.getModel(byteBuffer, position, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class);
    this.featuredFriends = FlatBuffer.getModel(byteBuffer, position, 1, FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel.class);
    this.recentPhoto = FlatBuffer.getModel(byteBuffer, position, 2, FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel.class);
    this.taggedMediaset = FlatBuffer.getModel(byteBuffer, position, 3, GraphQLMediaSet.class);
    this.bylines = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(byteBuffer, position, 4, FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel.class));
    this.allPhones = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(byteBuffer, position, 5, FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class));
  }

  // Throws any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns the cast into a no-op, so the original throwable is thrown as is; the
    // RuntimeException return type exists only so that callers can write throw rethrow(...) and
    // satisfy flow analysis.
    throw (T) thrown;
  }
}
