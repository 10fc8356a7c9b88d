/*
 * Holds three nullable strings for the application attached to a push token, built once from
 * either a builder or a parcel and never changed. Parcelling writes and reads them in the order
 * id, url, name through writeToParcel and the Parcel constructor, while JSON goes through the
 * deserializer and serializer named on the class, whose field map
 * getGraphQLFieldNameToJsonFieldMap exposes. The push token model calls accept only after its own
 * visit returns true, and this node adds nothing below itself.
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
 * Immutable application node of a muted push token. Its JSON fields are id, name and url.
 */
@JsonDeserialize(using = SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_ApplicationModelDeserializer.class)
@JsonSerialize(using = SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_ApplicationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel implements SettingMutationsInterfaces$MutePushNotificationsMutation$PushToken$Application, Cloneable  {
	
	/**
	 * Android looks up CREATOR by name; the push token model's readParcelable ends up here, and
	 * createFromParcel passes the parcel to the private constructor, which reads the three
	 * strings.
	 */
	public static final Parcelable.Creator<SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel> CREATOR = new Parcelable.Creator<SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel>() {
		public final SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel createFromParcel(Parcel parcel) {
			return new SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel(parcel);
		}
	
		// Only allocates an array of nulls with the requested length.
		public final SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel[] newArray(int size) {
			return new SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel[size];
		}
	};
	/**
	 * Zeroed by both constructors, not stored in the parcel and not read in this class; clone
	 * copies it.
	 */
	public int cachedHash;
	
	/**
	 * Bound to the JSON key id and written first in the parcel.
	 */
	@JsonProperty("id")
  @Nullable
  final String id;
	
	/**
	 * Declared before url but parcelled after it.
	 */
	@JsonProperty("name")
  @Nullable
  final String name;
	
	/**
	 * Second in the parcel, between id and name.
	 */
	@JsonProperty("url")
  @Nullable
  final String url;
	
	/**
	 * Default construction goes through the builder constructor with a fresh builder.
	 */
	private SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel() {
    this(new SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel$Builder());
  }
	
	/**
	 * The parcel order is id, url, name. It differs from the field declaration order but must
	 * match writeToParcel exactly. Reordering either side silently swaps the url and the name.
	 */
	private SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel(Parcel parcel) {
  	// The hash is not parcelled, so a rebuilt model starts at zero.
  	this.cachedHash = 0;
    // readString returns null where writeString wrote null. Example: id "5", url null and name
    // "App" are written as three entries in that order and read back into the same three fields,
    // with url still null.
    this.id = parcel.readString();
    this.url = parcel.readString();
    this.name = parcel.readString();
  }
	
	/**
	 * The three values are immutable strings, so later builder changes cannot reach this model.
	 */
	private SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel$Builder builder) {
  	this.cachedHash = 0;
    this.id = builder.id;
    this.url = builder.url;
    this.name = builder.name;
  }
	
	@Override
  public final int describeContents() {
  	// Zero because the three strings hold no file descriptors.
  	return 0;
  }
	
	/**
	 * Writes in the order the Parcel constructor reads: id, url, name.
	 */
	@Override
  public final void writeToParcel(Parcel parcel, int flags) {
  	// flags is not used because only strings are written.
  	parcel.writeString(this.id);
    parcel.writeString(this.url);
    parcel.writeString(this.name);
  }
	
	@Override
  public final Object clone() {
  	try {
  		// Object.clone gives a shallow copy of all four fields; it does not throw because the
  		// class implements Cloneable.
  		return super.clone();
  	} catch (Throwable thrown) {
  		// sneakyThrow never returns, so this throw only tells the compiler the method ends here.
  		throw sneakyThrow(thrown);
  	}
  }
	
	/**
	 * The id serves as the primary key and may be null.
	 */
	@Nullable
  public final String getPrimaryKey() {
  	return this.id;
  }
	
	@Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
  	// Returns the deserializer's static map itself, the same instance on every call.
  	return SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_ApplicationModelDeserializer.fieldNameToJsonFieldMap;
  }
	
	public final GraphQLObjectType$ObjectType getGraphQLType() {
  	// Always Application, whatever the field values are.
  	return GraphQLObjectType$ObjectType.Application;
  }
	
	/**
	 * Leaf node, so children are never visited.
	 */
	@Override
  public final void accept(GraphQLModelVisitor visitor) {
  	visitor.visit(this);
  }
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  	// Erasure makes the cast to T unchecked at runtime, so any throwable, checked ones included,
  	// leaves unchanged.
  	throw (T) thrown;
  }
}
