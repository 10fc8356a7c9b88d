/*
 * Holds the list of edges of a context-items connection. It sits at the top of the edge, node,
 * icon/link/subtitle/title chain of models in these files. Instances come from a Builder, a Parcel
 * or the Jackson serializers named on the class, and the Builder path turns a missing list into an
 * empty ImmutableList. The edge list is the only Parcel field: it is written with writeList and
 * read back through readArrayList. accept visits this connection first, then each edge in list
 * order, and each edge continues into its node.
 */
package com.facebook.entitycards.contextitems.graphql;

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

@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsConnectionFragmentModel implements ContextItemsQueryInterfaces$ContextItemsConnectionFragment, Cloneable {
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel> CREATOR = new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$3();
    public int cachedHashCode = 0;
    /**
     * Never null on the Builder path; accept still guards against null.
     */
    @Nullable
    @JsonProperty("edges")
    final ImmutableList<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel> edges;

    /**
     * Throws any Throwable unchecked through the cast to T, for use as throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Package-private route to the private Parcel constructor; the byte is unused.
     */
    ContextItemsQueryModels$ContextItemsConnectionFragmentModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel(Parcel in) {
        // EdgesModel's class loader lets readArrayList recreate each Parcelable edge. The
        // ArrayList is then converted by ImmutableListHelper.
        this.edges = ImmutableListHelper.toImmutableList(in.readArrayList(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel.class.getClassLoader()));
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel() {
        // With a fresh Builder the edges field ends up as an empty list whenever that Builder
        // holds none.
        this(new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList writes each edge by its runtime type, so each edge goes through its own
        // writeToParcel along with its nested node.
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the same ImmutableList of the same edge instances is shared.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$Builder builder) {
        // Example: a Builder with no edges gives edges.size() == 0, and accept then visits only
        // the connection itself.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Shared static map owned by the deserializer.
        return ContextItemsQueryModels_ContextItemsConnectionFragmentModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.EntityCardContextItemsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Each element is cast to GraphQLVisitableModel, so anything else in the list throws
        // ClassCastException partway through the walk.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }
}
