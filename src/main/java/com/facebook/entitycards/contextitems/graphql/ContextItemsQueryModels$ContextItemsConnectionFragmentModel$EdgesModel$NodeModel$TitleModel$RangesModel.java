/*
 * Describes one range with an integer offset, an integer length and an optional entity model.
 * Values arrive through a Builder, a Parcel or the Jackson serializers named on the class. None of
 * these paths checks the two ints, so negative values or any offset-plus-length are stored as
 * given. The Parcel order is offset, length, entity; it differs from the declaration order and
 * must stay identical in writeToParcel and the Parcel constructor. accept descends into the entity
 * only when visit returns true and an entity is present.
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

@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_TitleModel_RangesModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_TitleModel_RangesModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel implements ContextItemsQueryInterfaces$ContextItemsConnectionFragment$Edges$Node$Title$Ranges, Cloneable {
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel> CREATOR = new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$1();
    public int cachedHashCode = 0;
    @Nullable
    @JsonProperty("entity")
    final ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel entity;
    /**
     * Primitive int, so it is never null, and this class cannot tell an explicit 0 from a value
     * that was never set.
     */
    @JsonProperty("length")
    final int length;
    @JsonProperty("offset")
    final int offset;

    /**
     * Throws the given Throwable unchecked through the cast to T. The RuntimeException return type
     * only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Package-private route to the private Parcel constructor; the byte is ignored.
     */
    ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel(Parcel in) {
        // Both ints have the same type, so a swapped read order would not fail, only corrupt the
        // data. For example, offset 4 and length 7 are written as 4, 7; read length-first, they
        // would come back as offset 7, length 4.
        this.offset = in.readInt();
        this.length = in.readInt();
        // The entity is last in the stream. A null entity written by writeParcelable reads back as
        // null.
        this.entity = (ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel) in.readParcelable(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel.class.getClassLoader());
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel() {
        // Fields come from a fresh Builder's defaults.
        this(new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.offset);
        parcel.writeInt(this.length);
        parcel.writeParcelable(this.entity, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the ints are copied, but the entity model instance is shared with the
            // original.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$Builder builder) {
        this.offset = builder.offset;
        this.length = builder.length;
        this.entity = builder.entity;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Shared static map from the deserializer, not a per-instance copy.
        return ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_TitleModel_RangesModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed constant, independent of offset, length or entity.
        return GraphQLObjectType$ObjectType.EntityAtRange;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Short-circuits, so a false visit result or a null entity stops the walk here.
        if (graphQLModelVisitor.visit(this) && this.entity != null) {
            this.entity.accept(graphQLModelVisitor);
        }
    }
}
