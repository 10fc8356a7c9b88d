/*
 * Describes the owner of a push token as an actor: its GraphQL object type, id, name and url, all
 * nullable and final. JSON mapping uses the annotated generated classes, and Android parceling
 * writes the type as a nested parcelable followed by three strings. getPrimaryKey exposes the id,
 * and accept visits only this object because it has no child models. The push token model holds
 * this as its owner and visits it after the application child.
 */
package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_OwnerModelDeserializer.class)
@JsonSerialize(using = SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_OwnerModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel implements SettingMutationsInterfaces$MutePushNotificationsMutation$PushToken$Owner, Cloneable  {
	
	public static final Parcelable.Creator<SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel> CREATOR = new Parcelable.Creator<SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel>() {
		public final SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel createFromParcel(Parcel parcel) {
			return new SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel(parcel);
		}
	
		public final SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel[] newArray(int size) {
			return new SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel[size];
		}
	};
	public int cachedHash;
	
	/**
	 * Bound to the __type__ JSON key; unlike the other fields it is parceled as a Parcelable
	 * rather than a string.
	 */
	@JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
	
	@JsonProperty("id")
  @Nullable
  final String id;
	
	@JsonProperty("name")
  @Nullable
  final String name;
	
	@JsonProperty("url")
  @Nullable
  final String url;
	
	private SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel() {
    this(new SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel$Builder());
  }
	
	private SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel(Parcel parcel) {
  	this.cachedHash = 0;
    // The order here is type, name, id, url, which differs from the field declaration order but
    // matches writeToParcel; since name, id and url are all strings, swapping two reads on one
    // side alone would not fail but would silently put, for example, the name into id.
    this.graphqlObjectType = (GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.name = parcel.readString();
    this.id = parcel.readString();
    this.url = parcel.readString();
  }
	
	private SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel$Builder builder) {
  	this.cachedHash = 0;
    this.graphqlObjectType = builder.graphqlObjectType;
    this.name = builder.name;
    this.id = builder.id;
    this.url = builder.url;
  }
	
	@Override
  public final int describeContents() {
  	return 0;
  }
	
	@Override
  public final void writeToParcel(Parcel parcel, int flags) {
  	parcel.writeParcelable(this.graphqlObjectType, flags);
    // Must stay in the same sequence as the Parcel constructor: type, name, id, url.
    parcel.writeString(this.name);
    parcel.writeString(this.id);
    parcel.writeString(this.url);
  }
	
	@Override
  public final Object clone() {
  	try {
  		// Shallow copy; graphqlObjectType is shared with the original rather than copied.
  		return super.clone();
  	} catch (Throwable thrown) {
  		throw sneakyThrow(thrown);
  	}
  }
	
	@Nullable
  public final String getPrimaryKey() {
  	// Returns the id as the key, which is null if the owner had no id.
  	return this.id;
  }
	
	@Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
  	return SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_OwnerModelDeserializer.fieldNameToJsonFieldMap;
  }
	
	public final GraphQLObjectType$ObjectType getGraphQLType() {
  	// Reports the Actor type for every instance, regardless of the value held in
  	// graphqlObjectType.
  	return GraphQLObjectType$ObjectType.Actor;
  }
	
	@Override
  public final void accept(GraphQLModelVisitor visitor) {
  	// Visits only this object and ignores the returned boolean, as there are no children to
  	// descend into.
  	visitor.visit(this);
  }
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  	throw (T) thrown;
  }
}
