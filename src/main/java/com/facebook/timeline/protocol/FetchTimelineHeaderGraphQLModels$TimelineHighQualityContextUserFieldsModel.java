/*
 * Holds the timeline_context_items connection of a user-typed GraphQL result and converts it
 * between four forms: JSON through the annotated serializer pair, an Android Parcel, a one-slot
 * FlatBuffer table, and visitor traversal. Instances come from the Builder, from a Parcel, or are
 * filled in place by initFromBuffer. The one child model is treated as a nested object in every
 * path: it is parcelled with its own class loader, packed before the parent table is opened, and
 * visited only after this model's visit returns true.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHighQualityContextUserFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHighQualityContextUserFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHighQualityContextUserFields, Cloneable
{
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel> CREATOR;
    public int modelFlags;
    @JsonProperty("timeline_context_items")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel timelineContextItems;

    static {
        CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel$1();
    }

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored and
     * only gives this overload a distinct signature.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel(final Parcel parcel, final byte ignored) {
        this(parcel);
    }

    /**
     * Starts from a fresh Builder, so the field takes whatever value that Builder holds by
     * default.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel(final Parcel parcel) {
        this.modelFlags = 0;
        // Uses the nested model's class loader so its Parcelable can be re-created, and must stay
        // in step with writeToParcel, which writes just this one value.
        this.timelineContextItems = parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // The flags are passed unchanged to the nested model's own writeToParcel.
        parcel.writeParcelable(this.timelineContextItems, n);
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the copy and the original share one
            // timelineContextItems instance.
            return super.clone();
        } catch (final Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel(final FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel$Builder builder) {
        this.modelFlags = 0;
        this.timelineContextItems = builder.timelineContextItems;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance shares the same map.
        return FetchTimelineHeaderGraphQLModels_TimelineHighQualityContextUserFieldsModelDeserializer.jsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public void accept(final GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether to descend: false stops traversal at this
        // node, and a null child is skipped.
        if (graphQLModelVisitor.visit(this) && this.timelineContextItems != null) {
            this.timelineContextItems.accept(graphQLModelVisitor);
        }
    }

    @Override
    public int pack(final FlatBufferBuilder flatBufferBuilder) {
        // The child is packed first because its offset has to exist before this table is started,
        // and that offset is then stored in slot 0.
        final int contextItemsOffset = flatBufferBuilder.packFlattenable(this.timelineContextItems);
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addReference(0, contextItemsOffset);
        return flatBufferBuilder.endObject();
    }

    @Override
    public void initFromBuffer(final ByteBuffer byteBuffer, final int n) {
        // Slot 0 must match the slot pack writes to; n is the position of this model's table in
        // the buffer.
        this.timelineContextItems = FlatBuffer.getFlattenable(byteBuffer, n, 0, FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel.class);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
