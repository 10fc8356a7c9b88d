/*
 * Pairs a GraphQL type name with the ObjectType constant found for it once, at construction.
 * Equality, hashing, toString and parceling use only the name. Two instances built from the same
 * name are therefore equal whether or not a constant exists. A parcel round trip rebuilds the
 * constant through the same lookup.
 */
package com.facebook.graphql.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/**
 * The GraphQL type of a model, by name ("User", "Page", ...). getObjectType() is the matching
 * GraphQLObjectType$ObjectType, or null for a name that the app has no value for.
 */
public class GraphQLObjectType implements Parcelable {
  public static final Parcelable.Creator<GraphQLObjectType> CREATOR =
      new Parcelable.Creator<GraphQLObjectType>() {
        @Override
        public GraphQLObjectType createFromParcel(Parcel parcel) {
          // Goes through the String constructor, so objectType is looked up again rather than read
          // from the parcel.
          return new GraphQLObjectType(parcel.readString());
        }

        @Override
        public GraphQLObjectType[] newArray(int size) {
          return new GraphQLObjectType[size];
        }
      };

  /**
   * The name is kept even when no constant matches, so an unrecognized type still keeps its
   * identity and round-trips by name.
   */
  private final String typeName;
  @Nullable private final GraphQLObjectType$ObjectType objectType;

  public GraphQLObjectType(String typeName) {
    this.typeName = typeName;
    this.objectType = lookUp(typeName);
  }

  /**
   * typeName is taken from the constant, so lookUp on this name would give back the same constant
   * and both constructors stay consistent.
   */
  public GraphQLObjectType(GraphQLObjectType$ObjectType objectType) {
    this.typeName = objectType.name();
    this.objectType = objectType;
  }

  /**
   * The "__type__" of a GraphQL response: either the type name, or an object whose "name" field
   * holds it.
   */
  @JsonCreator
  public static GraphQLObjectType fromJson(JsonNode node) {
    // A text node "Page" gives "Page", {"name":"Page"} gives "Page", and an object with no "name"
    // gives null here and so the empty name.
    JsonNode name = node.isObject() ? node.get("name") : node;
    return new GraphQLObjectType(name == null ? "" : name.asText());
  }

  @Nullable
  private static GraphQLObjectType$ObjectType lookUp(String typeName) {
    try {
      // valueOf needs an exact, case-sensitive match, unlike the case-insensitive fromString of
      // the enums.
      return GraphQLObjectType$ObjectType.valueOf(typeName);
    } catch (IllegalArgumentException e) {
      // An unknown name becomes a null constant instead of an exception, so construction never
      // fails on it.
      return null;
    }
  }

  public final String getTypeName() {
    return typeName;
  }

  @Nullable
  public final GraphQLObjectType$ObjectType getObjectType() {
    return objectType;
  }

  // Other names that callers use for getObjectType().

  @Nullable
  public final GraphQLObjectType$ObjectType getType() {
    return objectType;
  }

  @Nullable
  public final GraphQLObjectType$ObjectType toObjectType() {
    return objectType;
  }

  @Nullable
  public final GraphQLObjectType$ObjectType getObjectTypeEnum() {
    return objectType;
  }

  @Override
  public boolean equals(Object other) {
    // Only names are compared; objectType is derived from the name and adds nothing to check.
    return other instanceof GraphQLObjectType && ((GraphQLObjectType) other).typeName.equals(typeName);
  }

  @Override
  public int hashCode() {
    return typeName.hashCode();
  }

  @Override
  public String toString() {
    return typeName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Only the name is written, matching the single readString in CREATOR.
    parcel.writeString(typeName);
  }
}
