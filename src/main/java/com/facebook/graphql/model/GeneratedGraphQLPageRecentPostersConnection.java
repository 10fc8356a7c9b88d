/*
 * Moves a single int count between four forms: Jackson sets it by the "count" JSON name,
 * initFromBuffer copies it from slot 0 of a flat buffer, pack writes it back to slot 0, and the
 * Parcel constructor and writeToParcel carry it as one int. With no child objects, no lazy
 * decoding happens, and each getter returns a plain field.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Base model holding only a count of recent posters, stored in slot 0. It has no child objects.
 */
public abstract class GeneratedGraphQLPageRecentPostersConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {

    /**
     * Only getTrackingId reads this. Neither pack nor writeToParcel stores it, so a copy rebuilt
     * from a buffer or Parcel starts at 0.
     */
    public int trackingId = 0;

    public static final Parcelable.Creator<GraphQLPageRecentPostersConnection> CREATOR = new Parcelable.Creator<GraphQLPageRecentPostersConnection>() {
            @Override
            public GraphQLPageRecentPostersConnection createFromParcel(Parcel source) {
                // Builds the concrete subclass through its Parcel constructor, which reads back
                // the one int written by writeToParcel.
                return new GraphQLPageRecentPostersConnection(source);
            }

            @Override
            public GraphQLPageRecentPostersConnection[] newArray(int size) {
                return new GraphQLPageRecentPostersConnection[size];
            }
        };

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same ByteBuffer
            // reference. The catch only passes on the checked exception that Object.clone
            // declares, through rethrow.
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Set by initFromBuffer but never read here, because the only field, the count, is copied out
     * eagerly.
     */
    private ByteBuffer buffer;
    private int bufferOffset;
    @JsonGetter("count")
    public int getCount() {
        return count;
    }
    @JsonProperty("count")
    private int count;

    public int getTrackingId() { return trackingId; }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GraphQLPageRecentPostersConnectionDeserializer.fieldNameToJsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageRecentPostersConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) { visitor.visit(this); }
    public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
        this.buffer = buffer;
        this.bufferOffset = bufferOffset;
        count = FlatBuffer.getInt(buffer, bufferOffset, 0);
    }
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // One slot. Adding a field means raising this count and giving the new field the next slot
        // number.
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addInt(0, getCount());
        return flatBufferBuilder.endObject();
    }
    @Override
    public int describeContents() { return 0; }
    /**
     * The count stays 0 until Jackson, initFromBuffer or the Parcel constructor sets it.
     */
    public GeneratedGraphQLPageRecentPostersConnection() {
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the count is written. The Parcel constructor must read exactly one int back, in the
        // same position.
        parcel.writeInt(getCount());
    }

    protected GeneratedGraphQLPageRecentPostersConnection(Parcel parcel) {
        count = parcel.readInt();
    }

    // Rethrows the given throwable as is, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
