/*
 * Models one visibility option edge: a visibility value, a display name and an optional privacy
 * illustration model. Data enters from JSON through the generated deserializer, from a Parcel
 * through CREATOR, or from a Builder, and leaves through the serializer or writeToParcel. The
 * Parcel format is positional, so the constructor that reads it must keep the same three-field
 * order that writeToParcel uses. accept reports the edge to the visitor and, when the visitor asks
 * to go deeper, passes it on to the illustration, giving a depth-first walk.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel implements FetchGroupVisibilityInterfaces$FetchGroupVisibility$GroupsAppGroupVisibilitySettings$Edges, Cloneable {
  /**
   * Recreates an edge through the private Parcel constructor, which reads node, displayName and
   * privacyIllustration in that order.
   */
  public static final Parcelable.Creator<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel>() {
    public FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel createFromParcel(Parcel parcel) {
      return new FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel(parcel);
    }

    public FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel[] newArray(int size) {
      return new FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel[size]; 
    }
  };
  public int hashCache = 0;
  /**
   * Sent through the Parcel with writeSerializable, so its type must stay Serializable for
   * parceling to work.
   */
  @JsonProperty("node")
  @Nullable
  final GraphQLGroupVisibility node;
  /**
   * Nullable; parceled as a plain string and read back as null if it was written as null.
   */
  @JsonProperty("display_name")
  @Nullable
  final String displayName;
  /**
   * Nested model with its own Parcel and JSON handling; null when no illustration was given.
   */
  @JsonProperty("privacy_illustration")
  @Nullable
  final FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel privacyIllustration;

  /**
   * Package-visible route to the private Parcel constructor; the byte argument is ignored.
   */
  FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel(Parcel p, byte b) {
    this(p);
  }

  /**
   * Builds from a fresh Builder, so all three fields take whatever values the Builder starts with.
   */
  private FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel() {
    this(new FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$Builder());
  }

  @Nullable
  public final GraphQLGroupVisibility getNode() {
    return node;
  }

  @Nullable
  public final FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel getPrivacyIllustration() {
    return privacyIllustration;
  }

  /**
   * Reads must follow the exact order of writeToParcel, because a Parcel has no field names and
   * swapping two reads would misread the data. The illustration is read with its own class loader
   * so that its CREATOR can be found.
   */
  private FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel(Parcel p) {
    this.node = ((GraphQLGroupVisibility) p.readSerializable());
    this.displayName = p.readString();
    this.privacyIllustration = ((FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel) p.readParcelable(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeSerializable(node);
    p.writeString(displayName);
    // writeParcelable records a null marker, so a missing illustration comes back as null rather
    // than failing.
    p.writeParcelable(privacyIllustration, flags);
  }

  /**
   * Shallow copy: the clone shares the same illustration object as the original, not a copy of it.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Copies the three builder values as they are, with no null defaults, unlike the list in the
   * connection model.
   */
  private FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$Builder builder) {
    this.node = builder.node;
    this.displayName = builder.displayName;
    this.privacyIllustration = builder.privacyIllustration;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed tag; every edge reports GroupVisibilitySettingsEdge.
    return GraphQLObjectType$ObjectType.GroupVisibilitySettingsEdge;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The walk goes on into the illustration only when visit returns true; a false return prunes
    // it. Example: a visitor that returns true everywhere sees this edge first, then its Image
    // model.
    if (visitor.visit(this)) {
      FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel privacyIllustration = getPrivacyIllustration();
      // Skips the descent when no illustration was set.
      if (privacyIllustration!= null) {
        privacyIllustration.accept(visitor);
      }
    }
  }

  // Throws the given throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
