/*
 * Holds the cover_photo part of a query result, with one nested focused cover photo model, and
 * always reports its GraphQL type as User. An instance is filled from a builder, from an Android
 * Parcel, or from a flat buffer through initFromBuffer. writeToParcel and the Parcel constructor
 * must handle the single field the same way, and pack and initFromBuffer must agree that it sits
 * in slot 0. accept gives a visitor this model first and then the nested cover photo.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_UserTimelineCoverPhotoQueryFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_UserTimelineCoverPhotoQueryFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$UserTimelineCoverPhotoQueryFields, Cloneable {
    /**
     * Starts from a fresh builder, so the cover photo is whatever a new builder holds.
     */
    public FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel$Builder());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
        // sees that branch end.
        throw (T) throwable;
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel; the static block below assigns
     * it.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel> CREATOR;
    /**
     * Public and mutable. Both constructors start it at 0, and clone copies whatever value it
     * holds at that moment.
     */
    public int cachedOffset;
    @JsonProperty("cover_photo")
    @Nullable
    FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel coverPhoto;

    static {
        CREATOR = new FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel$ParcelCreator();
    }

    /**
     * The byte argument only gives this constructor a signature distinct from the private Parcel
     * constructor, so other classes in the package can reach that one.
     */
    FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same cover photo model
            // object instead of holding its own copy.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel(FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel$Builder builder) {
        this.cachedOffset = 0;
        this.coverPhoto = builder.coverPhoto;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_UserTimelineCoverPhotoQueryFieldsModelDeserializer.jsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // When visit returns false the nested cover photo is skipped, which lets a visitor prune
        // the walk at this node.
        if (visitor.visit(this) && this.coverPhoto != null) {
            this.coverPhoto.acceptVisitor(visitor);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must stay in step with the Parcel constructor below, which reads this one parcelable
        // back.
        parcel.writeParcelable(this.coverPhoto, i);
    }

    public int pack(FlatBufferBuilder builder) {
        // The nested table is written before startObject because its offset has to exist before
        // this table opens. FlatBuffers cannot build a second table while this one is open.
        int coverPhotoOffset = builder.writeFlattenable(this.coverPhoto);
        builder.startObject(1);
        builder.addOffset(0, coverPhotoOffset);
        return builder.endObject();
    }

    public void initFromBuffer(ByteBuffer buffer, int i) {
        // Slot index 0 must match the index pack passes to addOffset, or the cover photo reads
        // back empty or wrong.
        this.coverPhoto = FlatBuffer.readFlattenable(buffer, i, 0, FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel.class);
    }

    private FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel(Parcel parcel) {
        this.cachedOffset = 0;
        this.coverPhoto = (FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel.class.getClassLoader());
    }
}
