/*
 * Wraps the list of visibility option edges as a connection model. It takes the list from JSON, a
 * Parcel or a Builder and exposes it through getEdges, which never returns null. The Builder
 * constructor turns a null list into an empty one, while the Parcel constructor stores whatever
 * ImmutableListHelper produces, so code inside the class still checks edges for null. accept
 * reports the connection and then, in list order, hands the visitor to each edge, and each edge
 * may continue into its own illustration.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModelDeserializer.class)
@JsonSerialize(using = FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel implements FetchGroupVisibilityInterfaces$FetchGroupVisibility$GroupsAppGroupVisibilitySettings, Cloneable {
  /**
   * Recreates a connection through the private Parcel constructor, which reads the whole edge list
   * in one step.
   */
  public static final Parcelable.Creator<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel> CREATOR = new Parcelable.Creator<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel>() {
    public FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel createFromParcel(Parcel parcel) {
      return new FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel(parcel);
    }

    public FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel[] newArray(int size) {
      return new FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel[size]; 
    }
  };
  public int hashCache = 0;
  /**
   * Can be null only through the Parcel path; the Builder path always stores a non-null list.
   */
  @JsonProperty("edges")
  @Nullable
  final ImmutableList<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel> edges;

  FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel(Parcel p, byte b) {
    this(p);
  }

  private FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel() {
    this(new FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$Builder());
  }

  @Nonnull
  public final ImmutableList<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel> getEdges() {
    // Falls back to an empty list so callers can iterate without a null check; the edges field
    // itself is left unchanged.
    return edges == null ? ImmutableList.<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel>of() : edges;
  }

  private FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel(Parcel p) {
    // readArrayList uses the edge model's class loader so that each element's CREATOR can be
    // found, and it yields null if writeList was given null.
    this.edges = ImmutableListHelper.toImmutableList(p.readArrayList(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    // writeList records each element's class along with its data, which is what lets readArrayList
    // rebuild them as edge models.
    p.writeList(edges);
  }

  /**
   * Shallow copy; the clone shares the same edges list.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$Builder builder) {
    // Example: a Builder with no edges yields an empty list, so getEdges and accept behave as they
    // do for zero edges.
    if (builder.edges == null) {
      this.edges = ImmutableList.of();
    } else {
      this.edges = builder.edges;
    }
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed tag; every instance reports GroupVisibilitySettingsConnection.
    return GraphQLObjectType$ObjectType.GroupVisibilitySettingsConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The null check covers the Parcel path; if visit returns false, no edge is visited.
    if (visitor.visit(this) && edges != null) {
      // Each element is cast to GraphQLVisitableModel to call accept, and edges are visited in
      // list order.
      Iterator iter = edges.iterator();
      while (iter.hasNext()) {
        ((GraphQLVisitableModel) iter.next()).accept(visitor);
      }
    }
  }

  // Throws the given throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
