/*
 * Holds the nullable id of one sticker inside a pack's stickers list. Jackson serializes it under
 * the id property, and it is written to a Parcel as a single string. The id doubles as the primary
 * key, so getId and getPrimaryKey always agree, and both yield null when no id was set.
 * StickersModel writes these nodes into a parcel as list elements, and the visitor reaches each
 * node from there.
 */
package com.facebook.stickers.graphql;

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

@JsonDeserialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_StickersModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_StickersModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel implements FetchStickersGraphQLInterfaces$StickerPackFields$Stickers$Nodes, Cloneable {

	/**
	 * Found by name when a parcel holding this model is read, including when StickersModel
	 * rebuilds its node list with this class's loader.
	 */
	public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel>() {
		public FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel createFromParcel(Parcel parcel) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel(parcel);
		}

		public FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel[] newArray(int size) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel[size];
		}
	};

	@Nullable
	@JsonProperty("id")
	final String id;


	/**
	 * Starts from an unset builder and copies its id as it stands.
	 */
	private FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel() {
		this(new FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel$Builder());
	}

	private FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel(FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel$Builder builder) {
		this.id = builder.id;
	};

	/**
	 * Must read the same single string that writeToParcel writes, at the same position in the
	 * parcel.
	 */
	private FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel(Parcel parcel) {
		this.id = parcel.readString();
	}

	@Nullable
	public final String getId() {
		return this.id;
	}

	@Nullable
	public final String getPrimaryKey() {
		// Same value as getId; a null id means there is no primary key.
		return this.id;
	}

	public final GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.Sticker;
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		// Shared static map from the generated deserializer, not a per-instance copy.
		return FetchStickersGraphQLModels_StickerPackFieldsModel_StickersModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
	}

	@Override
	public final int describeContents() { return 0; }

	@Override
        public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.id);
	}

	@Override
	public final Object clone() {
		try {
			// Shallow copy that also carries over cachedHash; the checked
			// CloneNotSupportedException cannot occur, since the class implements Cloneable.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		// No child models, so the visitor's return value does not matter here.
		visitor.visit(this);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Unchecked, erased cast: the throwable leaves unchanged, while the caller sees only a
		// RuntimeException return type.
		throw (T) thrown;
	}

	public int cachedHash;
}
