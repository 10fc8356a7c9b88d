/*
 * Holds the list of context items shown for a person entry, typed as
 * TimelineContextListItemsConnection. It is built from a builder and round-tripped through an
 * Android Parcel as a list of NodesModel items. It is also handled by the JSON classes named on
 * the type and can be shallow-cloned. A GraphQL visitor walking it descends into each item in list
 * order.
 */
package com.facebook.friends.protocol;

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

@JsonDeserialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModelDeserializer.class)
@JsonSerialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel implements FetchPeopleYouMayKnowGraphQLInterfaces$PersonYouMayKnowFields$TimelineContextItems, Cloneable {
    public static final Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel> CREATOR = new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$1();
    public int state = 0;
    /**
     * A builder without a list yields an empty list here; the Parcel path stores whatever
     * ImmutableListHelper returns.
     */
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel> nodes;

    /**
     * Reached by the CREATOR with byte 0, which is ignored.
     */
    FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Builds from a fresh builder, whose nodes start null, so nodes becomes an empty list.
     */
    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel() {
        this(new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$Builder());
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel(Parcel parcel) {
        // The NodesModel class loader lets the Parcel rebuild each item; ImmutableListHelper then
        // turns the ArrayList into an ImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the list as the single entry; the Parcel constructor reads it back with
        // readArrayList.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same nodes list.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static jsonFieldMap from the deserializer, the same for every instance.
        return FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant tag, regardless of how many items there are.
        return GraphQLObjectType$ObjectType.TimelineContextListItemsConnection;
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$Builder builder) {
        // Defaulting null to ImmutableList.of() lets code iterate nodes from a built model without
        // a null check.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Items are walked only if the visitor returns true for this connection; an empty list
        // visits just this node.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            // Each item is cast to GraphQLVisitableModel and visited in list order; for items [a,
            // b], the visitor sees this node, then a and its title, then b and its title.
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
