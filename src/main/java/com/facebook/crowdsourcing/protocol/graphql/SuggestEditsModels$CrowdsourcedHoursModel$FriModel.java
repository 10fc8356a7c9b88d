/*
 * Holds one time range as two longs, start and end, exposed as getOpenTime and getCloseTime, and
 * moves them through JSON, Android Parcels and a GraphQL visitor walk. Values come in through the
 * Builder, through CREATOR reading a Parcel, or through copyOf, which adapts any implementation of
 * the interface. The Parcel form is start followed by end, and the reading constructor must keep
 * that order. With no nested models, the visitor sees only this object.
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

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedHoursModel_FriModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedHoursModel_FriModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedHoursModel$FriModel implements SuggestEditsInterfaces$CrowdsourcedHours$Fri, Cloneable {
    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedHoursModel$FriModel>() {
        public SuggestEditsModels$CrowdsourcedHoursModel$FriModel createFromParcel(Parcel parcel) {
            return new SuggestEditsModels$CrowdsourcedHoursModel$FriModel(parcel, (byte) 0);
        }

        public SuggestEditsModels$CrowdsourcedHoursModel$FriModel[] newArray(int size) {
            return new SuggestEditsModels$CrowdsourcedHoursModel$FriModel[size];
        }
    };
    public int cachedHashCode;
    /**
     * The JSON end field, returned by getCloseTime.
     */
    @JsonProperty("end")
    final long end;
    /**
     * The JSON start field, returned by getOpenTime.
     */
    @JsonProperty("start")
    final long start;

    SuggestEditsModels$CrowdsourcedHoursModel$FriModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    SuggestEditsModels$CrowdsourcedHoursModel$FriModel(SuggestEditsModels$CrowdsourcedHoursModel$FriModel$Builder builder, byte unused) {
        this(builder);
    }

    /**
     * Starts from an empty Builder, so start and end are both 0.
     */
    private SuggestEditsModels$CrowdsourcedHoursModel$FriModel() {
        this(new SuggestEditsModels$CrowdsourcedHoursModel$FriModel$Builder());
    }

    @Override
    public final long getOpenTime() {
        return this.start;
    }

    @Override
    public final long getCloseTime() {
        return this.end;
    }

    /**
     * Reads start before end, the order writeToParcel wrote them in. Swapping one side would
     * exchange open and close times, so a range written as 100 to 200 would read back as 200 to
     * 100.
     */
    private SuggestEditsModels$CrowdsourcedHoursModel$FriModel(Parcel in) {
        this.start = in.readLong();
        this.end = in.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.start);
        out.writeLong(this.end);
    }

    /**
     * Null in gives null out, and an instance of this class is returned without a copy; anything
     * else has its open time copied to start and its close time to end.
     */
    public static SuggestEditsModels$CrowdsourcedHoursModel$FriModel copyOf(SuggestEditsInterfaces$CrowdsourcedHours$Fri sunModel) {
        if (sunModel == null) {
            return null;
        }
        if (sunModel instanceof SuggestEditsModels$CrowdsourcedHoursModel$FriModel) {
            return (SuggestEditsModels$CrowdsourcedHoursModel$FriModel) sunModel;
        }
        SuggestEditsModels$CrowdsourcedHoursModel$FriModel$Builder builder = new SuggestEditsModels$CrowdsourcedHoursModel$FriModel$Builder();
        builder.start = sunModel.getOpenTime();
        builder.end = sunModel.getCloseTime();
        return builder.build();
    }

    /**
     * Shallow field copy; both fields are primitives, so the clone is fully independent.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private SuggestEditsModels$CrowdsourcedHoursModel$FriModel(SuggestEditsModels$CrowdsourcedHoursModel$FriModel$Builder builder) {
        this.start = builder.start;
        this.end = builder.end;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_CrowdsourcedHoursModel_FriModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimeRange;
    }

    /**
     * The result of visit is not used, because there is nothing beneath this node to descend into.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
