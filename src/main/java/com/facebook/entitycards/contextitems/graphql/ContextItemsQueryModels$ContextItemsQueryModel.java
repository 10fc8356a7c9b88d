/*
 * Top-level result of a context-items query for one object: an optional "__type__" value and an
 * optional context-items model. It is built from a Builder, a Parcel or the Jackson serializers
 * named on the class. The Parcel form holds the type first and the items second. getGraphQLType
 * reports a fixed constant whatever the stored type is, and accept passes the visitor on to the
 * items model when visit returns true.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsQueryModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsQueryModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsQueryModel implements ContextItemsQueryInterfaces$ContextItemsQuery, Cloneable {
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsQueryModel> CREATOR = new ContextItemsQueryModels$ContextItemsQueryModel$1();
    public int cachedHashCode = 0;
    @Nullable
    @JsonProperty("entity_card_context_items")
    final ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel entityCardContextItems;
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;

    /**
     * Throws any Throwable unchecked through the cast to T. throw rethrow(e) makes the catch block
     * end in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Package-private route to the private Parcel constructor; the byte is ignored.
     */
    ContextItemsQueryModels$ContextItemsQueryModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$ContextItemsQueryModel(Parcel in) {
        // The order mirrors writeToParcel. Both fields are Parcelable and each carries its own
        // type, so a swapped order would hand each object to the other field's cast and throw
        // ClassCastException unless a value is null.
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.entityCardContextItems = (ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel) in.readParcelable(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel.class.getClassLoader());
    }

    private ContextItemsQueryModels$ContextItemsQueryModel() {
        // Both fields take a fresh Builder's defaults.
        this(new ContextItemsQueryModels$ContextItemsQueryModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        // Flags pass through to the items model and whatever it writes beneath it.
        parcel.writeParcelable(this.entityCardContextItems, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the type and items instances.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsQueryModel(ContextItemsQueryModels$ContextItemsQueryModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.entityCardContextItems = builder.entityCardContextItems;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map owned by the deserializer and shared by all instances.
        return ContextItemsQueryModels_ContextItemsQueryModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Returns Node even when graphqlObjectType holds a different type.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Short-circuits, so a false visit result or missing items ends the walk here.
        if (graphQLModelVisitor.visit(this) && this.entityCardContextItems != null) {
            this.entityCardContextItems.accept(graphQLModelVisitor);
        }
    }
}
