/*
 * Top-level model of a group settings response, typed GroupEditResponsePayload, holding one
 * nullable group model. It is built from a builder, from JSON through the named deserializer and
 * serializer, or from a Parcel, where the group travels as a nested Parcelable. accept hands the
 * visitor down to the group when visiting this node returns true, so the whole response tree can
 * be walked from here.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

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

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModelDeserializer.class)
@JsonSerialize(using = FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModelSerializer.class)
public final class FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel 
									implements 
FetchGroupEditSettingsInterfaces$FBGroupEditSettingsMutation,
Cloneable
 {

	/*
	 * Model (De)serialization
	*/
	private FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$Builder builder) {
		// The group is taken from the builder as it is, with no null check.
		this.group = builder.group_;
	}

	/**
	* Model Methods
	*/
	@Override
	public int describeContents() {
	// No file descriptors are written, so there are no content flags to report.
	return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// writeParcelable records the group's class name so it can be rebuilt; a null group is
		// written as null.
		parcel.writeParcelable(group, flags);
	}

	/**
	* Private no-argument constructor for deserialization only.
	*/
	private FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel() {
		// Delegates to the builder constructor with an empty builder, so field assignment lives in
		// one place.
		this(new FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$Builder());
	}

	private FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel(Parcel parcel){
		  FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel tempGroup;

		  // Must mirror writeToParcel; the group class's loader lets readParcelable find its
		  // CREATOR, and a null group reads back as null.
		  tempGroup = (FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel) parcel.readParcelable(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getClassLoader());
		  this.group = tempGroup;
		  
	}
	
	@Nonnull
	public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		// Returns the deserializer's shared static map, so every instance hands back the same map
		// object.
		return FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModelDeserializer.FIELD_MAP;
	}
	
	/**
	 * Android looks up this public static CREATOR to rebuild the model from a Parcel; it calls the
	 * private Parcel constructor.
	 */
	public static final Parcelable.Creator<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel> CREATOR = new Parcelable.Creator<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel>() {
		public FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel createFromParcel(Parcel parcel) {
		return new FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel(parcel);
		}

		public FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel[] newArray(int size) {
		return new FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel[size];
		}
	};

  @JsonProperty("group")
  @Nullable
  final FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel group;
  /**
   * Not written to the Parcel, so after a parcel round trip it is back to 0 whatever it held
   * before.
   */
  public int modelVersion = 0;
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GroupEditResponsePayload;
  }
  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the same group instance, and any throwable is rethrown
      // unchanged.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The group is visited only when visit returns true, and a null group is skipped.
    if (visitor.visit(this)) {
      if (group != null) {
        this.group.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

}
