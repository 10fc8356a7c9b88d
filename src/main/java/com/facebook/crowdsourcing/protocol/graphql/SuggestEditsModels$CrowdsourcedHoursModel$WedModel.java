/*
 * Immutable pair of long values, start and end, exposed as open and close times, that moves
 * between JSON through the annotated serializer and deserializer, Android Parcels and a builder.
 * Instances come from the Parcel constructor through CREATOR, from a builder, or from copyOf,
 * which adapts any other implementation of the same interface. The Parcel constructor and
 * writeToParcel must keep the same field order.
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

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedHoursModel_WedModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedHoursModel_WedModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedHoursModel$WedModel implements Cloneable, SuggestEditsInterfaces$CrowdsourcedHours$Wed {
    /**
     * Android looks up this static field to rebuild instances; createFromParcel hands the parcel
     * to the private constructor, which reads start then end.
     */
    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedHoursModel$WedModel>() {
        @Override
        public SuggestEditsModels$CrowdsourcedHoursModel$WedModel createFromParcel(Parcel parcel) {
            return new SuggestEditsModels$CrowdsourcedHoursModel$WedModel(parcel);
        }

        @Override
        public SuggestEditsModels$CrowdsourcedHoursModel$WedModel[] newArray(int i) {
            return new SuggestEditsModels$CrowdsourcedHoursModel$WedModel[i];
        }
    };
    /**
     * Set to 0 in every constructor and never written to the Parcel, so a parceled copy starts
     * again from 0.
     */
    public int cachedHashCode;
    @JsonProperty("end")
    final long end;
    @JsonProperty("start")
    final long start;

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimeRange;
    }

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored.
     */
    SuggestEditsModels$CrowdsourcedHoursModel$WedModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Package-visible route to the private builder constructor; the byte argument is ignored.
     */
    SuggestEditsModels$CrowdsourcedHoursModel$WedModel(SuggestEditsModels$CrowdsourcedHoursModel$WedModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * Copies both primitive values out of the builder, so later changes to that builder do not
     * affect this instance.
     */
    private SuggestEditsModels$CrowdsourcedHoursModel$WedModel(SuggestEditsModels$CrowdsourcedHoursModel$WedModel$Builder builder) {
        this.cachedHashCode = 0;
        this.start = builder.start;
        this.end = builder.end;
    }

    private SuggestEditsModels$CrowdsourcedHoursModel$WedModel() {
        this(new SuggestEditsModels$CrowdsourcedHoursModel$WedModel$Builder());
    }

    @Override
    public final long getOpenTime() {
        return this.start;
    }

    @Override
    public final long getCloseTime() {
        return this.end;
    }

    private SuggestEditsModels$CrowdsourcedHoursModel$WedModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Reads start before end, matching the write order in writeToParcel; changing the order on
        // only one side would swap open and close times after a round trip.
        this.start = parcel.readLong();
        this.end = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.start);
        parcel.writeLong(this.end);
    }

    /**
     * Returns null for null and the same object when it already is this model. Any other
     * implementation is rebuilt from its open and close times, so open 32400 and close 61200
     * become start 32400 and end 61200.
     */
    public static SuggestEditsModels$CrowdsourcedHoursModel$WedModel copyOf(SuggestEditsInterfaces$CrowdsourcedHours$Wed wed) {
        SuggestEditsModels$CrowdsourcedHoursModel$WedModel model;
        if (wed == null) {
            return null;
        }
        if (wed instanceof SuggestEditsModels$CrowdsourcedHoursModel$WedModel) {
            return (SuggestEditsModels$CrowdsourcedHoursModel$WedModel) wed;
        }
        SuggestEditsModels$CrowdsourcedHoursModel$WedModel$Builder builder = new SuggestEditsModels$CrowdsourcedHoursModel$WedModel$Builder();
        builder.start = wed.getOpenTime();
        builder.end = wed.getCloseTime();
        model = builder.build();
        return model;
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        return super.clone();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_CrowdsourcedHoursModel_WedModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }
}
