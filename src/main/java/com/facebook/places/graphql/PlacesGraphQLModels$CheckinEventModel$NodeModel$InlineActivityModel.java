/*
 * Represents an inline activity with an id, an optional event object and an optional taggable
 * activity icon, as an immutable value filled from JSON, a Builder or an Android Parcel. The id
 * also serves as the primary key. Parcel data goes out through writeToParcel and comes back
 * through the private Parcel constructor in the fixed order id, event object, icon, so both sides
 * must change together. A visitor that accepts this node is passed first into the event object and
 * then into the icon, and any missing child is skipped.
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
 *  Model for inline activity object
 */
@JsonDeserialize(using = PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel implements Cloneable, PlacesGraphQLInterfaces$CheckinEvent$Node$InlineActivity {
    /**
     * createFromParcel hands the parcel to the package-private constructor; newArray yields i
     * empty slots for the framework to fill.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel>() {
        @Override // android.os.Parcelable.Creator
        public final PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel createFromParcel(Parcel parcel) {
            return new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel[] newArray(int i) {
            return new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel[i];
        }
    };
    /**
     * Set to 0 by both constructors and left out of the parcel form, so only clone carries a
     * nonzero value across.
     */
    public int modelFlags;

    /**
     * All three properties are final and nullable, fixed once a constructor has run.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    @JsonProperty("EventObject")
    @Nullable
    final PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel eventObject;

    @JsonProperty("taggable_activity_icon")
    @Nullable
    final PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel taggableActivityIcon;

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original point at the same eventObject and
            // taggableActivityIcon instances.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable in practice because the class is Cloneable; the wrapper only satisfies
            // the checked-exception rule.
            throw sneakyThrow(e);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order is the contract: id, then eventObject, then taggableActivityIcon.
        // Reordering one side without the other makes the reads land on the wrong slots.
        parcel.writeString(this.id);
        parcel.writeParcelable(this.eventObject, i);
        parcel.writeParcelable(this.taggableActivityIcon, i);
    }

    /**
     * The byte parameter is unused and only separates this signature from the private Parcel
     * constructor that it forwards to.
     */
    PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel() {
        // Delegates to the Builder constructor with an untouched Builder, so each field takes that
        // Builder's starting value.
        this(new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$Builder());
    }

    private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel(Parcel parcel) {
        this.modelFlags = 0;
        // Reads in the same order writeToParcel wrote; a null id written by writeString comes back
        // as null.
        this.id = parcel.readString();
        // Each nested model is resolved with its own class's loader, and a null slot yields a null
        // field.
        this.eventObject = (PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel) parcel.readParcelable(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel.class.getClassLoader());
        this.taggableActivityIcon = (PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel) parcel.readParcelable(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel.class.getClassLoader());
    }

    private PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$Builder builder) {
        this.modelFlags = 0;
        // Builder names differ from the field names: activityId feeds id and activityIcon feeds
        // taggableActivityIcon.
        this.id = builder.activityId;
        this.eventObject = builder.eventObject;
        this.taggableActivityIcon = builder.activityIcon;
    }

    @Nullable
    public final String getPrimaryKey() {
        // May be null when no id was set; no fallback value is used.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Hands back the deserializer's static map; the same map is returned for every instance.
        return PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.InlineActivity;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Returning false from visit stops the descent; otherwise eventObject is visited before
        // taggableActivityIcon, each only when non-null.
        if (visitor.visit(this)) {
            if (this.eventObject != null) {
                this.eventObject.acceptVisitor(visitor);
            }
            if (this.taggableActivityIcon != null) {
                this.taggableActivityIcon.acceptVisitor(visitor);
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the checked exception is rethrown as is without being wrapped.
        throw (T) thrown;
    }
}
