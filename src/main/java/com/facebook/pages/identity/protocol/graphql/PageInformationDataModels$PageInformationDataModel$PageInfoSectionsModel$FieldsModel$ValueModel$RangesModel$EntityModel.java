/*
 * Holds the target of a page-info text range: the concrete GraphQLObjectType of the linked object
 * and an optional url, with JSON, Parcel and visitor support. The parcel holds the type as a
 * nested Parcelable followed by the url string, and the Parcel constructor reads them in that
 * order using GraphQLObjectType's class loader. accept visits only this node.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * The entity that a page-info range points to, holding its runtime GraphQL type and an optional
 * url.
 */
@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModel_RangesModel_EntityModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModel_RangesModel_EntityModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel implements PageInformationDataInterfaces$PageInformationData$PageInfoSections$Fields$Value$Ranges$Entity, Cloneable {

    /**
     * Android reads this public static CREATOR to unparcel an entity; it forwards through the
     * (Parcel, byte) constructor to the private reader.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel>() {
        public final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel(in, (byte) 0);
        }

        // Allocates a null-filled array of the given size.
        public final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel[size];
        }
    };
    /**
     * This holds the concrete type of the referenced object from "__type__". It is not the same as
     * getGraphQLType, which always returns Entity.
     */
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    /**
     * Nullable; no format check is made on the string.
     */
    @Nullable
    @JsonProperty("url")
    final String url;
    /**
     * Starts at 0; it is public, mutable and copied by clone.
     */
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel() {
        // Both fields take whatever a fresh builder holds, with no defaults applied.
        this(new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel$Builder());
    }

    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        // The builder's GraphQLObjectType object is stored as the same instance.
        this.url = builder.url;
    }

    /**
     * The type is unparcelled with GraphQLObjectType's own loader before the url is read. The
     * order must stay in step with writeToParcel.
     */
    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel(Parcel parcel) {
        // readParcelable returns null when a null type was written, and the cast keeps that null.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        // The url is read only after the nested type's bytes have been fully consumed.
        this.url = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // 0 declares no file descriptors in the parcel contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written as a Parcelable, so a null type round-trips as null.
        parcel.writeParcelable(this.graphqlObjectType, i);
        // Written after the nested type, so its string bytes follow the type's class name and
        // contents.
        parcel.writeString(this.url);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the type object and url string are shared with the original.
            return super.clone();
        } catch (Throwable throwable) {
            // On a Cloneable class Object.clone has no CloneNotSupportedException case; any
            // throwable caught is rethrown unwrapped.
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map from this entity's generated deserializer, shared by all
        // instances.
        return PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModel_RangesModel_EntityModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Entity for this class; code that needs the linked object's kind reads
        // graphqlObjectType instead.
        return GraphQLObjectType$ObjectType.Entity;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf in the traversal: the type and the url are not models, so nothing further is
        // visited.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable without a checked declaration; the
        // method never returns.
        throw (T) thrown;
    }
}
