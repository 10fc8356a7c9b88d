/*
 * Represents a connection of privacy options as an immutable model whose only data is a list of
 * option edges. The list enters through the builder, where null becomes an empty list, or through
 * the Parcel constructor, and leaves through writeToParcel or the JSON serializer named in the
 * annotations. In the parcel the list is written with writeList and read with readArrayList, then
 * copied into an ImmutableList. accept visits this node and then each edge in list order.
 * modelFlags is set to 0 on both construction paths.
 */
package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.privacy.protocol.FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Connection model wrapping a list of privacy option edges.
 */
@JsonDeserialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer.class)
@JsonSerialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModel_PrivacyOptionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel implements AlbumQueryInterfaces$DefaultAlbumFields$PrivacyScope$PrivacyOptions, Cloneable {
    /**
     * Android rebuilds instances through this creator, which delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel> CREATOR = new Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel>() {
        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel createFromParcel(Parcel source) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel(source);
        }

        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel[] newArray(int size) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel[size];
        }
    };
    /**
     * Mapped from the JSON key edges; each element is a StoryPrivacyOptionsFieldsModel.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel> edges;
    /**
     * Mutable and not part of the parcel.
     */
    public int modelFlags;

    /**
     * Each edge is visited in list order, after this node's own visit returns true.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this) && this.edges != null) {
            // The raw Iterator yields plain Objects, so each edge is cast to GraphQLVisitableModel
            // at run time; an empty list visits nothing beyond this node.
            Iterator iterator = this.edges.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    /**
     * Builds from a new builder; the builder constructor then turns a null list into an empty one.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel() {
        this(new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeList stores the element count followed by each element with a type tag, which
        // readArrayList in the Parcel constructor relies on.
        out.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        // super.clone succeeds because the class implements Cloneable; the clone shares the same
        // immutable edges list.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always PrivacyOptionsContentConnection, whatever the list holds.
        return GraphQLObjectType$ObjectType.PrivacyOptionsContentConnection;
    }

    /**
     * Edges are rebuilt from the parcel with the element class's loader and copied into an
     * ImmutableList.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel(Parcel in) {
        this.modelFlags = 0;
        // What a null list read from the parcel becomes is decided by ImmutableListHelper.copyOf.
        this.edges = ImmutableListHelper.copyOf(in.readArrayList(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel.class.getClassLoader()));
    }

    private AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel$Builder builder) {
        this.modelFlags = 0;
        // A null builder list becomes an empty list, so instances built this way never hold null
        // edges.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            // A non-null builder list is kept as the same object, not copied.
            this.edges = builder.edges;
        }
    }

    // Throws any throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
