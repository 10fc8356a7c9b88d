/*
 * Groups the list of purpose entries with one optional custom purpose. nodes holds NodesModel
 * entries and customPurpose holds a single CustomPurposeModel; both are filled from JSON, a
 * Builder or a Parcel. accept walks this node, then every list element in order, then the custom
 * purpose, and descends only when the visitor accepts this node.
 */
package com.facebook.groups.treehouse.create.purpose;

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

@JsonDeserialize(using = FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModelDeserializer.class)
@JsonSerialize(using = FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel implements FetchGroupPurposesInterfaces$FetchGroupPurposes$GroupsAppGroupPurposes, Cloneable {
    public static final Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel> CREATOR = new Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel>() {
        public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel createFromParcel(Parcel parcel) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel(parcel, (byte) 0);
        }

        public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel[] newArray(int size) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel[size];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("custom_purpose")
    @Nullable
    final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel customPurpose;
    /**
     * Can still be null when built from a Parcel, so code inside this class checks it before use;
     * getNodes hides this from callers.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel> nodes;

    FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Goes through the Builder constructor, so a null Builder list becomes an empty list here too.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel() {
        this(new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$Builder());
    }

    @Nonnull
    public final ImmutableList<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel> getNodes() {
        // Example: with nodes null, getNodes returns ImmutableList.of(), an empty list, so callers
        // can loop without a null check.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    @Nullable
    public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel getCustomPurpose() {
        return this.customPurpose;
    }

    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel(Parcel parcel) {
        // Parcel.readArrayList returns null for a list written as null, and it rebuilds each
        // element through NodesModel's CREATOR found via the given class loader; the result then
        // goes to ImmutableListHelper.fromList.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel.class.getClassLoader()));
        // Read after the list because writeToParcel writes it after the list.
        this.customPurpose = (FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel) parcel.readParcelable(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size, then each element through writeValue, so each NodesModel is
        // stored as a parcelable along with its class name.
        dest.writeList(this.nodes);
        dest.writeParcelable(this.customPurpose, flags);
    }

    /**
     * The clone shares the same list and custom purpose objects with the original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns a null Builder list into ImmutableList.of(), so instances built this way always hold a
     * non-null list; customPurpose is copied as is and may be null.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$Builder builder) {
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.customPurpose = builder.customPurpose;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupPurposesConnection;
    }

    /**
     * Example: with two nodes and a custom purpose, a visitor that returns true sees this node,
     * node 0, node 1, then the custom purpose, and each of those recurses into its own image.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.nodes != null) {
                Iterator it = this.nodes.iterator();
                // The raw iterator's elements are cast to GraphQLVisitableModel so accept can be
                // called; an element that does not implement it throws ClassCastException.
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.customPurpose != null) {
                this.customPurpose.accept(graphQLModelVisitor);
            }
        }
    }

    /**
     * Lets clone rethrow any throwable unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
