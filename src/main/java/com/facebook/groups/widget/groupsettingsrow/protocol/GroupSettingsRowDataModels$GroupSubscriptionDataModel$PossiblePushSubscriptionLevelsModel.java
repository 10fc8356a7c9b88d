/*
 * Immutable connection model that holds the possible push subscription levels as a list of edge
 * models, filled from JSON, a Builder or a Parcel. The edge list is written with writeList, read
 * back with readArrayList using the edge class's loader, and then copied into an ImmutableList.
 * getEdges never returns null, and the Builder constructor stores an empty list in place of a null
 * one. accept passes the visitor to each edge only if visit accepts this model first.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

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

@JsonDeserialize(using = GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossiblePushSubscriptionLevelsModelDeserializer.class)
@JsonSerialize(using = GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossiblePushSubscriptionLevelsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel implements GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels, Cloneable {
    public static final Parcelable.Creator<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel> CREATOR = new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$1();
    /**
     * Both constructors set this to 0 and it is not parcelled, so unparcelling resets it to 0.
     */
    public int modelVersion;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel> edges;

    /**
     * Package-visible bridge for the creator; the byte is ignored.
     */
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Goes through the Builder constructor, so if the fresh builder's edges is null the instance
     * gets an empty list, not null.
     */
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel() {
        this(new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel> getEdges() {
        // Guards the Parcel and JSON paths, which can leave edges null. For example, a null field
        // returns an empty list of size 0, and a list of 3 edges is returned as the same instance.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel(Parcel parcel) {
        this.modelVersion = 0;
        // Passing the edge class's loader lets each element be unparcelled through the edge
        // model's CREATOR.
        this.edges = ImmutableListHelper.copyOf(parcel.readArrayList(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel.class.getClassLoader()));
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The list is written as its size followed by each edge in list order, and readArrayList
        // restores them in that same order.
        parcel.writeList(this.edges);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$Builder builder) {
        this.modelVersion = 0;
        // A null builder list is replaced by an empty ImmutableList, so models built this way
        // always hold a list.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossiblePushSubscriptionLevelsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupPushSubscriptionLevelsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The && stops before the edges when visit returns false. Each element is cast to
        // GraphQLVisitableModel so that its own accept runs, in list order.
        if (visitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing and the original throwable leaves
        // unchanged.
        throw (T) thrown;
    }
}
