/*
 * Holds one crowdsourced value node: an immutable record whose single set of fields can carry an
 * address, a category page, a parent place, a photo, opening hours per weekday, or plain text. The
 * class-level Jackson annotations point JSON reading and writing at the generated deserializer and
 * serializer, and Android Parcels are handled by the Parcel constructor, which reads fields in the
 * exact order writeToParcel writes them. Other instances come from the Builder constructor or from
 * fromNode, which deep-copies any implementation of the node interface. Day-of-week lists are kept
 * non-null by the Builder constructor and by their getters, so callers can iterate them without
 * checks. accept walks nested models for a GraphQLModelVisitor.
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

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel implements Cloneable, SuggestEditsInterfaces$CrowdsourcedAddress, SuggestEditsInterfaces$CrowdsourcedCategory, SuggestEditsInterfaces$CrowdsourcedEmail, SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges$Node, SuggestEditsInterfaces$CrowdsourcedHours, SuggestEditsInterfaces$CrowdsourcedLocatedIn, SuggestEditsInterfaces$CrowdsourcedName, SuggestEditsInterfaces$CrowdsourcedPhone, SuggestEditsInterfaces$CrowdsourcedPhoto, SuggestEditsInterfaces$CrowdsourcedWebsite {
    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel> CREATOR;
    /**
     * Both constructors shown set this to 0.
     */
    public int cachedHashCode;
    @Nullable
    @JsonProperty("city")
    final SuggestEditsModels$CrowdsourcedAddressModel$CityModel city;
    @Nullable
    @JsonProperty("fri")
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> fri;
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("hours_type")
    final GraphQLPlaceHoursType hoursType;
    @Nullable
    @JsonProperty("mon")
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> mon;
    @Nullable
    @JsonProperty("page")
    final SuggestEditsModels$CrowdsourcedCategoryModel$PageModel page;
    @Nullable
    @JsonProperty("parent_place")
    final SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel parentPlace;
    @Nullable
    @JsonProperty("photo")
    final SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel photo;
    @Nullable
    @JsonProperty("sat")
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> sat;
    @Nullable
    @JsonProperty("street")
    final String street;
    @Nullable
    @JsonProperty("sun")
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> sun;
    @Nullable
    @JsonProperty("text")
    final String text;
    @Nullable
    @JsonProperty("thu")
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> thu;
    @Nullable
    @JsonProperty("tue")
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> tue;
    @Nullable
    @JsonProperty("wed")
    final ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> wed;
    @Nullable
    @JsonProperty("zip")
    final String zip;

    @Override
    public SuggestEditsInterfaces$CrowdsourcedAddress$City getCity() {
        return getCityModel();
    }

    @Override
    public SuggestEditsInterfaces$CrowdsourcedCategory$Page getPage() {
        return getPageModel();
    }

    @Override
    public SuggestEditsInterfaces$CrowdsourcedLocatedIn$ParentPlace getParentPlace() {
        return getParentPlaceModel();
    }

    @Override
    public SuggestEditsInterfaces$CrowdsourcedPhoto$Photo getPhoto() {
        return getPhotoModel();
    }

    static {
        // CREATOR is what Android uses to rebuild instances from a Parcel, so it has to be set
        // before any unparcelling happens, hence the static initializer.
        CREATOR = new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$1();
    }

    /**
     * The ignored byte only gives this package-visible overload a different signature from the
     * private Parcel constructor it forwards to.
     */
    SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel(Parcel in, byte b) {
        this(in);
    }

    /**
     * Same trick as the Parcel overload: the unused byte lets package code reach the private
     * Builder constructor.
     */
    SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$Builder builder, byte b) {
        this(builder);
    }

    private SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel() {
        // An empty Builder yields an instance whose single-object fields and strings are all null
        // and whose seven day lists are all empty.
        this(new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$Builder());
    }

    @Nullable
    private SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel getPhotoModel() {
        return this.photo;
    }

    @Nullable
    private SuggestEditsModels$CrowdsourcedAddressModel$CityModel getCityModel() {
        return this.city;
    }

    @Nullable
    private SuggestEditsModels$CrowdsourcedCategoryModel$PageModel getPageModel() {
        return this.page;
    }

    @Override
    @Nonnull
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> getMon() {
        // Returns an empty list instead of null, so a node built without Monday hours still
        // iterates zero times; the other six day getters follow the same rule.
        return this.mon == null ? ImmutableList.of() : this.mon;
    }

    @Override
    @Nonnull
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> getTue() {
        return this.tue == null ? ImmutableList.of() : this.tue;
    }

    @Override
    @Nonnull
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> getWed() {
        return this.wed == null ? ImmutableList.of() : this.wed;
    }

    @Override
    @Nonnull
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> getThu() {
        return this.thu == null ? ImmutableList.of() : this.thu;
    }

    @Override
    @Nonnull
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> getFri() {
        return this.fri == null ? ImmutableList.of() : this.fri;
    }

    @Override
    @Nonnull
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> getSat() {
        return this.sat == null ? ImmutableList.of() : this.sat;
    }

    @Override
    @Nonnull
    public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> getSun() {
        return this.sun == null ? ImmutableList.of() : this.sun;
    }

    @Nullable
    private SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel getParentPlaceModel() {
        return this.parentPlace;
    }

    @Override
    @Nullable
    public GraphQLPlaceHoursType getHoursType() {
        return this.hoursType;
    }

    @Override
    @Nullable
    public String getStreet() {
        return this.street;
    }

    @Override
    @Nullable
    public String getZip() {
        return this.zip;
    }

    @Override
    @Nullable
    public String getText() {
        return this.text;
    }

    private SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel(Parcel in) {
        // The reads below must stay in the same order and use the same Parcel methods as
        // writeToParcel; swapping two lines would put, say, the city into photo or fail the cast.
        this.cachedHashCode = 0;
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.photo = (SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel) in.readParcelable(SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel.class.getClassLoader());
        this.city = (SuggestEditsModels$CrowdsourcedAddressModel$CityModel) in.readParcelable(SuggestEditsModels$CrowdsourcedAddressModel$CityModel.class.getClassLoader());
        this.page = (SuggestEditsModels$CrowdsourcedCategoryModel$PageModel) in.readParcelable(SuggestEditsModels$CrowdsourcedCategoryModel$PageModel.class.getClassLoader());
        // Lists are read as ArrayLists using the element model's class loader and then turned into
        // immutable lists by ImmutableListHelper.
        this.mon = ImmutableListHelper.fromList(in.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$MonModel.class.getClassLoader()));
        this.tue = ImmutableListHelper.fromList(in.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$TueModel.class.getClassLoader()));
        this.wed = ImmutableListHelper.fromList(in.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$WedModel.class.getClassLoader()));
        this.thu = ImmutableListHelper.fromList(in.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$ThuModel.class.getClassLoader()));
        this.fri = ImmutableListHelper.fromList(in.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$FriModel.class.getClassLoader()));
        this.sat = ImmutableListHelper.fromList(in.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$SatModel.class.getClassLoader()));
        this.sun = ImmutableListHelper.fromList(in.readArrayList(SuggestEditsModels$CrowdsourcedHoursModel$SunModel.class.getClassLoader()));
        this.parentPlace = (SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel) in.readParcelable(SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel.class.getClassLoader());
        // Pairs with writeSerializable in writeToParcel.
        this.hoursType = (GraphQLPlaceHoursType) in.readSerializable();
        this.street = in.readString();
        this.zip = in.readString();
        // street, zip and text are the final three values in the parcel, read in that order.
        this.text = in.readString();
    }

    private SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$Builder builder) {
        // Copies builder fields by reference; nested models and lists are not duplicated here.
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.photo = builder.photo;
        this.city = builder.city;
        this.page = builder.page;
        // A null day list in the builder becomes an empty immutable list, so every instance made
        // through this constructor has seven non-null day lists. For example, a builder with only
        // mon set to two entries yields mon with two entries and tue to sun empty.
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

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map owned by the deserializer, so every instance shares the same map.
        return SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModel_NodeModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports CrowdsourcedValue, whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.CrowdsourcedValue;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout that the Parcel constructor reads back; any field
        // added or moved must be changed in both places.
        dest.writeParcelable(this.graphqlObjectType, flags);
        dest.writeParcelable(this.photo, flags);
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.page, flags);
        // writeList stores each element so that readArrayList in the Parcel constructor can
        // rebuild the list with the element class loader.
        dest.writeList(this.mon);
        dest.writeList(this.tue);
        dest.writeList(this.wed);
        dest.writeList(this.thu);
        dest.writeList(this.fri);
        dest.writeList(this.sat);
        dest.writeList(this.sun);
        dest.writeParcelable(this.parentPlace, flags);
        dest.writeSerializable(this.hoursType);
        dest.writeString(this.street);
        dest.writeString(this.zip);
        dest.writeString(this.text);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            // Any throwable from super.clone is passed on unchanged, not wrapped, through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        GraphQLVisitableModel model;
        // Children are visited only when visit returns true for this node; otherwise the whole
        // subtree is skipped.
        if (visitor.visit(this)) {
            // Children are visited in this order: photo, city, page, the day lists from Monday to
            // Sunday in list order, then parentPlace; hoursType and the strings are not models and
            // are not visited.
            if (this.photo != null) {
                this.photo.accept(visitor);
            }
            if (this.city != null) {
                this.city.accept(visitor);
            }
            if (this.page != null) {
                this.page.accept(visitor);
            }
            if (this.mon != null) {
                Iterator iterator = this.mon.iterator();
                while (iterator.hasNext()) {
                    // Each list element is cast to GraphQLVisitableModel so its own accept can
                    // carry the traversal further down.
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (this.tue != null) {
                Iterator iterator = this.tue.iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (this.wed != null) {
                Iterator iterator = this.wed.iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (this.thu != null) {
                Iterator iterator = this.thu.iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (this.fri != null) {
                Iterator iterator = this.fri.iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (this.sat != null) {
                Iterator iterator = this.sat.iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (this.sun != null) {
                Iterator iterator = this.sun.iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (this.parentPlace != null) {
                this.parentPlace.accept(visitor);
            }
        }
    }

    public static SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel fromNode(SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges$Node model) {
        // A null input gives a null result, not an empty node.
        if (model == null) {
            return null;
        }
        // An input that is already this class is returned as the same instance, with no copy made;
        // because the class is immutable, sharing it is harmless.
        if (model instanceof SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel) {
            return (SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel) model;
        }
        SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$Builder builder = new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$Builder();
        // The stored type object is built from the source's reported type.
        builder.graphqlObjectType = new GraphQLObjectType(model.getGraphQLType());
        // Photo is converted with from, while city, page and parentPlace use copyOf; each nested
        // value becomes the concrete model type this class stores.
        builder.photo = SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel.from(model.getPhoto());
        builder.city = SuggestEditsModels$CrowdsourcedAddressModel$CityModel.copyOf(model.getCity());
        builder.page = SuggestEditsModels$CrowdsourcedCategoryModel$PageModel.copyOf(model.getPage());
        // Each weekday list is rebuilt one element at a time, with copyOf on each entry. A source
        // whose getMon returns three entries yields a mon list of three copied models in the same
        // order, and an empty source list yields an empty immutable list.
        ImmutableList.Builder monBuilder = ImmutableList.builder();
        // size and get are called through getMon on each pass, so the source's list must not
        // change while the copy runs.
        for (int i = 0; i < model.getMon().size(); i++) {
            monBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$MonModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Mon) model.getMon().get(i)));
        }
        builder.mon = monBuilder.build();
        ImmutableList.Builder tueBuilder = ImmutableList.builder();
        for (int i2 = 0; i2 < model.getTue().size(); i2++) {
            tueBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$TueModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Tue) model.getTue().get(i2)));
        }
        builder.tue = tueBuilder.build();
        ImmutableList.Builder wedBuilder = ImmutableList.builder();
        for (int i3 = 0; i3 < model.getWed().size(); i3++) {
            wedBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$WedModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Wed) model.getWed().get(i3)));
        }
        builder.wed = wedBuilder.build();
        ImmutableList.Builder thuBuilder = ImmutableList.builder();
        for (int i4 = 0; i4 < model.getThu().size(); i4++) {
            thuBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$ThuModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Thu) model.getThu().get(i4)));
        }
        builder.thu = thuBuilder.build();
        ImmutableList.Builder friBuilder = ImmutableList.builder();
        for (int i5 = 0; i5 < model.getFri().size(); i5++) {
            friBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$FriModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Fri) model.getFri().get(i5)));
        }
        builder.fri = friBuilder.build();
        ImmutableList.Builder satBuilder = ImmutableList.builder();
        for (int i6 = 0; i6 < model.getSat().size(); i6++) {
            satBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$SatModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Sat) model.getSat().get(i6)));
        }
        builder.sat = satBuilder.build();
        ImmutableList.Builder sunBuilder = ImmutableList.builder();
        for (int i7 = 0; i7 < model.getSun().size(); i7++) {
            sunBuilder.add(SuggestEditsModels$CrowdsourcedHoursModel$SunModel.copyOf((SuggestEditsInterfaces$CrowdsourcedHours$Sun) model.getSun().get(i7)));
        }
        builder.sun = sunBuilder.build();
        builder.parentPlace = SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel.copyOf(model.getParentPlace());
        // The enum and the strings are immutable, so they are taken as they are rather than
        // copied.
        builder.hoursType = model.getHoursType();
        builder.street = model.getStreet();
        builder.zip = model.getZip();
        builder.text = model.getText();
        // Going through the Builder constructor means the result gets the same non-null day-list
        // handling as any other built instance.
        return builder.build();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does nothing at run time and the original
        // throwable propagates as-is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(t), so the compiler sees that branch end; the method never returns
        // normally.
        throw (T) thrown;
    }
}
