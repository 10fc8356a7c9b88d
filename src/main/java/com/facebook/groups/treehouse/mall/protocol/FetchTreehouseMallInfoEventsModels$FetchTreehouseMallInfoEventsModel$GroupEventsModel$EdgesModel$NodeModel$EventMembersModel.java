/*
 * Carries one event-member count for a GraphQL event node and moves it between JSON (through the
 * annotated deserializer and serializer classes), an Android Parcel and a Builder. Each private
 * constructor sets the final count once, and getCount reads it back. writeToParcel and the Parcel
 * constructor must stay mirror images, since each handles exactly one int. The field map, type tag
 * and visitor hook tie the model into the shared GraphQL model code.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModel_EventMembersModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModel_EventMembersModelSerializer.class)
public final class FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel implements FetchTreehouseMallInfoEventsInterfaces$FetchTreehouseMallInfoEvents$GroupEvents$Edges$Node$EventMembers, Cloneable {
    /**
     * Android uses this to rebuild instances from a Parcel; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel[] newArray(int size) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel[size];
        }
    };

    /**
     * This field is neither parceled nor copied from the Builder, so a rebuilt instance starts
     * again at 0, while clone keeps the current value.
     */
    public int state = 0;

    @JsonProperty("count")
    final int count;

    /**
     * Delegates to the Builder constructor, so an instance made this way takes whatever count a
     * fresh Builder holds.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel() {
        this(new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel$Builder());
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Reads the single int written by writeToParcel; adding a field means changing both methods in
     * the same order.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel(Parcel parcel) {
        this.count = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parceled data holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a field-by-field copy, which works here because the class
            // implements Cloneable; both fields are primitives, so the copy is fully independent.
            return super.clone();
        } catch (Throwable e) {
            // Passes any failure on unchanged, without wrapping it or declaring it.
            throw sneakyThrow(e);
        }
    }

    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$EventMembersModel$Builder builder) {
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map, so every instance sees the same map
        // object.
        return FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModel_EventMembersModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is fixed: every instance reports EventMembersConnection.
        return GraphQLObjectType$ObjectType.EventMembersConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Double dispatch: the visitor picks its handling from this model's type.
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
