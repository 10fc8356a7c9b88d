/*
 * Root result of the tagged-stickers query, pairing the object's GraphQL type with the connection
 * of tagged stickers. JSON goes through the annotated Jackson classes, parcels go through
 * writeToParcel and the Parcel constructor, and visitors go through accept, which passes on to the
 * nested connection model. Unlike that connection, the builder constructor keeps nulls, so both
 * fields may be null.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchTaggedStickersQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchTaggedStickersQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchTaggedStickersQueryModel implements FetchStickersGraphQLInterfaces$FetchTaggedStickersQuery, Cloneable {
    /**
     * createFromParcel delegates to the private Parcel constructor, which must mirror
     * writeToParcel.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchTaggedStickersQueryModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchTaggedStickersQueryModel>() {

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchTaggedStickersQueryModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchTaggedStickersQueryModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchTaggedStickersQueryModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchTaggedStickersQueryModel[i];
        }
    };
    public int generation = 0;
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("tagged_stickers")
    @Nullable
    final FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel taggedStickers;

    /**
     * Package-visible entry to the private Parcel constructor; the byte is not read.
     */
    FetchStickersGraphQLModels$FetchTaggedStickersQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersQueryModel() {
        this(new FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersQueryModel(Parcel parcel) {
        // Reads in the order writeToParcel writes: the object type first, then the connection.
        // Changing the order on only one side would cast the wrong value.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.taggedStickers = (FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // The parcel holds no file descriptors, so the flag is 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        // writeParcelable calls the connection's own writeToParcel, so its nodes list is flattened
        // into this same parcel.
        parcel.writeParcelable(this.taggedStickers, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy that points at the same type and connection
            // objects.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersQueryModel(FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$Builder builder) {
        // Both values are copied as given with no null replacement, unlike the nodes list in the
        // connection model.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.taggedStickers = builder.taggedStickers;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Hands back the deserializer's static map, the same object for every instance.
        return FetchStickersGraphQLModels_FetchTaggedStickersQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The root reports Node, while the nested connection reports StickersWithTagConnection.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends only when visit returns true and a connection is present; graphqlObjectType is
        // never handed to the visitor.
        if (graphQLModelVisitor.visit(this) && this.taggedStickers != null) {
            this.taggedStickers.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
