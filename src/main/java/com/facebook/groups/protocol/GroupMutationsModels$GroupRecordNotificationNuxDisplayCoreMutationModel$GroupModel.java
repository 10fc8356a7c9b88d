/*
 * Carries a Group-typed GraphQL object with a nullable id and a primitive boolean taken from
 * should_show_notif_settings_transition_nux. It is built from a builder, from JSON through the
 * Jackson classes named on the type, or from a Parcel, where the flag travels as one byte after
 * the id. The id serves as primary key, and a visitor sees only this object.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupMutationsModels_GroupRecordNotificationNuxDisplayCoreMutationModel_GroupModelDeserializer.class)
@JsonSerialize(using = GroupMutationsModels_GroupRecordNotificationNuxDisplayCoreMutationModel_GroupModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel implements GroupMutationsInterfaces$GroupRecordNotificationNuxDisplayCoreMutation$Group, Cloneable {
    public static final Parcelable.Creator<GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel> CREATOR = new Parcelable.Creator<GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel>() {
        @Override
        public GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel createFromParcel(Parcel parcel) {
            return new GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel(parcel);
        }

        @Override
        public GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel[] newArray(int size) {
            return new GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel[size];
        }
    };
    public int flags = 0;
    @Nullable
    @JsonProperty("id")
    final String id;
    /**
     * A primitive, so unlike id it never holds null and always reaches the parcel as 0 or 1.
     */
    @JsonProperty("should_show_notif_settings_transition_nux")
    final boolean shouldShowNotifSettingsTransitionNux;

    private GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel() {
        this(new GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel$Builder());
    }

    private GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel(Parcel parcel) {
        this.id = parcel.readString();
        // Reads back the byte written by writeToParcel: 1 gives true, and 0 or any other value
        // gives false.
        this.shouldShowNotifSettingsTransitionNux = parcel.readByte() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        // The flag is encoded as one byte, true as 1 and false as 0, after the id so the Parcel
        // constructor sees them in the same order.
        parcel.writeByte((byte) (this.shouldShowNotifSettingsTransitionNux ? 1 : 0));
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the id string is shared and the boolean is copied by value.
            return super.clone();
        } catch (Throwable throwable) {
            // Implementing Cloneable means Object.clone will not raise CloneNotSupportedException;
            // the catch exists because clone declares that checked exception.
            throw sneakyRethrow(throwable);
        }
    }

    private GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel(GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel$Builder builder) {
        this.id = builder.id;
        this.shouldShowNotifSettingsTransitionNux = builder.shouldShowNotifSettingsTransitionNux;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id is the primary key; a null id gives a null key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // All instances return the same static map owned by the deserializer, mapping GraphQL
        // field names to JSON fields.
        return GroupMutationsModels_GroupRecordNotificationNuxDisplayCoreMutationModel_GroupModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // No nested models exist, so the visitor's boolean answer is not needed and only this
        // object is visited.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
