/*
 * Represents the root result of the photo-pivots fetch, pairing an optional GraphQL object type
 * with an optional SearchPivotsModel connection. Both fields come straight from a Builder, a
 * Parcel or the Jackson deserializer with no defaults filled in, so either can be null. Parceling
 * writes the type first and the pivots second, and reads them back in that order. A visitor walks
 * from here into the pivots connection, which in turn reaches each edge and its pivot.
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

@JsonDeserialize(using = FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModelDeserializer.class)
@JsonSerialize(using = FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel implements FetchPhotoPivotsGraphQLInterfaces$FetchPhotoPivots, Cloneable {
	/**
	 * May return null; unlike SearchPivotsModel.getEdges, no empty placeholder is supplied.
	 */
	@Nullable
	public final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel getSearchPivots() {
		return this.searchPivots;
	}

	/**
	 * Restores the model through the private Parcel constructor, which reads fields in the order
	 * writeToParcel writes them.
	 */
	public static final Parcelable.Creator<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel> CREATOR = new Parcelable.Creator<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel>() {
		@Override
		public final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel[] newArray(final int i) {
			return new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel[i];
		}

		@Override
		public final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel createFromParcel(final Parcel parcel) {
			return new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel(parcel);
		}
	};

	@Nullable
	@JsonProperty("__type__")
	final GraphQLObjectType graphqlObjectType;
	@JsonProperty("search_pivots")
	@Nullable
	final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel searchPivots;
	/**
	 * Set to 0 by both constructors and not otherwise used in this class.
	 */
	public int cachedHash;

	private FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel() {
		this(new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$Builder());
	}

	private FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel(final Parcel parcel) {
		super();
		this.cachedHash = 0;

		// The type must be read before the pivots because writeToParcel writes them in that order;
		// swapping either side would hand each read the other field's data.
		this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
		this.searchPivots = (FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel) parcel.readParcelable(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel.class.getClassLoader());
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// The same flags value is passed to both nested writes.
		parcel.writeParcelable(this.graphqlObjectType, n);
		parcel.writeParcelable(this.searchPivots, n);
	}

	@Override
	public final Object clone() {
		try {
			// Shallow copy: the clone shares the same searchPivots and type instances.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel(final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$Builder builder) {
		super();
		this.cachedHash = 0;

		// Copies both fields as given, nulls included.
		this.graphqlObjectType = builder.graphqlObjectType;
		this.searchPivots = builder.searchPivots;
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModelDeserializer.fieldMap;
	}

	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		// Always reports Node, whatever value graphqlObjectType holds.
		return GraphQLObjectType$ObjectType.Node;
	}

	@Override
	public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
		// Only the pivots connection is visited, and only when visit accepts this model and the
		// connection is present.
		if (graphQLModelVisitor.visit(this) && this.searchPivots != null) {
			this.searchPivots.accept(graphQLModelVisitor);
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
