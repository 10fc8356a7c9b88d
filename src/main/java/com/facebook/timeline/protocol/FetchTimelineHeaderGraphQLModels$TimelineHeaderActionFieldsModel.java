/*
 * Holds the viewer-action flags shown in a timeline header (block, message, poke, post, report),
 * friendship and subscribe status, a nested posted-item privacy scope and an optional GraphQL
 * type. An instance is filled in one of four ways: Jackson through the named deserializer, the
 * Builder constructor, an Android Parcel, or a flat buffer. Parcel writing and reading, and flat
 * buffer packing and reading, are mirrored pairs that must keep the same field order and slot
 * numbers. The nested privacy scope is the only child model, so visiting and nested packing reach
 * it alone.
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
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;

/**
 * Jackson uses the generated deserializer and serializer named here instead of reflecting over the
 * annotated fields, so the JsonProperty names below must agree with those classes.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderActionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderActionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderActionFields, Cloneable {
    /**
     * Rebuilds instances through the private Parcel constructor, so reads stay in the same order
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel>() {
        @Override
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel(parcel);
        }

        @Override
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel[] newArray(int i) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel[i];
        }
    };
    /**
     * Starts at zero and is set to zero again in the Parcel constructor.
     */
    public int cachedHashCode = 0;
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("can_viewer_block")
    boolean canViewerBlock;
    @JsonProperty("can_viewer_message")
    boolean canViewerMessage;
    @JsonProperty("can_viewer_poke")
    boolean canViewerPoke;
    @JsonProperty("can_viewer_post")
    boolean canViewerPost;
    @JsonProperty("can_viewer_report")
    boolean canViewerReport;
    @JsonProperty("friendship_status")
    @Nullable
    GraphQLFriendshipStatus friendshipStatus;
    @JsonProperty("posted_item_privacy_scope")
    @Nullable
    FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel postedItemPrivacyScope;
    @JsonProperty("subscribe_status")
    @Nullable
    GraphQLSubscribeStatus subscribeStatus;

    /**
     * Builds from a fresh Builder, so every field takes whatever value that untouched builder
     * holds.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel$Builder());
    }

    /**
     * Reads in exactly the order writeToParcel writes: the type, the five flags, both enums, then
     * the privacy scope. Swapping any two reads would shift every value after them.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        // Each flag is one byte, and only 1 means true; 0 or any other byte gives false.
        this.canViewerMessage = parcel.readByte() == (byte) 1;
        this.canViewerPost = parcel.readByte() == (byte) 1;
        this.canViewerPoke = parcel.readByte() == (byte) 1;
        this.canViewerReport = parcel.readByte() == (byte) 1;
        this.canViewerBlock = parcel.readByte() == (byte) 1;
        // The enums travel as Java serializables, so each cast gets back the same enum type that
        // was written, or null.
        this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
        this.subscribeStatus = (GraphQLSubscribeStatus) parcel.readSerializable();
        this.postedItemPrivacyScope = (FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel) parcel.readParcelable(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the type first and the privacy scope last, with the five flags in between as
        // bytes in the order message, post, poke, report, block.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeByte((byte) (this.canViewerMessage ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerPost ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerPoke ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerReport ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerBlock ? 1 : 0));
        parcel.writeSerializable(this.friendshipStatus);
        parcel.writeSerializable(this.subscribeStatus);
        parcel.writeParcelable(this.postedItemPrivacyScope, i);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same privacy scope and enum
     * objects. Since the class is Cloneable, the catch only passes through unexpected throwables.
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
     * Copies every field straight from the builder without checking it; null enums and a null
     * scope are kept as they are.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.canViewerMessage = builder.canViewerMessage;
        this.canViewerPost = builder.canViewerPost;
        this.canViewerPoke = builder.canViewerPoke;
        this.canViewerReport = builder.canViewerReport;
        this.canViewerBlock = builder.canViewerBlock;
        this.friendshipStatus = builder.friendshipStatus;
        this.subscribeStatus = builder.subscribeStatus;
        this.postedItemPrivacyScope = builder.postedItemPrivacyScope;
    }

    /**
     * Returns the deserializer's static map itself, so every instance shares one map.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderActionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Always reports Profile, whatever graphqlObjectType holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Profile;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether to go down into the privacy scope; a null
        // scope is skipped even when the visitor agrees.
        if (graphQLModelVisitor.visit(this) && this.postedItemPrivacyScope != null) {
            this.postedItemPrivacyScope.acceptVisitor(graphQLModelVisitor);
        }
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The nested scope is built before startObject because a flat buffer table cannot be
        // nested while another table is open. Its offset is kept for slot 7.
        int privacyScopeOffset = flatBufferBuilder.createNested(this.postedItemPrivacyScope);
        // Nine slots, numbered 0 to 8. They must match the indices that initFromBuffer reads.
        flatBufferBuilder.startObject(9);
        // Booleans are stored as bytes. For example, canViewerMessage true puts 1 in slot 0.
        flatBufferBuilder.addByte(0, (byte) (this.canViewerMessage ? 1 : 0));
        flatBufferBuilder.addByte(1, (byte) (this.canViewerPost ? 1 : 0));
        flatBufferBuilder.addByte(2, (byte) (this.canViewerPoke ? 1 : 0));
        flatBufferBuilder.addByte(3, (byte) (this.canViewerReport ? 1 : 0));
        flatBufferBuilder.addByte(4, (byte) (this.canViewerBlock ? 1 : 0));
        flatBufferBuilder.addEnum(5, this.friendshipStatus);
        flatBufferBuilder.addEnum(6, this.subscribeStatus);
        flatBufferBuilder.addReference(7, privacyScopeOffset);
        // Slot 8 is written only when a type is present, so a missing type leaves the slot empty
        // and not holding null.
        if (this.graphqlObjectType != null) {
            flatBufferBuilder.addEnum(8, this.graphqlObjectType.getObjectType());
        }
        return flatBufferBuilder.endObject();
    }

    /**
     * Reads the same slots that pack writes, using i as the table position within byteBuffer.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.canViewerMessage = FlatBuffer.getByte(byteBuffer, i, 0) == 1;
        this.canViewerPost = FlatBuffer.getByte(byteBuffer, i, 1) == 1;
        this.canViewerPoke = FlatBuffer.getByte(byteBuffer, i, 2) == 1;
        this.canViewerReport = FlatBuffer.getByte(byteBuffer, i, 3) == 1;
        this.canViewerBlock = FlatBuffer.getByte(byteBuffer, i, 4) == 1;
        // The enum slots are read back as strings and turned into enums through fromString.
        this.friendshipStatus = GraphQLFriendshipStatus.fromString(FlatBuffer.getString(byteBuffer, i, 5));
        this.subscribeStatus = GraphQLSubscribeStatus.fromString(FlatBuffer.getString(byteBuffer, i, 6));
        this.postedItemPrivacyScope = FlatBuffer.getNested(byteBuffer, i, 7, FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class);
        String typeName = FlatBuffer.getString(byteBuffer, i, 8);
        // With no stored type name, graphqlObjectType keeps whatever value it already had and is
        // not set to null.
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
