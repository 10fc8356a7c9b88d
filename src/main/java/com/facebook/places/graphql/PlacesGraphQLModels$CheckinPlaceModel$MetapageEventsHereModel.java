/*
 * Wraps a list of check-in event models as the edges of a connection and moves it between JSON,
 * Android Parcels and a builder. The builder constructor turns a null list into an empty
 * ImmutableList. The Parcel constructor keeps whatever ImmutableListHelper.fromList returns.
 * accept visits the connection, then each edge in list order when visit returns true.
 */
package com.facebook.places.graphql;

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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_MetapageEventsHereModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_MetapageEventsHereModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel implements PlacesGraphQLInterfaces$CheckinPlace$MetapageEventsHere, Cloneable {
    /**
     * createFromParcel reads the edge list back with the class loader of the element class.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel>() {
        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel createFromParcel(Parcel source) {
            return new PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel(source);
        }

        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel[] newArray(int size) {
            return new PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel[size];
        }
    };
    public int mutableFlags;
    @Nullable
    @JsonProperty("edges")
    final ImmutableList<PlacesGraphQLModels$CheckinEventModel> edges;

    @Override
    public final int describeContents() {
        return 0;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel() {
        // If the fresh Builder's edges are null, the builder constructor replaces them with an
        // empty list.
        this(new PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel$Builder());
    }

    private PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel(Parcel in) {
        this.mutableFlags = 0;
        // readArrayList needs the class loader of the event model to recreate each element. The
        // resulting ArrayList is then passed to ImmutableListHelper.fromList.
        this.edges = ImmutableListHelper.fromList(in.readArrayList(PlacesGraphQLModels$CheckinEventModel.class.getClassLoader()));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList records the element count, then each element, and readArrayList consumes them
        // in that same order.
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same ImmutableList instance and its elements with
            // the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel(PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel$Builder builder) {
        this.mutableFlags = 0;
        // A missing list becomes ImmutableList.of(). A Builder with no edges therefore yields a
        // list of size 0 rather than null.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinPlaceModel_MetapageEventsHereModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type tag marks this model as a connection and is the same for every instance.
        return GraphQLObjectType$ObjectType.MetapageEventsHereConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // visit runs first, and a false result skips every edge. Each element is cast to
        // GraphQLVisitableModel, so any element that does not implement that interface throws
        // ClassCastException.
        if (visitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).acceptVisitor(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is unchecked and erased, so the caught throwable is rethrown as it is.
        throw (T) thrown;
    }
}
