/*
 * Immutable model with one nullable text field, typed as TextWithEntities, built from a builder,
 * from JSON through the named deserializer and serializer, or from a Parcel. Parcel writing and
 * reading must stay in the same order and types; here a single string is written and read back.
 * accept only visits this node, since it holds no child models, and clone returns a shallow copy.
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
@JsonDeserialize(using = FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModel_VisibilitySentenceModelDeserializer.class)
@JsonSerialize(using = FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModel_VisibilitySentenceModelSerializer.class)
public final class FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel 
									implements 
FetchGroupEditSettingsInterfaces$FBGroupEditSettingsMutation$Group$VisibilitySentence,
Cloneable
 {

	/*
	 * Model (De)serialization
	*/
	private FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel$Builder builder) {
		// The no-arg constructor also comes through here, passing a fresh builder.
		this.text = builder.text_;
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
		// writeString accepts null and readString returns it, so a missing text survives the round
		// trip.
		parcel.writeString(text);
	}

	/**
	* Private no-argument constructor for deserialization only.
	*/
	private FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel() {
		this(new FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel$Builder());
	}

	private FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel(Parcel parcel){
		  String tempText;

		  // Must mirror writeToParcel: one string, read from the same position.
		  tempText = parcel.readString();
		  this.text = tempText;
	}
	
	@Nonnull
	public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		// Returns the deserializer's shared static map, so every instance hands back the same map
		// object.
		return FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModel_VisibilitySentenceModelDeserializer.FIELD_MAP;
	}
	
	/**
	 * Android looks up this public static CREATOR to rebuild the model from a Parcel; it calls the
	 * private Parcel constructor.
	 */
	public static final Parcelable.Creator<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel> CREATOR = new Parcelable.Creator<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel>() {
		public FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel createFromParcel(Parcel parcel) {
		return new FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel(parcel);
		}

		public FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel[] newArray(int size) {
		return new FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel[size];
		}
	};

  @JsonProperty("text")
  @Nullable
  final String text;
  /**
   * Not written to the Parcel, so after a parcel round trip it is back to 0 whatever it held
   * before.
   */
  public int modelVersion = 0;
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TextWithEntities;
  }
  @Override
  public Object clone() {
    try {
      // The class implements Cloneable, so Object.clone gives a field-by-field copy, and any
      // throwable is rethrown unchanged.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Leaf node: the visit result is ignored because there is nothing below to descend into.
    visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

}
