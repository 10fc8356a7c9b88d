/*
 * Holds the paging state of a taggable-objects connection: the cursor after the last returned
 * object and whether more objects exist. It is immutable and is built from its Builder, from a
 * Parcel, or from JSON through its generated deserializer and serializer. Both fields go into the
 * parcel in a fixed order, cursor first and flag second, and the Parcel constructor reads them
 * back in that same order. It has no child models, so a visitor stops at it.
 */
package com.facebook.composer.minutiae.graphql;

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

/**
 * Page info of a taggable objects connection: the cursor after the last object and whether more
 * objects follow.
 */
@JsonDeserialize(using = FetchTaggableObjectGraphQLModels_MinutiaePageInfoModelDeserializer.class)
@JsonSerialize(using = FetchTaggableObjectGraphQLModels_MinutiaePageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel implements FetchTaggableObjectGraphQLInterfaces$MinutiaePageInfo, Cloneable {
    /**
     * Rebuilds instances from a Parcel through the private Parcel constructor.
     */
    public static final Parcelable.Creator<FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel> CREATOR = new Parcelable.Creator<FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel>() {
        @Override
        public FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel createFromParcel(Parcel source) {
            return new FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel(source);
        }

        @Override
        public FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel[] newArray(int size) {
            return new FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel[size];
        }
    };

    /**
     * endCursor may be null, for example from an empty builder or JSON that lacks "end_cursor".
     * hasNextPage defaults to false in the same cases.
     */
    @JsonProperty("end_cursor") @Nullable final String endCursor;
    @JsonProperty("has_next_page") final boolean hasNextPage;

    /**
     * This constructor is package-visible and is distinguished only by the unused byte, so
     * Builder.build() can reach the private builder constructor through it.
     */
    FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel(FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * An empty builder gives a null cursor and hasNextPage false.
     */
    private FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel() {
        this(new FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel$Builder());
    }

    private FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel(FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel$Builder builder) {
        this.endCursor = builder.endCursor;
        this.hasNextPage = builder.hasNextPage;
    }

    /**
     * Reads the cursor, then the flag byte, in the order writeToParcel writes them.
     */
    private FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel(Parcel source) {
        this.endCursor = source.readString();
        // Only a byte equal to 1 reads as true; 0 or any other value gives false.
        this.hasNextPage = source.readByte() == (byte) 1;
    }

    @Override
    @Nullable
    public String getEndCursor() {
        return this.endCursor;
    }

    @Override
    public boolean getHasNextPage() {
        return this.hasNextPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null, so a missing cursor survives the round trip as null.
        out.writeString(this.endCursor);
        // The boolean is stored as a single byte, 1 or 0, because the Parcel constructor compares
        // it against 1.
        out.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
    }

    @Override
    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTaggableObjectGraphQLModels_MinutiaePageInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // No child models, so the result of visit is not needed.
        visitor.visit(this);
    }

    @Override
    public Object clone() {
        // Any Throwable from super.clone is rethrown unchanged through sneakyRethrow. The throw
        // statement tells the compiler this path ends.
        try {
            return super.clone();
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, and the cast is erased at run time, so a
     * checked exception propagates as it is without being declared or wrapped. The return type
     * exists only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
