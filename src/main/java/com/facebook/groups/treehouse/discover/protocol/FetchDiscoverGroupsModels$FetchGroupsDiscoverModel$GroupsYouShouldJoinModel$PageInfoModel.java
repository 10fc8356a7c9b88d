/*
 * Holds the paging state for the suggested-groups connection and moves it between JSON, through
 * the annotated deserializer and serializer, and Android parcels, through CREATOR, writeToParcel
 * and the parcel constructor. An instance is built either from a Builder or from a parcel. Every
 * data field except version is final, so the cursors and flags never change after construction.
 * Callers read getHasNextPage and getEndCursor to decide whether to fetch more and where to start.
 */
package com.facebook.groups.treehouse.discover.protocol;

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
 * Paging state for the groups-you-should-join connection: three nullable cursors and two flags.
 */
@JsonDeserialize(using = FetchDiscoverGroupsModels_FetchGroupsDiscoverModel_GroupsYouShouldJoinModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = FetchDiscoverGroupsModels_FetchGroupsDiscoverModel_GroupsYouShouldJoinModel_PageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel implements FetchDiscoverGroupsInterfaces$FetchGroupsDiscover$GroupsYouShouldJoin$PageInfo, Cloneable {
    /**
     * Android calls createFromParcel when unparcelling; it goes through the package-visible bridge
     * constructor, which only delegates to the private reader further down.
     */
    public static final Parcelable.Creator<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel> CREATOR = new Parcelable.Creator<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel>() {
        @Override
        public final FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel createFromParcel(Parcel parcel) {
            return new FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel(parcel, (byte) 0);
        }

        @Override
        public final FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills the
            // slots.
            return new FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel[size];
        }
    };
    /**
     * Both constructors set this to 0 and nothing shown here changes it; it is the only non-final
     * field.
     */
    public int version;
    @JsonProperty("delta_cursor")
    @Nullable
    final String deltaCursor;
    @JsonProperty("end_cursor")
    @Nullable
    final String endCursor;
    @JsonProperty("has_next_page")
    final boolean hasNextPage;
    @JsonProperty("has_previous_page")
    final boolean hasPreviousPage;
    @JsonProperty("start_cursor")
    @Nullable
    final String startCursor;

    /**
     * Package-visible bridge so CREATOR can reach the private parcel constructor.
     */
    FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel(Parcel p, byte b) {
        this(p);
    }

    /**
     * Takes every field from a fresh Builder, so the instance holds whatever values that builder
     * starts with.
     */
    private FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel() {
        this(new FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel$Builder());
    }

    /**
     * Null when the server sent no end cursor; callers must check before asking for the next page.
     */
    @Nullable
    public final String getEndCursor() {
        return this.endCursor;
    }

    /**
     * Pairs with getEndCursor when a caller decides whether to ask for more rows.
     */
    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only strings and bytes, with no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order is start, end, next flag, previous flag, delta; the parcel constructor reads
        // in this exact order, so reorder both together.
        dest.writeString(this.startCursor);
        dest.writeString(this.endCursor);
        // Booleans go out as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (this.hasNextPage ? 1 : 0));
        dest.writeByte((byte) (this.hasPreviousPage ? 1 : 0));
        dest.writeString(this.deltaCursor);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a field-by-field copy and succeeds because the class implements
            // Cloneable; the copy shares the same immutable cursor strings.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies the five builder values unchanged, so null cursors stay null; unlike the edges list
     * in the parent model, nothing here is given a default.
     */
    private FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel$Builder builder) {
        this.version = 0;
        this.startCursor = builder.startCursor;
        this.endCursor = builder.endCursor;
        this.hasNextPage = builder.hasNextPage;
        this.hasPreviousPage = builder.hasPreviousPage;
        this.deltaCursor = builder.deltaCursor;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance hands out the same map.
        return FetchDiscoverGroupsModels_FetchGroupsDiscoverModel_GroupsYouShouldJoinModel_PageInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports the GraphQL type PageInfo, whatever the field values are.
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // This is a leaf node with no child models, so the visitor's return value is not needed.
        visitor.visit(this);
    }

    /**
     * Must mirror writeToParcel's order; any byte other than 1 reads back as false.
     */
    private FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel(Parcel parcel) {
        this.version = 0;
        this.startCursor = parcel.readString();
        this.endCursor = parcel.readString();
        // For example, a written byte of 1 gives true and a written byte of 0 gives false.
        this.hasNextPage = parcel.readByte() == (byte) 1;
        this.hasPreviousPage = parcel.readByte() == (byte) 1;
        this.deltaCursor = parcel.readString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared. The cast is erased at runtime, and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
