/*
 * Wraps the list of group-feed nodes in an immutable connection object that moves between Parcels
 * and Jackson JSON. When built from a Builder the list is never null, because a missing list
 * becomes an empty ImmutableList, and getNodes applies the same fallback for any other path.
 * accept walks the tree depth-first, handing the visitor this connection and then each node in
 * list order when the visitor asks to descend.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedMallIds$GroupFeed, Cloneable {
    public int state = 0;

    /**
     * The Builder constructor never leaves this null; readers should go through getNodes, which
     * treats null as an empty list.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel> nodes;

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored.
     */
    FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$Builder());
    }

    @Nonnull
    public final ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel> getNodes() {
        // Never returns null: a model whose field is null reports an empty list of size 0 instead
        // of throwing on iteration.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$Builder builder) {
        // Turns a missing list into the empty ImmutableList so later reads need no null check.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeList writes the size and then each NodesModel through writeValue; a null list is
        // written as a size of -1. readArrayList in the Parcel constructor reads the same layout
        // back in the same order.
        out.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns one static map shared by every instance.
        return FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupFeedConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when visit returns true for this model: with three nodes and a
        // true result the visitor sees four models, with false it sees one. The null check reads
        // the field directly rather than going through getNodes.
        if (visitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(visitor);
            }
        }
    }

    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel> CREATOR = new Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel>() {
        public FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel createFromParcel(Parcel parcel) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel(parcel);
        }

        public FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel[] newArray(int size) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel[size];
        }
    };

    private FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel(Parcel in) {
        // The NodesModel class loader lets readArrayList find each element's CREATOR; the helper
        // then turns the result into an ImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(in.readArrayList(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel.class.getClassLoader()));
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
