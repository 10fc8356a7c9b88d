/*
 * Holds the group node of a subscription mutation response as an immutable value that travels
 * three ways: through Jackson via the deserializer and serializer named on the class, through an
 * Android Parcel via CREATOR, writeToParcel and the Parcel constructor, and through a builder
 * whose values are copied once at construction. The Parcel constructor and writeToParcel share one
 * layout, a string followed by a serialized enum, so they must change together. The parent payload
 * model calls accept on this node only after its own visit returns true.
 */
package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Immutable group node returned by the group subscription mutation. It holds the id and the
 * viewer's subscription level.
 */
@JsonDeserialize(using = SettingMutationsModels_GroupUpdateSubscriptionMutationModel_GroupModelDeserializer.class)
@JsonSerialize(using = SettingMutationsModels_GroupUpdateSubscriptionMutationModel_GroupModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel implements SettingMutationsInterfaces$GroupUpdateSubscriptionMutation$Group, Cloneable  {
	
	/**
	 * Android finds this static field by name to rebuild the model; createFromParcel hands the
	 * whole parcel to the private Parcel constructor, which consumes exactly the two values
	 * writeToParcel wrote.
	 */
	public static final Parcelable.Creator<SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel> CREATOR = new Parcelable.Creator<SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel>() {
		public final SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel createFromParcel(Parcel parcel) {
			return new SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel(parcel);
		}
	
		// Only allocates an array of nulls of the requested length; no models are created here.
		public final SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel[] newArray(int size) {
			return new SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel[size];
		}
	};
	/**
	 * Both constructors set it to zero and nothing else in this class reads or changes it; clone
	 * copies whatever value it holds.
	 */
	public int cachedHash;
	
	/**
	 * Final, so it is assigned exactly once by whichever constructor runs.
	 */
	@JsonProperty("id")
  @Nullable
  final String id;
	
	/**
	 * Kept as the enum type, which is Serializable, so writeToParcel can pass it straight to
	 * writeSerializable.
	 */
	@JsonProperty("viewer_subscription_level")
  @Nullable
  final GraphQLGroupSubscriptionLevel viewerSubscriptionLevel;
	
	/**
	 * Delegates to the builder constructor with a fresh builder, so both construction paths share
	 * one set of assignments and take the builder's defaults.
	 */
	private SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel() {
    this(new SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel$Builder());
  }
	
	/**
	 * Must read in the same order writeToParcel writes: id, then subscription level.
	 */
	private SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel(Parcel parcel) {
  	// The hash is not part of the parcel layout, so a rebuilt copy starts at zero whatever the
  	// writer held.
  	this.cachedHash = 0;
    // readString returns null where writeString wrote null, so a missing id survives the round
    // trip.
    this.id = parcel.readString();
    // The enum goes through Serializable, so a null level round-trips as null.
    this.viewerSubscriptionLevel = (GraphQLGroupSubscriptionLevel)parcel.readSerializable();
  }
	
	/**
	 * Both values are immutable types (String and enum), so later changes to the builder cannot
	 * reach this model.
	 */
	private SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel(SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel$Builder builder) {
  	this.cachedHash = 0;
    this.id = builder.id;
    this.viewerSubscriptionLevel = builder.viewerSubscriptionLevel;
  }
	
	@Override
  public final int describeContents() {
  	// Zero because neither value holds file descriptors.
  	return 0;
  }
	
	@Override
  public final void writeToParcel(Parcel parcel, int flags) {
  	// flags is not used because neither value is itself a Parcelable.
  	parcel.writeString(this.id);
    parcel.writeSerializable(this.viewerSubscriptionLevel);
  }
	
	@Override
  public final Object clone() {
  	try {
  		// Object.clone makes a shallow field copy, including cachedHash; it does not throw
  		// CloneNotSupportedException because the class implements Cloneable.
  		return super.clone();
  	} catch (Throwable thrown) {
  		// sneakyThrow always throws, so this throw only tells the compiler the method cannot fall
  		// through.
  		throw sneakyThrow(thrown);
  	}
  }
	
	/**
	 * The primary key is the id, so it is null when the response had no id.
	 */
	@Nullable
  public final String getPrimaryKey() {
  	return this.id;
  }
	
	@Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
  	// Returns the deserializer's static map itself, the same instance on every call.
  	return SettingMutationsModels_GroupUpdateSubscriptionMutationModel_GroupModelDeserializer.fieldNameToJsonFieldMap;
  }
	
	public final GraphQLObjectType$ObjectType getGraphQLType() {
  	// Always Group, whatever the field values are.
  	return GraphQLObjectType$ObjectType.Group;
  }
	
	/**
	 * Leaf node, so only this model is visited.
	 */
	@Override
  public final void accept(GraphQLModelVisitor visitor) {
  	visitor.visit(this);
  }
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  	// The cast to T is unchecked and erased at runtime, so the original throwable, checked or not,
  	// propagates unchanged and no value is ever returned.
  	throw (T) thrown;
  }
}
