/*
 * Model of the pinned stories connection, reduced to one int count. Jackson builds it through the
 * private no-argument constructor and the named deserializer; Parcel rebuilds it through CREATOR,
 * which reads back the single int that writeToParcel writes.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * The group's pinned stories connection; the header reads only how many there are.
 */
@JsonDeserialize(using = FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModel_PinnedPostsModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModel_PinnedPostsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel implements Parcelable, GraphQLVisitableModel, Cloneable {
  /**
   * Reads exactly one int, matching writeToParcel; both must change together if a field is ever
   * added.
   */
  public static final Parcelable.Creator<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel> CREATOR = new Parcelable.Creator<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel>() {
    @Override
    public FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel createFromParcel(Parcel parcel) {
      return new FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel(parcel.readInt());
    }

    @Override
    public FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel[] newArray(int size) {
      return new FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel[size];
    }
  };

  /**
   * A count the deserializer does not set stays 0, the value the no-argument constructor gives it.
   */
  @JsonProperty("count")
  final int count;

  /** Jackson fills the count after this. */
  private FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel() {
    this(0);
  }

  private FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel(int count) {
    this.count = count;
  }

  public final int getCount() {
    return count;
  }

  /**
   * 0 because the model holds no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(count);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The map belongs to the deserializer and is the same object for every instance.
    return FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModel_PinnedPostsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Always the same type, whatever the count.
    return GraphQLObjectType$ObjectType.GroupPinnedStoriesConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // There are no nested models, so only this object is visited and the visitor's result is
    // ignored.
    visitor.visit(this);
  }

  @Override
  public final Object clone() {
    try {
      // A field copy of one int, so the clone is independent of the original; the class implements
      // Cloneable, so the catch cannot run.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
