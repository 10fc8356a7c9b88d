/*
 * Carries the group part of a push-subscription mutation response: the group's id and the viewer's
 * subscription level. Instances come from a Builder, from JSON through the annotated generated
 * deserializer, or from a Parcel through CREATOR, and both data fields are final once set. The
 * enclosing mutation model parcels this object inside its own parcel and visits it during
 * traversal.
 */
package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SettingMutationsModels_GroupUpdatePushSubscriptionMutationModel_GroupModelDeserializer.class)
@JsonSerialize(using = SettingMutationsModels_GroupUpdatePushSubscriptionMutationModel_GroupModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel implements SettingMutationsInterfaces$GroupUpdatePushSubscriptionMutation$Group, Cloneable  {
	
	/**
	 * Android finds this static CREATOR by name; createFromParcel hands the parcel to the private
	 * constructor, and newArray only allocates an empty array of the requested size.
	 */
	public static final Parcelable.Creator<SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel> CREATOR = new Parcelable.Creator<SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel>() {
		public final SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel createFromParcel(Parcel parcel) {
			return new SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel(parcel);
		}
	
		public final SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel[] newArray(int size) {
			return new SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel[size];
		}
	};
	public int cachedHash;
	
	@JsonProperty("id")
  @Nullable
  final String id;
	
	@JsonProperty("viewer_push_subscription_level")
  @Nullable
  final GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel;
	
	private SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel() {
    this(new SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel$Builder());
  }
	
	private SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel(Parcel parcel) {
  	this.cachedHash = 0;
    // Reads id first and the level second, the exact order writeToParcel uses; changing one side
    // alone would make readString consume the serialized enum's bytes.
    this.id = parcel.readString();
    // The level is stored with Java serialization, so the cast restores the written constant, or
    // null if null was written.
    this.viewerPushSubscriptionLevel = (GraphQLGroupPushSubscriptionLevel)parcel.readSerializable();
  }
	
	private SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel(SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel$Builder builder) {
  	this.cachedHash = 0;
    this.id = builder.id;
    this.viewerPushSubscriptionLevel = builder.viewerPushSubscriptionLevel;
  }
	
	@Override
  public final int describeContents() {
  	return 0;
  }
	
	@Override
  public final void writeToParcel(Parcel parcel, int flags) {
  	parcel.writeString(this.id);
    parcel.writeSerializable(this.viewerPushSubscriptionLevel);
  }
	
	@Override
  public final Object clone() {
  	try {
  		// Object.clone makes a shallow field copy; because the class implements Cloneable a
  		// failure is not expected, and any throwable is rethrown unchanged through sneakyThrow.
  		return super.clone();
  	} catch (Throwable thrown) {
  		throw sneakyThrow(thrown);
  	}
  }
	
	@Nullable
  public final String getPrimaryKey() {
  	// Uses the group id as the key, so it is null whenever id is null.
  	return this.id;
  }
	
	@Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
  	return SettingMutationsModels_GroupUpdatePushSubscriptionMutationModel_GroupModelDeserializer.fieldNameToJsonFieldMap;
  }
	
	public final GraphQLObjectType$ObjectType getGraphQLType() {
  	return GraphQLObjectType$ObjectType.Group;
  }
	
	@Override
  public final void accept(GraphQLModelVisitor visitor) {
  	// Visits only itself; the boolean result of visit is ignored since there are no child models
  	// to descend into.
  	visitor.visit(this);
  }
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  	// The cast is erased at runtime, so the original throwable is thrown as is; the
  	// RuntimeException return type only lets callers write throw sneakyThrow(...).
  	throw (T) thrown;
  }
}
