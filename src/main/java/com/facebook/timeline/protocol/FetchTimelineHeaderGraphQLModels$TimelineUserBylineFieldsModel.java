/*
 * Pairs an icon model with a long text-with-entities model to describe a user byline, and converts
 * the pair between JSON, an Android Parcel and a two-slot FlatBuffer table. The icon always comes
 * before the text: in the parcel write and read, in FlatBuffer slots 0 and 1, and in visit order.
 * Both children are nullable. Each child is visited only when it is present, and only after this
 * node's visit returns true.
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
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleIconFieldsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineUserBylineFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineUserBylineFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineUserBylineFields, Cloneable
{
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel> CREATOR;
    @JsonProperty("icon")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleIconFieldsModel icon;
    public int modelFlags;
    @JsonProperty("text")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel text;

    static {
        CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel$1();
    }

    /**
     * Package-visible route to the private Parcel constructor; the byte argument only
     * distinguishes the signature.
     */
    FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel(final Parcel parcel, final byte ignored) {
        this(parcel);
    }

    /**
     * Starts from an empty Builder, so icon and text take that Builder's defaults.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel(final Parcel parcel) {
        this.modelFlags = 0;
        // Each nested model is loaded with its own class's loader, and the icon-then-text order
        // must match writeToParcel; swapping the order would hand each read the other model's
        // data.
        this.icon = parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleIconFieldsModel.class.getClassLoader());
        this.text = parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // The same flags are passed down to both nested models.
        parcel.writeParcelable(this.icon, n);
        parcel.writeParcelable(this.text, n);
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies only the references, so the clone shares the icon and text
            // instances with the original.
            return super.clone();
        } catch (final Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel(final FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel$Builder builder) {
        this.modelFlags = 0;
        this.icon = builder.icon;
        this.text = builder.text;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map comes from the deserializer's static field and is not built per call.
        return FetchTimelineHeaderGraphQLModels_TimelineUserBylineFieldsModelDeserializer.jsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.BylineFragment;
    }

    @Override
    public void accept(final GraphQLModelVisitor graphQLModelVisitor) {
        // A false result from visit skips both children; a null icon does not stop the text from
        // being visited.
        if (graphQLModelVisitor.visit(this)) {
            if (this.icon != null) {
                this.icon.accept(graphQLModelVisitor);
            }
            if (this.text != null) {
                this.text.accept(graphQLModelVisitor);
            }
        }
    }

    @Override
    public int pack(final FlatBufferBuilder flatBufferBuilder) {
        // Both children are packed before startObject because their offsets go into slots 0 and 1,
        // and those offsets must exist before this table is started.
        final int iconOffset = flatBufferBuilder.packFlattenable(this.icon);
        final int textOffset = flatBufferBuilder.packFlattenable(this.text);
        // The count 2 must cover the highest slot index used below, which is 1.
        flatBufferBuilder.startObject(2);
        flatBufferBuilder.addReference(0, iconOffset);
        flatBufferBuilder.addReference(1, textOffset);
        return flatBufferBuilder.endObject();
    }

    @Override
    public void initFromBuffer(final ByteBuffer byteBuffer, final int n) {
        // The slot indices mirror pack, and the class argument tells FlatBuffer which model type
        // to build for each slot.
        this.icon = FlatBuffer.getFlattenable(byteBuffer, n, 0, ConvertibleGraphQLModels$ConvertibleIconFieldsModel.class);
        this.text = FlatBuffer.getFlattenable(byteBuffer, n, 1, ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel.class);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
