/*
 * Immutable model of one possible push subscription level: a display name and the level enum. It
 * is filled from JSON by the annotated deserializer, from a Builder, or from a Parcel. The Parcel
 * constructor reads the two fields in the same order writeToParcel writes them. accept reports
 * only this edge to the visitor, because it holds no nested models.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossiblePushSubscriptionLevelsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossiblePushSubscriptionLevelsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel implements GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels$Edges, Cloneable {
    /**
     * Android finds the creator under the name CREATOR when it unparcels an edge, including edges
     * inside a parcelled list.
     */
    public static final Parcelable.Creator<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel> CREATOR = new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel$1();
    /**
     * Both constructors set this to 0 and it is not parcelled, so it is 0 again after
     * unparcelling.
     */
    public int modelVersion;
    @JsonProperty("display_name")
    @Nullable
    final String displayName;
    @JsonProperty("node")
    @Nullable
    final GraphQLGroupPushSubscriptionLevel node;

    /**
     * Package-visible bridge for the creator; the byte is ignored.
     */
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds through a fresh Builder, so an instance made with no arguments has the fields that
     * path gives.
     */
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel() {
        this(new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.displayName;
    }

    @Override
    @Nullable
    public final GraphQLGroupPushSubscriptionLevel getPushSubscriptionLevel() {
        return this.node;
    }

    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel(Parcel parcel) {
        this.modelVersion = 0;
        // The string is read before the enum, in step with writeToParcel; reversing either side
        // would make each read take the other field's bytes.
        this.displayName = parcel.readString();
        this.node = (GraphQLGroupPushSubscriptionLevel) parcel.readSerializable();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.displayName);
        // A null level is written as a null serializable and read back as null.
        parcel.writeSerializable(this.node);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * There is no null check, so a null display name or node in the builder stays null here.
     */
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel$Builder builder) {
        this.modelVersion = 0;
        this.displayName = builder.displayName;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every edge returns the same static map object owned by its deserializer.
        return GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossiblePushSubscriptionLevelsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupPushSubscriptionLevelsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor's return value is ignored because there are no child models to walk.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing and the original throwable, checked or
        // not, leaves unchanged.
        throw (T) thrown;
    }
}
