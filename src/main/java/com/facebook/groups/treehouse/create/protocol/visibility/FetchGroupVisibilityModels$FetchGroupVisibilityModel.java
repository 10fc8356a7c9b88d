/*
 * Top of the visibility query result: it holds an optional settings connection and is tagged as
 * the Viewer type. Like the nested models, it travels through JSON via the named generated
 * classes, through a Parcel as one nested parcelable, or from a Builder. accept starts the full
 * visitor walk, going from this root to the connection, its edges and each edge's illustration,
 * and stops below any node whose visit returns false.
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

@JsonDeserialize(using = FetchGroupVisibilityModels_FetchGroupVisibilityModelDeserializer.class)
@JsonSerialize(using = FetchGroupVisibilityModels_FetchGroupVisibilityModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class FetchGroupVisibilityModels$FetchGroupVisibilityModel implements FetchGroupVisibilityInterfaces$FetchGroupVisibility, Cloneable {
  /**
   * Recreates the root through the private Parcel constructor.
   */
  public static final Parcelable.Creator<FetchGroupVisibilityModels$FetchGroupVisibilityModel> CREATOR = new Parcelable.Creator<FetchGroupVisibilityModels$FetchGroupVisibilityModel>() {
    public FetchGroupVisibilityModels$FetchGroupVisibilityModel createFromParcel(Parcel parcel) {
      return new FetchGroupVisibilityModels$FetchGroupVisibilityModel(parcel);
    }

    public FetchGroupVisibilityModels$FetchGroupVisibilityModel[] newArray(int size) {
      return new FetchGroupVisibilityModels$FetchGroupVisibilityModel[size]; 
    }
  };
  public int hashCache = 0;
  /**
   * Nullable; a null here means the walk and the Parcel both carry no settings.
   */
  @JsonProperty("groups_app_group_visibility_settings")
  @Nullable
  final FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel groupsAppGroupVisibilitySettings;

  /**
   * Package-visible route to the private Parcel constructor; the byte argument is ignored.
   */
  FetchGroupVisibilityModels$FetchGroupVisibilityModel(Parcel p, byte b) {
    this(p);
  }

  /**
   * Builds from a fresh Builder, so the settings take whatever value the Builder starts with.
   */
  private FetchGroupVisibilityModels$FetchGroupVisibilityModel() {
    this(new FetchGroupVisibilityModels$FetchGroupVisibilityModel$Builder());
  }

  private FetchGroupVisibilityModels$FetchGroupVisibilityModel(Parcel p) {
    // Reads the nested connection with its own class loader; a null written by writeToParcel comes
    // back as null.
    this.groupsAppGroupVisibilitySettings = ((FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel) p.readParcelable(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    // Writes the whole nested tree, since the connection in turn writes its edges and their
    // illustrations.
    p.writeParcelable(groupsAppGroupVisibilitySettings, flags);
  }

  /**
   * Shallow copy; the clone shares the same settings object and everything beneath it.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private FetchGroupVisibilityModels$FetchGroupVisibilityModel(FetchGroupVisibilityModels$FetchGroupVisibilityModel$Builder builder) {
    // Stores the builder's value as it is; unlike the connection's list, a null here is kept.
    this.groupsAppGroupVisibilitySettings = builder.groupsAppGroupVisibilitySettings;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, shared by every instance.
    return FetchGroupVisibilityModels_FetchGroupVisibilityModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed tag; the root always reports Viewer.
    return GraphQLObjectType$ObjectType.Viewer;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      // The field is copied into a local, then checked for null before the walk descends into the
      // connection.
      FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel groupsAppGroupVisibilitySettings = this.groupsAppGroupVisibilitySettings;
      if (groupsAppGroupVisibilitySettings != null) {
        groupsAppGroupVisibilitySettings.accept(visitor);
      }
    }
  }

  // Throws the given throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
