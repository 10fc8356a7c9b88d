/*
 * Immutable event reference with a nullable object type, id, url and name, which can be rebuilt
 * from a Parcel, a Builder or Jackson and exposes id as its primary key. The parcel layout is the
 * type, then id, url and name, and the Parcel constructor must read in that exact order. It has no
 * nested models, so visiting touches only itself.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(
    using = PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_EventObjectModelDeserializer.class)
@JsonSerialize(
    using = PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_EventObjectModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel implements PlacesGraphQLInterfaces$CheckinEvent$Node$InlineActivity$EventObject, Cloneable {
  public static final Parcelable.Creator<PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel> CREATOR = new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel$1();
  public int flags;
  @Nullable
  @JsonProperty("__type__")
  final GraphQLObjectType graphqlObjectType;
  @Nullable
  @JsonProperty("id")
  final String id;
  @Nullable
  @JsonProperty("url")
  final String url;
  @Nullable
  @JsonProperty("name")
  final String name;

  /**
   * Called by the creator in $1 with (byte) 0; the byte is only an overload marker.
   */
  PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel(Parcel parcel, byte ignored) {
    this(parcel);
  }

  private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel(Parcel parcel) {
    this.flags = 0;
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    // The three strings share one type, so a reordered read would swap values instead of failing:
    // an id of "42" written before url would land in url.
    this.id = parcel.readString();
    this.url = parcel.readString();
    this.name = parcel.readString();
  }

  private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel() {
    // The shown Builder leaves every field null, so this yields a model whose four fields are all
    // null.
    this(new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel$Builder());
  }

  @Override
  public final int describeContents() { return 0; }
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The flags argument reaches only the nested type; the strings do not take it.
    out.writeParcelable(this.graphqlObjectType, flags);
    out.writeString(this.id);
    out.writeString(this.url);
    out.writeString(this.name);
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy: the strings and the type reference are shared with the original.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel$Builder builder) {
    this.flags = 0;
    this.graphqlObjectType = builder.graphqlObjectType;
    this.id = builder.id;
    this.url = builder.url;
    this.name = builder.name;
  }

  @Nullable
  public final String getPrimaryKey() {
    return this.id;
  }
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_EventObjectModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed Node type, whatever graphqlObjectType holds.
    return GraphQLObjectType$ObjectType.Node;
  }
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
