/*
 * Holds the nullable uri of the tray button's normal image. Jackson serializes it under the uri
 * property, and it is written to a Parcel as one string. TrayButtonModel embeds it as a nested
 * Parcelable and passes the visitor down to it. getGraphQLType reports Image, and accept visits
 * only this object.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_TrayButtonModel_NormalModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_TrayButtonModel_NormalModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel implements FetchStickersGraphQLInterfaces$StickerPackFields$TrayButton$Normal, Cloneable {

	/**
	 * readParcelable in TrayButtonModel goes through this field when it rebuilds its normal image
	 * from a parcel.
	 */
	public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel>() {
		public FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel createFromParcel(Parcel parcel) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel(parcel);
		}

		public FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel[] newArray(int size) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel[size];
		}
	};

	@Nullable
	@JsonProperty("uri")
	final String uri;


	/**
	 * Builds from an unset builder and copies its uri as it stands.
	 */
	private FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel() {
		this(new FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel$Builder());
	}

	private FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel(FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel$Builder builder) {
		this.uri = builder.uri;
	};

	/**
	 * Reads back the one string that writeToParcel wrote; a written null reads back as null.
	 */
	private FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel(Parcel parcel) {
		this.uri = parcel.readString();
	}

	public final GraphQLObjectType$ObjectType getGraphQLType() {
		// The reported type is Image, the same as for the preview and thumbnail models.
		return GraphQLObjectType$ObjectType.Image;
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		// Static map owned by the generated deserializer and shared by all instances.
		return FetchStickersGraphQLModels_StickerPackFieldsModel_TrayButtonModel_NormalModelDeserializer.fieldNameToJsonFieldMap;
	}

	@Override
	public final int describeContents() { return 0; }

	@Override
        public final void writeToParcel(Parcel parcel, int flags) {
		// Writing a single string keeps the parcel layout in step with the parcel constructor;
		// adding a field means changing both in the same order.
		parcel.writeString(this.uri);
	}

	@Override
	public final Object clone() {
		try {
			// Shallow copy; the catch exists only because Object.clone declares a checked
			// exception.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		// Leaf of the visitor walk: TrayButtonModel calls this, and nothing below it is visited.
		visitor.visit(this);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// An unchecked cast that the compiler erases, letting any throwable pass without a throws
		// clause.
		throw (T) thrown;
	}

	public int cachedHash;
}
