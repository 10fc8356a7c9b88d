/*
 * Wraps the list of recommendations stored under nonfriend_recommendations and reports itself as
 * PageRecommendationsConnection. A null node list from the builder is stored as an empty immutable
 * list, while the parcel constructor rebuilds the list from readArrayList through
 * ImmutableListHelper. The list is the only value in the parcel, and accept visits each
 * recommendation in order once the visitor accepts this connection.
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

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationsDataModel_NonfriendRecommendationsModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationsDataModel_NonfriendRecommendationsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel implements PageRecommendationDataInterfaces$PageRecommendationsData$NonfriendRecommendations, Cloneable {
    /**
     * createFromParcel rebuilds the connection; newArray allocates a typed array whose entries
     * start null.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel[i];
        }
    };
    /**
     * Zeroed by both real constructors and copied by clone.
     */
    public int cacheFlags;
    /**
     * Holds the same recommendation model type as the friend list; only the JSON key and the
     * parent field differ.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<PageRecommendationDataModels$PageRecommendationModel> nodes;

    /**
     * The byte argument is ignored; this constructor only exposes the private parcel constructor
     * to CREATOR.
     */
    PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel() {
        // Passes a new Builder to the builder constructor, where a missing list becomes empty.
        this(new PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The clone and the original share one immutable list of recommendations.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel(PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel$Builder builder) {
        this.cacheFlags = 0;
        // Replacing null with an empty list means a connection built with no non-friend
        // recommendations has size 0 rather than a null field.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Uses the recommendation model's loader to resolve each stored element, keeps the written
        // order, and converts the result to an immutable list.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(PageRecommendationDataModels$PageRecommendationModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map from the deserializer, returned unchanged for every instance.
        return PageRecommendationDataModels_PageRecommendationsDataModel_NonfriendRecommendationsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Same constant as the friend connection; callers that need the distinction must go by the
        // parent field.
        return GraphQLObjectType$ObjectType.PageRecommendationsConnection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The list, written with its count and each element's class name, is the entire parcel
        // layout.
        parcel.writeList(this.nodes);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Recommendations are visited one at a time in list order, each finishing its own subtree
        // before the next, and only after visit(this) returns true.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast passes the throwable on unchanged.
        throw (T) thrown;
    }
}
