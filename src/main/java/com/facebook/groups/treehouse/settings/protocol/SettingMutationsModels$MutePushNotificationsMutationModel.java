/*
 * Root of the mute-notifications mutation response: a client mutation id and the resulting push
 * token. It can be read from JSON through the annotated generated classes or rebuilt from a
 * Parcel, where the push token travels as a nested parcelable that in turn carries its application
 * and owner. accept starts the visitor walk here and hands it down to the push token, so one call
 * can reach every model in the response.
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

@JsonDeserialize(using = SettingMutationsModels_MutePushNotificationsMutationModelDeserializer.class)
@JsonSerialize(using = SettingMutationsModels_MutePushNotificationsMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SettingMutationsModels$MutePushNotificationsMutationModel implements SettingMutationsInterfaces$MutePushNotificationsMutation, Cloneable  {
	
	public static final Parcelable.Creator<SettingMutationsModels$MutePushNotificationsMutationModel> CREATOR = new Parcelable.Creator<SettingMutationsModels$MutePushNotificationsMutationModel>() {
		public final SettingMutationsModels$MutePushNotificationsMutationModel createFromParcel(Parcel parcel) {
			return new SettingMutationsModels$MutePushNotificationsMutationModel(parcel);
		}
	
		public final SettingMutationsModels$MutePushNotificationsMutationModel[] newArray(int size) {
			return new SettingMutationsModels$MutePushNotificationsMutationModel[size];
		}
	};
	public int cachedHash;
	
	/**
	 * Bound to client_mutation_id; this class has no getter for it, so it is carried along through
	 * JSON and parcels.
	 */
	@JsonProperty("client_mutation_id")
  @Nullable
  final String clientMutationId;
	
	@JsonProperty("push_token")
  @Nullable
  final SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel pushToken;
	
	private SettingMutationsModels$MutePushNotificationsMutationModel() {
    // Delegates to the Builder constructor, so the default instance holds a fresh Builder's
    // values.
    this(new SettingMutationsModels$MutePushNotificationsMutationModel$Builder());
  }
	
	private SettingMutationsModels$MutePushNotificationsMutationModel(Parcel parcel) {
  	this.cachedHash = 0;
    // String first, then the push token, the same order writeToParcel uses.
    this.clientMutationId = parcel.readString();
    // The class loader lets readParcelable find the push token's CREATOR, which in turn reads the
    // nested application and owner.
    this.pushToken = (SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel)parcel.readParcelable(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel.class.getClassLoader());
  }
	
	private SettingMutationsModels$MutePushNotificationsMutationModel(SettingMutationsModels$MutePushNotificationsMutationModel$Builder builder) {
  	this.cachedHash = 0;
    this.clientMutationId = builder.clientMutationId;
    this.pushToken = builder.pushToken;
  }
	
	@Override
  public final int describeContents() {
  	return 0;
  }
	
	@Override
  public final void writeToParcel(Parcel parcel, int flags) {
  	parcel.writeString(this.clientMutationId);
    parcel.writeParcelable(this.pushToken, flags);
  }
	
	@Override
  public final Object clone() {
  	try {
  		// Shallow copy: the clone refers to the same pushToken instance.
  		return super.clone();
  	} catch (Throwable thrown) {
  		throw sneakyThrow(thrown);
  	}
  }
	
	@Nullable
  public final SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel getPushToken() {
  	// May be null when the response held no push_token or a null was parceled.
  	return this.pushToken;
  }
	
	@Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
  	return SettingMutationsModels_MutePushNotificationsMutationModelDeserializer.fieldNameToJsonFieldMap;
  }
	
	public final GraphQLObjectType$ObjectType getGraphQLType() {
  	// Reports the response payload type for this root model, independent of its contents.
  	return GraphQLObjectType$ObjectType.PushTokenMuteNotificationsResponsePayload;
  }
	
	@Override
  public final void accept(GraphQLModelVisitor visitor) {
  	// The whole subtree is skipped when visit returns false; otherwise the push token is visited,
  	// and it decides whether to go on to its own children.
  	if (visitor.visit(this)) {
  		if (this.pushToken != null) {
  			this.pushToken.accept(visitor);
  		}
  	}
  }
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  	throw (T) thrown;
  }
}
