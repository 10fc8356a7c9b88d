/*
 * Wraps the list of ad-account nodes returned for a boosted post, one NodesModel per account. It
 * can be built from JSON, from a builder or from a Parcel. When built from a builder, a null list
 * becomes an empty ImmutableList. When parcelled, the nodes are written and read as one list, and
 * each node brings its own nested currency models along. toViewerAdAccountsConnection converts
 * every node with toAdAccount, keeping their order, and accept visits the connection and then each
 * node in list order.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.graphql.model.GraphQLViewerAdAccountsConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLViewerAdAccountsConnection$Builder;

/**
 * JSON handling goes through the generated deserializer and serializer named here; the only field,
 * nodes, maps to the JSON key nodes.
 */
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$AdAccountsForBoostedPostConnectionFragment, Cloneable {
    /**
     * Found by Android under the name CREATOR. createFromParcel rebuilds the whole list of nodes
     * through the parcel constructor.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel>() {
        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel createFromParcel(Parcel parcel) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel(parcel, (byte) 0);
        }

        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel[] newArray(int i) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel[i];
        }
    };
    public int cachedHash;
    /**
     * Nullable by annotation, but the builder constructor never leaves it null. Whether the parcel
     * path can yield null depends on ImmutableListHelper.toImmutableList.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel> nodes;

    FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Uses a fresh builder; if its nodes are null, this object ends up holding an empty list.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$Builder());
    }

    @Deprecated
    public final GraphQLViewerAdAccountsConnection toViewerAdAccountsConnection() {
        GraphQLViewerAdAccountsConnection$Builder builder = new GraphQLViewerAdAccountsConnection$Builder();
        if (this.nodes != null) {
            // Iterables.transform is lazy, and ImmutableList.copyOf forces it once, calling
            // toAdAccount on each node in order. For example, two nodes give a two-element list of
            // GraphQLAdAccount in the same order. When nodes is null, setNodes is never called.
            builder.setNodes(ImmutableList.copyOf(Iterables.transform(this.nodes, new Function<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel, GraphQLAdAccount>() {
                @Override
                public GraphQLAdAccount apply(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel node) {
                    return node.toAdAccount();
                }
            })));
        }
        return builder.build();
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel(Parcel parcel) {
        this.cachedHash = 0;
        // readArrayList rebuilds each NodesModel through its CREATOR, found with the NodesModel
        // class loader. The list is then passed to ImmutableListHelper.toImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList writes the size and then each node as a Parcelable value, which readArrayList
        // in the parcel constructor expects.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow: the copy shares the same ImmutableList of nodes, and so the same NodesModel
            // instances.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$Builder builder) {
        this.cachedHash = 0;
        // Turns a null builder list into ImmutableList.of(), so code reaching nodes through this
        // path always gets a list, possibly empty.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ViewerAdAccountsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Nodes are visited only when the visitor accepts the connection and the list is non-null,
        // and each node then decides on its own children.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            // The iterator is raw, so each element is cast to GraphQLVisitableModel before accept
            // is called on it.
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The throwable is rethrown unchanged, because the cast to T does nothing at run time.
        throw (T) thrown;
    }
}
