/*
 * Holds a name record of a text, a locale and a list of nested part models, and moves it through
 * JSON, an Android Parcel and a flat buffer. The part list is the one nested field, so it is where
 * the paths differ. The Parcel writes it as a generic list, pack packs each part as its own child
 * object first, and accept walks into it after visiting this object. Readers going through
 * getParts get an empty list in place of null.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonDeserialize(using = CommonGraphQL2Models_DefaultNameFieldsModelDeserializer.class)
@JsonSerialize(using = CommonGraphQL2Models_DefaultNameFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommonGraphQL2Models$DefaultNameFieldsModel implements Flattenable, CommonGraphQL2Interfaces$DefaultNameFields, Cloneable {
    @JsonProperty("locale")
    @Nullable
    String locale;
    @JsonProperty("parts")
    @Nullable
    ImmutableList<CommonGraphQL2Models$DefaultNamePartFieldsModel> parts;
    @JsonProperty("text")
    @Nullable
    String text;

    public static final Parcelable.Creator<CommonGraphQL2Models$DefaultNameFieldsModel> CREATOR = new Parcelable.Creator<CommonGraphQL2Models$DefaultNameFieldsModel>() {
        @Override
        public CommonGraphQL2Models$DefaultNameFieldsModel createFromParcel(Parcel parcel) {
            return new CommonGraphQL2Models$DefaultNameFieldsModel(parcel);
        }

        @Override
        public CommonGraphQL2Models$DefaultNameFieldsModel[] newArray(int size) {
            return new CommonGraphQL2Models$DefaultNameFieldsModel[size];
        }
    };
    public int cachedOffset = 0;

    @Override
    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * Never returns null: a null field becomes an empty ImmutableList, so callers can loop over
     * the result without a check.
     */
    @Override
    @Nonnull
    public final ImmutableList<CommonGraphQL2Models$DefaultNamePartFieldsModel> getParts() {
        if (this.parts == null) {
            return ImmutableList.of();
        }
        return this.parts;
    }

    private CommonGraphQL2Models$DefaultNameFieldsModel(Parcel parcel) {
        this.text = parcel.readString();
        this.locale = parcel.readString();
        // Uses the part model's class loader so the Parcel can rebuild each
        // DefaultNamePartFieldsModel element, and fromList turns the ArrayList into the immutable
        // type the field needs. The order text, locale, parts matches writeToParcel.
        this.parts = ImmutableListHelper.fromList(parcel.readArrayList(CommonGraphQL2Models$DefaultNamePartFieldsModel.class.getClassLoader()));
    }

    public CommonGraphQL2Models$DefaultNameFieldsModel() {
        this(new CommonGraphQL2Models$DefaultNameFieldsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        parcel.writeString(this.locale);
        // Writes the whole part list as one Parcel value, which the Parcel constructor reads back
        // with readArrayList in the same position.
        parcel.writeList(this.parts);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private CommonGraphQL2Models$DefaultNameFieldsModel(CommonGraphQL2Models$DefaultNameFieldsModel$Builder builder) {
        this.text = builder.text;
        this.locale = builder.locale;
        // The builder path turns a null list into an empty one, while the Parcel and buffer paths
        // assign parts without this check.
        if (builder.parts == null) {
            this.parts = ImmutableList.of();
        } else {
            this.parts = builder.parts;
        }
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return CommonGraphQL2Models_DefaultNameFieldsModelDeserializer.fieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Name;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether to descend: false stops here, and the parts
        // are not visited. The null check is needed because only the builder constructor
        // guarantees a non-null list.
        if (graphQLModelVisitor.visit(this) && this.parts != null) {
            for (GraphQLVisitableModel model : this.parts) {
                model.accept(graphQLModelVisitor);
            }
        }
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The parts are packed before startObject opens this object, so their offsets already
        // exist when addOffsets stores them in slot 2.
        int[] partOffsets = flatBufferBuilder.packModels(this.parts);
        flatBufferBuilder.startObject(3);
        flatBufferBuilder.addString(0, this.text);
        flatBufferBuilder.addString(1, this.locale);
        flatBufferBuilder.addOffsets(2, partOffsets);
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.text = FlatBuffer.getString(byteBuffer, i, 0);
        this.locale = FlatBuffer.getString(byteBuffer, i, 1);
        // Index 2 matches addOffsets(2, ...) in pack; each element is rebuilt as a
        // DefaultNamePartFieldsModel.
        this.parts = ImmutableListHelper.fromList(FlatBuffer.getList(byteBuffer, i, 2, CommonGraphQL2Models$DefaultNamePartFieldsModel.class));
    }
}
