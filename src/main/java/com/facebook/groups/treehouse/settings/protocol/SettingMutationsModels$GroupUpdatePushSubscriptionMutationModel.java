/*
 * Wraps the group returned by the push-subscription level mutation, exposing its response payload
 * type and a single nullable group child. JSON mapping goes through the annotated generated
 * classes, while Android parceling nests the child: writeToParcel writes the group with
 * writeParcelable and the Parcel constructor reads it back with the group class's loader. Visitor
 * traversal runs top-down, visiting this payload before its group.
 */
package com.facebook.groups.treehouse.settings.protocol;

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

@JsonDeserialize(using = SettingMutationsModels_GroupUpdatePushSubscriptionMutationModelDeserializer.class)
@JsonSerialize(using = SettingMutationsModels_GroupUpdatePushSubscriptionMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel implements SettingMutationsInterfaces$GroupUpdatePushSubscriptionMutation, Cloneable  {
	
	/**
	 * createFromParcel relies on the Parcel constructor, which reads exactly the one nested
	 * parcelable that writeToParcel writes.
	 */
	public static final Parcelable.Creator<SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel> CREATOR = new Parcelable.Creator<SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel>() {
		public final SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel createFromParcel(Parcel parcel) {
			return new SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel(parcel);
		}
	
		public final SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel[] newArray(int size) {
			return new SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel[size];
		}
	};
	/**
	 * Set to 0 by each constructor and copied by clone along with group.
	 */
	public int cachedHash;
	
	@JsonProperty("group")
  @Nullable
  final SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel group;
	
	private SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel() {
    // Delegates to the Builder constructor, so a default instance gets whatever group a fresh
    // Builder holds.
    this(new SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$Builder());
  }
	
	private SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel(Parcel parcel) {
  	this.cachedHash = 0;
    // readParcelable needs a class loader that can resolve the group model's CREATOR; a null
    // written by writeParcelable reads back as null.
    this.group = (SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel)parcel.readParcelable(SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel.class.getClassLoader());
  }
	
	private SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel(SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$Builder builder) {
  	this.cachedHash = 0;
    this.group = builder.group;
  }
	
	@Override
  public final int describeContents() {
  	return 0;
  }
	
	@Override
  public final void writeToParcel(Parcel parcel, int flags) {
  	// Android writes the child's class name followed by its own writeToParcel output, with flags
  	// passed through unchanged.
  	parcel.writeParcelable(this.group, flags);
  }
	
	@Override
  public final Object clone() {
  	try {
  		// Shallow copy: the clone shares the same group instance rather than a copy of it.
  		return super.clone();
  	} catch (Throwable thrown) {
  		throw sneakyThrow(thrown);
  	}
  }
	
	@Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
  	// Returns the deserializer's static map, so all instances share one map.
  	return SettingMutationsModels_GroupUpdatePushSubscriptionMutationModelDeserializer.fieldNameToJsonFieldMap;
  }
	
	public final GraphQLObjectType$ObjectType getGraphQLType() {
  	return GraphQLObjectType$ObjectType.GroupUpdatePushSubscriptionLevelResponsePayload;
  }
	
	@Override
  public final void accept(GraphQLModelVisitor visitor) {
  	// Children are visited only when visit returns true for this payload, letting a visitor prune
  	// the subtree; a null group is skipped.
  	if (visitor.visit(this)) {
  		if (this.group != null) {
  			this.group.accept(visitor);
  		}
  	}
  }
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  	throw (T) thrown;
  }
}
