/*
 * Holds an entity referenced from a title range: an optional GraphQLObjectType value read from the
 * "__type__" key and an optional URL string, both final. It is built from a Builder, a Parcel or
 * the Jackson serializers named on the class. writeToParcel and the Parcel constructor must list
 * the fields in the same order. getGraphQLType returns a fixed constant whatever graphqlObjectType
 * holds, and accept visits only this object without descending into its fields.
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

@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_TitleModel_RangesModel_EntityModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_TitleModel_RangesModel_EntityModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel implements ContextItemsQueryInterfaces$ContextItemsConnectionFragment$Edges$Node$Title$Ranges$Entity, Cloneable {
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel> CREATOR = new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel$1();
    public int cachedHashCode = 0;
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("url")
    final String url;

    /**
     * Throws the given Throwable unchecked through the cast to T. Callers write throw rethrow(e)
     * so the catch block ends in a throw. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Package-private route to the private Parcel constructor; the byte argument is unused.
     */
    ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel(Parcel in) {
        // Must mirror writeToParcel: type first, then url. A null url survives the round trip
        // because writeString and readString both carry null.
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.url = in.readString();
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel() {
        // Uses a fresh Builder, so both fields take that Builder's defaults.
        this(new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeString(this.url);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same graphqlObjectType instance, and the String
            // is immutable. Cloneable is implemented, so the catch does not fire for
            // CloneNotSupportedException.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.url = builder.url;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map owned by the deserializer and shared by all instances.
        return ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_TitleModel_RangesModel_EntityModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Returns Entity even when graphqlObjectType names some other type.
        return GraphQLObjectType$ObjectType.Entity;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is not used because this model has no children to descend into.
        graphQLModelVisitor.visit(this);
    }
}
