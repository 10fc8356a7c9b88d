/*
 * Wraps an optional ProfilePictureModel for an event-typed GraphQL node and converts it between
 * JSON, an Android Parcel, a FlatBuffer table and a Builder, leaving the picture's own data to
 * that child model. Parceling and packing both nest the child inside this object's one field, so
 * the write and read sides must keep the same order in the parcel and the same slot 0 in the
 * buffer. A visitor sees this node first and reaches the child only when the visitor asks to go
 * deeper.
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
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageRecentEventFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageRecentEventFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderPageRecentEventFields, Cloneable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$1();
    public int cachedOffset;
    @Nullable
    @JsonProperty("profile_picture")
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel profilePicture;

    /**
     * Package-visible route to the private parcel constructor; the byte argument is ignored and
     * only makes the signature distinct.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel(Parcel parcel) {
        this.cachedOffset = 0;
        // readParcelable needs a class loader that can see the child's class so its CREATOR can be
        // found; a null written by writeToParcel comes back as null.
        this.profilePicture = (FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the child's class name ahead of its contents, which the
        // readParcelable call in the parcel constructor relies on.
        parcel.writeParcelable(this.profilePicture, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share the same profilePicture object, so
            // changing that child through one is visible through the other.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$Builder builder) {
        this.cachedOffset = 0;
        // The child is taken by reference from the Builder, not copied.
        this.profilePicture = builder.profilePicture;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderPageRecentEventFieldsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Event for this node, while the child reports Image.
        return GraphQLObjectType$ObjectType.Event;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's boolean result decides whether to descend; a false result or a null
        // picture stops the walk at this node.
        if (graphQLModelVisitor.visit(this) && this.profilePicture != null) {
            this.profilePicture.accept(graphQLModelVisitor);
        }
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The child is flattened before startObject because a FlatBuffer table cannot be opened
        // while another object is still being built; its offset is then stored as a reference in
        // slot 0.
        int profilePictureOffset = flatBufferBuilder.flatten(this.profilePicture);
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addReference(0, profilePictureOffset);
        return flatBufferBuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Rebuilds the child from the reference in slot 0 as a ProfilePictureModel, matching what
        // pack wrote.
        this.profilePicture = FlatBuffer.getFlattenable(byteBuffer, position, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel.class);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets clone pass on any throwable without a throws clause.
        throw (T) thrown;
    }
}
