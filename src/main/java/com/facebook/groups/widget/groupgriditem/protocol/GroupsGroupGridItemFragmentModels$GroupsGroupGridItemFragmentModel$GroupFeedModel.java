/*
 * Immutable group feed connection model holding one int, which is filled from the JSON property
 * unseen_count and returned by getTotalCount. Instances come from JSON through the annotated
 * deserializer, from the Builder through build(), or from a Parcel through CREATOR. writeToParcel
 * must keep the same one-int layout that the Parcel constructor reads. accept offers the object to
 * a GraphQL model visitor and has no child models to walk.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using=GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupFeedModelDeserializer.class)
@JsonSerialize(using=GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupFeedModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel implements GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupFeed, Cloneable {
    /**
     * Android looks up this static field by name when unparcelling, so it must stay public and be
     * named CREATOR.
     */
    public static final Parcelable.Creator<GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel> CREATOR = new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$1();
    public int cachedHashCode = 0;
    @JsonProperty(value="unseen_count")
    final int unseenCount;

    GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel(Parcel source, byte b) {
        this(source);
    }

    GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder params, byte b) {
        this(params);
    }

    /**
     * Builds from an empty builder, so unseenCount starts at 0.
     */
    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel() {
        this(new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder());
    }

    /**
     * Answers the interface's total count with the unseen_count value.
     */
    @Override
    public final int getTotalCount() {
        return this.unseenCount;
    }

    /**
     * Reads exactly the one int that writeToParcel writes, so adding a field means changing both
     * methods in the same order.
     */
    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel(Parcel source) {
        this.unseenCount = source.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.unseenCount);
    }

    /**
     * Makes a shallow copy. Because the class implements Cloneable, Object.clone does not throw
     * CloneNotSupportedException here.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder params) {
        this.unseenCount = params.unseenCount;
    }

    /**
     * Returns the deserializer's static map of GraphQL field names, so every instance returns that
     * one map.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupFeedModelDeserializer.fieldsByName;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupFeedConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
