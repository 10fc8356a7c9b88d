/*
 * Holds the result of a GraphQL query whose only data is one nullable additional_neko_ads
 * connection, typed as a Viewer. The connection comes in from a Builder, from JSON through the
 * deserializer and serializer named on the class, or from a Parcel, and goes back out through
 * writeToParcel. accept hands a visitor this model first and then walks into the connection. clone
 * gives a shallow copy that shares the same connection object.
 */
package com.facebook.feedplugins.neko.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLAdditionalNekoAdItemsConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchPaginatedDigitalGoodItemsGraphQLModels_FetchPaginatedDigitalGoodItemsQueryModelDeserializer.class)
@JsonSerialize(using = FetchPaginatedDigitalGoodItemsGraphQLModels_FetchPaginatedDigitalGoodItemsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel implements FetchPaginatedDigitalGoodItemsGraphQLInterfaces$FetchPaginatedDigitalGoodItemsQuery, Cloneable {
    public static final Parcelable.Creator<FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel> CREATOR = new FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel$1();
    /**
     * Both constructors shown here start this at 0.
     */
    public int state;
    @JsonProperty("additional_neko_ads")
    @Nullable
    final GraphQLAdditionalNekoAdItemsConnection additionalNekoAds;

    /**
     * The extra byte is ignored; it only gives this constructor a different signature from the
     * private Parcel one, so code outside the class can reach it.
     */
    FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Built from a fresh Builder, so the connection is whatever a new Builder holds.
     */
    private FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel() {
        this(new FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel$Builder());
    }

    private FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel(Parcel parcel) {
        this.state = 0;
        // Reads exactly one Parcelable, matching the single write in writeToParcel, so adding a
        // field means changing both in the same order.
        this.additionalNekoAds = (GraphQLAdditionalNekoAdItemsConnection) parcel.readParcelable(GraphQLAdditionalNekoAdItemsConnection.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null connection is written as well and reads back as null.
        parcel.writeParcelable(this.additionalNekoAds, i);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Object.clone copies the fields as they are, so the clone and this model share one
            // connection object; because the class implements Cloneable, the catch is not expected
            // to be reached.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw rethrow(e);
        }
    }

    private FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel(FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel$Builder fetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel$Builder) {
        this.state = 0;
        this.additionalNekoAds = fetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel$Builder.additionalNekoAds;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPaginatedDigitalGoodItemsGraphQLModels_FetchPaginatedDigitalGoodItemsQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The connection is visited only when the visitor returns true for this model, and a null
        // connection is skipped.
        if (graphQLModelVisitor.visit(this) && this.additionalNekoAds != null) {
            this.additionalNekoAds.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception be thrown where none is declared; the cast
        // is erased, so the original exception object is what propagates.
        throw (T) thrown;
    }
}
