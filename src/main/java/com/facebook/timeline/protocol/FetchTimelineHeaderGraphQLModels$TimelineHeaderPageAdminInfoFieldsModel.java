/*
 * Models the PageAdminInfo GraphQL type as two boolean flags plus an optional nested
 * AllScheduledPostsModel, and converts it to and from a Parcel, a flat buffer table and JSON
 * through the annotated deserializer and serializer. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order: push flag, post flag, then the child. pack
 * builds the child table first and links it by offset, and initFromBuffer reads slots 0 to 2 back
 * in the same layout. accept visits this model first and then the child, but only when the visitor
 * asks to go deeper.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonSerializer
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageAdminInfoFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageAdminInfoFieldsModelSerializer.class)
@AutoGenJsonDeserializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel implements Flattenable,
        FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderPageAdminInfoFields, Cloneable, GraphQLVisitableModel {
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$1();
    public int state = 0;
    @JsonProperty("mobile_push_notifications_enabled")
    boolean mobilePushNotificationsEnabled;
    @JsonProperty("can_anyone_post")
    boolean canAnyonePost;
    @JsonProperty("all_scheduled_posts")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel allScheduledPosts;

    /**
     * Package-private route to the private Parcel constructor for a creator class in this package;
     * the marker byte is ignored.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel(Parcel parcel) {
        // Flags travel as bytes, and only the value 1 reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        this.mobilePushNotificationsEnabled = parcel.readByte() == (byte) 1;
        this.canAnyonePost = parcel.readByte() == (byte) 1;
        // The class loader of AllScheduledPostsModel lets Android find that class's CREATOR; a
        // child written as null comes back as null.
        this.allScheduledPosts = (FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the reads in the Parcel constructor: push flag, post
        // flag, then the child.
        parcel.writeByte((byte) (this.mobilePushNotificationsEnabled ? 1 : 0));
        // The test is inverted but gives the same result: false writes 0 and true writes 1.
        parcel.writeByte((byte) (!this.canAnyonePost ? 0 : 1));
        // writeParcelable stores the child's class name ahead of its contents so readParcelable
        // can choose the creator, and it passes the flags i on to the child.
        parcel.writeParcelable(this.allScheduledPosts, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share one allScheduledPosts instance, so a
            // change to the child made through either one shows in both.
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * With the default Builder this gives false, false and a null child.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$Builder builder) {
        this.mobilePushNotificationsEnabled = builder.mobilePushNotificationsEnabled;
        this.canAnyonePost = builder.canAnyonePost;
        this.allScheduledPosts = builder.allScheduledPosts;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // A static map owned by the deserializer class, shared by all instances.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderPageAdminInfoFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageAdminInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The child is visited only when visit returns true for this model and the child is not
        // null; a false return stops the descent.
        if (visitor.visit(this) && allScheduledPosts != null) {
            allScheduledPosts.accept(visitor);
        }
    }

    // Writes the fields into a flat buffer table and returns its offset.
    public final int pack(FlatBufferBuilder builder) {
        // The child table must be built before this table is started with builder.startObject(3). Its offset
        // is then stored in slot 2 as a reference.
        int allScheduledPostsOffset = builder.createFlattenable(allScheduledPosts);
        builder.startObject(3);
        // Booleans are stored as the bytes 1 or 0, matching the == 1 test in initFromBuffer.
        builder.addByte(0, (byte) (mobilePushNotificationsEnabled ? 1 : 0));
        builder.addByte(1, (byte) (canAnyonePost ? 1 : 0));
        // Stored with addOffset rather than addByte because this slot holds an offset to another table, not a
        // scalar.
        builder.addOffset(2, allScheduledPostsOffset);
        // A parent table would store the returned offset with addOffset, just as this method does
        // for its own child.
        return builder.endObject();
    }

    // Reads the fields back from the flat buffer table at the given position.
    public final void initFromBuffer(ByteBuffer buffer, int i) {
        // Slot numbers must match pack: 0 is the push flag, 1 the post flag and 2 the child table.
        mobilePushNotificationsEnabled = FlatBuffer.getByte(buffer, i, 0) == 1;
        canAnyonePost = FlatBuffer.getByte(buffer, i, 1) == 1;
        allScheduledPosts = FlatBuffer.getModel(buffer,
                i, 2,
                FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel.class);
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
