/*
 * Holds the root result of the tagged-stickers tray query: a nullable object type and a nullable
 * sticker connection, both fixed once the object is built. Instances come from a Builder, from
 * JSON through the deserializer and serializer named on the class, or from a Parcel through
 * CREATOR. CREATOR reads the fields back in the order writeToParcel writes them. accept walks the
 * tree depth first: it visits this root, then hands the visitor to the connection, which visits
 * each sticker in turn.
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
 * Root model of the tagged-stickers tray query, holding the object type and the tagged-stickers
 * connection.
 */
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchTrayTaggedStickersQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchTrayTaggedStickersQueryModelSerializer.class)
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel implements FetchStickersGraphQLInterfaces$FetchTrayTaggedStickersQuery, Cloneable {
    /**
     * Android looks up this static field by reflection when a Parcel reads this type back, so it
     * must keep the name CREATOR and stay public, static and final.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel(parcel, (byte) 0);
        }

        // Lets Parcel build typed arrays of this model; every entry starts as null.
        @Override
        public final FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel[i];
        }
    };
    /**
     * Public and mutable, unlike the final fields. writeToParcel does not write it, so an
     * unparceled copy starts again at 0, while clone copies its current value.
     */
    public int flags = 0;
    /**
     * Bound to the JSON key "__type__", which is separate from the constant that getGraphQLType
     * returns.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("tagged_stickers")
    @Nullable
    final FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel taggedStickers;

    /**
     * The byte parameter only lets CREATOR reach the private parcel constructor; its value is
     * ignored.
     */
    FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel() {
        this(new FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$Builder());
    }

    /**
     * Reads the type first, then the connection; this order has to match writeToParcel or each
     * field receives the other's bytes.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel(Parcel parcel) {
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.taggedStickers = (FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel.class.getClassLoader());
    }

    /**
     * Zero declares that no file descriptors are among the written contents.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags i are passed down so each nested Parcelable sees the same write flags. A null
        // field writes only a null marker, which readParcelable turns back into null.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.taggedStickers, i);
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same type object and connection;
     * both fields are final, so neither copy can repoint them.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            // Because the class implements Cloneable, Object.clone does not throw
            // CloneNotSupportedException here; anything else that is caught is rethrown unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Recursion stops here when the visitor declines this node or when no connection is
        // present.
        if (graphQLModelVisitor.visit(this) && this.taggedStickers != null) {
            this.taggedStickers.accept(graphQLModelVisitor);
        }
    }

    /**
     * Unlike the connection model, null fields from the builder are kept as null.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel(FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.taggedStickers = builder.taggedStickers;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchTrayTaggedStickersQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Reports Node for this root, while the nested connection reports its own connection type.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call, so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
