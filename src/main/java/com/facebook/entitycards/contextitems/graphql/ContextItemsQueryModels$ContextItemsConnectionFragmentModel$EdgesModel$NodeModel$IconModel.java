/*
 * Holds one icon entry of a context item as an immutable value: an optional image model and an
 * optional sizing enum. Instances come from a Builder, from a Parcel, or through the Jackson
 * serializer and deserializer named in the annotations, and each of these paths sets the same two
 * final fields. writeToParcel and the Parcel constructor must agree on field order: sizing first,
 * image second. accept carries the visitor into the nested image only when the visitor's visit
 * call returns true for this icon.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLImageSizingStyle;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_IconModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_IconModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel implements ContextItemsQueryInterfaces$ContextItemsConnectionFragment$Edges$Node$Icon, Cloneable {
    /**
     * Parcelable.Creator for this class, the standard hook Android uses to rebuild instances
     * written by writeToParcel.
     */
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel> CREATOR = new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel$1();
    public int cachedHashCode = 0;
    @Nullable
    @JsonProperty("icon_image")
    final ContextItemsQueryModels$FBFullImageFragmentModel iconImage;
    @Nullable
    @JsonProperty("icon_sizing")
    final GraphQLImageSizingStyle iconSizing;

    /**
     * Throws any Throwable without declaring it. The unchecked cast to T lets a checked exception
     * pass through. The RuntimeException return type lets callers write throw rethrow(e), so the
     * catch block ends in a throw. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Package-private route to the private Parcel constructor; the byte argument is ignored.
     */
    ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel(Parcel in) {
        // Reads in the same order writeToParcel writes: the sizing enum, then the image. Swapping
        // either side would make readSerializable consume the image's Parcelable data.
        this.iconSizing = (GraphQLImageSizingStyle) in.readSerializable();
        this.iconImage = (ContextItemsQueryModels$FBFullImageFragmentModel) in.readParcelable(ContextItemsQueryModels$FBFullImageFragmentModel.class.getClassLoader());
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel() {
        // Starts from a fresh Builder, so both fields take whatever that Builder holds by default.
        this(new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.iconSizing);
        // The flags argument is passed through, so the nested image is written under the caller's
        // flags. A null image is written as a null marker and reads back as null.
        parcel.writeParcelable(this.iconImage, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same image model
            // instance. Because this class implements Cloneable, CloneNotSupportedException cannot
            // arise here.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel$Builder builder) {
        this.iconSizing = builder.iconSizing;
        this.iconImage = builder.iconImage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which is shared by every instance rather than
        // copied.
        return ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_IconModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.EntityCardContextItemIcon;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The && short-circuits, so the image is skipped both when visit returns false and when
        // there is no image.
        if (graphQLModelVisitor.visit(this) && this.iconImage != null) {
            this.iconImage.accept(graphQLModelVisitor);
        }
    }
}
