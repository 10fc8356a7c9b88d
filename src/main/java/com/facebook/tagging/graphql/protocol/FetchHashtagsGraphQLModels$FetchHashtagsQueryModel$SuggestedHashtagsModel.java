/*
 * Wraps the suggested-hashtags connection: an immutable list of NodesModel entries. It can be
 * built from a builder, from JSON through the generated deserializer, or from an Android Parcel.
 * Callers of getNodes always get a non-null list, because null becomes an empty list. A visitor
 * passed to accept sees this model first and, if it asks to continue, each node in list order,
 * which is how a walk that starts at FetchHashtagsQueryModel reaches the individual hashtags.
 */
package com.facebook.tagging.graphql.protocol;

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

@JsonDeserialize(using = FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModelDeserializer.class)
@JsonSerialize(using = FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel implements FetchHashtagsGraphQLInterfaces$FetchHashtagsQuery$SuggestedHashtags, Cloneable {
    public static final Parcelable.Creator<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel> CREATOR = new Parcelable.Creator<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel>() {
        @Override
        public final FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel createFromParcel(Parcel parcel) {
            return new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel(parcel);
        }

        @Override
        public final FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel[] newArray(int i) {
            return new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel[i];
        }
    };
    /**
     * Public and mutable, and every constructor here sets it to 0; nothing in this class reads it.
     */
    public int modelFlags;
    /**
     * The builder constructor never leaves this null, but getNodes and accept still check for
     * null, so both stay correct when the field is filled by another path.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel> nodes;

    FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel() {
        this(new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Nonnull
    public final ImmutableList<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel> getNodes() {
        // Returns an empty immutable list rather than null; for example, a connection with no
        // nodes gives size() == 0, so callers can iterate without a null check.
        if (this.nodes == null) {
            return ImmutableList.of();
        }
        return this.nodes;
    }

    private FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$Builder builder) {
        this.modelFlags = 0;
        // Normalises a missing list to an empty one so the field holds a list after builder
        // construction.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    private FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel(Parcel parcel) {
        this.modelFlags = 0;
        // The list is read with NodesModel's class loader so Parcel can find that class's CREATOR
        // for each element; ImmutableListHelper.copyOf then turns the ArrayList into the field's
        // ImmutableList type.
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each node is written through its own writeToParcel, giving id, url and name per element;
        // this must stay paired with readArrayList in the Parcel constructor.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same ImmutableList and node objects.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestedHashtagsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Child nodes are visited only when the visitor returns true for this connection, and they
        // are visited in list order through each NodesModel's accept.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the caught throwable is rethrown unchanged; the return type
        // exists only so call sites can use "throw".
        throw (T) thrown;
    }
}
