/*
 * Holds a name string and a tip text model for a timeline app collection as a GraphQL model.
 * Instances come from a builder, from a Parcel via CREATOR, or from JSON via the named Jackson
 * deserializer, and go out through writeToParcel or the serializer. Both data fields are final and
 * fixed at construction. The Parcel layout is name then tip, and reading must follow that order.
 * accept hands a visitor this model and then the tip.
 */
package com.facebook.api.graphql;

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

@JsonDeserialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_AddedItemStateInfoModelDeserializer.class)
@JsonSerialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_AddedItemStateInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer

public final class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel implements SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollectionExtraFields$AddedItemStateInfo, Cloneable {

    /**
     * Android uses createFromParcel to rebuild an instance; newArray returns an array of the given
     * size with every slot null.
     */
    public static final Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel> CREATOR = new Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel>() {
        public final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel createFromParcel(Parcel parcel) {
             return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel(parcel);
        }

        public final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel[] newArray(int size) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel[size];
        }
    };
    
    @javax.annotation.Nullable
    @JsonProperty("name")
    final String name;

    /**
     * Nested text model, the only child that accept visits.
     */
    @javax.annotation.Nullable
    @JsonProperty("tip")
    final ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel tip;

    public int cachedHashCode;

    /**
     * Delegates to the builder constructor with a fresh builder, so both fields take its initial
     * values.
     */
    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel() {
        this(new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel$Builder());
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order, name then tip, must match the reads in the Parcel constructor.
        parcel.writeString(name);
        parcel.writeParcelable(tip, i);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes both builder fields by reference, so the tip object is shared with the builder.
     */
    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel$Builder builder) {
        this.cachedHashCode = 0;
        this.name = builder.name;
        this.tip = builder.tip;
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.name = parcel.readString();
        // Uses the tip class's loader so the nested class can be found; a null tip comes back as
        // null.
        this.tip = (ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel) parcel.readParcelable(ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel.class.getClassLoader());
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer's static map, the same object for every instance.
        return SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_AddedItemStateInfoModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        // A constant, the same for every instance and unaffected by any field.
        return GraphQLObjectType$ObjectType.TimelineAppCollectionMembershipStateInfo;
    }

    @Override
    public void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visiting stops at this model when visit returns false or tip is null.
        if (graphQLModelVisitor.visit(this) && this.tip != null) {
            this.tip.accept(graphQLModelVisitor);
        }
    }

    // Throws the given throwable unchanged, without the compiler's checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
