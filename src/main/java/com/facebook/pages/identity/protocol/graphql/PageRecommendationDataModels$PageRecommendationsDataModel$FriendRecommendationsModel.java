/*
 * Wraps the list of recommendations stored under friend_recommendations and reports itself as
 * PageRecommendationsConnection. The builder constructor swaps a null node list for an empty
 * immutable list; the parcel constructor rebuilds the list from readArrayList through
 * ImmutableListHelper. writeToParcel writes the list as its only content, and accept walks each
 * recommendation after the visitor accepts this connection.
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

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationsDataModel_FriendRecommendationsModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationsDataModel_FriendRecommendationsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel implements PageRecommendationDataInterfaces$PageRecommendationsData$FriendRecommendations, Cloneable {
    /**
     * Android recreates the connection through createFromParcel; newArray gives a typed array of
     * null entries.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel[i];
        }
    };
    /**
     * Set to 0 by both real constructors and kept by clone.
     */
    public int cacheFlags;
    /**
     * Elements are full recommendation models, each with its own creator, photos and nested
     * children.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<PageRecommendationDataModels$PageRecommendationModel> nodes;

    /**
     * Forwarding constructor for CREATOR; its byte argument has no effect.
     */
    PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel() {
        // Builds from a fresh Builder; if that Builder holds no list, the null check below stores
        // an empty one.
        this(new PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone holds the same immutable list and the same recommendation
            // objects.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel(PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel$Builder builder) {
        this.cacheFlags = 0;
        // A null list from the builder becomes an empty immutable list, so a connection built with
        // zero friend recommendations still iterates cleanly.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    private PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Each stored element is resolved with the recommendation model's class loader; the list
        // order from writeToParcel is preserved and the result is made immutable.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(PageRecommendationDataModels$PageRecommendationModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same for every instance.
        return PageRecommendationDataModels_PageRecommendationsDataModel_FriendRecommendationsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The same type constant is reported by the non-friend connection, so the type alone does
        // not tell the two lists apart.
        return GraphQLObjectType$ObjectType.PageRecommendationsConnection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList writes the count followed by each recommendation with its class name, read
        // back by readArrayList in the parcel constructor.
        parcel.writeList(this.nodes);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // After visit(this) returns true, each recommendation is visited in list order and walks
        // its own subtree before the next one starts; a null list is skipped.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception leave undeclared.
        throw (T) thrown;
    }
}
