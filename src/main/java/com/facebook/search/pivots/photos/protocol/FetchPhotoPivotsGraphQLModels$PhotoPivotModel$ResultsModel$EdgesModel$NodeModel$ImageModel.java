/*
 * Holds an image's URI string and its integer height and width, the leaf at the bottom of the
 * photo pivot result tree under a result node. Values enter through the builder, JSON or a Parcel
 * and leave only through the getters; nothing is computed or validated. The parcel layout is a
 * string followed by two ints, and writeToParcel and the Parcel constructor must keep that layout
 * identical.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Image with a URI and integer dimensions.
 */
@JsonDeserialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModel_ImageModelDeserializer.class)
@JsonSerialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModel_ImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel implements FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges$Node$Image, Cloneable {
	/**
	 * The interface calls it a URL, but the value is the uri field, returned unchanged and
	 * possibly null.
	 */
	@Override
	@Nullable
	public final String getUrl() {
		return this.uri;
	}

	/**
	 * Returns the stored width as is; nothing stops it from being zero or negative.
	 */
	@Override
	public final int getWidth() {
		return this.width;
	}

	/**
	 * Returns the stored height as is, with the same lack of range checks as the width.
	 */
	@Override
	public final int getHeight() {
		return this.height;
	}

	public static final Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel> CREATOR = new Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel>() {
		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel[] newArray(final int i) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel[i];
		}

		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel createFromParcel(final Parcel parcel) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel(parcel);
		}
	};

	/**
	 * Serialized under the JSON name uri; getUrl is its only reader in this class.
	 */
	@Nullable
	@JsonProperty("uri")
	final String uri;
	/**
	 * Primitive ints, so a dimension missing from the builder reads as 0 rather than null.
	 */
	@JsonProperty("height")
	final int height;
	/**
	 * Written to the parcel after height, although getWidth is declared before getHeight.
	 */
	@JsonProperty("width")
	final int width;
	public int cachedHash;

	/**
	 * Delegates to the builder constructor with a fresh builder, so all three values take that
	 * builder's starting values.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel() {
		this(new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel$Builder());
	}

	/**
	 * Read order must be uri, height, width, the same order writeToParcel uses.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel(final Parcel parcel) {
		super();
		this.cachedHash = 0;

		this.uri = parcel.readString();
		this.height = parcel.readInt();
		this.width = parcel.readInt();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// An image 640 wide and 480 high with uri "u" goes out as "u", 480, 640; swapping the two
		// writeInt calls without swapping the reads would give back an image 480 wide and 640
		// high.
		parcel.writeString(this.uri);
		parcel.writeInt(this.height);
		parcel.writeInt(this.width);
	}

	@Override
	public final Object clone() {
		// Shallow copy: the two ints are copied by value and the uri reference is shared.
		try {
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies all three values from the builder with no range checks on the dimensions.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel(final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel$Builder builder) {
		super();
		this.cachedHash = 0;

		this.uri = builder.uri;
		this.height = builder.height;
		this.width = builder.width;
	}

	/**
	 * Every instance returns the same static map held by the deserializer class.
	 */
	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModel_ImageModelDeserializer.fieldMap;
	}

	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		// Always reports Image, whatever the stored values are.
		return GraphQLObjectType$ObjectType.Image;
	}

	/**
	 * Leaf model; the visitor return value is ignored.
	 */
	@Override
	public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
		graphQLModelVisitor.visit(this);
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
