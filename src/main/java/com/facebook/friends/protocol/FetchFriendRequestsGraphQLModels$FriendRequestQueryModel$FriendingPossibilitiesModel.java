/*
 * Holds one page of friending-possibility edges and its page info, and moves that data between a
 * Builder, an Android Parcel and a GraphQL visitor. The Builder constructor turns a null edge list
 * into an empty one. The Parcel constructor reads the fields back in the order writeToParcel
 * writes them, so the two must change together. accept walks every edge and then the page info,
 * and the visitor can stop the descent at this node.
 */
package com.facebook.friends.protocol;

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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

@JsonDeserialize(using = FetchFriendRequestsGraphQLModels_FriendRequestQueryModel_FriendingPossibilitiesModelDeserializer.class)
@JsonSerialize(using = FetchFriendRequestsGraphQLModels_FriendRequestQueryModel_FriendingPossibilitiesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel implements FetchFriendRequestsGraphQLInterfaces$FriendRequestQuery$FriendingPossibilities, Cloneable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel> CREATOR = new FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel$1();
    public int cachedHashCode;
    /**
     * Edges keep their list order, and accept visits them in that order. The Builder constructor
     * never leaves this field null.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel> edges;
    @JsonProperty("page_info")
    @Nullable
    final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    /**
     * Package-visible entry that forwards to the private Parcel constructor; the byte argument is
     * ignored.
     */
    FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Builds from an empty Builder, which gives an empty edge list and a null page info.
     */
    private FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel() {
        this(new FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The class implements Cloneable, so Object.clone makes a shallow copy that shares the
            // same list and page-info object. The catch only changes how the checked exception
            // type is declared.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel(FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel$Builder builder) {
        // A null Builder list becomes ImmutableList.of(), so a model built this way can iterate
        // its edges without a null check.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
        this.pageInfo = builder.pageInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Edges are written before page info, and the Parcel constructor must read them in that
        // same order or every field is misread. writeParcelable records a null page info as a null
        // marker.
        parcel.writeList(this.edges);
        parcel.writeParcelable(this.pageInfo, flags);
    }

    private FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel(Parcel parcel) {
        // The element class loader lets the Parcel resolve the FriendingPossibilityModel objects
        // that writeList stored. The list then goes through ImmutableListHelper.fromList instead
        // of the null-to-empty rule of the Builder path.
        this.edges = ImmutableListHelper.fromList(parcel.readArrayList(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel.class.getClassLoader()));
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same instance for every model.
        return FetchFriendRequestsGraphQLModels_FriendRequestQueryModel_FriendingPossibilitiesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FriendingPossibilitiesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // When visit returns false, neither the edges nor the page info are visited.
        if (visitor.visit(this)) {
            if (this.edges != null) {
                for (Iterator it = this.edges.iterator(); it.hasNext();) {
                    // Each element is cast to GraphQLVisitableModel, so every list element must
                    // implement it or the walk throws ClassCastException.
                    GraphQLVisitableModel graphQLVisitableModel = (GraphQLVisitableModel) it.next();
                    graphQLVisitableModel.accept(visitor);
                }
            }
            if (this.pageInfo != null) {
                this.pageInfo.accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original throwable propagates unchanged.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
