/*
 * Carries paging state for a context-items page: an optional end cursor string and a hasNextPage
 * flag. It is built from a Builder, a Parcel or the Jackson serializers named on the class. The
 * Parcel form is the cursor followed by one byte for the flag. accept visits only this object
 * because it has no nested models.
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

@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModel_PageInfoModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel implements ContextItemsQueryInterfaces$ContextItemsQuery$EntityCardContextItems$PageInfo, Cloneable {
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel> CREATOR = new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel$1();
    public int cachedHashCode = 0;
    @Nullable
    @JsonProperty("end_cursor")
    final String endCursor;
    /**
     * Primitive boolean, so it is never null, and an unset flag reads as whatever the Builder or
     * deserializer left, with no separate missing state.
     */
    @JsonProperty("has_next_page")
    final boolean hasNextPage;

    /**
     * Throws the given Throwable unchecked via the cast to T. The RuntimeException return type is
     * only for throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Package-private route to the private Parcel constructor; the byte argument is ignored.
     */
    ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel(Parcel in) {
        // The cursor is read first, matching writeToParcel. A null cursor survives because
        // writeString and readString carry null.
        this.endCursor = in.readString();
        // Only byte 1 reads as true. writeToParcel writes 1 for true and 0 for false, so true goes
        // 1 to true and false goes 0 to false. Any other byte value would read as false.
        this.hasNextPage = in.readByte() == (byte) 1;
    }

    private ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel() {
        // A fresh Builder supplies both values.
        this(new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.endCursor);
        // One byte per flag keeps the format in step with the readByte comparison in the Parcel
        // constructor.
        parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy. Because the fields are an immutable String and a boolean, the clone
            // behaves as an independent value.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel$Builder builder) {
        this.endCursor = builder.endCursor;
        this.hasNextPage = builder.hasNextPage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Shared static map from the deserializer.
        return ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModel_PageInfoModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed constant, whatever the cursor or flag hold.
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is not used because there is nothing to descend into.
        graphQLModelVisitor.visit(this);
    }
}
