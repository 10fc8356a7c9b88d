/*
 * Holds one context-item link as immutable data that can come from three places: JSON through the
 * annotated deserializer, an Android Parcel through CREATOR and the byte-tagged constructor, or a
 * builder. The Parcel constructor and writeToParcel share one fixed field order. The builder path
 * swaps a null URL list for an empty one. accept reports the model to a visitor as a leaf, and
 * clone returns a shallow copy.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Immutable model of one link on a context item: deep link URLs, a store id and a title.
 */
@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_ItemLinksModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_ItemLinksModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel implements ContextItemsQueryInterfaces$ContextItemsConnectionFragment$Edges$Node$ItemLinks, Cloneable {
    /**
     * Android looks up this public static field by name to rebuild the model from a Parcel, so it
     * must keep its name and modifiers.
     */
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel> CREATOR = new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel$1();
    /**
     * This is the only non-final instance field, and it starts at 0, so clone copies whatever
     * value it holds at that moment.
     */
    public int cachedHashCode = 0;
    /**
     * This may be null when the model comes from JSON or a Parcel, because only the builder
     * constructor is shown substituting an empty list.
     */
    @Nullable
    @JsonProperty("deep_link_urls")
    final ImmutableList<String> deepLinkUrls;
    @Nullable
    @JsonProperty("store_id")
    final String storeId;
    @Nullable
    @JsonProperty("title")
    final String title;

    /**
     * Lets clone rethrow any Throwable unchanged without a throws clause, because the cast to T is
     * erased at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The byte argument is ignored. It only gives CREATOR a non-private overload that is distinct
     * from the private Parcel constructor.
     */
    ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel(Parcel in) {
        // Must mirror writeToParcel: the list first, then storeId, then title.
        this.deepLinkUrls = ImmutableListHelper.toImmutableList(in.readArrayList(String.class.getClassLoader()));
        // storeId and title are both Strings, so swapping these two reads would silently exchange
        // their values with no exception.
        this.storeId = in.readString();
        this.title = in.readString();
    }

    /**
     * Builds from a fresh builder, so its values go through the same null-list rule as any other
     * builder-made model.
     */
    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel() {
        this(new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Zero means the parcelled contents hold no file descriptors that need special handling.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The list is written with writeList. The Parcel constructor reads it back with the String
        // class loader, in this same position.
        parcel.writeList(this.deepLinkUrls);
        parcel.writeString(this.storeId);
        parcel.writeString(this.title);
    }

    @Override
    public final Object clone() {
        try {
            // This class implements Cloneable, so Object.clone does not throw
            // CloneNotSupportedException here, and the catch exists only to satisfy the compiler.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel$Builder builder) {
        // A missing builder list becomes an empty list. Models built this way therefore never hold
        // a null deepLinkUrls.
        if (builder.deepLinkUrls == null) {
            this.deepLinkUrls = ImmutableList.of();
        } else {
            this.deepLinkUrls = builder.deepLinkUrls;
        }
        this.storeId = builder.storeId;
        this.title = builder.title;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static field map, one shared object for every instance rather
        // than a copy per model.
        return ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_ItemLinksModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A constant that does not depend on any field value.
        return GraphQLObjectType$ObjectType.EntityCardContextItemLink;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // This model has no visitable children, so only this node itself is visited.
        graphQLModelVisitor.visit(this);
    }
}
