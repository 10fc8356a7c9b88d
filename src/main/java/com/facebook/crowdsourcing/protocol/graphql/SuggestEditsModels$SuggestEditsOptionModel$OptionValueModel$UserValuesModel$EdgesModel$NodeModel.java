/*
 * Holds one crowdsourced suggestion value with final fields. It implements several
 * crowdsourced-value interfaces at once, so one instance can carry a photo, a city, street and
 * zip, a category page, seven day-of-week hour lists, an hours type, a parent place or plain text.
 * Instances come from JSON through the annotated serializer and deserializer classes, from an
 * Android Parcel, from a builder, or from from(), which converts any implementation of the node
 * interface into this model. writeToParcel and the Parcel constructor must handle the same sixteen
 * values in the same order. The day lists are kept non-null wherever a builder is used, and accept
 * passes a visitor down into the nested models.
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
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel implements SuggestEditsInterfaces$CrowdsourcedAddress, SuggestEditsInterfaces$CrowdsourcedCategory, SuggestEditsInterfaces$CrowdsourcedEmail, SuggestEditsInterfaces$CrowdsourcedHours, SuggestEditsInterfaces$CrowdsourcedLocatedIn, SuggestEditsInterfaces$CrowdsourcedName, SuggestEditsInterfaces$CrowdsourcedPhone, SuggestEditsInterfaces$CrowdsourcedPhoto, SuggestEditsInterfaces$CrowdsourcedWebsite, SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues$Edges$Node, Cloneable {
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel> CREATOR = new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel$1();
    public int cacheFlags = 0;
    /**
     * Bound to the JSON key "__type__". writeToParcel and from() fill it, but getGraphQLType below
     * returns a constant and does not read it.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("photo")
    @Nullable
    final SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel photo;
    @JsonProperty("city")
    @Nullable
    final SuggestEditsModels$CrowdsourcedAddressModel$CityModel city;
    @JsonProperty("page")
    @Nullable
    final SuggestEditsModels$CrowdsourcedCategoryModel$PageModel page;
    /**
     * One of seven parallel day lists (mon through sun) that are handled identically in every
     * method; a new day-like field must be added to the builder constructor, both getters and
     * parcel paths, accept and from().
     */
    @JsonProperty("mon")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> mon;
    @JsonProperty("tue")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> tue;
    @JsonProperty("wed")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> wed;
    @JsonProperty("thu")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> thu;
    @JsonProperty("fri")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> fri;
    @JsonProperty("sat")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> sat;
    @JsonProperty("sun")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> sun;
    @JsonProperty("parent_place")
    @Nullable
    final SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel parentPlace;
    /**
     * Unlike the other object fields, this enum goes through writeSerializable and
     * readSerializable, not writeParcelable.
     */
    @JsonProperty("hours_type")
    @Nullable
    final GraphQLPlaceHoursType hoursType;
    @JsonProperty("street")
    @Nullable
    final String street;
    @JsonProperty("zip")
    @Nullable
    final String zip;
    @JsonProperty("text")
    @Nullable
    final String text;

    @Override
    @Nullable
    public final SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel getPhoto() {
        return this.photo;
    }

    @Override
    @Nullable
    public final SuggestEditsModels$CrowdsourcedAddressModel$CityModel getCity() {
        return this.city;
    }

    @Override
    @Nullable
    public final SuggestEditsModels$CrowdsourcedCategoryModel$PageModel getPage() {
        return this.page;
    }

    /**
     * Returns an empty list instead of null. The builder constructor already replaces null, but
     * the Parcel constructor stores whatever ImmutableListHelper.copyOf returns with no check, so
     * the guard covers that path too. The same holds for the other six day getters.
     */
    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> getMon() {
        return this.mon == null ? ImmutableList.of() : this.mon;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> getTue() {
        return this.tue == null ? ImmutableList.of() : this.tue;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> getWed() {
        return this.wed == null ? ImmutableList.of() : this.wed;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> getThu() {
        return this.thu == null ? ImmutableList.of() : this.thu;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> getFri() {
        return this.fri == null ? ImmutableList.of() : this.fri;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> getSat() {
        return this.sat == null ? ImmutableList.of() : this.sat;
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> getSun() {
        return this.sun == null ? ImmutableList.of() : this.sun;
    }

    @Override
    @Nullable
    public final SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel getParentPlace() {
        return this.parentPlace;
    }

    @Override
    @Nullable
    public final GraphQLPlaceHoursType getHoursType() {
        return this.hoursType;
    }

    @Override
    @Nullable
    public final String getStreet() {
        return this.street;
    }

    @Override
    @Nullable
    public final String getZip() {
        return this.zip;
    }

    @Override
    @Nullable
    public final String getText() {
        return this.text;
    }

    // Package-private entry points used by the creator and builder classes.
    SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel(Parcel parcel, byte accessMarker) {
        // The byte value is ignored. It only gives this constructor a signature distinct from the
        // private Parcel constructor, so code outside the class can call it.
        this(parcel);
    }

    SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel$Builder builder, byte accessMarker) {
        this(builder);
    }

    /**
     * Delegates to an empty builder, so every nullable field is null and each of the seven day
     * lists is empty.
     */
    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel() {
        this(new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel$Builder());
    }

    /**
     * References are taken from the builder as they are, without copying, so the builder must not
     * be reused to change shared objects after construction.
     */
    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.photo = builder.photo;
        this.city = builder.city;
        this.page = builder.page;
        // A null day list becomes ImmutableList.of(); for example, a builder with only mon set
        // yields a non-null empty list for tue through sun.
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
        this.parentPlace = builder.parentPlace;
        this.hoursType = builder.hoursType;
        this.street = builder.street;
        this.zip = builder.zip;
        this.text = builder.text;
    }

    /**
     * Returns the same static map owned by the deserializer class on every call, shared by all
     * instances.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModel_NodeModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Always reports CrowdsourcedValue, whichever interface the caller uses and whatever
     * graphqlObjectType holds.
     */
    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CrowdsourcedValue;
    }

    /**
     * Order matters: 4 parcelables, 7 day lists, parentPlace, hoursType, then street, zip and
     * text. The Parcel constructor reads in exactly this order, so mon is written fifth and read
     * fifth. Inserting, removing or reordering a write without the matching read shifts every
     * later value and corrupts the result.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.photo, i);
        parcel.writeParcelable(this.city, i);
        parcel.writeParcelable(this.page, i);
        // Each list element must itself be writable to a Parcel, or writeList fails at runtime.
        parcel.writeList(this.mon);
        parcel.writeList(this.tue);
        parcel.writeList(this.wed);
        parcel.writeList(this.thu);
        parcel.writeList(this.fri);
        parcel.writeList(this.sat);
        parcel.writeList(this.sun);
        parcel.writeParcelable(this.parentPlace, i);
        parcel.writeSerializable(this.hoursType);
        parcel.writeString(this.street);
        parcel.writeString(this.zip);
        parcel.writeString(this.text);
    }

    /**
     * Visits this node first, then passes the visitor to photo, city, page, every element of mon
     * through sun in day order, and finally parentPlace. graphqlObjectType, hoursType and the
     * three strings are not visited.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false return from visit stops the walk here, so none of the nested models are visited.
        if (graphQLModelVisitor.visit(this)) {
            if (this.photo != null) {
                this.photo.accept(graphQLModelVisitor);
            }
            if (this.city != null) {
                this.city.accept(graphQLModelVisitor);
            }
            if (this.page != null) {
                this.page.accept(graphQLModelVisitor);
            }
            // Each element is cast to GraphQLVisitableModel, so a list holding any other type
            // would throw ClassCastException. The null check is kept even though the getters
            // already guard against null, because the field is read directly.
            if (this.mon != null) {
                Iterator it = this.mon.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.tue != null) {
                Iterator it = this.tue.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.wed != null) {
                Iterator it = this.wed.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.thu != null) {
                Iterator it = this.thu.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.fri != null) {
                Iterator it = this.fri.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.sat != null) {
                Iterator it = this.sat.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.sun != null) {
                Iterator it = this.sun.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            // parentPlace is visited last, after all seven day lists.
            if (this.parentPlace != null) {
                this.parentPlace.accept(graphQLModelVisitor);
            }
        }
    }

    /**
     * Object.clone makes a shallow copy: the clone shares every nested model, list and string with
     * the original. Because the class implements Cloneable, the catch is not expected to run.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            // rethrow never returns. Writing throw in front of the call only tells the compiler
            // this branch ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null for null input and the same instance when it is already this model. Any other
     * implementation is rebuilt field by field through a builder.
     */
    public static SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel from(SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues$Edges$Node node) {
        if (node == null) {
            return null;
        }
        // No copy is made in this case, so the caller gets the very object passed in.
        if (node instanceof SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel) {
            return (SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel) node;
        }
        SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel$Builder builder = new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel$Builder();
        // The type is recorded from the source node's getGraphQLType, wrapped in a new
        // GraphQLObjectType.
        builder.graphqlObjectType = new GraphQLObjectType(node.getGraphQLType());
        // photo is converted with from(), while city, page and parentPlace use copyOf on their
        // model classes.
        builder.photo = SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel.from(node.getPhoto());
        builder.city = SuggestEditsModels$CrowdsourcedAddressModel$CityModel.copyOf(node.getCity());
        builder.page = SuggestEditsModels$CrowdsourcedCategoryModel$PageModel.copyOf(node.getPage());
        // One raw builder is reused for all seven days and is replaced after each build(). Each
        // element is cast to that day's interface and converted with the day model's copyOf. For
        // example, a node whose getMon() returns two entries and getTue() returns none gives mon
        // two converted entries and tue an empty list.
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        for (int i = 0; i < node.getMon().size(); i++) {
            listBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$MonModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Mon) node.getMon().get(i)));
        }
        // build() on an ImmutableList builder never returns null, so every day list in the result
        // is non-null even when the source list is empty.
        builder.mon = listBuilder.build();
        listBuilder = ImmutableList.builder();
        for (int i2 = 0; i2 < node.getTue().size(); i2++) {
            listBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$TueModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Tue) node.getTue().get(i2)));
        }
        builder.tue = listBuilder.build();
        listBuilder = ImmutableList.builder();
        for (int i3 = 0; i3 < node.getWed().size(); i3++) {
            listBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$WedModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Wed) node.getWed().get(i3)));
        }
        builder.wed = listBuilder.build();
        listBuilder = ImmutableList.builder();
        for (int i4 = 0; i4 < node.getThu().size(); i4++) {
            listBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$ThuModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Thu) node.getThu().get(i4)));
        }
        builder.thu = listBuilder.build();
        listBuilder = ImmutableList.builder();
        for (int i5 = 0; i5 < node.getFri().size(); i5++) {
            listBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$FriModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Fri) node.getFri().get(i5)));
        }
        builder.fri = listBuilder.build();
        listBuilder = ImmutableList.builder();
        for (int i6 = 0; i6 < node.getSat().size(); i6++) {
            listBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$SatModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Sat) node.getSat().get(i6)));
        }
        builder.sat = listBuilder.build();
        listBuilder = ImmutableList.builder();
        for (int i7 = 0; i7 < node.getSun().size(); i7++) {
            listBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$SunModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Sun) node.getSun().get(i7)));
        }
        builder.sun = listBuilder.build();
        builder.parentPlace = SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel.copyOf(node.getParentPlace());
        // The enum and the three strings are copied by reference; strings and enums need no
        // conversion.
        builder.hoursType = node.getHoursType();
        builder.street = node.getStreet();
        builder.zip = node.getZip();
        builder.text = node.getText();
        // The result is whatever the builder's build() produces from these fields.
        return builder.build();
    }

    /**
     * Reads the values in the same order writeToParcel wrote them. Passing each type's class
     * loader lets the Parcel resolve the nested model classes.
     */
    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel(Parcel parcel) {
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.photo = (SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel) parcel.readParcelable(SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel.class.getClassLoader());
        this.city = (SuggestEditsModels$CrowdsourcedAddressModel$CityModel) parcel.readParcelable(SuggestEditsModels$CrowdsourcedAddressModel$CityModel.class.getClassLoader());
        this.page = (SuggestEditsModels$CrowdsourcedCategoryModel$PageModel) parcel.readParcelable(SuggestEditsModels$CrowdsourcedCategoryModel$PageModel.class.getClassLoader());
        // Each read ArrayList is turned into an ImmutableList by ImmutableListHelper.copyOf and
        // stored with no null check.
        this.mon = ImmutableListHelper.copyOf(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$MonModel.class.getClassLoader()));
        this.tue = ImmutableListHelper.copyOf(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$TueModel.class.getClassLoader()));
        this.wed = ImmutableListHelper.copyOf(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$WedModel.class.getClassLoader()));
        this.thu = ImmutableListHelper.copyOf(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$ThuModel.class.getClassLoader()));
        this.fri = ImmutableListHelper.copyOf(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$FriModel.class.getClassLoader()));
        this.sat = ImmutableListHelper.copyOf(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$SatModel.class.getClassLoader()));
        this.sun = ImmutableListHelper.copyOf(parcel.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$SunModel.class.getClassLoader()));
        this.parentPlace = (SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel) parcel.readParcelable(SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel.class.getClassLoader());
        // The cast assumes the serializable at this position is the hours-type enum written by
        // writeToParcel.
        this.hoursType = (GraphQLPlaceHoursType) parcel.readSerializable();
        this.street = parcel.readString();
        this.zip = parcel.readString();
        this.text = parcel.readString();
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable is thrown
        // unchanged, checked or not.
        throw (T) thrown;
    }
}
