/*
 * Describes one group's subscription settings: its id and name, the viewer's current feed and push
 * subscription levels, and nested models that list the possible levels for each. Values arrive
 * from a Builder, from JSON through the annotated serializer and deserializer, or from a Parcel
 * through CREATOR. writeToParcel writes two strings, two serializable enums and two nested
 * parcelables, and the Parcel constructor must read them back in exactly that order. accept
 * carries a visitor into whichever nested level models are present.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupSettingsRowDataModels_GroupSubscriptionDataModelDeserializer.class)
@JsonSerialize(using = GroupSettingsRowDataModels_GroupSubscriptionDataModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsRowDataModels$GroupSubscriptionDataModel implements GroupSettingsRowDataInterfaces$GroupSubscriptionData, Cloneable {
    /**
     * Parent Parcel readers locate this field by name to rebuild the model.
     */
    public static final Parcelable.Creator<GroupSettingsRowDataModels$GroupSubscriptionDataModel> CREATOR = new GroupSettingsRowDataModels$GroupSubscriptionDataModel$1();
    public int state = 0;
    /**
     * Also serves as the value returned by getPrimaryKey.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * Nested push-level options. This may stay null, and accept skips it when it does.
     */
    @JsonProperty("possible_push_subscription_levels")
    @Nullable
    final GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel possiblePushSubscriptionLevels;
    @JsonProperty("possible_subscription_levels")
    @Nullable
    final GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel possibleSubscriptionLevels;
    @JsonProperty("viewer_push_subscription_level")
    @Nullable
    final GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel;
    @JsonProperty("viewer_subscription_level")
    @Nullable
    final GraphQLGroupSubscriptionLevel viewerSubscriptionLevel;

    // Used by the parcel creator, which cannot reach the private constructor.
    GroupSettingsRowDataModels$GroupSubscriptionDataModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * An empty Builder leaves all six fields null.
     */
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel() {
        this(new GroupSettingsRowDataModels$GroupSubscriptionDataModel$Builder());
    }

    /**
     * The interface reads the id under getName and the name under getDescription, as
     * GroupSettingsRowDataModel does.
     */
    @Override
    @Nullable
    public final String getName() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getDescription() {
        return this.name;
    }

    /**
     * Returns the viewer's current level, read from the JSON key viewer_subscription_level.
     */
    @Override
    @Nullable
    public final GraphQLGroupSubscriptionLevel getSubscriptionLevel() {
        return this.viewerSubscriptionLevel;
    }

    @Override
    @Nullable
    public final GraphQLGroupPushSubscriptionLevel getPushSubscriptionLevel() {
        return this.viewerPushSubscriptionLevel;
    }

    /**
     * Hands out the nested model as its interface type, and returns null when the model is absent.
     */
    @Override
    public final GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels getPossibleSubscriptionLevels() {
        return getPossibleSubscriptionLevelsModel();
    }

    /**
     * Typed accessor that accept uses to reach the concrete model's own accept.
     */
    @Nullable
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel getPossibleSubscriptionLevelsModel() {
        return this.possibleSubscriptionLevels;
    }

    @Override
    public final GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels getPossiblePushSubscriptionLevels() {
        return getPossiblePushSubscriptionLevelsModel();
    }

    @Nullable
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel getPossiblePushSubscriptionLevelsModel() {
        return this.possiblePushSubscriptionLevels;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The read order of string, string, enum, enum, parcelable, parcelable mirrors writeToParcel.
     * Reordering only one side would feed bytes into the wrong field or cast.
     */
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.viewerSubscriptionLevel = (GraphQLGroupSubscriptionLevel) parcel.readSerializable();
        this.viewerPushSubscriptionLevel = (GraphQLGroupPushSubscriptionLevel) parcel.readSerializable();
        // The nested class's loader lets readParcelable find that class's CREATOR. A null written
        // by writeParcelable comes back as null.
        this.possibleSubscriptionLevels = (GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel) parcel.readParcelable(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel.class.getClassLoader());
        this.possiblePushSubscriptionLevels = (GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel) parcel.readParcelable(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeSerializable(this.viewerSubscriptionLevel);
        parcel.writeSerializable(this.viewerPushSubscriptionLevel);
        // Passes the caller's flags on to each nested model's writeToParcel.
        parcel.writeParcelable(this.possibleSubscriptionLevels, flags);
        parcel.writeParcelable(this.possiblePushSubscriptionLevels, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies shallowly, so the copy and the original share the same nested
            // level models.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies every builder field as is, so a null stays null. This differs from the connection
     * model, which replaces a null edge list.
     */
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel(GroupSettingsRowDataModels$GroupSubscriptionDataModel$Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.viewerSubscriptionLevel = builder.viewerSubscriptionLevel;
        this.viewerPushSubscriptionLevel = builder.viewerPushSubscriptionLevel;
        this.possibleSubscriptionLevels = builder.possibleSubscriptionLevels;
        this.possiblePushSubscriptionLevels = builder.possiblePushSubscriptionLevels;
    }

    /**
     * Uses the group id as the key, the same value getName returns.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupSettingsRowDataModels_GroupSubscriptionDataModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the Group type, although the model carries only subscription fields.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false for this model, neither nested level model is visited.
        if (visitor.visit(this)) {
            if (getPossibleSubscriptionLevelsModel() != null) {
                getPossibleSubscriptionLevelsModel().accept(visitor);
            }
            if (getPossiblePushSubscriptionLevelsModel() != null) {
                getPossiblePushSubscriptionLevelsModel().accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the caught throwable propagates unchanged.
        throw (T) thrown;
    }
}
