/*
 * Groups the story nodes authored by the group's owner into an immutable list that travels through
 * Parcels and Jackson JSON and is walked by visitors. The list is the only state. The Builder
 * constructor turns a missing list into an empty ImmutableList, while the Parcel constructor takes
 * whatever the list helper returns. Parceling writes the nodes with writeList and reads them back
 * with readArrayList using the NodesModel class loader, so both sides agree on element order.
 * accept hands the visitor this connection first and then each story node in list order.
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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedOwnerAuthoredPostIds$GroupOwnerAuthoredStories, Cloneable {
    public int state = 0;

    /**
     * Package-visible and read directly by accept; the Builder path never leaves it null.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel> nodes;

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored.
     */
    FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder; a missing list there ends up as an empty list here.
     */
    private FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$Builder());
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$Builder builder) {
        // A builder with no nodes yields an empty list, so writeList later writes a size of 0
        // rather than -1 and the Parcel round trip gives back an empty list.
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
        // writeList writes the count and then each element through writeValue, which for a
        // Parcelable NodesModel stores its class name followed by its id.
        out.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        // The clone is shallow and shares the same ImmutableList instance, which cannot be changed
        // through either copy.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type, independent of how many nodes are held.
        return GraphQLObjectType$ObjectType.GroupOwnerAuthoredStoriesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when visit returns true for this model: with two story nodes
        // and a true result the visitor sees three models, with false it sees one.
        if (visitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(visitor);
            }
        }
    }

    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel> CREATOR = new Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel>() {
        public FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel createFromParcel(Parcel parcel) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel(parcel);
        }

        public FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel[] newArray(int size) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel[size];
        }
    };

    private FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel(Parcel in) {
        // The NodesModel class loader lets readArrayList find each element's CREATOR before the
        // helper turns the list into an ImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(in.readArrayList(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel.class.getClassLoader()));
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
