/*
 * Holds one nullable image URI for a privacy illustration and moves it through three paths:
 * Jackson JSON via the named generated serializer and deserializer, an Android Parcel via CREATOR
 * and writeToParcel, and a Builder-based constructor. The Parcel path writes and reads just that
 * one string, so both sides stay in step. It is the leaf of the visibility model tree: accept
 * reports itself to the visitor and has no children to descend into. Its GraphQL metadata comes
 * from a static field map on the deserializer and a fixed Image type tag.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Jackson routes JSON for this class through these two named classes rather than its default bean
 * handling.
 */
@JsonDeserialize(using = FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModel_PrivacyIllustrationModelDeserializer.class)
@JsonSerialize(using = FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModel_PrivacyIllustrationModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel implements FetchGroupVisibilityInterfaces$FetchGroupVisibility$GroupsAppGroupVisibilitySettings$Edges$PrivacyIllustration, Cloneable {
  /**
   * Rebuilds a model through the private Parcel constructor; newArray only allocates a null-filled
   * array of the requested size.
   */
  public static final Parcelable.Creator<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel> CREATOR = new Parcelable.Creator<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel>() {
    public FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel createFromParcel(Parcel parcel) {
      return new FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel(parcel);
    }

    public FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel[] newArray(int size) {
      return new FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel[size]; 
    }
  };
  public int hashCache = 0;
  /**
   * Nullable; it stays null when the builder or parcel supplied none, and getUri returns it as is.
   */
  @JsonProperty("uri")
  @Nullable
  final String uri;

  /**
   * Package-visible route to the private Parcel constructor; the byte argument is ignored and only
   * gives this constructor a distinct signature.
   */
  FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel(Parcel p, byte b) {
    this(p);
  }

  /**
   * Builds from a fresh, unmodified Builder, so uri takes whatever value the Builder starts with.
   */
  private FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel() {
    this(new FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel$Builder());
  }

  @Nullable
  public final String getUri() {
    return uri;
  }

  /**
   * Reads exactly the one string that writeToParcel wrote; a null written there reads back as
   * null.
   */
  private FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel(Parcel p) {
    this.uri = p.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeString(uri);
  }

  /**
   * Shallow copy through Object.clone; the copy refers to the same uri string.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable t) {
      // rethrow never returns normally; declaring it to return RuntimeException lets this line use
      // throw, so the compiler sees the method end here.
      throw rethrow(t);
    }
  }

  private FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel$Builder builder) {
    this.uri = builder.uri;
  }

  /**
   * Returns the deserializer's static map, shared by every instance rather than built per call.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModel_PrivacyIllustrationModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
  }

  /**
   * Fixed tag; every instance reports Image whatever its uri.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Image;
  }

  /**
   * Leaf node: the boolean from visit is ignored because there are no child models to descend
   * into.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }

  // Throws the given throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
