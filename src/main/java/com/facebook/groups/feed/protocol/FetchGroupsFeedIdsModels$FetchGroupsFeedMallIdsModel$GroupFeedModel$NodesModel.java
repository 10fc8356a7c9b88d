/*
 * Holds one node of a group-feed list as an immutable pair of an object type tag and an id, and
 * carries it across Android Parcels and Jackson JSON. Instances come from a Builder, from a Parcel
 * through CREATOR, or through the Jackson deserializer named on the class, and each path only
 * assigns the two final fields. writeToParcel and the Parcel constructor must keep the same field
 * order: type first, then id.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedMallIds$GroupFeed$Nodes, Cloneable {
    public int state = 0;

    /**
     * Nullable type tag read from the JSON key "__type__"; the Parcel constructor restores it with
     * the GraphQLObjectType class loader.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;

    @JsonProperty("id")
    @Nullable
    final String id;

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored and
     * only gives this constructor a different signature.
     */
    FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so both fields take whatever an empty Builder holds.
     */
    private FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel$Builder());
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads the parcelable type first and the string second, so
        // reordering either side would misread the id. A null type is written as a null marker and
        // reads back as null.
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeString(this.id);
    }

    @Override
    public final Object clone() {
        // Shallow copy through Object.clone; because the class implements Cloneable the catch is
        // not expected to run, and sneakyThrow rethrows anything it gets unchanged.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The id doubles as the primary key, so this returns null when no id was set.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns one static map shared by every instance, not a per-object copy.
        return FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModel_NodesModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FeedUnit;
    }

    /**
     * Leaf node: the visitor sees only this model, whatever visit returns.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel> CREATOR = new Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel>() {
        public FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel(parcel);
        }

        public FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel[] newArray(int size) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel[size];
        }
    };

    private FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel(Parcel in) {
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = in.readString();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable passes through as is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the calling
        // method needs no return after it.
        throw (T) thrown;
    }
}
