/*
 * Holds the nullable uri of a sticker pack's thumbnail image and moves it between JSON, Android
 * parcels and the GraphQL visitor. The uri is final and is set only by the private builder or
 * parcel constructors. The parcel form is just that one string. getGraphQLType reports Image, and
 * accept visits only this object because it has no nested models.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_ThumbnailImageModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_ThumbnailImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel implements FetchStickersGraphQLInterfaces$StickerPackFields$ThumbnailImage, Cloneable {

	/**
	 * Parcel reads go through this field; it builds instances with the parcel constructor, and
	 * newArray returns arrays of the requested size with null slots.
	 */
	public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel>() {
		public FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel createFromParcel(Parcel parcel) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel(parcel);
		}

		public FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel[] newArray(int size) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel[size];
		}
	};

	@Nullable
	@JsonProperty("uri")
	final String uri;


	/**
	 * Starts from an empty builder, so uri is whatever the builder holds before any setter runs.
	 */
	private FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel() {
		this(new FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel$Builder());
	}

	private FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel(FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel$Builder builder) {
		this.uri = builder.uri;
	};

	/**
	 * Order-sensitive: reads the single string at the parcel's current position, which is the one
	 * writeToParcel wrote.
	 */
	private FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel(Parcel parcel) {
		this.uri = parcel.readString();
	}

	@Nullable
	public final String getUri() {
		return this.uri;
	}

	public final GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.Image;
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		// The map is a static field of the generated deserializer, shared across all instances.
		return FetchStickersGraphQLModels_StickerPackFieldsModel_ThumbnailImageModelDeserializer.fieldNameToJsonFieldMap;
	}

	@Override
	public final int describeContents() { return 0; }

	@Override
        public final void writeToParcel(Parcel parcel, int flags) {
		// Writes null as well as text; readString then returns the same value.
		parcel.writeString(this.uri);
	}

	@Override
	public final Object clone() {
		try {
			// Returns a field-for-field copy; CloneNotSupportedException is checked but cannot be
			// thrown for a Cloneable class.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		visitor.visit(this);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at run time, so the throwable escapes unchanged and undeclared.
		throw (T) thrown;
	}

	public int cachedHash;
}
