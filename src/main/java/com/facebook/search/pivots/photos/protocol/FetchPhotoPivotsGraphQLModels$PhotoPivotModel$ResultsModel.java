/*
 * Holds the ordered list of result edges for a photo pivot and carries it between a builder, JSON
 * and an Android Parcel. Each edge holds one result node, which may hold one image, so this model
 * sits at the top of the results part of the tree. Parcelling writes the list with writeList and
 * reads it back with readArrayList using the edge class's loader, so each edge goes through its
 * own writeToParcel and creator. The builder constructor and getEdges together keep callers from
 * seeing a null edge list.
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

/**
 * Connection of result edges for a photo pivot.
 */
@JsonDeserialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModelDeserializer.class)
@JsonSerialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel implements FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results, Cloneable {
	/**
	 * Never returns null; a missing edge list becomes an empty list.
	 */
	@Override
	@Nonnull
	public final ImmutableList<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel> getEdges() {
		return (this.edges == null) ? ImmutableList.of() : this.edges;
	}

	/**
	 * A pivot model's readParcelable call rebuilds results through this creator; createFromParcel
	 * delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel> CREATOR = new Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel>() {
		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel[] newArray(final int i) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel[i];
		}

		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel createFromParcel(final Parcel parcel) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel(parcel);
		}
	};

	/**
	 * Null only when set by a path other than the builder constructor, such as the Parcel
	 * constructor after a null list was written; getEdges and accept both handle that case.
	 */
	@Nullable
	@JsonProperty("edges")
	final ImmutableList<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel> edges;
	public int cachedHash;

	/**
	 * Goes through the builder constructor, so a default instance never holds a null edge list.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel() {
		this(new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$Builder());
	}

	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel(final Parcel parcel) {
		super();
		this.cachedHash = 0;

		// Rebuilds the edge list using the edge class's loader and converts it to an
		// ImmutableList.
		this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel.class.getClassLoader()));
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// Writes the edge count followed by each edge in order, so a list of three edges comes
		// back from readArrayList as three edges in the same order.
		parcel.writeList(this.edges);
	}

	@Override
	public final Object clone() {
		// Shallow copy: the clone shares the same edge list instance with this connection.
		try {
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * A null builder list becomes empty, so built results never hold null edges.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel(final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$Builder builder) {
		super();
		this.cachedHash = 0;

		if (builder.edges == null) {
			this.edges = ImmutableList.of();
		}
		else {
			this.edges = builder.edges;
		}
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		// Every instance returns the same static map held by the deserializer class.
		return FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModelDeserializer.fieldMap;
	}

	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		// Fixed type tag, reported whether or not any edges are present.
		return GraphQLObjectType$ObjectType.GraphSearchResultsConnection;
	}

	@Override
	public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
		// Edges are visited in stored order after the visitor accepts the connection.
		if (graphQLModelVisitor.visit(this) && this.edges != null) {
			// A visitor that returns false for this connection skips every edge, and an empty list
			// means only the connection itself is visited.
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
