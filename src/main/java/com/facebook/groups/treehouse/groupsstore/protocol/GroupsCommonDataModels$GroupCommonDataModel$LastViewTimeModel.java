/*
 * Immutable model carrying a single long, last_view_time, which moves to and from JSON through the
 * named generated serializer and deserializer and between Parcels as one long. Parcel reads go
 * through the package-level constructor that takes a byte. The write side mirrors the read with
 * the same single long. Builder-based construction copies the builder's value into the final
 * field.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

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

/**
 * Holds only last_view_time as a primitive long, so it is never null and defaults to 0.
 */
@JsonDeserialize(using =  GroupsCommonDataModels_GroupCommonDataModel_LastViewTimeModelDeserializer.class)
@JsonSerialize(using =  GroupsCommonDataModels_GroupCommonDataModel_LastViewTimeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel implements GroupsCommonDataInterfaces$GroupCommonData$LastViewTime, Cloneable {
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel> CREATOR = new GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel$1();
    /**
     * flags is neither written to the Parcel nor set from the builder, so an instance rebuilt from
     * a Parcel starts with 0 even if the source changed it. clone does copy it.
     */
    public int flags = 0;
    @JsonProperty("last_view_time")
    final long lastViewTime;

    /**
     * The byte only tells this overload apart from the private Parcel constructor, so the
     * package-level Creator can call it.
     */
    GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    private GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel(Parcel par) {
        // A single long makes up the whole Parcel layout. It must mirror writeToParcel.
        this.lastViewTime = par.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A primitive needs no null marker, so the layout is always exactly one long.
        out.writeLong(this.lastViewTime);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, but with only primitive fields the two objects share no state.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel() {
        this(new GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel$Builder());
    }

    private GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel(GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel$Builder builder) {
        this.lastViewTime = builder.lastViewTime;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every call returns the same static map held by the deserializer, so callers share one
        // instance.
        return GroupsCommonDataModels_GroupCommonDataModel_LastViewTimeModelDeserializer.fieldsByJsonName;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupFeedConnection;
    }

    /**
     * There are no child models, so only this node is visited and the visitor's result is ignored.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
