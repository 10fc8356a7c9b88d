/*
 * Top-level viewer model wrapping one nullable GroupsYouShouldJoinModel, which in turn holds the
 * suggested rows and a PageInfoModel. It moves to and from JSON through the annotated serializer
 * classes. It moves to and from parcels by nesting the connection's own parcel format inside its
 * own. A visitor that enters at accept descends into the connection and from there into its rows
 * and page info, so the whole fetched tree can be walked from this root.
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
 * Root viewer-level model wrapping the groups-you-should-join connection.
 */
@JsonDeserialize(using = FetchDiscoverGroupsModels_FetchGroupsDiscoverModelDeserializer.class)
@JsonSerialize(using = FetchDiscoverGroupsModels_FetchGroupsDiscoverModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchDiscoverGroupsModels$FetchGroupsDiscoverModel implements FetchDiscoverGroupsInterfaces$FetchGroupsDiscover, Cloneable {
    /**
     * Used when this model is unparcelled; each call builds a new instance.
     */
    public static final Parcelable.Creator<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel> CREATOR = new Parcelable.Creator<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel>() {
        @Override
        public final FetchDiscoverGroupsModels$FetchGroupsDiscoverModel createFromParcel(Parcel parcel) {
            // The byte argument only selects the package-visible bridge into the private parcel
            // constructor.
            return new FetchDiscoverGroupsModels$FetchGroupsDiscoverModel(parcel, (byte) 0);
        }

        @Override
        public final FetchDiscoverGroupsModels$FetchGroupsDiscoverModel[] newArray(int size) {
            // Every slot of the new array starts null.
            return new FetchDiscoverGroupsModels$FetchGroupsDiscoverModel[size];
        }
    };
    /**
     * Both constructors set this to 0.
     */
    public int version;
    @JsonProperty("groups_you_should_join")
    @Nullable
    final FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel groupsYouShouldJoin;

    FetchDiscoverGroupsModels$FetchGroupsDiscoverModel(Parcel p, byte b) {
        this(p);
    }

    /**
     * Builds from a fresh Builder, so the connection is whatever that builder holds at the start.
     */
    private FetchDiscoverGroupsModels$FetchGroupsDiscoverModel() {
        this(new FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$Builder());
    }

    /**
     * Callers must handle null, which results when the connection was absent or was parcelled as
     * null.
     */
    @Nullable
    public final FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel getGroupsYouShouldJoin() {
        return this.groupsYouShouldJoin;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the nested connection as a parcelable; a null connection is written and read back
        // as null.
        dest.writeParcelable(this.groupsYouShouldJoin, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same nested connection object.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchDiscoverGroupsModels$FetchGroupsDiscoverModel(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$Builder builder) {
        // Keeps the builder's connection as given; unlike the edges list in the connection, a null
        // here is not replaced.
        this.version = 0;
        this.groupsYouShouldJoin = builder.groupsYouShouldJoin;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return FetchDiscoverGroupsModels_FetchGroupsDiscoverModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the type Viewer, the root of this model tree.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visit is skipped when the visitor rejects this node or the connection is absent.
        if (visitor.visit(this) && this.groupsYouShouldJoin != null) {
            // Passes the visitor down; the connection then visits its rows and after them its page
            // info.
            this.groupsYouShouldJoin.accept(visitor);
        }
    }

    private FetchDiscoverGroupsModels$FetchGroupsDiscoverModel(Parcel parcel) {
        this.version = 0;
        // Needs the nested model's class loader to find its CREATOR when unparcelling.
        this.groupsYouShouldJoin = (FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel) parcel.readParcelable(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel.class.getClassLoader());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked rethrow used by clone, declared so the compiler accepts it without a throws
        // clause.
        throw (T) thrown;
    }
}
