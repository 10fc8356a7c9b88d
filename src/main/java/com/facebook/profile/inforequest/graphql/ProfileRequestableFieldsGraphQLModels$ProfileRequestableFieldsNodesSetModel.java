/*
 * Holds the list of requestable fields of a profile and moves it between JSON, a FlatBuffer table,
 * an Android Parcel and a visitor walk. Every path reads or writes the single nodes field.
 * getNodes and the Builder constructor turn a missing list into an empty one, while the buffer and
 * parcel paths set the field directly.
 */
package com.facebook.profile.inforequest.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Data model for the fields of a profile that the viewer can ask for (its "requestable_fields"
 * connection), reported to visitors as an InfoRequestFieldsConnection.
 */
@JsonDeserialize(using = ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModelDeserializer.class)
@JsonSerialize(using = ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel implements Flattenable, ProfileRequestableFieldsGraphQLInterfaces$ProfileRequestableFieldsNodesSet, Cloneable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel> CREATOR = new ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$1();
    public int state = 0;
    /**
     * Read and written by the JSON deserializer and serializer under the key "nodes", so renaming
     * the field must keep the deserializer's getDeclaredField("nodes") lookup in step.
     */
    @JsonProperty("nodes")
    @Nullable
    ImmutableList<ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel> nodes;

    // Entry point for the parcel creator.
    ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel(Parcel parcel, byte ignored) {
        // The byte only gives this package-visible constructor a signature distinct from the
        // private Parcel constructor it forwards to.
        this(parcel);
    }

    public ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel() {
        // Goes through the Builder constructor, so a builder holding no list yields an empty list
        // rather than null.
        this(new ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$Builder());
    }

    /** Never null; an absent list reads as empty. */
    @Nonnull
    public final ImmutableList<ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel> getNodes() {
        return this.nodes == null ? ImmutableList.<ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel>of() : this.nodes;
    }

    /**
     * Visits each field only if the visitor accepts this node. A null list is skipped.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // visit(this) is always called first, and the list is walked only when it returns true.
        // Each element must implement GraphQLVisitableModel, or the cast throws
        // ClassCastException.
        if (visitor.visit(this) && this.nodes != null) {
            for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();) {
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                model.accept(visitor);
            }
        }
    }

    /**
     * Packs every field before the table is opened, then stores the offsets as a vector in slot 0.
     */
    public final int pack(FlatBufferBuilder builder) {
        // FlatBuffers cannot nest object building, so the child tables must be finished and their
        // offsets collected before startObject opens this table.
        int[] nodesOffsets = builder.packObjects(this.nodes);
        builder.startObject(1);
        builder.addReferences(0, nodesOffsets);
        return builder.endObject();
    }

    /** Rebuilds the list from slot 0, matching the layout that pack writes. */
    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Slot 0 and the element class must stay in step with pack. The list read back goes
        // through ImmutableListHelper.copyOf before it is stored.
        this.nodes = ImmutableListHelper.copyOf(FlatBuffer.getObjectList(byteBuffer, position, 0, ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel.class));
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.InfoRequestFieldsConnection;
    }

    @Override
    public final int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Read back by the Parcel constructor with readArrayList and the field class's loader.
        parcel.writeList(this.nodes);
    }

    private ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel(Parcel parcel) {
        // Reads back the one list that writeToParcel wrote. The field class's loader lets the
        // parcel resolve each element's class.
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModelDeserializer.fieldMap;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the fields shallowly, so the copy shares the same nodes list.
            return super.clone();
        } catch (Throwable throwable) {
            // The throw statement only satisfies the compiler, because rethrowUnchecked itself
            // throws the original throwable unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    /** A null list in the builder becomes an empty list. */
    private ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$Builder builder) {
        // For example, a builder whose nodes is null gives a list of size 0, so getNodes and
        // accept see an empty list instead of null.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any throwable, checked or not, leaves as
        // itself. T is inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}
