/*
 * Wraps the list of purpose-node models for a group's purposes connection. The Builder, Parcel and
 * Jackson paths all create it. The Builder path replaces a null list with an empty ImmutableList,
 * while the Parcel path passes whatever readArrayList returns through ImmutableListHelper.
 * writeList and readArrayList pair up to move the whole list. accept visits this node and then, if
 * the visitor asks to descend, each node in list order.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel implements FetchGroupInformationGraphQLInterfaces$GroupPurposesInformation$GroupPurposes, Cloneable {
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel>() {
        public final FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel createFromParcel(Parcel parcel) {
            return new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel(parcel);
        }

        public final FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel[size];
        }
    };
    /**
     * Both constructors set this to 0, and nothing in this class computes it.
     */
    public int cachedHash;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel> nodes;

    /**
     * The byte argument is ignored; it only gives this overload a distinct signature.
     */
    FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel() {
        this(new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$Builder());
    }

    /**
     * The NodesModel class loader is passed so readArrayList can recreate each Parcelable element
     * through that class's CREATOR.
     */
    private FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel(Parcel parcel) {
        this.cachedHash = 0;
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList writes each element by its runtime type, so NodesModel entries go out as
        // Parcelables, which is the form the readArrayList call in the Parcel constructor expects.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // The clone shares the same ImmutableList instance, which cannot be altered, so the
            // copy and the original stay identical.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$Builder builder) {
        this.cachedHash = 0;
        // A missing list becomes empty. For example, a Builder with no nodes yields
        // ImmutableList.of(), and accept then loops zero times instead of being skipped by the
        // null check.
        this.nodes = builder.nodes == null ? ImmutableList.of() : builder.nodes;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupToPurposesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The field is declared @Nullable, so the null check stays even though the Builder path
        // never leaves it null.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator iterator = this.nodes.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
