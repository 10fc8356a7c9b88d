/*
 * Holds one immutable range, an offset and a length, inside a page business-info value, and moves
 * it between JSON, Android Parcels and GraphQL visitors. Jackson reads and writes it through the
 * generated serializer and deserializer named in the annotations. CREATOR and writeToParcel carry
 * the two ints through a Parcel in a fixed order. The GraphQL type is always EntityAtRange, and
 * the field map is the deserializer's static table, shared by every instance.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModel_BusinessInfoModel_ValueModel_RangesModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModel_BusinessInfoModel_ValueModel_RangesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel implements PageInformationDataInterfaces$PageInformationData$BusinessInfo$Value$Ranges, Cloneable {

    /**
     * Rebuilds instances from a Parcel; newArray only allocates the array, so every slot starts
     * null.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel>() {
        public final PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel(in, (byte) 0);
        }

        public final PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel[size];
        }
    };
    @JsonProperty("length")
    final int length;
    @JsonProperty("offset")
    final int offset;
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Starts from a fresh builder, so both ints take whatever values that builder holds by
     * default.
     */
    private PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel() {
        this(new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel$Builder());
    }

    private PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel(PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel$Builder builder) {
        this.offset = builder.offset;
        this.length = builder.length;
    }

    private PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel(Parcel parcel) {
        // Reads offset before length, the same order writeToParcel uses. If either side changed
        // its order, the values would swap silently: offset 5, length 3 would come back as offset
        // 3, length 5.
        this.offset = parcel.readInt();
        this.length = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.offset);
        parcel.writeInt(this.length);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy is complete here because both fields are primitive ints. Cloneable is
            // implemented, so Object.clone does not throw CloneNotSupportedException.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, the same object for every instance.
        return PageInformationDataModels_PageInformationDataModel_BusinessInfoModel_ValueModel_RangesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.EntityAtRange;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept this throw. The RuntimeException return type
        // lets callers write throw rethrow(...), so clone needs no return statement after the
        // catch.
        throw (T) thrown;
    }
}
