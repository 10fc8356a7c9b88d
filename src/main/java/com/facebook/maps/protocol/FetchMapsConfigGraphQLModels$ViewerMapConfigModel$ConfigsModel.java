/*
 * Holds the list of configuration node models for a viewer configurations connection in a GraphQL
 * response. Instances come from a builder, from JSON through the generated deserializer named in
 * the annotations, or from an Android Parcel. writeToParcel and the Parcel constructor must stay
 * in step, since each handles just the nodes list. accept passes a GraphQLModelVisitor on to each
 * node when the visitor accepts this model, and getNodes hands callers an empty list rather than
 * null.
 */
package com.facebook.maps.protocol;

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

@JsonDeserialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModelDeserializer.class)
@JsonSerialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel implements FetchMapsConfigGraphQLInterfaces$ViewerMapConfig$Configs, Cloneable {
    /**
     * Rebuilds instances from a Parcel for Android's Parcelable machinery; newArray only sizes the
     * array and leaves each slot null.
     */
    public static final Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel> CREATOR = new Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel>() {
        public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel createFromParcel(Parcel parcel) {
            return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel(parcel);
        }

        public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel[] newArray(int size) {
            return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel[size];
        }
    };
    public int state = 0;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel> nodes;

    /**
     * Substitutes an empty immutable list when nodes is null, so callers can iterate without a
     * null check.
     */
    @Nonnull
    public final ImmutableList<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel> getNodes() {
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel() {
        this(new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$Builder());
    }

    private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$Builder builder) {
        // A builder with no nodes yields an empty list instead of null, so models built this way
        // hold a non-null nodes field.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    private FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel(Parcel parcel) {
        // Reads the one list that writeToParcel writes; the NodesModel class loader lets the
        // Parcel find the element classes when it rebuilds them.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only nodes; the state field is not parcelled, so a model read back from a Parcel
        // starts with state 0.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        // Object.clone makes a shallow copy, so the clone shares the same nodes list instance with
        // this model.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map, which the generated deserializer owns.
        return FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ViewerConfigurationsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only when visit returns true for this model, and a null nodes list
        // ends the walk here. Each element is cast to GraphQLVisitableModel so that its accept can
        // be called.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
