/*
 * Wraps the list of answered profile question models for one connection and carries it through
 * JSON, Parcel and visitor passes. The builder constructor replaces a null list with an empty one.
 * writeToParcel writes the list, and the Parcel constructor reads it back using the element
 * class's loader. accept shows the connection to the visitor first and then walks into each node.
 * The root profile questions model holds one of these as its answered questions.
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

@JsonDeserialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineAnsweredProfileQuestionsConnectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineAnsweredProfileQuestionsConnectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel implements FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineAnsweredProfileQuestionsConnectionFields, Cloneable {
    /**
     * Rebuilds the connection from a Parcel; newArray only allocates an array of the requested
     * length with null slots.
     */
    public static final Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel>() {
        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel(parcel, (byte) 0);
        }

        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel[] newArray(int i) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel[i];
        }
    };
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel> nodes;
    /**
     * Starts at 0 in both constructors and is not touched by any method shown here.
     */
    public int modelFlags;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeList records each element's type along with its data, so each node is
        // written through its own Parcelable code; the Parcel constructor must read it back as a
        // list.
        parcel.writeList(this.nodes);
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same nodes list instance with the original.
            return super.clone();
        } catch (Throwable throwable) {
            // The surrounding throw exists only for the compiler; rethrow$ has already thrown.
            throw FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel.rethrow$(throwable);
        }
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel() {
        // A fresh Builder feeds the builder constructor, which then applies the empty-list default
        // below.
        this(new FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel$Builder());
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel(FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel$Builder builder) {
        this.modelFlags = 0;
        // A null list becomes an empty ImmutableList, so a Builder whose nodes is null yields a
        // model with 0 nodes rather than null.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel(Parcel parcel, byte b) {
        // The byte parameter carries no data; it only routes to the private Parcel constructor.
        this(parcel);
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel(Parcel parcel) {
        this.modelFlags = 0;
        // The answered question model's loader lets readArrayList resolve each element's class
        // while unparceling, and the resulting list is then converted to an ImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Shared static map from the deserializer; every instance returns the same object.
        return FetchTimelineProfileQuestionsGraphQLModels_TimelineAnsweredProfileQuestionsConnectionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports ProfileQuestionsConnection, the same type as the unanswered connection model.
        return GraphQLObjectType$ObjectType.ProfileQuestionsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The connection is visited first, and the nodes are visited in list order only when visit
        // returns true. Only the builder constructor applies the empty-list default, so the null
        // check guards instances made another way.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            // The raw Iterator yields Object, hence the cast to GraphQLVisitableModel; an element
            // that is not visitable would fail that cast.
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }
}
