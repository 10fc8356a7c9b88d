/*
 * Holds the list of possible subscription-level edges for a group. writeToParcel stores the list
 * with writeList, and the Parcel constructor reads it back with the edge class's loader, so each
 * element is rebuilt through the edge's CREATOR. getEdges never returns null, and accept walks the
 * visitor into each edge after it visits this connection.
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

@JsonDeserialize(using = GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModelDeserializer.class)
@JsonSerialize(using = GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel implements GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels, Cloneable {
    /**
     * Android finds this field by name when a parent model calls readParcelable for this class.
     */
    public static final Parcelable.Creator<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel> CREATOR = new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$1();
    public int state = 0;
    /**
     * Builder-built instances always hold a non-null list here, because the builder constructor
     * swaps null for an empty one.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel> edges;

    // Used by the parcel creator, which cannot reach the private constructor.
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel() {
        this(new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel> getEdges() {
        // Substitutes an empty immutable list when edges is null, so callers can iterate without
        // checking for null.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel(Parcel parcel) {
        // readArrayList needs the edge class's loader to resolve EdgesModel.CREATOR for each
        // element. The helper then turns the resulting ArrayList into an ImmutableList.
        this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each edge is written through its own writeToParcel, and the Parcel constructor reads the
        // elements back in list order.
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            // The copy shares the same immutable edge list as the original.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$Builder builder) {
        // A null list from the builder becomes an empty list, so builder-made models never hold
        // null edges.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map owned by the deserializer and shared by all instances.
        return GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupSubscriptionLevelsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when visit returns true for this connection and edges is
        // non-null. For example, with two edges the visitor sees the connection, then edge one,
        // then edge two, since each edge's accept makes one visit call.
        if (visitor.visit(this) && this.edges != null) {
            Iterator it = getEdges().iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets the caught throwable escape as is, whatever its checked
        // type.
        throw (T) thrown;
    }
}
