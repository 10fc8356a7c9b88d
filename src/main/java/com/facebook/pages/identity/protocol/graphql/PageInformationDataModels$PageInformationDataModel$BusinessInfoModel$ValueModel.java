/*
 * Holds a text string and an immutable list of offset/length ranges that point into it, and
 * carries both through JSON, Android Parcels and visitor traversal. The builder constructor
 * replaces a null ranges list with an empty one, while the Parcel constructor stores whatever
 * ImmutableListHelper.copyOf makes of the list read from the parcel. writeToParcel and the Parcel
 * constructor must agree on order: text first, list second. accept visits this value and then, if
 * the visitor returns true, each range in list order.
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
 * Text with a list of ranges pointing into it, typed TextWithEntities. Visiting it also visits
 * each range.
 */
@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModel_BusinessInfoModel_ValueModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModel_BusinessInfoModel_ValueModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel implements PageInformationDataInterfaces$PageInformationData$BusinessInfo$Value, Cloneable {

    /**
     * Android looks up this public static CREATOR when unparcelling; createFromParcel goes through
     * the package-visible (Parcel, byte) constructor, which forwards to the private Parcel reader.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel>() {
        public final PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel(in, (byte) 0);
        }

        // Returns an array of nulls of the requested size, for code that unparcels arrays of this
        // type.
        public final PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel[size];
        }
    };
    /**
     * The builder constructor never leaves this null, but accept still checks for null, which
     * covers instances made by other construction paths.
     */
    @Nullable
    @JsonProperty("ranges")
    final ImmutableList<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel> ranges;
    /**
     * May be null; writeString and readString carry a null string through the parcel as null.
     */
    @Nullable
    @JsonProperty("text")
    final String text;
    /**
     * Starts at 0 and is public and mutable, and clone copies its current value into the copy.
     */
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel() {
        // Starts from a fresh builder, so a null ranges list in that builder ends up as an empty
        // list through the builder constructor.
        this(new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$Builder());
    }

    /**
     * A null builder list becomes an empty list, so models built this way never hold null ranges.
     * Text stays nullable.
     */
    private PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel(PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$Builder builder) {
        this.text = builder.text;
        if (builder.ranges == null) {
            this.ranges = ImmutableList.of();
        } else {
            // A non-null builder list is stored as the same ImmutableList instance, with no copy
            // made.
            this.ranges = builder.ranges;
        }
    }

    /**
     * Reads text, then the list, in the order writeToParcel writes them. The RangesModel class
     * loader is passed so the list elements can be recreated.
     */
    private PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel(Parcel parcel) {
        this.text = parcel.readString();
        // The ArrayList from readArrayList is passed through ImmutableListHelper.copyOf before it
        // is stored, so the field never holds that mutable ArrayList itself.
        this.ranges = ImmutableListHelper.copyOf(parcel.readArrayList(PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the flattened form has no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.text);
        // writeList writes the element count and then each range through Parcel's generic value
        // encoding, which stores each Parcelable with its class name; a null list is written as a
        // count of -1.
        parcel.writeList(this.ranges);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the copy shares the same String and
            // ImmutableList instances, and cachedHash carries over.
            return super.clone();
        } catch (Throwable throwable) {
            // Object.clone throws CloneNotSupportedException only for classes that do not
            // implement Cloneable, and this class does; anything caught is rethrown without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map held by the generated deserializer, so every instance returns the
        // same map object.
        return PageInformationDataModels_PageInformationDataModel_BusinessInfoModel_ValueModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed for the class; it does not depend on any field value.
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The && short-circuits, so a visitor that returns false from visit(this) skips every
        // range.
        if (graphQLModelVisitor.visit(this) && this.ranges != null) {
            // The raw Iterator yields Object, so each element is cast before its own accept is
            // called, which takes the visitor into each range in list order.
            Iterator it = this.ranges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; T is
        // inferred as an unchecked type at the call site, so callers need no throws clause, and
        // the method never returns.
        throw (T) thrown;
    }
}
