/*
 * Wraps the list of edges of a search-pivots connection, each edge an EdgesModel holding one photo
 * pivot. The builder constructor turns a null list into an empty ImmutableList, but the Parcel
 * path and field-level deserialization do not apply that default, so getEdges and accept both
 * guard against null. writeToParcel and the Parcel constructor move the list as a single Parcel
 * list. accept walks the visitor into every edge in list order.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModelDeserializer.class)
@JsonSerialize(using = FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel implements FetchPhotoPivotsGraphQLInterfaces$FetchPhotoPivots$SearchPivots, Cloneable {
	@Nonnull
	public final ImmutableList<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel> getEdges() {
		// Never returns null: a null field yields an empty ImmutableList, so callers can iterate
		// without checks.
		return (this.edges == null) ? ImmutableList.of() : this.edges;
	}

	/**
	 * Rebuilds the model from a Parcel through the private Parcel constructor; each edge inside
	 * the list is itself restored through EdgesModel.CREATOR.
	 */
	public static final Parcelable.Creator<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel> CREATOR = new Parcelable.Creator<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel>() {
		@Override
		public final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel[] newArray(final int i) {
			return new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel[i];
		}

		@Override
		public final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel createFromParcel(final Parcel parcel) {
			return new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel(parcel);
		}
	};

	@Nullable
	@JsonProperty("edges")
	final ImmutableList<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel> edges;
	public int cachedHash;

	private FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel() {
		this(new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$Builder());
	}

	private FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel(final Parcel parcel) {
		super();
		this.cachedHash = 0;

		// readArrayList uses the EdgesModel class loader to rebuild each element that writeList
		// wrote, and the result is turned into an ImmutableList before it is stored.
		this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel.class.getClassLoader()));
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// Writes the whole list element by element, keeping edge order, in the form the Parcel
		// constructor reads back with readArrayList.
		parcel.writeList(this.edges);
	}

	@Override
	public final Object clone() {
		try {
			// The copy is shallow, so it shares the same immutable edge list.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel(final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$Builder builder) {
		super();
		this.cachedHash = 0;

		// A null list from the builder becomes an empty list, so a Builder whose edges is null
		// yields a model whose getEdges() has size 0.
		if (builder.edges == null) {
			this.edges = ImmutableList.of();
		}
		else {
			this.edges = builder.edges;
		}
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModelDeserializer.fieldMap;
	}

	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.SearchPivotsConnection;
	}

	@Override
	public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
		// Edges are visited only if visit accepts this connection; each element is cast to
		// GraphQLVisitableModel and visited in list order, so a list of three edges gets three
		// accept calls, first to last.
		if (graphQLModelVisitor.visit(this) && this.edges != null) {
			final Iterator iterator = this.edges.iterator();
			while (iterator.hasNext()) {
				((GraphQLVisitableModel) iterator.next()).accept(graphQLModelVisitor);
			}
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
