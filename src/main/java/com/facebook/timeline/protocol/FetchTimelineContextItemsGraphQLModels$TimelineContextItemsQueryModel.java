/*
 * Wraps one timeline context items model together with its GraphQL object type as the root result
 * of a query, readable and writable as JSON, a parcel or a visitor walk. Either field may be null:
 * the Builder constructor copies both as given, unlike the nested model, which turns a missing
 * list into an empty one. writeToParcel and the parcel constructor must agree on field order.
 * accept passes the visitor down to the nested model, which in turn walks its nodes.
 */
package com.facebook.timeline.protocol;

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

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchTimelineContextItemsGraphQLModels_TimelineContextItemsQueryModelDeserializer.class)
@JsonSerialize(using = FetchTimelineContextItemsGraphQLModels_TimelineContextItemsQueryModelSerializer.class)
public final class FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel implements FetchTimelineContextItemsGraphQLInterfaces$TimelineContextItemsQuery, Cloneable {
    public static final Parcelable.Creator<FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel> CREATOR = new FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel$1();
    public int state = 0;
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("timeline_context_items")
    final FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel timelineContextItems;

    FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The type goes first, then the items, because the parcel constructor reads them in
        // exactly this order; swapping either side would read each value into the wrong field.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.timelineContextItems, i);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow: the clone points at the same type and nested items objects.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel(Parcel parcel) {
        // Each readParcelable uses the class loader of the expected type so the parcel can rebuild
        // that class.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.timelineContextItems = (FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel) parcel.readParcelable(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel.class.getClassLoader());
    }

    private FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel() {
        this(new FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel$Builder());
    }

    private FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel$Builder builder) {
        // There are no null defaults here, so a model built from an empty Builder has both fields
        // null.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.timelineContextItems = builder.timelineContextItems;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Reading this field loads the deserializer class if it is not yet loaded, which runs its
        // static blocks that register it and build the map.
        return FetchTimelineContextItemsGraphQLModels_TimelineContextItemsQueryModelDeserializer.jsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            // A null items field is skipped, so a visitor sees only this model when no items are
            // present.
            if (this.timelineContextItems != null) {
                this.timelineContextItems.accept(graphQLModelVisitor);
            }
        }
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the generic Node type, while the nested items model reports its own connection
        // type.
        return GraphQLObjectType$ObjectType.Node;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
