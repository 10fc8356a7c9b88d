/*
 * Holds a member count and an optional list of edge models. It is built either by the Jackson
 * deserializer named in the annotations or from a Parcel through CREATOR. The parcel constructor
 * reads the count and then the edge list, in the same order writeToParcel writes them, so the two
 * must change together. Readers get edges through getEdges, which never returns null, and accept
 * walks the edges only when the visitor asks to go deeper.
 */
package com.facebook.groups.widget.membersbar.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A group's members connection as the members bar reads it: the total count and the first edges.
 */
@JsonDeserialize(using = MembersBarDataModels_MembersBarDataModelDeserializer.class)
@JsonSerialize(using = MembersBarDataModels_MembersBarDataModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MembersBarDataModels$MembersBarDataModel implements MembersBarDataInterfaces$MembersBarData, Cloneable {
  /**
   * Android looks this field up by the name CREATOR to rebuild models that writeToParcel wrote, so
   * its name and its public static modifiers must stay.
   */
  public static final Parcelable.Creator<MembersBarDataModels$MembersBarDataModel> CREATOR = new Parcelable.Creator<MembersBarDataModels$MembersBarDataModel>() {
    @Override
    public MembersBarDataModels$MembersBarDataModel createFromParcel(Parcel parcel) {
      return new MembersBarDataModels$MembersBarDataModel(parcel);
    }

    @Override
    public MembersBarDataModels$MembersBarDataModel[] newArray(int size) {
      return new MembersBarDataModels$MembersBarDataModel[size];
    }
  };

  @JsonProperty("count")
  final int count;
  @JsonProperty("edges")
  @Nullable
  final ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> edges;

  /** Jackson fills the fields after this. */
  private MembersBarDataModels$MembersBarDataModel() {
    this.count = 0;
    this.edges = null;
  }

  private MembersBarDataModels$MembersBarDataModel(Parcel parcel) {
    this.count = parcel.readInt();
    // Reads the list after the int, matching the write order. The edge class's loader lets
    // readArrayList rebuild each edge model from the parcel.
    this.edges = ImmutableListHelper.fromList(parcel.readArrayList(MembersBarDataModels$MembersBarDataModel$EdgesModel.class.getClassLoader()));
  }

  @Override
  public final int getCount() {
    return count;
  }

  /** Never null: a missing list reads as empty. */
  @Override
  @Nonnull
  public final ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> getEdges() {
    return edges == null ? ImmutableList.<MembersBarDataModels$MembersBarDataModel$EdgesModel>of() : edges;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(count);
    // Written after the count so that the parcel constructor reads both back in order; reordering
    // either side corrupts the values read.
    parcel.writeList(edges);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, so the JSON names are defined in one place for both
    // classes.
    return MembersBarDataModels_MembersBarDataModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GroupMembersConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // A false return from visit skips the edges, and a null edges list is treated as having no
    // edges to visit.
    if (visitor.visit(this) && edges != null) {
      for (MembersBarDataModels$MembersBarDataModel$EdgesModel edge : edges) {
        edge.accept(visitor);
      }
    }
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone gives a shallow copy, so the clone shares the same immutable edges list. The
      // AssertionError cannot be reached while the class implements Cloneable.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
