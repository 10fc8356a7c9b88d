/*
 * Holds the optional image of a taggable activity icon as an immutable value that can be filled
 * from JSON, written to and rebuilt from an Android Parcel, cloned, and walked by a GraphQL model
 * visitor. The single image field is set only in the two private constructors, one fed by a
 * Builder and one by a Parcel. The Parcel path must read exactly what writeToParcel writes. The
 * public modelFlags field starts at 0 in both constructors and is not part of the parcel form. A
 * visitor reaches the image only if it first accepts this node.
 */
package com.facebook.places.graphql;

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

/**
 *  Model to get the image for a taggable activity
 */
@JsonDeserialize(using = PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel implements Cloneable, PlacesGraphQLInterfaces$CheckinEvent$Node$InlineActivity$TaggableActivityIcon {
    /**
     * Rebuilds instances for Android's Parcelable machinery: createFromParcel goes through the
     * package-private constructor, and newArray returns an array of i null slots.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel>() {
        @Override // android.os.Parcelable.Creator
        public final PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel createFromParcel(Parcel parcel) {
            return new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel[] newArray(int i) {
            return new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel[i];
        }
    };
    /**
     * Public and mutable, but each constructor sets it to 0 and writeToParcel leaves it out, so a
     * parcel round trip gives 0 while clone keeps the current value.
     */
    public int modelFlags;

    @JsonProperty("image")
    @Nullable
    final PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel image;

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here; sneakyThrow
            // only lets the checked exception pass without a throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcel form carries no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the image, which may be null; the Parcel constructor reads it back from that
        // one slot, so any new field must be added to both sides in the same order.
        parcel.writeParcelable(this.image, i);
    }

    /**
     * Gives CREATOR a non-private entry point; the byte argument is ignored and only keeps this
     * signature apart from the private Parcel constructor.
     */
    PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel() {
        // Starts from a fresh Builder, so image takes whatever value that Builder holds before
        // anything is set on it.
        this(new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$Builder());
    }

    private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel(Parcel parcel) {
        this.modelFlags = 0;
        // Uses the image model's own class loader so the nested Parcelable class can be resolved;
        // a null written by writeParcelable reads back as null.
        this.image = (PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel) parcel.readParcelable(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel.class.getClassLoader());
    }

    private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$Builder builder) {
        this.modelFlags = 0;
        this.image = builder.image;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map held on the deserializer class, so every instance hands back the
        // same map and none is copied here.
        return PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed type tag that does not depend on any field value.
        return GraphQLObjectType$ObjectType.TaggableActivityIcon;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor's boolean answer decides whether to descend; false skips the image entirely.
        if (visitor.visit(this)) {
            if (this.image != null) {
                this.image.acceptVisitor(visitor);
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the erased cast does nothing at
        // run time, so the original exception object is thrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
