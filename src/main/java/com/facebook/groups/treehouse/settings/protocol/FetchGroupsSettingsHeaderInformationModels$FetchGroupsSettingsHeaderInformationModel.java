/*
 * Immutable GraphQL result of type Viewer that holds a single nullable actor header-data model.
 * JSON is handled by the generated Jackson classes named in the annotations. Parceling writes and
 * reads only actor, in matching order. The visitor descends into actor when it is present. cacheId
 * is not parceled and starts at 0 in every constructor.
 */
package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.groups.widget.groupsettingsheader.protocol.GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(
    using  = FetchGroupsSettingsHeaderInformationModels_FetchGroupsSettingsHeaderInformationModelDeserializer.class)
@JsonSerialize(
    using  = FetchGroupsSettingsHeaderInformationModels_FetchGroupsSettingsHeaderInformationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel implements FetchGroupsSettingsHeaderInformationInterfaces$FetchGroupsSettingsHeaderInformation, Cloneable {
  /**
   * Android reads this static field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel> CREATOR = new FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel$1();
  @JsonProperty("actor")
  @Nullable
  final GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel actor;
  /**
   * Public and mutable, but never written to a parcel, so a rebuilt copy always starts at 0.
   */
  public int cacheId;

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The unused byte parameter only gives a package-visible signature that forwards to the private
   * Parcel constructor.
   */
  FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel(Parcel parcel, byte b) {
    this(parcel);
  }

  private FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel() {
    this(new FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel$Builder());
  }

  @Nullable
  public final GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel getActor() {
    return this.actor;
  }

  private FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel(Parcel parcel) {
    this.cacheId = 0;
    // Reads the same single field that writeToParcel writes, using the nested model's class
    // loader; the two must stay in step.
    this.actor = (GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel) parcel.readParcelable(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel.class.getClassLoader());
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.actor, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same actor instance.
      return super.clone();
    } catch (Throwable thrown) {
      // Because the class implements Cloneable, super.clone does not throw
      // CloneNotSupportedException here; anything else is rethrown unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  private FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel(FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel$Builder builder) {
    this.cacheId = 0;
    this.actor = builder.actor;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's shared static map, not a copy.
    return FetchGroupsSettingsHeaderInformationModels_FetchGroupsSettingsHeaderInformationModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Viewer;
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // The visitor's return value decides whether to descend, and a null actor is skipped.
    if (graphQLModelVisitor.visit(this) && this.actor != null) {
      this.actor.accept(graphQLModelVisitor);
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked after erasure, so the original throwable propagates unchanged.
    // The RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
