/*
 * Immutable edge pairing a display name with a group subscription level. Instances come from a
 * Builder, from JSON through the annotated serializer and deserializer, or from a Parcel through
 * CREATOR. The Parcel constructor must read fields in the same order that writeToParcel writes
 * them. accept visits only the edge itself, because it holds no child models.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Jackson reads and writes this class through the named deserializer and serializer classes.
 */
@JsonDeserialize(using = GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel implements GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels$Edges, Cloneable {
    /**
     * Android looks up this static field by name to recreate the model when it is read back with
     * readParcelable or readArrayList.
     */
    public static final Parcelable.Creator<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel> CREATOR = new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel$1();
    public int state = 0;
    @JsonProperty("display_name")
    @Nullable
    final String displayName;
    @JsonProperty("node")
    @Nullable
    final GraphQLGroupSubscriptionLevel node;

    // Used by the parcel creator, which cannot reach the private constructor.
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from an empty Builder, so both fields start as null.
     */
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel() {
        this(new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel$Builder());
    }

    /**
     * Returns the display name, so any caller that asks the interface for an id gets that text.
     */
    @Override
    @Nullable
    public final String getId() {
        return this.displayName;
    }

    /**
     * Returns the level held under the JSON key "node".
     */
    @Override
    @Nullable
    public final GraphQLGroupSubscriptionLevel getSubscriptionLevel() {
        return this.node;
    }

    /**
     * Zero means the parcelled form carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Reads a string and then a serializable enum, the same order writeToParcel writes them.
     * Swapping either side alone would cast the string data to the enum type.
     */
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel(Parcel parcel) {
        this.displayName = parcel.readString();
        this.node = (GraphQLGroupSubscriptionLevel) parcel.readSerializable();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.displayName);
        parcel.writeSerializable(this.node);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy. Because the class implements Cloneable, no
            // CloneNotSupportedException arises here.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel$Builder builder) {
        this.displayName = builder.displayName;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a map held statically by the deserializer, shared by every instance.
        return GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModel_EdgesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupSubscriptionLevelsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Nothing is visited below this call, since an edge has no nested models.
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged while
        // the compiler infers T as an unchecked type.
        throw (T) thrown;
    }
}
