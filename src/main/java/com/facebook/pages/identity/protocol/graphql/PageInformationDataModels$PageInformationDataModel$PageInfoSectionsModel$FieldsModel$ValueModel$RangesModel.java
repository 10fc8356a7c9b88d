/*
 * Marks a span of a page-info field's text with an offset, a length and an optional linked entity,
 * and moves it through JSON, Parcels and visitor traversal. The parcel holds two ints followed by
 * the entity as a nested Parcelable, and the reader must consume them in that order. accept visits
 * this range and, if the visitor returns true, passes on to the entity when there is one.
 */
package com.facebook.pages.identity.protocol.graphql;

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
 * A range inside page-info field text. Unlike the business-info range, it also carries a linked
 * entity.
 */
@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModel_RangesModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModel_RangesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel implements PageInformationDataInterfaces$PageInformationData$PageInfoSections$Fields$Value$Ranges, Cloneable {

    /**
     * Android's unparcelling finds this public static CREATOR; it hands the parcel to the (Parcel,
     * byte) constructor, which forwards to the private reader.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel>() {
        public final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel(in, (byte) 0);
        }

        // Returns a typed array of nulls of the requested size.
        public final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel[size];
        }
    };
    /**
     * This may be null when the range has no linked object. accept() and parceling both handle a
     * null entity.
     */
    @Nullable
    @JsonProperty("entity")
    final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel entity;
    /**
     * A primitive int with no null case and no sign check, so a negative length passes through
     * unchanged.
     */
    @JsonProperty("length")
    final int length;
    /**
     * Read and written before length in both parcel methods.
     */
    @JsonProperty("offset")
    final int offset;
    /**
     * Starts at 0 and is public and mutable; clone copies its value.
     */
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel() {
        // Offset, length and entity take whatever a fresh builder holds.
        this(new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$Builder());
    }

    /**
     * The builder fields are copied without validation. Offset and length are not checked against
     * the parent text.
     */
    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$Builder builder) {
        this.offset = builder.offset;
        this.length = builder.length;
        this.entity = builder.entity;
    }

    /**
     * The ints come first and the nested entity last. The read order must match the write order
     * exactly, or the entity read would consume bytes meant for the ints.
     */
    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel(Parcel parcel) {
        // Each readInt consumes 4 bytes, so offset and length take the first 8 bytes and the
        // entity read starts right after them.
        this.offset = parcel.readInt();
        this.length = parcel.readInt();
        // EntityModel's class loader lets readParcelable resolve the entity's CREATOR; an entity
        // written as null comes back as null.
        this.entity = (PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel) parcel.readParcelable(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.offset);
        parcel.writeInt(this.length);
        // The outer parcel flags are passed on to the entity's own writeToParcel; a null entity is
        // written as a null marker.
        parcel.writeParcelable(this.entity, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the ints are copied by value and the entity object is shared with the
            // original.
            return super.clone();
        } catch (Throwable throwable) {
            // Object.clone does not throw CloneNotSupportedException for this Cloneable class;
            // anything caught is rethrown as is.
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the generated deserializer's single static map.
        return PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModel_RangesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Same object type that the business-info range class in this package reports.
        return GraphQLObjectType$ObjectType.EntityAtRange;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The entity is visited only when the visitor returns true for the range and the entity is
        // not null.
        if (graphQLModelVisitor.visit(this) && this.entity != null) {
            this.entity.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught throwable is thrown unchanged without a checked
        // declaration.
        throw (T) thrown;
    }
}
