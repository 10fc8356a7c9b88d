/*
 * Holds the paging state of a search-results connection: start, end and delta cursors plus
 * has-next and has-previous flags. Only the end cursor has an accessor here; the other values
 * travel through JSON, the Builder and the Parcel. The Parcel layout is startCursor, endCursor,
 * hasNextPage, hasPreviousPage and then deltaCursor, and the two booleans are stored as single
 * bytes. accept visits only this object because there are no child models.
 */
package com.facebook.groups.treehouse.search.protocol;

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

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_PageInfoModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_PageInfoModelSerializer.class)
public final class FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel implements FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$PageInfo, Cloneable {
    public static final Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel> CREATOR = new Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel>() {
        public FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel createFromParcel(Parcel parcel) {
            return new FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel(parcel);
        }

        public FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel[] newArray(int size) {
            return new FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel[size];
        }
    };
    @JsonProperty("delta_cursor")
    @Nullable
    final String deltaCursor;
    @JsonProperty("end_cursor")
    @Nullable
    final String endCursor;
    /**
     * Primitive boolean, so it is never null; when read from a Parcel it is true only for the byte
     * value 1.
     */
    @JsonProperty("has_next_page")
    final boolean hasNextPage;
    @JsonProperty("has_previous_page")
    final boolean hasPreviousPage;
    @JsonProperty("start_cursor")
    @Nullable
    final String startCursor;
    /**
     * Set to 0 by both constructors and not written to the Parcel.
     */
    public int flags;

    /**
     * Builds from a fresh Builder, so the cursors and booleans take that Builder's starting
     * values.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel() {
        this(new FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel$Builder());
    }

    /**
     * Returns the cursor at the end of the current page, or null when none was received.
     */
    @Nullable
    public final String getEndCursor() {
        return this.endCursor;
    }

    /**
     * The reads must follow the write order exactly. The three cursors are all strings and the two
     * flags are both bytes, so a reorder would swap values rather than fail.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel(Parcel parcel) {
        this.flags = 0;
        this.startCursor = parcel.readString();
        this.endCursor = parcel.readString();
        // Example: hasNextPage true is written as byte 1, and 1 == 1 reads back as true. A byte 0
        // or any other value reads back as false.
        this.hasNextPage = parcel.readByte() == (byte) 1;
        this.hasPreviousPage = parcel.readByte() == (byte) 1;
        this.deltaCursor = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean becomes one byte: 1 for true and 0 for false, matching the == (byte) 1 test
     * when reading.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.startCursor);
        parcel.writeString(this.endCursor);
        parcel.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasPreviousPage ? (byte) 1 : (byte) 0);
        parcel.writeString(this.deltaCursor);
    }

    /**
     * Shallow copy; the cursor strings are shared and the booleans are copied.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies all five values from the builder without substituting defaults for null cursors.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel$Builder builder) {
        this.flags = 0;
        this.startCursor = builder.startCursor;
        this.endCursor = builder.endCursor;
        this.hasNextPage = builder.hasNextPage;
        this.hasPreviousPage = builder.hasPreviousPage;
        this.deltaCursor = builder.deltaCursor;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_PageInfoModelDeserializer.jsonFieldMap;
    }

    /**
     * Always PageInfo.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    /**
     * The visitor's result is ignored because PageInfo has no nested models.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable as is, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
