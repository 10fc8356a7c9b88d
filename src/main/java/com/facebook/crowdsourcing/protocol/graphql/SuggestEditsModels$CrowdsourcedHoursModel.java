/*
 * Immutable weekly-hours record for a place: an optional hours type plus seven lists of time-range
 * models, one per weekday. Instances come from a builder, which turns null day lists into empty
 * ones, or from a Parcel, whose read order must match writeToParcel. Generated Jackson classes
 * handle JSON, and getGraphQLFieldNameToJsonFieldMap exposes the deserializer's field map. Getters
 * never return a null list. accept walks the days Monday to Sunday after the visitor accepts this
 * model.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPlaceHoursType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Weekly hours model holding one list of time ranges per weekday plus an optional hours type.
 */
@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedHoursModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedHoursModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedHoursModel implements Cloneable, SuggestEditsInterfaces$CrowdsourcedHours {
    /**
     * Android calls this creator to rebuild instances from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedHoursModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedHoursModel>() {
        @Override
        public SuggestEditsModels$CrowdsourcedHoursModel createFromParcel(Parcel parcel) {
            // Delegates to the private Parcel constructor, which reads fields in the order
            // writeToParcel wrote them.
            return new SuggestEditsModels$CrowdsourcedHoursModel(parcel);
        }

        @Override
        public SuggestEditsModels$CrowdsourcedHoursModel[] newArray(int i) {
            // Returns an array of i null slots for the framework to fill; it builds no models
            // itself.
            return new SuggestEditsModels$CrowdsourcedHoursModel[i];
        }
    };
    /**
     * Zero after every constructor, so any cached hash is recomputed on first use.
     */
    public int cachedHashCode;
    /**
     * Each day list follows the same pattern: nullable as stored, but normalised to an empty list
     * by its getter.
     */
    @JsonProperty("fri")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> fri;
    /**
     * The hours type is the only field with no empty default; it may be null from every
     * construction path and its getter passes that null through.
     */
    @JsonProperty("hours_type")
    @Nullable
    final GraphQLPlaceHoursType hoursType;
    @JsonProperty("mon")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> mon;
    @JsonProperty("sat")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> sat;
    @JsonProperty("sun")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> sun;
    @JsonProperty("thu")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> thu;
    @JsonProperty("tue")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> tue;
    @JsonProperty("wed")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> wed;

    /**
     * Package-private entry point to the private Parcel constructor; the byte value is ignored.
     */
    SuggestEditsModels$CrowdsourcedHoursModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Each weekday list that is null on the builder becomes an empty list, so this path never
     * stores null lists; hoursType alone may stay null.
     */
    private SuggestEditsModels$CrowdsourcedHoursModel(SuggestEditsModels$CrowdsourcedHoursModel$Builder builder) {
        // The hash cache starts at zero, so the first use of the cached hash must compute it
        // rather than trust a stored value.
        this.cachedHashCode = 0;
        // Copied unchanged, so a builder with no hours type yields a model whose getHoursType
        // returns null.
        this.hoursType = builder.hoursType;
        // Example: a builder that sets only wed with two ranges produces six empty lists and a wed
        // list of size two.
        if (builder.mon == null) {
            this.mon = ImmutableList.of();
        } else {
            this.mon = builder.mon;
        }
        if (builder.tue == null) {
            this.tue = ImmutableList.of();
        } else {
            this.tue = builder.tue;
        }
        if (builder.wed == null) {
            this.wed = ImmutableList.of();
        } else {
            this.wed = builder.wed;
        }
        if (builder.thu == null) {
            this.thu = ImmutableList.of();
        } else {
            this.thu = builder.thu;
        }
        if (builder.fri == null) {
            this.fri = ImmutableList.of();
        } else {
            this.fri = builder.fri;
        }
        if (builder.sat == null) {
            this.sat = ImmutableList.of();
        } else {
            this.sat = builder.sat;
        }
        if (builder.sun == null) {
            this.sun = ImmutableList.of();
        } else {
            this.sun = builder.sun;
        }
    }

    /**
     * Builds from an empty builder, giving seven empty lists and a null hours type.
     */
    private SuggestEditsModels$CrowdsourcedHoursModel() {
        this(new SuggestEditsModels$CrowdsourcedHoursModel$Builder());
    }

    @Override
    @Nullable
    public final GraphQLPlaceHoursType getHoursType() {
        return this.hoursType;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> getMon() {
        // Null check stays because the Parcel constructor assigns lists without the empty-list
        // fallback used by the builder path.
        ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> immutableList = this.mon;
        // Returns a shared empty list rather than allocating, so callers can iterate without a
        // null check.
        return immutableList == null ? ImmutableList.of() : immutableList;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> getTue() {
        ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> immutableList = this.tue;
        // Same null-to-empty fallback as getMon.
        return immutableList == null ? ImmutableList.of() : immutableList;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> getWed() {
        ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> immutableList = this.wed;
        // The list holds WedModel ranges whose start and end come back through getOpenTime and
        // getCloseTime.
        return immutableList == null ? ImmutableList.of() : immutableList;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> getThu() {
        ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> immutableList = this.thu;
        // Same null-to-empty fallback as getMon.
        return immutableList == null ? ImmutableList.of() : immutableList;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> getFri() {
        ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> immutableList = this.fri;
        // Same null-to-empty fallback as getMon.
        return immutableList == null ? ImmutableList.of() : immutableList;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> getSat() {
        ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> immutableList = this.sat;
        // Same null-to-empty fallback as getMon.
        return immutableList == null ? ImmutableList.of() : immutableList;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> getSun() {
        ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> immutableList = this.sun;
        // Same null-to-empty fallback as getMon.
        return immutableList == null ? ImmutableList.of() : immutableList;
    }

    /**
     * Reads hoursType, then Monday through Sunday; this sequence must match writeToParcel exactly
     * or lists land on the wrong day.
     */
    private SuggestEditsModels$CrowdsourcedHoursModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Read first because writeToParcel writes it first; the cast relies on that slot holding
        // the hours type written by writeSerializable.
        this.hoursType = (GraphQLPlaceHoursType) parcel.readSerializable();
        // Each list uses its own element class loader so the parcelled day models can be
        // recreated.
        this.mon = ImmutableListHelper.toImmutableList(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$MonModel.class.getClassLoader()));
        // Tuesday through Sunday repeat Monday's read pattern; moving any line out of this order
        // shifts every later day's list.
        this.tue = ImmutableListHelper.toImmutableList(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$TueModel.class.getClassLoader()));
        this.wed = ImmutableListHelper.toImmutableList(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$WedModel.class.getClassLoader()));
        this.thu = ImmutableListHelper.toImmutableList(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$ThuModel.class.getClassLoader()));
        this.fri = ImmutableListHelper.toImmutableList(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$FriModel.class.getClassLoader()));
        this.sat = ImmutableListHelper.toImmutableList(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$SatModel.class.getClassLoader()));
        this.sun = ImmutableListHelper.toImmutableList(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$SunModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Write order is the parcel format: hoursType first, then Monday to Sunday; keep in step with
     * the Parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written as a Serializable, so a null hours type round-trips as null.
        parcel.writeSerializable(this.hoursType);
        // writeList stores each element with its class name, which is why the reading side must
        // pass a class loader for each day's model class.
        parcel.writeList(this.mon);
        // Each day is written as its own list, so an empty day still takes a slot and keeps later
        // days aligned.
        parcel.writeList(this.tue);
        parcel.writeList(this.wed);
        parcel.writeList(this.thu);
        parcel.writeList(this.fri);
        parcel.writeList(this.sat);
        // Sunday is written last, matching the last read in the Parcel constructor.
        parcel.writeList(this.sun);
    }

    /**
     * Shallow copy; the clone shares the same immutable lists and hours type.
     */
    @Override
    @SneakyThrows
    public final Object clone() {
        // The class implements Cloneable, so Object.clone does not throw here; SneakyThrows only
        // avoids declaring the checked exception.
        return super.clone();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance shares one map and callers must
        // not change it.
        return SuggestEditsModels_CrowdsourcedHoursModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type tag for this model, independent of the field values.
        return GraphQLObjectType$ObjectType.CrowdsourcedPlaceHours;
    }

    /**
     * Children are visited only when visit returns true for this model, always in Monday to Sunday
     * order; null lists are skipped.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false return from visit skips every day list, so the visitor can prune the whole week
        // at this node.
        if (graphQLModelVisitor.visit(this)) {
            // The null check stays because the Parcel constructor assigns lists directly and does
            // not use the builder's empty-list default.
            if (this.mon != null) {
                Iterator<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> monIterator = this.mon.iterator();
                while (monIterator.hasNext()) {
                    // Each range handles its own traversal; a WedModel, for example, makes exactly
                    // one visit call and has no children.
                    monIterator.next().accept(graphQLModelVisitor);
                }
            }
            if (this.tue != null) {
                Iterator<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> tueIterator = this.tue.iterator();
                while (tueIterator.hasNext()) {
                    tueIterator.next().accept(graphQLModelVisitor);
                }
            }
            if (this.wed != null) {
                Iterator<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> wedIterator = this.wed.iterator();
                while (wedIterator.hasNext()) {
                    // Example: one Monday range and two Wednesday ranges give visit calls on this
                    // model, the Monday entry, then both Wednesday entries in list order.
                    wedIterator.next().accept(graphQLModelVisitor);
                }
            }
            if (this.thu != null) {
                Iterator<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> thuIterator = this.thu.iterator();
                while (thuIterator.hasNext()) {
                    thuIterator.next().accept(graphQLModelVisitor);
                }
            }
            if (this.fri != null) {
                Iterator<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> friIterator = this.fri.iterator();
                while (friIterator.hasNext()) {
                    friIterator.next().accept(graphQLModelVisitor);
                }
            }
            if (this.sat != null) {
                Iterator<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> satIterator = this.sat.iterator();
                while (satIterator.hasNext()) {
                    satIterator.next().accept(graphQLModelVisitor);
                }
            }
            // Sunday is visited last, so visitors that collect entries see them in
            // Monday-to-Sunday order.
            if (this.sun != null) {
                Iterator<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> sunIterator = this.sun.iterator();
                while (sunIterator.hasNext()) {
                    sunIterator.next().accept(graphQLModelVisitor);
                }
            }
        }
    }
}
