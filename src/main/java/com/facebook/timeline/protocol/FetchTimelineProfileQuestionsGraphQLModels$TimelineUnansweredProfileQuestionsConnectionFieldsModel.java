/*
 * Wraps the list of unanswered profile question models for one connection and carries it through
 * JSON, Parcel and visitor passes. The builder constructor turns a null list into an empty one.
 * writeToParcel writes the list, and the Parcel constructor rebuilds it with the unanswered
 * question class's loader. accept gives the visitor this connection first and then each node in
 * order. The root profile questions model holds one of these as its unanswered questions.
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

@JsonDeserialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionsConnectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionsConnectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel implements FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineUnansweredProfileQuestionsConnectionFields, Cloneable {
    /**
     * Rebuilds the connection from a Parcel, including its nested node list; newArray returns an
     * array of null slots.
     */
    public static final Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel>() {
        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel(parcel, (byte) 0);
        }

        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel[] newArray(int i) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel[i];
        }
    };
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel> nodes;
    /**
     * Both constructors set it to 0; no shown method reads it.
     */
    public int modelFlags;

    @Override
    public final int describeContents() {
        // 0 because no file descriptors are parcelled.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList stores each node together with its type, and each node then writes url, logo
        // and prompt through its own writeToParcel; the Parcel constructor must read a list back.
        parcel.writeList(this.nodes);
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object clone() {
        try {
            // The copy shares the same nodes list with the original, since Object.clone copies
            // references.
            return super.clone();
        } catch (Throwable throwable) {
            // Only there for the compiler; rethrow$ has already thrown.
            throw FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel.rethrow$(throwable);
        }
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel() {
        // A new Builder flows into the builder constructor, which applies the empty-list default.
        this(new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel$Builder());
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel$Builder builder) {
        this.modelFlags = 0;
        // A null list becomes ImmutableList.of(), so a Builder whose nodes is null gives a model
        // with 0 nodes rather than null nodes.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel(Parcel parcel, byte b) {
        // The byte is ignored and only routes to the private Parcel constructor.
        this(parcel);
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel(Parcel parcel) {
        this.modelFlags = 0;
        // The unanswered question model's loader lets readArrayList find the element class for
        // each node, and the list is then turned into an ImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map; every instance sees the same object.
        return FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionsConnectionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Same ProfileQuestionsConnection type as the answered connection model.
        return GraphQLObjectType$ObjectType.ProfileQuestionsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Nodes are visited in list order only after visit returns true for the connection. Only
        // the builder constructor applies the empty-list default, so the null check covers
        // instances created any other way.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            // The raw Iterator yields Object, so each node is cast to GraphQLVisitableModel before
            // accept; a node that is not visitable would fail that cast.
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }
}
