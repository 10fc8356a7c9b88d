/*
 * Holds the nullable uri of a sticker pack's preview image and carries it through JSON, Android
 * parcels and the GraphQL visitor. Jackson maps the uri property with the deserializer and
 * serializer named in the annotations. CREATOR and writeToParcel move the same single string
 * through a Parcel. The field is final and is set only by the private constructors, so an instance
 * never changes once built.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_PreviewImageModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_PreviewImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel implements FetchStickersGraphQLInterfaces$StickerPackFields$PreviewImage, Cloneable {

	/**
	 * Android unparcels through this exact public static field name; createFromParcel calls the
	 * parcel constructor, which reads the one string that writeToParcel wrote.
	 */
	public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel>() {
		public FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel createFromParcel(Parcel parcel) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel(parcel);
		}

		public FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel[] newArray(int size) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel[size];
		}
	};

	@Nullable
	@JsonProperty("uri")
	final String uri;


	/**
	 * Delegates to a fresh builder, so uri takes whatever value an untouched builder holds.
	 */
	private FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel() {
		this(new FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel$Builder());
	}

	private FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel(FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel$Builder builder) {
		this.uri = builder.uri;
	};

	/**
	 * Reads exactly one string, matching the single writeString in writeToParcel; a null written
	 * there comes back as null.
	 */
	private FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel(Parcel parcel) {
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
		// Returns the deserializer's static map, so every instance shares the same map object.
		return FetchStickersGraphQLModels_StickerPackFieldsModel_PreviewImageModelDeserializer.fieldNameToJsonFieldMap;
	}

	@Override
	public final int describeContents() { return 0; }

	@Override
        public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.uri);
	}

	@Override
	public final Object clone() {
		try {
			// Shallow copy; the checked CloneNotSupportedException cannot occur here because the
			// class implements Cloneable.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		// Leaf model: the visitor's return value is ignored because there are no child models to
		// descend into.
		visitor.visit(this);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased at run time, so the original throwable propagates as
		// is, while callers infer T as RuntimeException and need no throws clause.
		throw (T) thrown;
	}

	public int cachedHash;
}
