/*
 * Holds a timeline header's cover photo together with a focus value, a
 * ConvertibleVect2FieldsModel, and converts the pair between JSON (through the annotated generated
 * classes), Android parcels and flat buffers. Both fields are copied as they are on every path, so
 * either may be null. The parcel path writes the photo and then the focus and reads them back in
 * that order. The buffer path stores the photo in slot 0 and the focus in slot 1. accept lets a
 * GraphQL visitor see the model and then each child that is not null.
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
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleVect2FieldsModel;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFocusedCoverPhotoFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFocusedCoverPhotoFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderFocusedCoverPhotoFields, Cloneable {
    /**
     * Android calls this to rebuild a model from a parcel: createFromParcel forwards to the
     * private parcel constructor, and newArray only allocates an array of nulls of the requested
     * length.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel[] newArray(int i) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel[i];
        }
    };
    public int cachedOffset;
    /**
     * Nullable and left null when absent; accept checks each child for null before descending into
     * it.
     */
    @JsonProperty("focus")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;
    @JsonProperty("photo")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel photo;

    /**
     * The byte argument is never read; it only gives this package-visible constructor a signature
     * distinct from the private parcel constructor it forwards to.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel() {
        // Starts from a fresh builder and takes whatever the builder holds; no defaults are put in
        // place of null children.
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel(Parcel parcel) {
        this.cachedOffset = 0;
        // The photo is read first and the focus second, the order writeToParcel uses; if either
        // side were reordered, each read would return the other field's object and the cast would
        // fail.
        this.photo = (FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getClassLoader());
        this.focus = (ConvertibleGraphQLModels$ConvertibleVect2FieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags are passed on to each nested write, and a null child is written as null, so it
        // comes back as null from readParcelable.
        parcel.writeParcelable(this.photo, i);
        parcel.writeParcelable(this.focus, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same photo and focus
            // objects; because the class is Cloneable, only an unexpected throwable reaches the
            // catch, and it is passed on unchecked.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel$Builder builder) {
        this.cachedOffset = 0;
        // No null check here: unlike the list in the featured-friends model, missing children
        // simply stay null.
        this.photo = builder.photo;
        this.focus = builder.focus;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderFocusedCoverPhotoFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FocusedPhoto;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether either child is visited; when it is true, the
        // photo is visited before the focus.
        boolean visitChildren = graphQLModelVisitor.visit(this);
        if (visitChildren) {
            if (this.photo != null) {
                this.photo.acceptVisitor(graphQLModelVisitor);
            }
            if (this.focus != null) {
                this.focus.acceptVisitor(graphQLModelVisitor);
            }
        }
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Both children are written before the object is opened, so the two references added below
        // point at data already in the buffer.
        int photoOffset = flatBufferBuilder.serialize(this.photo);
        int focusOffset = flatBufferBuilder.serialize(this.focus);
        flatBufferBuilder.startObject(2);
        // Slot 0 holds the photo and slot 1 the focus, the same indices initFromBuffer reads;
        // changing one side alone would swap the two fields.
        flatBufferBuilder.addReference(0, photoOffset);
        flatBufferBuilder.addReference(1, focusOffset);
        return flatBufferBuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Reads each child from its slot of the object at position i, the reverse of pack.
        this.photo = FlatBuffer.getModel(byteBuffer, i, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class);
        this.focus = FlatBuffer.getModel(byteBuffer, i, 1, ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets callers write throw rethrow(e) so the compiler treats that branch
        // as ending; the cast is unchecked, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
