/*
 * Holds one tip text model for a timeline app collection as a GraphQL model. Instances are built
 * from a builder, from a Parcel through CREATOR, or from JSON through the named Jackson
 * deserializer, and go out through writeToParcel or the serializer. The only data field is final
 * and set once by a constructor. The Parcel holds just that tip, so writing and reading stay in
 * step trivially. accept passes a visitor to this model and, if present, to the tip.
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

@JsonDeserialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_RemoveItemActionInfoModelDeserializer.class)
@JsonSerialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_RemoveItemActionInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer

public final class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel implements SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollectionExtraFields$RemoveItemActionInfo, Cloneable {

    /**
     * createFromParcel rebuilds an instance from Parcel data; newArray gives an array of the given
     * size with every slot null.
     */
    public static final Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel> CREATOR = new Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel>() {
        public final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel createFromParcel(Parcel parcel) {
             return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel(parcel);
        }

        public final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel[] newArray(int size) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel[size];
        }
    };
    
    /**
     * The single data field and the only child that accept visits.
     */
    @javax.annotation.Nullable
    @JsonProperty("tip")
    final ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel tip;

    public int cachedHashCode;

    /**
     * Delegates to the builder constructor with a new builder, so tip takes that builder's
     * starting value.
     */
    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel() {
        this(new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel$Builder());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The tip is the whole Parcel layout; a second field would need a matching read in the
        // Parcel constructor in the same position.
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
     * Keeps the builder's tip reference, so the tip object is shared with the builder.
     */
    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel$Builder builder) {
        this.cachedHashCode = 0;
        this.tip = builder.tip;
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Uses the tip class's loader so the nested class can be found; a tip written as null
        // reads back as null.
        this.tip = (ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel) parcel.readParcelable(ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel.class.getClassLoader());
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map owned by the deserializer and shared by all instances.
        return SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_RemoveItemActionInfoModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed value that does not depend on tip.
        return GraphQLObjectType$ObjectType.TimelineAppCollectionMembershipStateInfo;
    }

    @Override
    public void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The tip is visited only when visit returns true for this model and tip is not null.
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
