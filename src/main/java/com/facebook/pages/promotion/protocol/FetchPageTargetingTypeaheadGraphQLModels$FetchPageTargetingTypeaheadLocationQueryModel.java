/*
 * Holds the top of the location typeahead result. Its one optional field leads to the ads
 * targeting model, then to the locations connection, then to its location nodes. Instances come
 * from a builder, from a Parcel, or from the JSON adapters on the class, and stay unchanged
 * afterwards. Only the child is parcelled, written with writeParcelable and read back with its
 * class's loader. A visitor given to accept walks the tree from here downward.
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
 * Root model of the location typeahead query. It reports the same GraphQL type as the interest
 * root, SearchableEntitiesQuery.
 */
@JsonDeserialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModelDeserializer.class)
@JsonSerialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel implements FetchPageTargetingTypeaheadGraphQLInterfaces$FetchPageTargetingTypeaheadLocationQuery, Cloneable {
    public static final Parcelable.Creator<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel> CREATOR = new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$1();
    public int modelFlags;
    @Nullable
    @JsonProperty("ads_targeting")
    final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel adsTargeting;

    @Override
    public final Object clone() {
        try {
            // Object.clone is shallow, so the clone shares this instance's adsTargeting object.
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
    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel getAdsTargeting() {
        // May be null, so any reader of the targeting or its locations must check it first.
        return this.adsTargeting;
    }

    /**
     * This is the only parcelled field. It must match the single read in the Parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.adsTargeting, i);
    }

    /**
     * Lets code in the package reach the private Parcel constructor. The byte argument is unused.
     */
    FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel() {
        // Defaults come from a fresh builder, and adsTargeting takes that builder's value as is.
        this(new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$Builder());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The interest root returns this same constant, so the type alone cannot tell the two
        // roots apart.
        return GraphQLObjectType$ObjectType.SearchableEntitiesQuery;
    }

    /**
     * The child class's loader lets readParcelable build the nested targeting model.
     */
    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel(Parcel parcel) {
        this.adsTargeting = (FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel) parcel.readParcelable(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel.class.getClassLoader());
    }

    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$Builder builder) {
        // No default is applied, so a builder that never set the field yields a null child.
        this.adsTargeting = builder.adsTargeting;
    }

    /**
     * Visiting stops when the visitor declines this node or ads_targeting is null.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLVisitor) {
        // If visit returns false for this root, the whole tree beneath it is skipped.
        if (graphQLVisitor.visit(this) && this.adsTargeting != null) {
            this.adsTargeting.accept(graphQLVisitor);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased and T is inferred as an unchecked type, so the original throwable is
        // thrown unchanged, with no wrapping and no throws clause.
        throw (T) thrown;
    }
}
