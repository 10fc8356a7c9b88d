/*
 * Groups an immutable list of page-info field models into one section typed PageInfoSection, with
 * JSON, Parcel and visitor support. The parcel holds only the fields list, written by writeList,
 * read back with the FieldsModel class loader and then copied into an ImmutableList. accept visits
 * the section and then each field in list order, and each field reaches its value, ranges and
 * entities, so one call walks the section's whole subtree.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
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

/**
 * A section that groups page-info fields. Its only content is the fields list.
 */
@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel implements PageInformationDataInterfaces$PageInformationData$PageInfoSections, Cloneable {

    /**
     * Android reads this public static CREATOR to rebuild a section; it forwards through the
     * (Parcel, byte) constructor to the private reader.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel>() {
        public final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel(in, (byte) 0);
        }

        // Returns a null-filled array of the requested size.
        public final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel[size];
        }
    };
    /**
     * The builder constructor never leaves this null; accept's null check covers instances from
     * other paths.
     */
    @Nullable
    @JsonProperty("fields")
    final ImmutableList<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel> fields;
    /**
     * Starts at 0; it is public and not final, and clone copies it.
     */
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel() {
        // Starts from a fresh builder, so a null fields list there becomes an empty list.
        this(new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$Builder());
    }

    /**
     * A null fields list becomes empty, so an empty section is still a valid model.
     */
    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$Builder builder) {
        if (builder.fields == null) {
            this.fields = ImmutableList.of();
        } else {
            // A non-null list is stored as the same ImmutableList instance, with no copy.
            this.fields = builder.fields;
        }
    }

    /**
     * The list is read with the FieldsModel class loader so the nested Parcelable elements can be
     * created.
     */
    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel(Parcel parcel) {
        // The parcel holds nothing but this list, so no ordering with other fields applies; a
        // section of three fields reads back as three FieldsModel elements in the same order.
        this.fields = ImmutableListHelper.copyOf(parcel.readArrayList(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors are in the flattened form.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList writes the element count and then each field as a Parcelable, so each field's
        // own writeToParcel writes its nested content inline.
        parcel.writeList(this.fields);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the copy shares the same fields list.
            return super.clone();
        } catch (Throwable throwable) {
            // Object.clone cannot throw CloneNotSupportedException for this Cloneable class;
            // anything caught is rethrown unwrapped.
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the section deserializer's static map, shared by all instances.
        return PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant for the class.
        return GraphQLObjectType$ObjectType.PageInfoSection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false result from visit(this) short-circuits the &&, so none of the fields are
        // visited.
        if (graphQLModelVisitor.visit(this) && this.fields != null) {
            Iterator it = this.fields.iterator();
            // Each raw element is cast and told to accept, so the fields are visited in list
            // order, each with its own subtree.
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable without a checked declaration; the method
        // never returns.
        throw (T) thrown;
    }
}
