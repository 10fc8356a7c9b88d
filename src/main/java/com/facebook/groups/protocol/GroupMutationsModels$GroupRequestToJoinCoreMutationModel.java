/*
 * Holds a GraphQL payload whose only field is a nested group model carrying the group's id and
 * join state. The Jackson classes on the type cover JSON, the Parcel path stores the group as a
 * nested Parcelable, and accept passes the visitor on to the group when asked.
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

@JsonDeserialize(using = GroupMutationsModels_GroupRequestToJoinCoreMutationModelDeserializer.class)
@JsonSerialize(using = GroupMutationsModels_GroupRequestToJoinCoreMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupMutationsModels$GroupRequestToJoinCoreMutationModel implements GroupMutationsInterfaces$GroupRequestToJoinCoreMutation, Cloneable {
    public static final Parcelable.Creator<GroupMutationsModels$GroupRequestToJoinCoreMutationModel> CREATOR = new Parcelable.Creator<GroupMutationsModels$GroupRequestToJoinCoreMutationModel>() {
        @Override
        public GroupMutationsModels$GroupRequestToJoinCoreMutationModel createFromParcel(Parcel parcel) {
            return new GroupMutationsModels$GroupRequestToJoinCoreMutationModel(parcel);
        }

        @Override
        public GroupMutationsModels$GroupRequestToJoinCoreMutationModel[] newArray(int size) {
            return new GroupMutationsModels$GroupRequestToJoinCoreMutationModel[size];
        }
    };
    public int flags = 0;
    @Nullable
    @JsonProperty("group")
    final GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel group;

    private GroupMutationsModels$GroupRequestToJoinCoreMutationModel() {
        // Creates from an empty builder, so group is whatever that builder starts with.
        this(new GroupMutationsModels$GroupRequestToJoinCoreMutationModel$Builder());
    }

    private GroupMutationsModels$GroupRequestToJoinCoreMutationModel(Parcel parcel) {
        // Uses the group class's loader to resolve its CREATOR; readParcelable returns null when a
        // null group was written.
        this.group = (GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel) parcel.readParcelable(GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel.class
                .getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The group writes its own fields, id then join state, through its writeToParcel; this
        // object adds only the wrapping that writeParcelable records.
        parcel.writeParcelable(this.group, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow: the clone points to the same group object as the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    private GroupMutationsModels$GroupRequestToJoinCoreMutationModel(GroupMutationsModels$GroupRequestToJoinCoreMutationModel$Builder builder) {
        this.group = builder.group;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map owned by the deserializer, shared by every instance.
        return GroupMutationsModels_GroupRequestToJoinCoreMutationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The payload reports its own type; the group inside reports Group.
        return GraphQLObjectType$ObjectType.GroupRequestToJoinResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Both conditions must hold: the visitor returns true for the payload and group is
        // non-null; because && short-circuits, the group is never touched when the visitor
        // declines.
        if (graphQLModelVisitor.visit(this) && this.group != null) {
            this.group.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown unchanged; the
        // declared RuntimeException return lets callers use throw to end the catch.
        throw (T) thrown;
    }
}
