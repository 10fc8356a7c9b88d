/*
 * Wraps the subscription mutation response: a client mutation id string plus the nested group
 * model, both fixed after construction. Parcelling writes the string, then hands the group to its
 * own writeToParcel through writeParcelable; the Parcel constructor reads them back in that order
 * using the group class's loader. accept walks the tree top-down, giving the visitor this payload
 * first and the group only when the visitor asks to descend.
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

/**
 * Immutable response payload of the group subscription mutation. It holds the client mutation id
 * and the updated group.
 */
@JsonDeserialize(using = SettingMutationsModels_GroupUpdateSubscriptionMutationModelDeserializer.class)
@JsonSerialize(using = SettingMutationsModels_GroupUpdateSubscriptionMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SettingMutationsModels$GroupUpdateSubscriptionMutationModel implements SettingMutationsInterfaces$GroupUpdateSubscriptionMutation, Cloneable  {
	
	/**
	 * Android looks up CREATOR by name; createFromParcel calls the Parcel constructor, which in
	 * turn rebuilds the nested group through that model's own CREATOR via readParcelable.
	 */
	public static final Parcelable.Creator<SettingMutationsModels$GroupUpdateSubscriptionMutationModel> CREATOR = new Parcelable.Creator<SettingMutationsModels$GroupUpdateSubscriptionMutationModel>() {
		public final SettingMutationsModels$GroupUpdateSubscriptionMutationModel createFromParcel(Parcel parcel) {
			return new SettingMutationsModels$GroupUpdateSubscriptionMutationModel(parcel);
		}
	
		// Only allocates a null-filled array of the given length.
		public final SettingMutationsModels$GroupUpdateSubscriptionMutationModel[] newArray(int size) {
			return new SettingMutationsModels$GroupUpdateSubscriptionMutationModel[size];
		}
	};
	/**
	 * Zeroed by each constructor, not stored in the parcel and never read here; Object.clone
	 * copies it unchanged.
	 */
	public int cachedHash;
	
	/**
	 * Parcelled as a plain string ahead of the group, and may be null.
	 */
	@JsonProperty("client_mutation_id")
  @Nullable
  final String clientMutationId;
	
	/**
	 * The nested model carries its own id, level and visitor handling.
	 */
	@JsonProperty("group")
  @Nullable
  final SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel group;
	
	/**
	 * Routes default construction through the builder constructor with an empty builder, so
	 * defaults come from the builder.
	 */
	private SettingMutationsModels$GroupUpdateSubscriptionMutationModel() {
    this(new SettingMutationsModels$GroupUpdateSubscriptionMutationModel$Builder());
  }
	
	/**
	 * The read order must mirror writeToParcel: clientMutationId first, then the group parcelable.
	 */
	private SettingMutationsModels$GroupUpdateSubscriptionMutationModel(Parcel parcel) {
  	// The parcel carries no hash, so a rebuilt copy always starts at zero.
  	this.cachedHash = 0;
    this.clientMutationId = parcel.readString();
    // The group's class loader resolves the nested model. A null group stays null.
    this.group = (SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel)parcel.readParcelable(SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel.class.getClassLoader());
  }
	
	/**
	 * The group reference is shared with the builder, not copied; the group model has only final
	 * fields.
	 */
	private SettingMutationsModels$GroupUpdateSubscriptionMutationModel(SettingMutationsModels$GroupUpdateSubscriptionMutationModel$Builder builder) {
  	this.cachedHash = 0;
    this.clientMutationId = builder.clientMutationId;
    this.group = builder.group;
  }
	
	@Override
  public final int describeContents() {
  	// Zero because the string holds no descriptors and the group's own describeContents also
  	// returns zero.
  	return 0;
  }
	
	@Override
  public final void writeToParcel(Parcel parcel, int flags) {
  	parcel.writeString(this.clientMutationId);
    // writeParcelable records the class name before the group's data so readParcelable can pick
    // the matching CREATOR; flags are passed on unchanged.
    parcel.writeParcelable(this.group, flags);
  }
	
	@Override
  public final Object clone() {
  	try {
  		// Shallow copy: the clone shares the same group instance.
  		return super.clone();
  	} catch (Throwable thrown) {
  		// sneakyThrow never returns, so this throw only satisfies the compiler.
  		throw sneakyThrow(thrown);
  	}
  }
	
	@Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
  	// Hands back the deserializer's shared static map as is.
  	return SettingMutationsModels_GroupUpdateSubscriptionMutationModelDeserializer.fieldNameToJsonFieldMap;
  }
	
	public final GraphQLObjectType$ObjectType getGraphQLType() {
  	// The payload's own type, separate from the Group type the nested model reports.
  	return GraphQLObjectType$ObjectType.GroupUpdateSubscriptionLevelResponsePayload;
  }
	
	/**
	 * Descends into the group only if the visitor accepts this payload and the group is present.
	 */
	@Override
  public final void accept(GraphQLModelVisitor visitor) {
  	if (visitor.visit(this)) {
  		if (this.group != null) {
  			// The group's accept calls visit on the group and descends no further, so traversal
  			// ends there.
  			this.group.accept(visitor);
  		}
  	}
  }
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  	// Erasure makes the cast unchecked, so any throwable, checked ones included, passes through
  	// unchanged.
  	throw (T) thrown;
  }
}
