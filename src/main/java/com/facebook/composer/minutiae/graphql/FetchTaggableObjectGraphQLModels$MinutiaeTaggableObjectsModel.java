/*
 * Holds one page of taggable-object edges and its page info as an immutable model that can be
 * built from a builder, from JSON through the annotated serializer pair, or from an Android
 * Parcel. The builder constructor turns a null edge list into an empty one, and getEdges also
 * returns an empty list for null, so callers never see null from that getter. The parcel
 * constructor reads edges and then page info, which is the same order writeToParcel writes them,
 * so the two methods must change together. accept offers this model to the visitor first and walks
 * into each edge and then the page info only when visit returns true.
 */
package com.facebook.composer.minutiae.graphql;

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

@JsonDeserialize(using = FetchTaggableObjectGraphQLModels_MinutiaeTaggableObjectsModelDeserializer.class)
@JsonSerialize(using = FetchTaggableObjectGraphQLModels_MinutiaeTaggableObjectsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel implements FetchTaggableObjectGraphQLInterfaces$MinutiaeTaggableObjects, Cloneable {
    /**
     * Android calls createFromParcel to rebuild an instance through the private Parcel
     * constructor. newArray only allocates an array of the given size, with every slot null.
     */
    public static final Parcelable.Creator<FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel> CREATOR = new Parcelable.Creator<FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel>() {
        @Override
        public FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel createFromParcel(Parcel source) {
            return new FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel(source);
        }

        @Override
        public FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel[] newArray(int size) {
            return new FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel[size];
        }
    };
    // Not read or written within this class.
    public int state = 0;
    /**
     * The builder path stores an empty list instead of null. getEdges and accept still check for
     * null, because a parcel-built or JSON-built instance does not pass through that builder
     * check.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> edges;
    @JsonProperty("page_info")
    @Nullable
    final FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel pageInfo;

    /**
     * The extra byte only sets this signature apart from the private Parcel constructor, so a
     * package-visible entry point can exist with the same leading argument.
     */
    FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    private FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel(FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder builder) {
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
        this.pageInfo = builder.pageInfo;
    }

    FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel(FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder builder, byte unused) {
        this(builder);
    }

    /**
     * Builds from a fresh builder. If that builder's edges are unset, the null check below stores
     * an empty list, and pageInfo takes whatever the builder holds.
     */
    private FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel() {
        this(new FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder());
    }

    @Override
    public final FetchTaggableObjectGraphQLInterfaces$MinutiaePageInfo getPageInfo() {
        return getPageInfoModel();
    }

    @Override
    @Nonnull
    public final ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> getEdges() {
        // Returns an empty list rather than null. For example, an instance whose edges field is
        // null yields a list of size 0.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    @Nullable
    private FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel getPageInfoModel() {
        return this.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands back the same map object.
        return FetchTaggableObjectGraphQLModels_MinutiaeTaggableObjectsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is fixed and does not depend on the field values.
        return GraphQLObjectType$ObjectType.TaggableActivitySuggestionsConnection;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the flattened form carries no file descriptors.
        return 0;
    }

    private FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel(Parcel parcel) {
        // The edge class's loader lets the Parcel instantiate the Parcelable elements. Edges are
        // read first to match writeToParcel.
        this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class.getClassLoader()));
        this.pageInfo = (FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel) parcel.readParcelable(FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the list first and then the page info, passing the flags through to the nested
        // Parcelable.
        parcel.writeList(this.edges);
        parcel.writeParcelable(this.pageInfo, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same edge list and page
            // info objects.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether children are visited at all. When they are,
        // edges go in list order before the page info.
        if (graphQLModelVisitor.visit(this)) {
            if (this.edges != null) {
                Iterator it = this.edges.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so this rethrows the original throwable unchanged while the
        // compiler treats it as unchecked. The RuntimeException return type lets callers write
        // "throw rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
