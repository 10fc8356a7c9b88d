/*
 * Wraps the list of privacy option edges for a privacy scope and reports itself as
 * PrivacyOptionsContentConnection. The builder constructor turns a null edge list into an empty
 * immutable list; the parcel constructor rebuilds the list from readArrayList through
 * ImmutableListHelper. writeToParcel writes the list as its only content, and accept walks the
 * edges in list order after the visitor accepts this connection.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_PrivacyOptionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel implements PageRecommendationDataInterfaces$PageRecommendation$PrivacyScope$PrivacyOptions, Cloneable {
    /**
     * Android recreates the connection through createFromParcel; newArray returns a typed array of
     * null entries.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel[i];
        }
    };
    /**
     * Set to 0 by both real constructors; clone copies it unchanged.
     */
    public int cacheFlags;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel> edges;

    /**
     * Lets CREATOR reach the private parcel constructor; the byte value is not used.
     */
    PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel() {
        // A fresh Builder means the edge list falls through to the null check below and becomes an
        // empty list if the Builder starts with none.
        this(new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone holds the same immutable list object and so the same edges.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$Builder builder) {
        this.cacheFlags = 0;
        // A missing list from the builder becomes an empty list, so a connection built this way
        // with zero edges holds an empty list rather than null.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel(Parcel parcel) {
        this.cacheFlags = 0;
        // readArrayList uses the edge model's class loader to resolve each stored element, then
        // the result is converted to an immutable list; the order of edges is kept from the write.
        this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map from the deserializer, shared by every connection instance.
        return PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyOptionsContentConnection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList writes the element count and each edge with its class name, which
        // readArrayList in the parcel constructor consumes in the same order.
        parcel.writeList(this.edges);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Edges are visited one after another in list order, each cast to GraphQLVisitableModel,
        // and only after visit(this) returns true; a null list is skipped.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable leave without being wrapped or declared.
        throw (T) thrown;
    }
}
