/*
 * Holds a list of timeline context list item models as an immutable value that moves through JSON
 * (via the named deserializer and serializer), Android parcels and visitor walks. A model is built
 * either from a Builder, where a null list becomes empty, or from a parcel, where the list is read
 * back in the form writeToParcel wrote it. accept hands the visitor this model and then, if the
 * visitor asks to descend, every node in order. clone gives a shallow copy that shares the same
 * list.
 */
package com.facebook.timeline.protocol;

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

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchTimelineContextItemsGraphQLModels_TimelineContextItemsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineContextItemsGraphQLModels_TimelineContextItemsModelSerializer.class)
public final class FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel implements FetchTimelineContextItemsGraphQLInterfaces$TimelineContextItems, Cloneable {
    public static final Parcelable.Creator<FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel> CREATOR = new FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel$1();
    public int state = 0;
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel> nodes;

    /**
     * The byte is not used; it only gives this constructor a signature different from the private
     * parcel constructor, so code in the package can reach parcel reading through it.
     */
    FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel constructor reads this list back with readArrayList, so the two must keep the
        // same single-list layout.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies fields by reference, so the clone and the original share one
            // nodes list.
            return super.clone();
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw here only tells the compiler that this
            // branch ends.
            throw rethrow(throwable);
        }
    }

    private FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel(Parcel parcel) {
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getClassLoader()));
    }

    private FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel() {
        this(new FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel$Builder());
    }

    private FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel$Builder builder) {
        // A builder with no nodes yields an empty list rather than null, so a model built this way
        // has a list to iterate.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineContextItemsGraphQLModels_TimelineContextItemsModelDeserializer.jsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Nodes are walked only when visit returns true; each is cast to GraphQLVisitableModel and
        // receives the same visitor.
        if (graphQLModelVisitor.visit(this)) {
            if (this.nodes != null) {
                for (Iterator it = this.nodes.iterator(); it.hasNext();) {
                    GraphQLVisitableModel model = (GraphQLVisitableModel) it.next();
                    model.accept(graphQLModelVisitor);
                }
            }
        }
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineContextListItemsConnection;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
