/*
 * Models the push token returned by the mute-notifications mutation: a muted-until time plus
 * optional application and owner child models. Data arrives from JSON through the annotated
 * generated classes or from a Parcel, and the Parcel constructor and writeToParcel both use the
 * order mutedUntilTime, application, owner. accept walks the tree depth-first, visiting this token
 * and then, if the visitor allows, application followed by owner. The enclosing mutation payload
 * holds this model as its push token.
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

@JsonDeserialize(using = SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModelDeserializer.class)
@JsonSerialize(using = SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel implements SettingMutationsInterfaces$MutePushNotificationsMutation$PushToken, Cloneable  {
	
	public static final Parcelable.Creator<SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel> CREATOR = new Parcelable.Creator<SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel>() {
		public final SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel createFromParcel(Parcel parcel) {
			return new SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel(parcel);
		}
	
		public final SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel[] newArray(int size) {
			return new SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel[size];
		}
	};
	public int cachedHash;
	
	@JsonProperty("application")
  @Nullable
  final SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel application;
	
	/**
	 * A primitive long, so unlike the other fields it cannot be null and is not marked Nullable;
	 * its value is copied unchanged from the Builder or the parcel.
	 */
	@JsonProperty("muted_until_time")
  final long mutedUntilTime;
	
	@JsonProperty("owner")
  @Nullable
  final SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel owner;
	
	private SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel() {
    this(new SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$Builder());
  }
	
	private SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel(Parcel parcel) {
  	this.cachedHash = 0;
    // Reads the long first, then the two nested models with their own class loaders, matching
    // writeToParcel; reordering one side alone would make readParcelable parse the long's bytes.
    this.mutedUntilTime = parcel.readLong();
    this.application = (SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel)parcel.readParcelable(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel.class.getClassLoader());
    this.owner = (SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel)parcel.readParcelable(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel.class.getClassLoader());
  }
	
	private SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$Builder builder) {
  	this.cachedHash = 0;
    this.mutedUntilTime = builder.mutedUntilTime;
    this.application = builder.application;
    this.owner = builder.owner;
  }
	
	@Override
  public final int describeContents() {
  	return 0;
  }
	
	@Override
  public final void writeToParcel(Parcel parcel, int flags) {
  	parcel.writeLong(this.mutedUntilTime);
    // Null children are allowed here; writeParcelable records a null and the Parcel constructor
    // reads it back as null.
    parcel.writeParcelable(this.application, flags);
    parcel.writeParcelable(this.owner, flags);
  }
	
	@Override
  public final Object clone() {
  	try {
  		// Shallow copy: the clone shares the application and owner instances with the original.
  		return super.clone();
  	} catch (Throwable thrown) {
  		throw sneakyThrow(thrown);
  	}
  }
	
	public final long getMutedUntilTime() {
  	// Returned as stored; no conversion or unit handling happens in this model.
  	return this.mutedUntilTime;
  }
	
	@Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
  	return SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModelDeserializer.fieldNameToJsonFieldMap;
  }
	
	public final GraphQLObjectType$ObjectType getGraphQLType() {
  	// Returns the fixed PushToken type for every instance.
  	return GraphQLObjectType$ObjectType.PushToken;
  }
	
	@Override
  public final void accept(GraphQLModelVisitor visitor) {
  	// When visit returns false neither child is visited; otherwise application is visited before
  	// owner, each skipped if null.
  	if (visitor.visit(this)) {
  		if (this.application != null) {
  			this.application.accept(visitor);
  		}
  		if (this.owner != null) {
  			this.owner.accept(visitor);
  		}
  	}
  }
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  	throw (T) thrown;
  }
}
