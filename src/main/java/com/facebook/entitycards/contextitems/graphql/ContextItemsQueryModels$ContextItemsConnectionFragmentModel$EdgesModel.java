/*
 * Wraps one connection edge around an optional context-item node. It is built from a Builder, a
 * Parcel or the Jackson serializers named on the class, and the Parcel form carries only the node.
 * accept passes the visitor to the node when visit returns true for the edge. This is how a walk
 * started on the connection model reaches each item.
 */
package com.facebook.entitycards.contextitems.graphql;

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

@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel implements ContextItemsQueryInterfaces$ContextItemsConnectionFragment$Edges, Cloneable {
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel> CREATOR = new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$1();
    public int cachedHashCode = 0;
    @Nullable
    @JsonProperty("node")
    final ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel node;

    /**
     * Throws the given Throwable unchecked via the cast to T. Its return type only serves the
     * throw rethrow(e) idiom.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Package-private route to the private Parcel constructor; the byte is ignored.
     */
    ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel(Parcel in) {
        // A null node written by writeParcelable comes back as null here, so an edge without a
        // node survives the round trip.
        this.node = (ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel) in.readParcelable(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class.getClassLoader());
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel() {
        // A fresh Builder supplies the node, or null if it holds none.
        this(new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Flags pass through, so the node and everything it writes in turn (icon, links, subtitle,
        // title) are written under the caller's flags.
        parcel.writeParcelable(this.node, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone refers to the same node instance.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$Builder builder) {
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Shared static map from the deserializer.
        return ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.EntityCardContextItemsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Short-circuits: a false visit result or a missing node ends the walk at this edge.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }
}
