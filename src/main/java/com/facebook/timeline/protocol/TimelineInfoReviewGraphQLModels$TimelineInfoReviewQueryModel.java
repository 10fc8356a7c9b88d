/*
 * Forms the root of the info review response, reporting the Viewer type and holding the items
 * connection under info_review_items. Deserializing, parcelling or visiting this object reaches
 * down through the connection to its edges, their items and the overflow link. It can be rebuilt
 * from JSON through the annotated serializers, from a Parcel through CREATOR, or from a Builder.
 */
package com.facebook.timeline.protocol;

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

@JsonDeserialize(using = TimelineInfoReviewGraphQLModels_TimelineInfoReviewQueryModelDeserializer.class)
@JsonSerialize(using = TimelineInfoReviewGraphQLModels_TimelineInfoReviewQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel implements TimelineInfoReviewGraphQLInterfaces$TimelineInfoReviewQuery, Cloneable {
    /**
     * Android finds this CREATOR by name to rebuild the root from a Parcel.
     */
    public static final Parcelable.Creator<TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel> CREATOR = new Parcelable.Creator<TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel>() {

        public TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel createFromParcel(Parcel parcel) {
            return new TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel(parcel);
        }

        public TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel[] newArray(int size) {
            return new TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel[size];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("info_review_items")
    @Nullable
    final TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel infoReviewItems;

    /**
     * This one readParcelable unparcels the whole connection, including its edges and items, by
     * deferring to that model's CREATOR. A null connection stays null.
     */
    private TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel(Parcel parcel) {
        super();
        this.infoReviewItems = (com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel) parcel.readParcelable(com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel.class.getClassLoader());
    }

    /**
     * Builds from a freshly constructed Builder, so infoReviewItems takes that builder's initial
     * value.
     */
    private TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel() {
        this(new TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * One nested write carries the entire tree, because the connection writes its own edges and
     * overflow link.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        parcel.writeParcelable(this.infoReviewItems, parcelableFlags);
    }

    /**
     * Shallow copy, so the clone and the original share the same connection object.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the deserializer's static map, the same object on every call.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels_TimelineInfoReviewQueryModelDeserializer.jsonFieldMap;
    }

    /**
     * Applies no default, so a null infoReviewItems stays null. The connection's own Builder
     * constructor, by contrast, replaces a null edge list.
     */
    private TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel(TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel$Builder b) {
        this.infoReviewItems = b.infoReviewItems;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The constant Viewer type, whatever infoReviewItems holds.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape unchanged. The RuntimeException return
        // type exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * A false return from visit ends the walk at the root. Otherwise the connection is visited
     * when present and carries the walk on to its edges and overflow link.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (!visitor.visit(this)) {
            return;
        }
        if (this.infoReviewItems != null) {
            this.infoReviewItems.acceptVisitor(visitor);
        }
    }
}
