/*
 * Sits between the location query root and the locations connection, holding one optional child
 * and no data of its own. The child comes from a builder unchanged, from a Parcel through
 * readParcelable, or from the JSON adapters named on the class. Its parcel holds only that child,
 * written with writeParcelable. The visitor walk passes through here on its way from the root down
 * to the connection and its nodes.
 */
package com.facebook.pages.promotion.protocol;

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
 * Model for the ads targeting object of the location query. The locations child may be null.
 */
@JsonDeserialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModelDeserializer.class)
@JsonSerialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel implements FetchPageTargetingTypeaheadGraphQLInterfaces$FetchPageTargetingTypeaheadLocationQuery$AdsTargeting, Cloneable {
    public static final Parcelable.Creator<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel> CREATOR = new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$1();
    public int modelFlags;
    @Nullable
    @JsonProperty("locations")
    final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel locations;

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone and the original share the same locations object.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Nullable
    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel getLocations() {
        // Can return null. Unlike getNodes one level down, there is no empty fallback, so callers
        // must check first.
        return this.locations;
    }

    /**
     * writeParcelable records the class name with the data, and a null child round-trips as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags value i is passed on unchanged to the child's own writeToParcel.
        parcel.writeParcelable(this.locations, i);
    }

    FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel(Parcel parcel, byte b) {
        // Lets code in the package reach the private Parcel constructor. The byte serves only to
        // tell the signatures apart.
        this(parcel);
    }

    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel() {
        this(new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$Builder());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This is the same constant the interest query's targeting model returns, so the type does
        // not say which query built the model.
        return GraphQLObjectType$ObjectType.AdsTargeting;
    }

    /**
     * The child class's loader lets readParcelable resolve the LocationsModel class.
     */
    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel(Parcel parcel) {
        // Reads back exactly what writeToParcel wrote. A null child written there comes back as
        // null, and the cast passes it through.
        this.locations = (FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel) parcel.readParcelable(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel.class.getClassLoader());
    }

    /**
     * No default is applied, so locations may stay null.
     */
    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$Builder builder) {
        // The builder's value is kept even when null, so getLocations may return null.
        this.locations = builder.locations;
    }

    /**
     * The walk descends only when the visitor accepts this node and locations is present.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLVisitor) {
        // visit sees this node first, then the connection, then each location node in list order.
        if (graphQLVisitor.visit(this) && this.locations != null) {
            this.locations.accept(graphQLVisitor);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so a checked
        // throwable escapes clone without a throws clause.
        throw (T) thrown;
    }
}
