/*
 * Represents one event: its name, id, url and all-day flag, plus a nested time range and a nested
 * member-count model. Data enters through the builder, the Parcel constructor or the JSON
 * deserializer and is fixed afterwards. writeToParcel and the Parcel constructor must stay in
 * lockstep, and that includes the nested models, which readParcelable rebuilds through their own
 * CREATOR fields. accept lets a visitor walk from this event into its time range and members, and
 * getPrimaryKey exposes the id as the record's identity.
 */
package com.facebook.groups.treehouse.mall.protocol;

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

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModelSerializer.class)
public final class FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel implements FetchTreehouseMallInfoEventsInterfaces$FetchTreehouseMallInfoEvents$GroupEvents$Edges$Node, Cloneable {
    /**
     * Rebuilds an event from a parcel by handing it to the private Parcel constructor, which also
     * rebuilds both nested models.
     */
    public static final Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel[] newArray(int size) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel[size];
        }
    };

    /**
     * Neither parcelled nor taken from the builder, so an instance rebuilt from a parcel starts at
     * 0; clone copies it like any other field.
     */
    public int state = 0;

    @JsonProperty("event_members")
    @Nullable
    final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel eventMembers;

    /**
     * Also returned by getPrimaryKey, so any change in how id is filled changes the model's key as
     * well.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    /**
     * A primitive, so unlike the other fields it can never be null; in the parcel it is a single
     * byte, 1 or 0.
     */
    @JsonProperty("is_all_day")
    final boolean isAllDay;

    @JsonProperty("name")
    @Nullable
    final String name;

    @JsonProperty("time_range")
    @Nullable
    final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel timeRange;

    /**
     * This class declares no getter for url; the value still moves through the builder, the parcel
     * and clone.
     */
    @JsonProperty("url")
    @Nullable
    final String url;

    /**
     * Takes every value from a fresh builder, including whatever nested models that builder starts
     * with.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel() {
        this(new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$Builder());
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final boolean isAllDay() {
        return this.isAllDay;
    }

    /**
     * Returns the stored nested instance rather than a copy, so a clone and its original hand out
     * the same object.
     */
    @Nullable
    public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel getEventMembers() {
        return this.eventMembers;
    }

    @Nullable
    public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel getTimeRange() {
        return this.timeRange;
    }

    /**
     * Field order in the parcel is name, id, url, isAllDay, timeRange, eventMembers. This order
     * must match writeToParcel exactly.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel(Parcel parcel) {
        this.name = parcel.readString();
        this.id = parcel.readString();
        this.url = parcel.readString();
        // The boolean is carried as one byte: 1 means true and any other value reads as false.
        this.isAllDay = parcel.readByte() == 1;
        // writeParcelable records the class name (or null) before the data, so a null timeRange or
        // eventMembers comes back as null.
        this.timeRange = (FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel) parcel.readParcelable(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel.class.getClassLoader());
        this.eventMembers = (FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel) parcel.readParcelable(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        // Writes 1 for true and 0 for false; the reader takes only 1 as true, so both values come
        // back as they were written.
        parcel.writeByte(this.isAllDay ? (byte) 1 : (byte) 0);
        // flags is passed on to the nested models. Example: when timeRange is null, only a null
        // marker is written here, the reader gets null back, and it then moves on to eventMembers.
        parcel.writeParcelable(this.timeRange, flags);
        parcel.writeParcelable(this.eventMembers, flags);
    }

    /**
     * A shallow copy: the clone shares the same timeRange and eventMembers instances as the
     * original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Takes the builder's references as they are, so the nested models are shared with the builder
     * and not copied.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$Builder builder) {
        this.name = builder.name;
        this.id = builder.id;
        this.url = builder.url;
        this.isAllDay = builder.isAllDay;
        this.timeRange = builder.timeRange;
        this.eventMembers = builder.eventMembers;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type tag is Event whatever the field values are.
        return GraphQLObjectType$ObjectType.Event;
    }

    /**
     * Children are visited only when the visitor returns true for this node. Null children are
     * skipped, and timeRange is always visited before eventMembers.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            if (this.timeRange != null) {
                // Whether the walk goes any deeper is decided by the nested model's own accept,
                // not here.
                this.timeRange.accept(visitor);
            }
            if (this.eventMembers != null) {
                this.eventMembers.accept(visitor);
            }
        }
    }

    /**
     * The primary key is the event id, so it is null whenever the id is missing.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the caught throwable leaves unchanged; the return type only
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
