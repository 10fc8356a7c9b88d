/*
 * Holds one search result under a results edge: a nullable GraphQL object type and a nullable
 * image model. The edge above reaches it through getNode, and callers reach the image through
 * getImage, which returns the concrete image model typed as the interface. Parcelling writes the
 * type and then the image as nested Parcelables, and a visitor walks from this node into the
 * image. The stored object type travels with the data but does not drive getGraphQLType.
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
 * Result node: an object type and an optional image.
 */
@JsonDeserialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel implements FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges$Node, Cloneable {
	/**
	 * Exposes the image through the interface type; the result may be null even though the method
	 * carries no annotation.
	 */
	@Override
	public final FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges$Node$Image getImage() {
		// Delegates to the private typed getter; the concrete image model comes back upcast to the
		// interface type, so callers cannot reach members only the image model has without a cast.
		return getImageModel();
	}

	@Nullable
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel getImageModel() {
		return this.image;
	}

	/**
	 * Parcel reading rebuilds nodes through this creator, for example from the edge's
	 * readParcelable call; createFromParcel delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel> CREATOR = new Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel>() {
		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel[] newArray(final int i) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel[i];
		}

		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel createFromParcel(final Parcel parcel) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel(parcel);
		}
	};

	/**
	 * Carried through the builder, JSON and the parcel, but no getter in this class returns it.
	 */
	@Nullable
	@JsonProperty("__type__")
	final GraphQLObjectType graphqlObjectType;
	/**
	 * Null when the result has no image; getImage then returns null and accept stops at this node.
	 */
	@Nullable
	@JsonProperty("image")
	final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel image;
	public int cachedHash;

	/**
	 * Delegates to the builder constructor with a fresh builder; unlike the list models there is
	 * no normalization, so both fields keep the builder's starting values.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel() {
		this(new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$Builder());
	}

	/**
	 * Reads the type first, then the image, matching writeToParcel.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel(final Parcel parcel) {
		super();
		this.cachedHash = 0;

		// The type is read with its own class's loader and the image with the image model's
		// loader, so each nested object is created by the creator of its own class.
		this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
		this.image = (FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel) parcel.readParcelable(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel.class.getClassLoader());
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// The flags argument is passed on to both nested writes. writeParcelable records a null as
		// a marker, which is why the Parcel constructor can get null back for either field.
		parcel.writeParcelable(this.graphqlObjectType, n);
		parcel.writeParcelable(this.image, n);
	}

	@Override
	public final Object clone() {
		// Shallow copy: the clone shares the object type and the image model with this node.
		try {
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies both references from the builder as they are; a null image stays null.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel(final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$Builder builder) {
		super();
		this.cachedHash = 0;

		this.graphqlObjectType = builder.graphqlObjectType;
		this.image = builder.image;
	}

	/**
	 * Every instance returns the same static map held by the deserializer class.
	 */
	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModelDeserializer.fieldMap;
	}

	/**
	 * Reported as Node, whatever graphqlObjectType holds.
	 */
	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.Node;
	}

	@Override
	public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
		// The image is visited only when it is present and the visitor accepts this node.
		if (graphQLModelVisitor.visit(this) && this.image != null) {
			this.image.accept(graphQLModelVisitor);
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
