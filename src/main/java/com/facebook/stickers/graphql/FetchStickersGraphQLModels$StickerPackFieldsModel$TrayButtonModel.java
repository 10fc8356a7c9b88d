/*
 * Holds the optional normal image of a sticker pack's tray button and nests it for JSON, Android
 * parcels and the GraphQL visitor. The single field is a NormalModel, so parceling writes it as a
 * nested Parcelable and reads it back with that class's loader. accept visits this button first.
 * If the visitor continues and a normal image exists, accept then hands the visitor to that image.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_TrayButtonModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_TrayButtonModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel implements FetchStickersGraphQLInterfaces$StickerPackFields$TrayButton, Cloneable {

	public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel>() {
		public FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel createFromParcel(Parcel parcel) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel(parcel);
		}

		public FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel[] newArray(int size) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel[size];
		}
	};

	/**
	 * May be null; writeToParcel, the parcel constructor and accept each handle the null case.
	 */
	@Nullable
	@JsonProperty("normal")
	final FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel normal;


	private FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel() {
		this(new FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$Builder());
	}

	private FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel(FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$Builder builder) {
		// Keeps the builder's NormalModel reference itself rather than a copy of it.
		this.normal = builder.normal;
	};

	private FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel(Parcel parcel) {
		// Reads the class name that writeParcelable wrote, then uses the NormalModel loader to
		// find its CREATOR; a null normal written earlier reads back as null.
		this.normal = (FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel) parcel.readParcelable(FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel.class.getClassLoader());
	}

	public final GraphQLObjectType$ObjectType getGraphQLType() {
		// The reported type is SelectableIcon, unlike the Image type of the nested normal model.
		return GraphQLObjectType$ObjectType.SelectableIcon;
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchStickersGraphQLModels_StickerPackFieldsModel_TrayButtonModelDeserializer.fieldNameToJsonFieldMap;
	}

	@Override
	public final int describeContents() { return 0; }

	@Override
        public final void writeToParcel(Parcel parcel, int flags) {
		// Writes the nested model's class name followed by its own fields, passing the same flags
		// down.
		parcel.writeParcelable(this.normal, flags);
	}

	@Override
	public final Object clone() {
		try {
			// Shallow copy: the clone points at the same NormalModel instance.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		// If visit returns false the nested image is skipped; with a true return and a non-null
		// normal, the visitor then sees the NormalModel as well.
		if (visitor.visit(this)) {
			if (this.normal != null) {
				this.normal.accept(visitor);
			}
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast lets the caught throwable escape unchanged.
		throw (T) thrown;
	}

	public int cachedHash;
}
