/*
 * Holds one list of edge models as an immutable GraphQL connection model that Jackson reads and
 * writes through the annotated serializer classes, that an Android Parcel carries as a single
 * list, and that a GraphQLModelVisitor can walk. Instances come either from a builder, where a
 * missing list becomes an empty one, or from a Parcel. Once built, the edges field is final. The
 * parent scope model reaches this class through its own parcel and visitor code.
 */
package com.facebook.composer.protocol;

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

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer.class)
@JsonSerialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_PrivacyOptionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel implements FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$PrivacyScope$PrivacyOptions, Cloneable {
    /**
     * The Parcelable contract requires a public static field named exactly CREATOR so that Android
     * can rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel> CREATOR = new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$1();
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel> edges;
    /**
     * Starts at 0 in every constructor, and clone copies its current value along with the list
     * reference.
     */
    public int cachedHash;

    @Override
    public final int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The list is the whole parcel state. An empty list writes a count of zero, which reads
        // back as an empty list.
        out.writeList(this.edges);
    }

    /**
     * Package-private, so code elsewhere in this package can reach the private Parcel constructor.
     * The byte argument is ignored and only selects this overload.
     */
    FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Goes through the builder constructor, so a fresh builder that leaves edges null yields an
     * instance holding an empty list.
     */
    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel() {
        this(new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$Builder());
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel(Parcel i) {
        this.cachedHash = 0;
        // Reads with the edge class's loader so that the parceled edge models can be recreated,
        // then wraps the resulting ArrayList as an immutable list.
        this.edges = ImmutableListHelper.toImmutableList(i.readArrayList(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel.class.getClassLoader()));
    }

    /**
     * Object.clone declares a checked exception. SneakyThrows lets this signature omit it, and
     * because the class implements Cloneable the call does not throw it. The copy is shallow, so
     * it shares the same edges list.
     */
    @Override
    @SneakyThrows
    public final Object clone() {
        return super.clone();
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$Builder builder) {
        this.cachedHash = 0;
        // A null list from the builder becomes an empty list, so models built through this
        // constructor never hold null edges.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer, keyed by GraphQL
        // field name.
        return FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyOptionsContentConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor contextVisitor) {
        // The visitor's return value decides whether to descend. False stops the walk at this
        // node, and true passes the visitor to each edge in list order. Elements are cast to
        // GraphQLVisitableModel, so every edge must implement it.
        if (contextVisitor.visit(this) && this.edges != null) {
            Iterator iterator = this.edges.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(contextVisitor);
            }
        }
    }
}
