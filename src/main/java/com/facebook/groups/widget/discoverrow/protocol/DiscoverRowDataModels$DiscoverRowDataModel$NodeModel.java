/*
 * An immutable value that can come from three places: JSON, a Parcel, or a Builder. All three
 * paths fill the same six nullable fields. getPrimaryKey exposes the id as the persistable-node
 * key, accept walks the cover photo and the members bar, and getGraphQLFieldNameToJsonFieldMap
 * lends the deserializer's shared key map. Edited copies are made by passing an existing node
 * through the builder.
 */
package com.facebook.groups.widget.discoverrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The suggested group itself: id, name, description, the viewer's join state, its cover photo and
 * its first members (for the members bar). Its id keys it in the cache, so a join-state change
 * made elsewhere reaches the row.
 */
@JsonDeserialize(using = DiscoverRowDataModels_DiscoverRowDataModel_NodeModelDeserializer.class)
@AutoGenJsonDeserializer
public final class DiscoverRowDataModels$DiscoverRowDataModel$NodeModel implements Parcelable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {
  /**
   * Rebuilds a node through the parcel constructor; newArray returns an array of the requested
   * size filled with nulls.
   */
  public static final Parcelable.Creator<DiscoverRowDataModels$DiscoverRowDataModel$NodeModel> CREATOR =
      new Parcelable.Creator<DiscoverRowDataModels$DiscoverRowDataModel$NodeModel>() {
        @Override
        public DiscoverRowDataModels$DiscoverRowDataModel$NodeModel createFromParcel(Parcel parcel) {
          return new DiscoverRowDataModels$DiscoverRowDataModel$NodeModel(parcel);
        }

        @Override
        public DiscoverRowDataModels$DiscoverRowDataModel$NodeModel[] newArray(int size) {
          return new DiscoverRowDataModels$DiscoverRowDataModel$NodeModel[size];
        }
      };

  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("name")
  @Nullable
  final String name;
  @JsonProperty("description")
  @Nullable
  final String description;
  /**
   * The JSON key viewer_join_state differs from the field name, so both sides must be kept in
   * step.
   */
  @JsonProperty("viewer_join_state")
  @Nullable
  final GraphQLGroupJoinState joinState;
  @JsonProperty("cover_photo")
  @Nullable
  final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel coverPhoto;
  /**
   * The JSON key group_members holds the data for the members bar.
   */
  @JsonProperty("group_members")
  @Nullable
  final MembersBarDataModels$MembersBarDataModel membersBarData;

  /** Used by the JSON deserializer, which then sets the fields it reads. */
  private DiscoverRowDataModels$DiscoverRowDataModel$NodeModel() {
    // Delegating to the builder constructor keeps a single place that assigns every field; an
    // empty builder leaves all six null.
    this(new DiscoverRowDataModels$DiscoverRowDataModel$NodeModel$Builder());
  }

  DiscoverRowDataModels$DiscoverRowDataModel$NodeModel(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel$Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    this.description = builder.description;
    this.joinState = builder.joinState;
    this.coverPhoto = builder.coverPhoto;
    this.membersBarData = builder.membersBarData;
  }

  /**
   * Reads in exactly the order writeToParcel writes: three strings, then the join state as a
   * Serializable, then the two parcelables. Changing one side without the other misreads every
   * field that follows.
   */
  private DiscoverRowDataModels$DiscoverRowDataModel$NodeModel(Parcel parcel) {
    this.id = parcel.readString();
    this.name = parcel.readString();
    this.description = parcel.readString();
    // The enum travels as a Serializable, so a null join state is written and read back as null.
    this.joinState = (GraphQLGroupJoinState) parcel.readSerializable();
    // Each nested model is read with its own class's loader, so the parcel can find that class
    // when recreating it.
    this.coverPhoto = parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel.class.getClassLoader());
    this.membersBarData = parcel.readParcelable(MembersBarDataModels$MembersBarDataModel.class.getClassLoader());
  }

  @Nullable
  public final String getId() {
    return id;
  }

  @Nullable
  public final String getName() {
    return name;
  }

  @Nullable
  public final String getDescription() {
    return description;
  }

  @Nullable
  public final GraphQLGroupJoinState getJoinState() {
    return joinState;
  }

  @Nullable
  public final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel getCoverPhoto() {
    return coverPhoto;
  }

  @Nullable
  public final MembersBarDataModels$MembersBarDataModel getMembersBarData() {
    return membersBarData;
  }

  @Override
  @Nullable
  public final String getPrimaryKey() {
    // The id doubles as the cache key; a node whose id is null has no key.
    return id;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(id);
    parcel.writeString(name);
    parcel.writeString(description);
    parcel.writeSerializable(joinState);
    parcel.writeParcelable(coverPhoto, flags);
    parcel.writeParcelable(membersBarData, flags);
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Always reports Group, whatever the data holds.
    return GraphQLObjectType$ObjectType.Group;
  }

  @Override
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map itself; no copy is made.
    return DiscoverRowDataModels_DiscoverRowDataModel_NodeModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only if the visitor accepts this node. The cover photo goes first, then
    // the members bar, and null children are skipped.
    if (visitor.visit(this)) {
      if (coverPhoto != null) {
        coverPhoto.accept(visitor);
      }
      if (membersBarData != null) {
        membersBarData.accept(visitor);
      }
    }
  }

  @Override
  public final Object clone() {
    try {
      // The clone is shallow and shares the cover photo and members bar objects. Because the class
      // implements Cloneable, the exception cannot occur, so it is turned into an AssertionError.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
