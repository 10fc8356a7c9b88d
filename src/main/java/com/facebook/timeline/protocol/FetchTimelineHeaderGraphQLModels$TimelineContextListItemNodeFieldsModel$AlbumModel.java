/*
 * Album model whose only data is a nullable id, which is also its primary key. It moves through
 * three forms: JSON via the generated Jackson serializer and deserializer, an Android Parcel via
 * writeToParcel and the Parcel constructor, and a flat buffer via pack and initFromBuffer. Each
 * pair writes and reads the id in the same place, so the two sides of any pair must change
 * together. With no nested models, accept visits only this object.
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

/**
 * Album reference that holds only its id, which also serves as its primary key.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModel_AlbumModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModel_AlbumModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemNodeFields$Album, Cloneable {
    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel$1();
    public int state = 0;
    @Nullable
    @JsonProperty("id")
    String id;

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the id string is shared with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel() {
        // An empty builder is passed in, so a model built this way starts with a null id.
        this(new FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel$Builder builder) {
        this.id = builder.id;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id doubles as the primary key, so a model with no id has a null key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance shares the same map.
        return FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModel_AlbumModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Album;
    }

    // Used by CREATOR.
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel(Parcel parcel) {
        // Reads only the id, matching the single writeString in writeToParcel.
        this.id = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so a null id round-trips through the Parcel as null.
        parcel.writeString(this.id);
    }

    @Override
    public final int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The result of visit is ignored, because there are no child models to descend into.
        graphQLModelVisitor.visit(this);
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // One field slot, with the id in slot 0, the same slot readFromFlatBuffer reads.
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addString(0, this.id);
        // The returned offset is what a parent model passes to addReference, as the list item
        // model does for its children.
        return flatBufferBuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Reads slot 0 of the table at position i, the slot pack writes the id into.
        this.id = FlatBuffer.getString(byteBuffer, i, 0);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets callers infer T as an unchecked type, so checked throwables pass
        // through undeclared; the return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
