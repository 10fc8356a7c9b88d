/*
 * Models one item of a timeline context list: scalar fields (a target type, two fields of the
 * item-type enum, a time and a url) plus seven nested models for icon, image, application, badge
 * count, node, title and subtitle. An instance moves between JSON through the generated Jackson
 * classes, an Android Parcel, a flat buffer table and a visitor walk. Each nested model is handled
 * by calling its own version of the same operation. Position alone decides where a value lands:
 * the Parcel constructor must read in exactly the order writeToParcel writes, and initFromBuffer
 * must use the slot numbers pack assigns.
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
import com.facebook.graphql.enums.GraphQLTimelineContextListItemType;
import com.facebook.graphql.enums.GraphQLTimelineContextListTargetType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemFields, Cloneable {
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$1();
    public int state = 0;
    @Nullable
    @JsonProperty("application")
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel application;
    @Nullable
    @JsonProperty("badge_count")
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel badgeCount;
    /**
     * icon and image share the ConvertibleImageFieldsModel type, so only their position in the
     * Parcel and their slot numbers tell them apart.
     */
    @Nullable
    @JsonProperty("icon")
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel icon;
    @Nullable
    @JsonProperty("image")
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;
    @Nullable
    @JsonProperty("node")
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel node;
    @Nullable
    @JsonProperty("subtitle")
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel subtitle;
    @Nullable
    @JsonProperty("target_type")
    GraphQLTimelineContextListTargetType targetType;
    /**
     * Primitive, so unlike every other field it cannot be null; left unset it stays 0.
     */
    @JsonProperty("time")
    long time;
    /**
     * Same enum type as the type field below, so their relative order in the Parcel and their
     * slots 2 and 3 are all that keep them apart.
     */
    @Nullable
    @JsonProperty("timeline_context_list_item_type")
    GraphQLTimelineContextListItemType timelineContextListItemType;
    @Nullable
    @JsonProperty("title")
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel title;
    @Nullable
    @JsonProperty("type")
    GraphQLTimelineContextListItemType type;
    @Nullable
    @JsonProperty("url")
    String url;

    /**
     * Object.clone copies field references only, so a clone shares its nested models with the
     * original; changing the clone's title object changes the original's too.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Starts from a fresh builder, so every field takes that builder's current value.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$Builder());
    }

    /**
     * Copies references from the builder, so nested models are shared with it rather than copied.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$Builder builder) {
        this.targetType = builder.targetType;
        this.time = builder.time;
        this.timelineContextListItemType = builder.timelineContextListItemType;
        this.type = builder.type;
        this.url = builder.url;
        this.icon = builder.icon;
        this.image = builder.image;
        this.application = builder.application;
        this.badgeCount = builder.badgeCount;
        this.node = builder.node;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Reports the TimelineContextListItem GraphQL type, unlike the title and subtitle models,
     * which report TextWithEntities.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineContextListItem;
    }

    // Used by CREATOR.
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Reads in writeToParcel's order: target type, time, the two item-type enums, url, then the
     * seven nested models. Each readParcelable gets the class loader of the expected type so the
     * class name stored by writeParcelable can be resolved; a null written there reads back as
     * null.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel(Parcel parcel) {
        this.targetType = (GraphQLTimelineContextListTargetType) parcel.readSerializable();
        this.time = parcel.readLong();
        this.timelineContextListItemType = (GraphQLTimelineContextListItemType) parcel.readSerializable();
        // Example: swapping this read with the one above raises no error, because both fields are
        // the same enum, but the written timelineContextListItemType would land in type and vice
        // versa.
        this.type = (GraphQLTimelineContextListItemType) parcel.readSerializable();
        this.url = parcel.readString();
        this.icon = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.image = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.application = (FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel.class.getClassLoader());
        this.badgeCount = (FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel.class.getClassLoader());
        this.node = (FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getClassLoader());
        this.title = (FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel.class.getClassLoader());
        this.subtitle = (FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.targetType);
        parcel.writeLong(this.time);
        parcel.writeSerializable(this.timelineContextListItemType);
        parcel.writeSerializable(this.type);
        parcel.writeString(this.url);
        parcel.writeParcelable(this.icon, i);
        parcel.writeParcelable(this.image, i);
        parcel.writeParcelable(this.application, i);
        parcel.writeParcelable(this.badgeCount, i);
        parcel.writeParcelable(this.node, i);
        parcel.writeParcelable(this.title, i);
        parcel.writeParcelable(this.subtitle, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.icon != null) {
                this.icon.accept(graphQLModelVisitor);
            }
            if (this.image != null) {
                this.image.accept(graphQLModelVisitor);
            }
            if (this.application != null) {
                this.application.accept(graphQLModelVisitor);
            }
            if (this.badgeCount != null) {
                this.badgeCount.accept(graphQLModelVisitor);
            }
            if (this.node != null) {
                this.node.accept(graphQLModelVisitor);
            }
            if (this.title != null) {
                this.title.accept(graphQLModelVisitor);
            }
            if (this.subtitle != null) {
                this.subtitle.accept(graphQLModelVisitor);
            }
        }
    }

    /**
     * Each nested model is flattened before startObject opens this table, and only the offsets
     * returned are added afterwards as references in slots 5 to 11.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        int iconOffset = flatBufferBuilder.flatten(this.icon);
        int imageOffset = flatBufferBuilder.flatten(this.image);
        int applicationOffset = flatBufferBuilder.flatten(this.application);
        int badgeCountOffset = flatBufferBuilder.flatten(this.badgeCount);
        int nodeOffset = flatBufferBuilder.flatten(this.node);
        int titleOffset = flatBufferBuilder.flatten(this.title);
        int subtitleOffset = flatBufferBuilder.flatten(this.subtitle);
        // The count must cover the highest slot used below, which is 11, so adding a field means
        // raising it.
        flatBufferBuilder.startObject(12);
        flatBufferBuilder.addEnum(0, this.targetType);
        // The default 0L matches the default initFromBuffer passes to getLong for slot 1, so both
        // sides agree on what time an empty slot means.
        flatBufferBuilder.addLong(1, this.time, 0L);
        flatBufferBuilder.addEnum(2, this.timelineContextListItemType);
        flatBufferBuilder.addEnum(3, this.type);
        flatBufferBuilder.addString(4, this.url);
        flatBufferBuilder.addReference(5, iconOffset);
        flatBufferBuilder.addReference(6, imageOffset);
        flatBufferBuilder.addReference(7, applicationOffset);
        flatBufferBuilder.addReference(8, badgeCountOffset);
        flatBufferBuilder.addReference(9, nodeOffset);
        flatBufferBuilder.addReference(10, titleOffset);
        flatBufferBuilder.addReference(11, subtitleOffset);
        return flatBufferBuilder.endObject();
    }

    /**
     * Reads back every slot pack wrote, from the table at offset i. Slots 0, 2 and 3 are read with
     * getString and turned into enums with fromString, so whatever addEnum stores there has to be
     * readable by getString. The nested models are rebuilt by getFlattenable as the class passed
     * for each slot.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.targetType = GraphQLTimelineContextListTargetType.fromString(FlatBuffer.getString(byteBuffer, i, 0));
        this.time = FlatBuffer.getLong(byteBuffer, i, 1, 0L);
        this.timelineContextListItemType = GraphQLTimelineContextListItemType.fromString(FlatBuffer.getString(byteBuffer, i, 2));
        this.type = GraphQLTimelineContextListItemType.fromString(FlatBuffer.getString(byteBuffer, i, 3));
        this.url = FlatBuffer.getString(byteBuffer, i, 4);
        // Slots 5 and 6 both decode to ConvertibleImageFieldsModel; exchanging these two numbers
        // would silently swap icon and image.
        this.icon = FlatBuffer.getFlattenable(byteBuffer, i, 5, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.image = FlatBuffer.getFlattenable(byteBuffer, i, 6, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.application = FlatBuffer.getFlattenable(byteBuffer, i, 7, FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel.class);
        this.badgeCount = FlatBuffer.getFlattenable(byteBuffer, i, 8, FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel.class);
        this.node = FlatBuffer.getFlattenable(byteBuffer, i, 9, FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class);
        this.title = FlatBuffer.getFlattenable(byteBuffer, i, 10, FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel.class);
        this.subtitle = FlatBuffer.getFlattenable(byteBuffer, i, 11, FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel.class);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
