/*
 * Holds the list of icon-term nodes of an all-terms connection and is the parent of NodesModel in
 * the icon-terms tree. The builder constructor turns a null list into an empty ImmutableList, and
 * getNodes also never returns null, so callers can iterate without checks. fromGraphQL and
 * fromInterface convert foreign objects node by node; fromInterface reuses nodes that are already
 * NodesModel instances. Parceling writes the list with writeList and rebuilds it through
 * ImmutableListHelper. The visitor walk descends into every node in list order.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLTaggableActivityIconAllTermsConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModel_AllTermsModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModel_AllTermsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms$AllTerms, Cloneable {
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel> CREATOR = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$ParcelCreator();
    public int cachedHash = 0;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel> nodes;

    // Package-level access to the parcel constructor for the creator.
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel(Parcel parcel, byte b) {
        // The byte is ignored and only distinguishes this signature from the private Parcel
        // constructor.
        this(parcel);
    }

    // Package-level access to the builder constructor.
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$Builder builder, byte b) {
        // The byte only distinguishes this signature from the private builder constructor, so
        // package code can build instances.
        this(builder);
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel() {
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$Builder());
    }

    @Deprecated
    @Nullable
    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel fromGraphQL(@Nullable GraphQLTaggableActivityIconAllTermsConnection connection) {
        // A null connection maps to a null model rather than to an empty one.
        if (connection == null) {
            return null;
        }
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$Builder();
        // Uses a raw type and stays null when the connection has no nodes list, so setNodes
        // receives null instead of an empty list.
        ImmutableList immutableList = null;
        if (connection.getNodes() != null) {
            // Iterables.transform is a lazy view that applies NodeConverter to each element.
            // ImmutableList.copyOf walks that view once, so every node is converted here and the
            // result no longer depends on the connection's list.
            immutableList = ImmutableList.copyOf((Iterable) Iterables.transform(connection.getNodes(), new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodeConverter()));
        }
        return builder.setNodes(immutableList).build();
    }

    @Override
    @Nonnull
    public final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel> getNodes() {
        // Guards against a null field so callers never see null. Instances made through the
        // builder constructor already hold a non-null list.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel(Parcel parcel) {
        // Elements are recreated with the NodesModel class loader, mirroring writeList in
        // writeToParcel. The resulting list is handed to ImmutableListHelper.fromList for the
        // immutable field.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each node is written as a value by writeList, and the Parcel constructor reads them back
        // in the same order.
        parcel.writeList(this.nodes);
    }

    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel fromInterface(MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms$AllTerms source) {
        if (source == null) {
            return null;
        }
        // An object that is already this model is returned unchanged, not copied.
        if (source instanceof MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel) {
            return (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel) source;
        }
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$Builder();
        // Guava's ImmutableList.Builder rejects null elements. A null node in the source list
        // becomes null through NodesModel.fromInterface, so add throws a NullPointerException for
        // it.
        ImmutableList.Builder nodesBuilder = ImmutableList.builder();
        // The index loop calls source.getNodes() on each pass. For example, with three source
        // nodes of which two are already NodesModel, those two are added as the same objects and
        // only the third is copied.
        for (int i = 0; i < source.getNodes().size(); i++) {
            nodesBuilder.add(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel.fromInterface((MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms$AllTerms$Nodes) source.getNodes().get(i)));
        }
        // Assigned directly to the builder field, so an empty source gives an empty list, not
        // null.
        builder.nodes = nodesBuilder.build();
        return builder.build();
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$Builder builder) {
        // Null is replaced by ImmutableList.of(), so instances made from a builder always hold a
        // non-null list.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModel_AllTermsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TaggableActivityIconAllTermsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false for this connection, none of its nodes are visited. Otherwise
        // each element is cast to GraphQLVisitableModel and visited in list order, and a
        // NodesModel visits only itself.
        if (visitor.visit(this) && this.nodes != null) {
            for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();) {
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                model.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged. The declared return type only
        // allows the throw-expression form at call sites.
        throw (T) thrown;
    }
}
