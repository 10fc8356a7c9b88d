/*
 * Represents an event node with an id, a name and an optional inline activity, tagged with the
 * Event GraphQL type. It can be filled from JSON, a Builder or an Android Parcel, and the parcel
 * form is written and read in the order id, name, inline activity. The id is reported as the
 * primary key. A visitor that accepts this node goes on into the inline activity when one is
 * present, which carries the walk further down to the activity's own children.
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
 *  Model for metapage event object
 */
@JsonDeserialize(using = PlacesGraphQLModels_CheckinEventModel_NodeModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinEventModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinEventModel$NodeModel implements Cloneable, PlacesGraphQLInterfaces$CheckinEvent$Node {
    /**
     * createFromParcel forwards to the package-private constructor; newArray makes a null-filled
     * array of length i.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinEventModel$NodeModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinEventModel$NodeModel>() {
        @Override // android.os.Parcelable.Creator
        public final PlacesGraphQLModels$CheckinEventModel$NodeModel createFromParcel(Parcel parcel) {
            return new PlacesGraphQLModels$CheckinEventModel$NodeModel(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final PlacesGraphQLModels$CheckinEventModel$NodeModel[] newArray(int i) {
            return new PlacesGraphQLModels$CheckinEventModel$NodeModel[i];
        }
    };
    /**
     * Not stored in the parcel; both constructors reset it to 0, and clone copies it as it stands.
     */
    public int modelFlags;

    @JsonProperty("id")
    @Nullable
    final String id;

    @JsonProperty("name")
    @Nullable
    final String name;

    @JsonProperty("inline_activity")
    @Nullable
    final PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel inlineActivity;

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the inlineActivity reference is shared between the clone and the
            // original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot fire because the class implements Cloneable; it only avoids a throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Two strings then one Parcelable; the Parcel constructor must read them in exactly this
        // order or name and id swap places.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.inlineActivity, i);
    }

    /**
     * Unused byte only distinguishes this overload from the private Parcel constructor.
     */
    PlacesGraphQLModels$CheckinEventModel$NodeModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$CheckinEventModel$NodeModel() {
        // Builds from a Builder with no values set, so the fields take its defaults.
        this(new PlacesGraphQLModels$CheckinEventModel$NodeModel$Builder());
    }

    private PlacesGraphQLModels$CheckinEventModel$NodeModel(Parcel parcel) {
        this.modelFlags = 0;
        // Mirrors writeToParcel: id first, then name, then the nested activity loaded with its own
        // class loader.
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.inlineActivity = (PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel) parcel.readParcelable(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel.class.getClassLoader());
    }

    private PlacesGraphQLModels$CheckinEventModel$NodeModel(PlacesGraphQLModels$CheckinEventModel$NodeModel$Builder builder) {
        this.modelFlags = 0;
        // The builder's nodeId becomes the id field.
        this.id = builder.nodeId;
        this.name = builder.name;
        this.inlineActivity = builder.inlineActivity;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id, possibly null, serves as the key; name plays no part in it.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Shared static map from the deserializer, not a per-instance copy.
        return PlacesGraphQLModels_CheckinEventModel_NodeModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports Event, whatever the field values are.
        return GraphQLObjectType$ObjectType.Event;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Only inlineActivity has children to walk; id and name are plain strings and are not
        // visited.
        if (visitor.visit(this)) {
            if (this.inlineActivity != null) {
                this.inlineActivity.acceptVisitor(visitor);
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the exception unchanged, with no wrapping.
        throw (T) thrown;
    }
}
