/*
 * The suggested-group edge as read from JSON: a node, a suggestion_reason and an info text. Its
 * construction paths match NodeModel's: an empty builder for the deserializer, a Builder for
 * edited copies, and a Parcel for passing between components. accept walks the node and then the
 * info text, and getGraphQLType always reports GroupsYouShouldJoinEdge.
 */
package com.facebook.groups.widget.discoverrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * One suggested group (an edge of the viewer's groups-you-should-join list): the group, why it is
 * suggested and a line of information about it. Immutable; changes are built with the Builder.
 */
@JsonDeserialize(using = DiscoverRowDataModels_DiscoverRowDataModelDeserializer.class)
@AutoGenJsonDeserializer
public final class DiscoverRowDataModels$DiscoverRowDataModel implements Parcelable, GraphQLVisitableModel, Cloneable {
  /**
   * Rebuilds a row through the parcel constructor; newArray returns an array of the requested size
   * filled with nulls.
   */
  public static final Parcelable.Creator<DiscoverRowDataModels$DiscoverRowDataModel> CREATOR =
      new Parcelable.Creator<DiscoverRowDataModels$DiscoverRowDataModel>() {
        @Override
        public DiscoverRowDataModels$DiscoverRowDataModel createFromParcel(Parcel parcel) {
          return new DiscoverRowDataModels$DiscoverRowDataModel(parcel);
        }

        @Override
        public DiscoverRowDataModels$DiscoverRowDataModel[] newArray(int size) {
          return new DiscoverRowDataModels$DiscoverRowDataModel[size];
        }
      };

  @JsonProperty("node")
  @Nullable
  final DiscoverRowDataModels$DiscoverRowDataModel$NodeModel node;
  @JsonProperty("suggestion_reason")
  @Nullable
  final String suggestionReason;
  @JsonProperty("info")
  @Nullable
  final GraphQLTextWithEntities info;

  /** Used by the JSON deserializer, which then sets the fields it reads. */
  private DiscoverRowDataModels$DiscoverRowDataModel() {
    // Delegating to the builder constructor keeps field assignment in one place, and the empty
    // builder leaves node, reason and info null.
    this(new DiscoverRowDataModels$DiscoverRowDataModel$Builder());
  }

  DiscoverRowDataModels$DiscoverRowDataModel(DiscoverRowDataModels$DiscoverRowDataModel$Builder builder) {
    this.node = builder.node;
    this.suggestionReason = builder.suggestionReason;
    this.info = builder.info;
  }

  private DiscoverRowDataModels$DiscoverRowDataModel(Parcel parcel) {
    // Reads node, reason and info in the same order writeToParcel writes them; the node is loaded
    // with its own class's loader.
    this.node = parcel.readParcelable(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel.class.getClassLoader());
    this.suggestionReason = parcel.readString();
    this.info = parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
  }

  @Nullable
  public final DiscoverRowDataModels$DiscoverRowDataModel$NodeModel getNode() {
    return node;
  }

  @Nullable
  public final String getSuggestionReason() {
    return suggestionReason;
  }

  @Nullable
  public final GraphQLTextWithEntities getInfo() {
    return info;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The node is written as a parcelable, so its own writeToParcel runs nested inside this one,
    // ahead of the reason and info.
    parcel.writeParcelable(node, flags);
    parcel.writeString(suggestionReason);
    parcel.writeParcelable(info, flags);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GroupsYouShouldJoinEdge;
  }

  @Override
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map itself; no copy is made.
    return DiscoverRowDataModels_DiscoverRowDataModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The node and info are visited only if the visitor accepts this row, the node before the
    // info, and null children are skipped.
    if (visitor.visit(this)) {
      if (node != null) {
        node.accept(visitor);
      }
      if (info != null) {
        info.accept(visitor);
      }
    }
  }

  @Override
  public final Object clone() {
    try {
      // The clone is shallow and shares the node and info objects. The class implements Cloneable,
      // so the exception cannot occur.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
