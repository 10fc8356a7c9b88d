/*
 * Holds the overflow link of the review items connection: a target URL, a prompt text model and an
 * icon model. It can be built from JSON through the annotated serializers, from a Parcel via
 * CREATOR, or from a Builder. The Parcel layout is url, then prompt, then icon, and only prompt
 * and icon take part in a visitor walk.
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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultIconFieldsModel;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

@JsonDeserialize(using = TimelineInfoReviewGraphQLModels_InfoReviewOverflowLinkModelDeserializer.class)
@JsonSerialize(using = TimelineInfoReviewGraphQLModels_InfoReviewOverflowLinkModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel implements TimelineInfoReviewGraphQLInterfaces$InfoReviewOverflowLink, Cloneable {
    /**
     * Android finds this CREATOR by name, and createFromParcel delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel> CREATOR = new Parcelable.Creator<TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel>() {

        public TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel createFromParcel(Parcel parcel) {
            return new TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel(parcel);
        }

        public TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel[] newArray(int size) {
            return new TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel[size];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("icon")
    @Nullable
    final CommonGraphQL2Models$DefaultIconFieldsModel icon;
    @JsonProperty("prompt")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel prompt;
    /**
     * A plain string, so it is never passed to a visitor; only the two nested models are.
     */
    @JsonProperty("url")
    @Nullable
    final String url;

    /**
     * Reads url, then prompt, then icon, matching writeToParcel. The nested models use their own
     * class loaders, and any written as null come back as null.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel(Parcel parcel) {
        super();
        this.url = parcel.readString();
        this.prompt = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
        this.icon = (CommonGraphQL2Models$DefaultIconFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultIconFieldsModel.class.getClassLoader());
    }

    /**
     * Builds from a freshly constructed Builder, so each field takes that builder's initial value.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel() {
        this(new TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order is part of the format. Swapping prompt and icon here without also swapping the
     * reads would make each readParcelable produce the other model type, and the casts in the
     * constructor would then fail.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        parcel.writeString(this.url);
        parcel.writeParcelable(this.prompt, parcelableFlags);
        parcel.writeParcelable(this.icon, parcelableFlags);
    }

    /**
     * Shallow copy, so the prompt and icon objects are shared with the original.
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
        return com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels_InfoReviewOverflowLinkModelDeserializer.jsonFieldMap;
    }

    /**
     * Copies the builder values as they are, so null stays null.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel(TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel$Builder b) {
        this.url = b.url;
        this.prompt = b.prompt;
        this.icon = b.icon;
    }

    /**
     * Fixed at TimelineInfoReviewOverflowLink regardless of content.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineInfoReviewOverflowLink;
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape unchanged. The RuntimeException return
        // type exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * A false return from visit skips both nested models. Otherwise prompt is visited before icon,
     * and each only when non-null.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (!visitor.visit(this)) {
            return;
        }
        if (this.prompt != null) {
            this.prompt.acceptVisitor(visitor);
        }
        if (this.icon != null) {
            this.icon.acceptVisitor(visitor);
        }
    }
}
