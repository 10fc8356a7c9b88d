/*
 * Represents one business-info entry made of a nullable label, a nullable GraphQLBusinessInfoType
 * and a nullable nested text value, and moves it through JSON, Parcels and visitor traversal. The
 * parcel holds the label as a string, the enum as a Serializable and the value as a nested
 * Parcelable, and the Parcel constructor reads them back in that order. accept visits this entry
 * and, if the visitor returns true and a value is present, passes the visitor on to that value,
 * which in turn visits its ranges.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLBusinessInfoType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * One business info entry, with an optional label, enum type and text value. Every field is
 * nullable.
 */
@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModel_BusinessInfoModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModel_BusinessInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel$BusinessInfoModel implements PageInformationDataInterfaces$PageInformationData$BusinessInfo, Cloneable {

    /**
     * Android finds this public static CREATOR when unparcelling; createFromParcel delegates
     * through the (Parcel, byte) constructor to the private Parcel reader.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel>() {
        public final PageInformationDataModels$PageInformationDataModel$BusinessInfoModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel(in, (byte) 0);
        }

        // Allocates an array of nulls of the given size for array unparcelling.
        public final PageInformationDataModels$PageInformationDataModel$BusinessInfoModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel[size];
        }
    };
    @Nullable
    @JsonProperty("label")
    final String label;
    /**
     * Parcelled through Java serialization, so the enum constant is restored by its name.
     */
    @Nullable
    @JsonProperty("type")
    final GraphQLBusinessInfoType type;
    /**
     * Holds its own text and ranges; it is the only child that accept descends into.
     */
    @Nullable
    @JsonProperty("value")
    final PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel value;
    /**
     * Starts at 0; it is public and not final, and a clone starts with the same value.
     */
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel$BusinessInfoModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageInformationDataModels$PageInformationDataModel$BusinessInfoModel() {
        // Every field takes the fresh builder's value, and none of the three is defaulted.
        this(new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$Builder());
    }

    /**
     * Unlike the list fields in these models, a null value is kept as null.
     */
    private PageInformationDataModels$PageInformationDataModel$BusinessInfoModel(PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$Builder builder) {
        this.label = builder.label;
        this.type = builder.type;
        this.value = builder.value;
    }

    /**
     * The enum travels as a Serializable and the value as a nested Parcelable. The read order must
     * match writeToParcel: label, type, value.
     */
    private PageInformationDataModels$PageInformationDataModel$BusinessInfoModel(Parcel parcel) {
        this.label = parcel.readString();
        // readSerializable returns null for a type written as null, and the cast leaves that null
        // in place.
        this.type = (GraphQLBusinessInfoType) parcel.readSerializable();
        // Passing ValueModel's class loader lets readParcelable find ValueModel's CREATOR; a value
        // written as null comes back as null.
        this.value = (PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel) parcel.readParcelable(PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // 0 means the flattened form carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        // Java serialization writes the enum here, and a null type is written as a null marker
        // that reads back as null.
        parcel.writeSerializable(this.type);
        // The flags are passed on so the nested value is written under the same parcel flags.
        parcel.writeParcelable(this.value, i);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same label, enum constant and nested value object.
            return super.clone();
        } catch (Throwable throwable) {
            // Because the class implements Cloneable, Object.clone does not throw
            // CloneNotSupportedException here; any other throwable is passed on unchanged.
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // All instances return the one static map owned by the generated deserializer.
        return PageInformationDataModels_PageInformationDataModel_BusinessInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant for this class, whatever the field values are.
        return GraphQLObjectType$ObjectType.BusinessInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The value is visited only when the visitor returns true for this entry and the value is
        // not null.
        if (graphQLModelVisitor.visit(this) && this.value != null) {
            this.value.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable as is, without a checked-exception
        // declaration; the method never returns normally.
        throw (T) thrown;
    }
}
