/*
 * Holds a text string and an immutable list of ranges, each of which may link an entity, and
 * carries both through JSON, Android Parcels and visitor traversal. The builder constructor
 * replaces a null list with an empty one, and the Parcel constructor copies the list read from the
 * parcel through ImmutableListHelper. Both parcel methods put text first and the list second.
 * accept visits this value, then each range in list order, and each range in turn visits its
 * entity, so one call reaches the whole subtree.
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
 * Text-with-ranges value for a page-info field. Its structure matches the business-info
 * ValueModel, but it uses the range type that has entities.
 */
@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel implements PageInformationDataInterfaces$PageInformationData$PageInfoSections$Fields$Value, Cloneable {

    /**
     * Android reads this public static CREATOR to rebuild the value; createFromParcel goes through
     * the (Parcel, byte) constructor to the private reader.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel>() {
        public final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel(in, (byte) 0);
        }

        // Gives a null-filled array of the requested size.
        public final PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel[size];
        }
    };
    /**
     * The builder constructor never stores null here; accept's null check covers instances made by
     * other paths.
     */
    @Nullable
    @JsonProperty("ranges")
    final ImmutableList<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel> ranges;
    /**
     * Nullable; a null text round-trips through the parcel as null.
     */
    @Nullable
    @JsonProperty("text")
    final String text;
    /**
     * Starts at 0; public and mutable, and clone copies it.
     */
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel() {
        // Starts from a fresh builder, so a null ranges list there becomes an empty list.
        this(new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$Builder());
    }

    /**
     * A null ranges list becomes empty, so code reading a builder-made model can iterate without
     * checking for null.
     */
    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$Builder builder) {
        this.text = builder.text;
        if (builder.ranges == null) {
            this.ranges = ImmutableList.of();
        } else {
            // A non-null list is stored as the same ImmutableList instance, not copied.
            this.ranges = builder.ranges;
        }
    }

    /**
     * ranges arrives as a raw ArrayList and is copied into an ImmutableList. The RangesModel
     * loader is needed for the elements to be recreated.
     */
    private PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel(Parcel parcel) {
        // Text is read first; reading the list first would treat the string's bytes as list data.
        this.text = parcel.readString();
        this.ranges = ImmutableListHelper.copyOf(parcel.readArrayList(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors are in the flattened form.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.text);
        // writeList writes the count and then each range, and each range writes its own offset,
        // length and entity inline; a null list would be written as count -1.
        parcel.writeList(this.ranges);
    }

    @Override
    public final Object clone() {
        // Shallow copy: the copy shares the text and the ranges list with the original.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            // Because the class implements Cloneable, Object.clone does not throw
            // CloneNotSupportedException here; anything caught is rethrown unwrapped.
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map owned by this value's generated deserializer, shared across
        // instances.
        return PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Same object type that the business-info value class reports.
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The && short-circuits, so a false result from visit(this) skips all ranges and their
        // entities.
        if (graphQLModelVisitor.visit(this) && this.ranges != null) {
            // Each raw element is cast to GraphQLVisitableModel and told to accept, so ranges are
            // visited in list order, each followed by its entity.
            Iterator it = this.ranges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchecked; the method never returns.
        throw (T) thrown;
    }
}
