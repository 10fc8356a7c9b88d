/*
 * Holds a name string and a tip text model for a timeline app collection as a GraphQL model. An
 * instance is filled from a builder, from a Parcel through CREATOR, or from JSON through the named
 * Jackson deserializer, and is written back through writeToParcel or the serializer. Both data
 * fields are final and set once by a constructor. The Parcel carries name first and tip second,
 * and the Parcel constructor reads them in that order. accept passes a visitor to this model and
 * then to the tip.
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

@JsonDeserialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_AddItemActionInfoModelDeserializer.class)
@JsonSerialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_AddItemActionInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer

public final class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel implements SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollectionExtraFields$AddItemActionInfo, Cloneable {

    /**
     * Android calls createFromParcel to rebuild an instance from Parcel data; newArray makes an
     * array of the given size with every slot null.
     */
    public static final Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel> CREATOR = new Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel>() {
        public final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel createFromParcel(Parcel parcel) {
             return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel(parcel);
        }

        public final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel[] newArray(int size) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel[size];
        }
    };
    
    @javax.annotation.Nullable
    @JsonProperty("name")
    final String name;

    /**
     * Nested text model; it is the only field that accept walks into.
     */
    @javax.annotation.Nullable
    @JsonProperty("tip")
    final ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel tip;

    public int cachedHashCode;

    /**
     * Delegates to the builder constructor with a new builder, so both fields take that builder's
     * starting values.
     */
    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel() {
        this(new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel$Builder());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // name must stay ahead of tip, because the Parcel constructor reads them in this order.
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
     * Copies both builder fields by reference, so the tip object is shared with the builder.
     */
    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel$Builder builder) {
        this.cachedHashCode = 0;
        this.name = builder.name;
        this.tip = builder.tip;
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.name = parcel.readString();
        // Passes the tip class's loader so the Parcel can find that class; a null tip written
        // earlier reads back as null.
        this.tip = (ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel) parcel.readParcelable(ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel.class.getClassLoader());
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map owned by the deserializer, so every instance returns the same object.
        return SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_AddItemActionInfoModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed type that does not depend on any field.
        return GraphQLObjectType$ObjectType.TimelineAppCollectionMembershipStateInfo;
    }

    @Override
    public void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The tip is visited only when visit returns true for this model and tip is not null; name
        // is not visited.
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
