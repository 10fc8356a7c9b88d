/*
 * Top of the group's events data: a group model whose only data field is its events connection. It
 * is built from a builder, a Parcel or JSON. Its parcel form holds the whole tree below it,
 * because writing groupEvents writes the edges, the nodes and their children in turn. accept is
 * the entry point for a visitor walk over that tree.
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
@JsonDeserialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModelSerializer.class)
public final class FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel implements FetchTreehouseMallInfoEventsInterfaces$FetchTreehouseMallInfoEvents, Cloneable {
    /**
     * Rebuilds the group from a parcel through the private Parcel constructor, and with it the
     * whole nested tree.
     */
    public static final Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel[] newArray(int size) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel[size];
        }
    };

    /**
     * Not part of the parcel or builder data, so it is 0 again on an instance rebuilt from a
     * parcel.
     */
    public int state = 0;

    /**
     * May be null; the parcel then holds only a null marker, and a visitor sees the group alone.
     */
    @JsonProperty("group_events")
    @Nullable
    final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel groupEvents;

    /**
     * Takes groupEvents from a fresh builder, whatever that builder starts with.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel() {
        this(new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$Builder());
    }

    /**
     * Reads the single nested parcelable, which may be null; this must stay in step with
     * writeToParcel.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel(Parcel parcel) {
        this.groupEvents = (FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel) parcel.readParcelable(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Example: for a group with two events, this writes the connection's count, then a list of
        // two edges, each holding a node with its strings, flag, time range and members, all
        // nested inside this one parcelable.
        parcel.writeParcelable(this.groupEvents, flags);
    }

    /**
     * A shallow copy; the clone shares the same groupEvents instance.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$Builder builder) {
        // Shares the builder's groupEvents reference rather than copying it.
        this.groupEvents = builder.groupEvents;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by every group.
        return FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is Group whether or not groupEvents is present.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The walk descends into groupEvents only when the visitor accepts the group, and only if
        // groupEvents is non-null.
        if (visitor.visit(this)) {
            if (this.groupEvents != null) {
                this.groupEvents.accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves unchanged; the return type only
        // enables throw sneakyThrow(e).
        throw (T) thrown;
    }
}
