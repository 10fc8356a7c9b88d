/*
 * Wraps a GraphQL payload whose single field is a nested group model of the Group type. JSON goes
 * through the Jackson classes named on the type, parceling stores the group as its own Parcelable,
 * and accept walks a visitor from this payload down into the group.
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

@JsonDeserialize(using = GroupMutationsModels_GroupLeaveCoreMutationModelDeserializer.class)
@JsonSerialize(using = GroupMutationsModels_GroupLeaveCoreMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupMutationsModels$GroupLeaveCoreMutationModel implements GroupMutationsInterfaces$GroupLeaveCoreMutation, Cloneable {
    public static final Parcelable.Creator<GroupMutationsModels$GroupLeaveCoreMutationModel> CREATOR = new Parcelable.Creator<GroupMutationsModels$GroupLeaveCoreMutationModel>() {
        @Override
        public GroupMutationsModels$GroupLeaveCoreMutationModel createFromParcel(Parcel parcel) {
            return new GroupMutationsModels$GroupLeaveCoreMutationModel(parcel);
        }

        @Override
        public GroupMutationsModels$GroupLeaveCoreMutationModel[] newArray(int size) {
            return new GroupMutationsModels$GroupLeaveCoreMutationModel[size];
        }
    };
    public int flags = 0;
    @Nullable
    @JsonProperty("group")
    final GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel group;

    private GroupMutationsModels$GroupLeaveCoreMutationModel() {
        this(new GroupMutationsModels$GroupLeaveCoreMutationModel$Builder());
    }

    private GroupMutationsModels$GroupLeaveCoreMutationModel(Parcel parcel) {
        // Passing the group class's loader lets the Parcel find that class's CREATOR; a group
        // written as null is read back as null.
        this.group = (GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel) parcel.readParcelable(GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel.class
                .getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the group's class and then calls its writeToParcel, so the
        // group's own field order governs the nested bytes; the flags are passed through
        // unchanged.
        parcel.writeParcelable(this.group, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same group instance with the original rather than
            // duplicating it.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    private GroupMutationsModels$GroupLeaveCoreMutationModel(GroupMutationsModels$GroupLeaveCoreMutationModel$Builder builder) {
        this.group = builder.group;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupMutationsModels_GroupLeaveCoreMutationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the payload type, while the nested group reports Group.
        return GraphQLObjectType$ObjectType.GroupLeaveResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The group is visited only if the visitor returns true for the payload and a group
        // exists; the && short-circuit keeps a null group from being touched, and a false return
        // skips the group entirely.
        if (graphQLModelVisitor.visit(this) && this.group != null) {
            this.group.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable
        // propagates; the RuntimeException return type lets callers write throw so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
