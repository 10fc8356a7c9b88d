/*
 * Immutable page-info value holding three nullable cursors and a has-next-page flag, built from a
 * Builder, read back from a Parcel, or filled by the registered Jackson deserializer through the
 * JSON names on its fields. writeToParcel and the parcel constructor must keep the same order
 * (end, delta and start cursor, then the flag byte) because Parcel reads are positional. The
 * deserializer's field map is exposed for GraphQL handling, and the type reports itself as the
 * PageInfo object type.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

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

@JsonDeserialize(using = GroupsCommonDataModels_GroupCommonDataPageInfoModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCommonDataPageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCommonDataPageInfoModel
        implements GroupsCommonDataInterfaces$GroupCommonDataPageInfo, Cloneable {

    public int modelFlags;

    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCommonDataPageInfoModel>
            CREATOR = new GroupsCommonDataModels$GroupCommonDataPageInfoModel$Creator();

    @JsonProperty("end_cursor")
    @Nullable
    final String endCursor;

    @JsonProperty("delta_cursor")
    @Nullable
    final String deltaCursor;

    @JsonProperty("start_cursor")
    @Nullable
    final String startCursor;

    @JsonProperty("has_next_page")
    final boolean hasNextPage;

    // Package-visible entry points used by the creator and the builder.
    GroupsCommonDataModels$GroupCommonDataPageInfoModel(Parcel parcel, byte ignored) {
        // The unused byte parameter gives these constructors a signature distinct from the private
        // ones, so the Creator and Builder in this package can reach the private initialisation.
        this(parcel);
    }

    GroupsCommonDataModels$GroupCommonDataPageInfoModel(
            GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder builder, byte ignored) {
        this(builder);
    }

    /**
     * Builds a model with all cursors null and hasNextPage false, the defaults of a fresh builder.
     */
    private GroupsCommonDataModels$GroupCommonDataPageInfoModel() {
        this(new GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder());
    }

    @Nullable
    public final String getEndCursor() {
      return endCursor;
    }

    @Nullable
    public final String getDeltaCursor() {
        return deltaCursor;
    }

    public final boolean isHasNextPage() {
      return hasNextPage;
    }

    private GroupsCommonDataModels$GroupCommonDataPageInfoModel(Parcel parcel) {
        endCursor = parcel.readString();
        deltaCursor = parcel.readString();
        startCursor = parcel.readString();
        // Only the byte 1 reads as true; writeToParcel writes 1 or 0, and any other byte would
        // read as false.
        hasNextPage = parcel.readByte() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(endCursor);
        parcel.writeString(deltaCursor);
        parcel.writeString(startCursor);
        parcel.writeByte((byte) (hasNextPage ? 1 : 0));
    }

    @Override
    public final Object clone() {
        // The class implements Cloneable, so super.clone yields a shallow copy sharing the same
        // cursor strings; the catch only rethrows the checked exception without wrapping it.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw rethrowUnchecked(e);
        }
    }

    private GroupsCommonDataModels$GroupCommonDataPageInfoModel(
            GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder builder) {
        endCursor = builder.endCursor;
        deltaCursor = builder.deltaCursor;
        startCursor = builder.startCursor;
        hasNextPage = builder.hasNextPage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance shares one map of JSON names to
        // fields.
        return GroupsCommonDataModels_GroupCommonDataPageInfoModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
