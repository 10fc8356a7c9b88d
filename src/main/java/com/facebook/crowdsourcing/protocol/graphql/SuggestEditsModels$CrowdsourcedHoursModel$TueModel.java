/*
 * Carries a final start and end long, read out as open and close times. Instances come from the
 * builder, from CREATOR reading a parcel, or from copyOf. Each path funnels into a private
 * constructor that sets both fields once. The two longs travel through a parcel in the order start
 * then end, and the write and read sides must keep that order.
 */
package com.facebook.crowdsourcing.protocol.graphql;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedHoursModel_TueModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedHoursModel_TueModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedHoursModel$TueModel implements SuggestEditsInterfaces$CrowdsourcedHours$Tue, Cloneable {
  /**
   * Android requires this exact public static field name to recreate the model from a parcel.
   */
  public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedHoursModel$TueModel>() {
    public final SuggestEditsModels$CrowdsourcedHoursModel$TueModel createFromParcel(Parcel parcel) {
      return new SuggestEditsModels$CrowdsourcedHoursModel$TueModel(parcel);
    }

    public final SuggestEditsModels$CrowdsourcedHoursModel$TueModel[] newArray(int size) {
      // Returns an array of the given size, all null.
      return new SuggestEditsModels$CrowdsourcedHoursModel$TueModel[size];
    }
  };
  public int cachedHashCode = 0;
  @JsonProperty("start")
  final long start;
  @JsonProperty("end")
  final long end;

  // The byte parameter only gives other classes of the package a reachable signature.
  SuggestEditsModels$CrowdsourcedHoursModel$TueModel(Parcel parcel, byte b) {
    this(parcel);
  }

  SuggestEditsModels$CrowdsourcedHoursModel$TueModel(SuggestEditsModels$CrowdsourcedHoursModel$TueModel$Builder builder, byte b) {
    this(builder);
  }

  private SuggestEditsModels$CrowdsourcedHoursModel$TueModel() {
    // With nothing set, the builder yields start 0 and end 0.
    this(new SuggestEditsModels$CrowdsourcedHoursModel$TueModel$Builder());
  }

  @Override
  public final long getOpenTime() {
    return this.start;
  }

  @Override
  public final long getCloseTime() {
    return this.end;
  }

  private SuggestEditsModels$CrowdsourcedHoursModel$TueModel(Parcel parcel) {
    // Start is read first to match writeToParcel; changing one order without the other swaps the
    // times.
    this.start = parcel.readLong();
    this.end = parcel.readLong();
  }

  @Override
  public final int describeContents() {
    // Zero: no file descriptors are flattened.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(this.start);
    // Adds 16 bytes, two 8-byte longs.
    parcel.writeLong(this.end);
  }

  public static SuggestEditsModels$CrowdsourcedHoursModel$TueModel copyOf(SuggestEditsInterfaces$CrowdsourcedHours$Tue fragment) {
    if (fragment == null) {
      // Null maps to null, with no exception.
      return null;
    }
    if (fragment instanceof SuggestEditsModels$CrowdsourcedHoursModel$TueModel) {
      // The same instance is returned, not a copy; the final fields keep that safe to share.
      return (SuggestEditsModels$CrowdsourcedHoursModel$TueModel) fragment;
    }
    SuggestEditsModels$CrowdsourcedHoursModel$TueModel$Builder builder = new SuggestEditsModels$CrowdsourcedHoursModel$TueModel$Builder();
    // Copies through the getters, so open 540 and close 1080 yield start 540 and end 1080.
    builder.start = fragment.getOpenTime();
    builder.end = fragment.getCloseTime();
    return builder.build();
  }

  @Override
  public final Object clone() {
    try {
      // The class implements Cloneable, so super.clone copies both longs and raises no
      // CloneNotSupportedException.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private SuggestEditsModels$CrowdsourcedHoursModel$TueModel(SuggestEditsModels$CrowdsourcedHoursModel$TueModel$Builder builder) {
    this.start = builder.start;
    this.end = builder.end;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Every instance returns the deserializer's one static map.
    return SuggestEditsModels_CrowdsourcedHoursModel_TueModelDeserializer.FbJsonField_CrowdsourcedHoursModel_TueModel_FIELD_NAME_TO_JSON_FIELD_MAP;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // TimeRange, like the other shown day models; the type does not reveal the day.
    return GraphQLObjectType$ObjectType.TimeRange;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Only this object is visited; the primitive fields give the visitor nothing more.
    visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast rethrows the caught Throwable unchanged, past the compiler's
    // checked-exception rule.
    throw (T) thrown;
  }
}
