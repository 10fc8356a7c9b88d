/*
 * Holds a member count and a list of member nodes for a group as an immutable value, moved through
 * JSON by the annotated Jackson classes and through Android Parcels by CREATOR. The count is
 * stored on its own and is not derived from the list, so the two can differ. A visitor is shown
 * this connection first and then, if visit returns true, each node in list order, and each node
 * may in turn walk into its picture.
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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel implements FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$GroupMembers, Cloneable {
    /**
     * createFromParcel rebuilds the object with the Parcel constructor, which reads the int and
     * then the list in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel>() {
        @Override
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel createFromParcel(Parcel parcel) {
            // The zero byte only routes to the package-visible constructor; it carries no meaning.
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel(parcel, (byte) 0);
        }

        @Override
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel[size];
        }
    };
    public int cachedHashCode = 0;
    /**
     * Kept apart from nodes; for example a count of 120 may sit beside a list of just 3 nodes.
     */
    @JsonProperty("count")
    final int count;
    /**
     * Built from a Builder this is never null, since a null list is replaced by an empty one; the
     * annotation still allows null for the other ways in.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel> nodes;

    // Entry point for CREATOR
    FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel() {
        // A fresh Builder is used, so if its nodes is null the list starts out empty.
        this(new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int goes first and the list second; the Parcel constructor reads them in the same
        // order, and swapping either side would misread both values.
        parcel.writeInt(this.count);
        // writeList writes each node as a value, which for a Parcelable node means its class and
        // its own writeToParcel output.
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

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel(Parcel parcel) {
        this.count = parcel.readInt();
        // The NodesModel class loader lets readArrayList rebuild each node, and the result is
        // wrapped by ImmutableListHelper.fromList.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel.class.getClassLoader()));
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$Builder builder) {
        this.count = builder.count;
        if (builder.nodes == null) {
            // Replaces a missing list with an empty one, so callers iterating nodes need not check
            // for null on this path.
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // All instances share this static map from the deserializer class.
        return FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports the connection type GroupMembersConnection.
        return GraphQLObjectType$ObjectType.GroupMembersConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Both checks must pass: a false result from visit or a null list skips every node.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            // Each element is cast to GraphQLVisitableModel and asked to accept the same visitor,
            // so the whole tree below is walked depth first.
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the throwable unchecked and never returns normally.
        throw (T) thrown;
    }
}
