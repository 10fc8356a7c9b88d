/*
 * Holds the root result of the tagged-stickers-with-previews query: a nullable object type and a
 * nullable connection whose nodes each add a preview image to the sticker fields. It matches the
 * plain tagged-stickers root field for field. In a parcel the type is written before the
 * connection. In accept the root is visited first, then the connection, then each node. Each
 * nested level brings its own CREATOR, clone and accept, so the three levels stay independent
 * models joined only by references.
 */
package com.facebook.stickers.graphql;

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

/**
 * Root model of the tagged-stickers-with-previews query: an object type plus the connection of
 * preview-bearing nodes.
 */
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModelSerializer.class)
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel implements FetchStickersGraphQLInterfaces$FetchTrayTaggedStickersWithPreviewsQuery, Cloneable {
    /**
     * Android looks up this static field by reflection when unparceling, so its name and modifiers
     * must stay as they are.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel(parcel, (byte) 0);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel[i];
        }
    };
    /**
     * Not parceled and not final; an unparceled copy starts at 0, while clone keeps its current
     * value.
     */
    public int flags = 0;
    /**
     * Bound to the JSON key "__type__"; the second field below is bound to "tagged_stickers".
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("tagged_stickers")
    @Nullable
    final FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel taggedStickers;

    /**
     * The byte parameter only lets CREATOR reach the private parcel constructor; its value is
     * ignored.
     */
    FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so that Builder's defaults decide both fields, null included.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel() {
        this(new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$Builder());
    }

    /**
     * The object type is read before the connection, matching writeToParcel; both can come back
     * null.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel(Parcel parcel) {
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.taggedStickers = (FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The same flags i reach the connection, which in turn writes its node list with
        // writeList.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.taggedStickers, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy that shares the same type object and connection,
            // since both fields are final references.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The connection is visited only when the visitor accepts this root and the connection is
        // non-null.
        if (graphQLModelVisitor.visit(this) && this.taggedStickers != null) {
            this.taggedStickers.accept(graphQLModelVisitor);
        }
    }

    /**
     * Null builder fields stay null; no empty default is substituted here.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel(FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.taggedStickers = builder.taggedStickers;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is held statically by the deserializer, so every instance returns the same map.
        return FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Node for this root, as the plain tagged-stickers root does, and not the
        // connection type.
        return GraphQLObjectType$ObjectType.Node;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original Throwable as it is, letting clone pass on unchecked
        // and checked exceptions alike without declaring them.
        throw (T) thrown;
    }
}
