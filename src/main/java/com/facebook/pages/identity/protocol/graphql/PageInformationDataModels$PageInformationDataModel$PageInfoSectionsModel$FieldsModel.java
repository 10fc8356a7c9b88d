/*
 * Represents one labelled page-info field with a nullable GraphQLPageInfoFieldType, an immutable
 * list of GraphQLPageInfoFieldStyle values and a nullable text value whose ranges may link
 * entities. The builder constructor defaults only the style list from null to empty, and the
 * Parcel constructor reads label, type, styles and value in the order writeToParcel writes them.
 * accept visits this field and then, when the visitor returns true and a value exists, descends
 * into the value, its ranges and their entities; the style list is not visited.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLPageInfoFieldStyle;
import com.facebook.graphql.enums.GraphQLPageInfoFieldType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * One labelled field in a page-info section, with an optional enum type, a list of styles and a
 * text value.
 */
@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel implements PageInformationDataInterfaces$PageInformationData$PageInfoSections$Fields, Cloneable {

    /**
     * Android reads this public static CREATOR to rebuild a field; it calls the (Parcel, byte)
     * constructor, which forwards to the private reader.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel>() {
        public final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel(in, (byte) 0);
        }

        // Returns a typed array of nulls for array unparcelling.
        public final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel[size];
        }
    };
    /**
     * Parcelled through Java serialization, so the constant is restored by name; a null type
     * round-trips as null.
     */
    @Nullable
    @JsonProperty("info_type")
    final GraphQLPageInfoFieldType infoType;
    /**
     * Nullable; it is the first item written to and read from the parcel.
     */
    @Nullable
    @JsonProperty("label")
    final String label;
    /**
     * These are enum values. The builder turns a null list into an empty one, but the field is
     * still marked Nullable for other construction paths.
     */
    @Nullable
    @JsonProperty("style_list")
    final ImmutableList<GraphQLPageInfoFieldStyle> styleList;
    /**
     * The only child that accept descends into.
     */
    @Nullable
    @JsonProperty("value")
    final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel value;
    /**
     * Starts at 0; it is public and mutable, and clone copies it.
     */
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel() {
        // Starts from a fresh builder, so the style list is empty there unless the builder already
        // holds one.
        this(new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$Builder());
    }

    /**
     * Only styleList is defaulted to an empty list. Label, infoType and value may stay null.
     */
    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$Builder builder) {
        this.label = builder.label;
        this.infoType = builder.infoType;
        if (builder.styleList == null) {
            this.styleList = ImmutableList.of();
        } else {
            // A non-null style list is kept as the same ImmutableList instance.
            this.styleList = builder.styleList;
        }
        this.value = builder.value;
    }

    /**
     * Reads in the order label, infoType, styleList, value. Changing the order on only one side
     * breaks every later read.
     */
    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel(Parcel parcel) {
        this.label = parcel.readString();
        // readSerializable gives null for a type written as null, and the cast keeps it.
        this.infoType = (GraphQLPageInfoFieldType) parcel.readSerializable();
        // GraphQLPageInfoFieldStyle's loader is passed so the enum elements written by writeList
        // can be resolved; the ArrayList is then copied into the immutable field.
        this.styleList = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLPageInfoFieldStyle.class.getClassLoader()));
        // ValueModel's class loader lets readParcelable find its CREATOR; a null value reads back
        // as null.
        this.value = (PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel) parcel.readParcelable(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // 0 declares no file descriptors in the parcel contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        // Java serialization writes the enum; a null infoType is written as a null marker.
        parcel.writeSerializable(this.infoType);
        // The style enums are written inside a generic list, with each element serialized by
        // Parcel's own value encoding.
        parcel.writeList(this.styleList);
        // The value's own writeToParcel runs inside this call, writing its text and ranges after
        // the style list.
        parcel.writeParcelable(this.value, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the label, enum, style list and value object are shared with the
            // original.
            return super.clone();
        } catch (Throwable throwable) {
            // On a Cloneable class Object.clone has no CloneNotSupportedException case; any
            // throwable is passed on unwrapped.
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the generated deserializer's one static map.
        return PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant for the class, independent of the field's info type.
        return GraphQLObjectType$ObjectType.PageInfoField;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The value is visited only if the visitor returns true here and the value is not null.
        if (graphQLModelVisitor.visit(this) && this.value != null) {
            this.value.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchecked and the method
        // never returns.
        throw (T) thrown;
    }
}
