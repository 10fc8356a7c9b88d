/*
 * Links a pivot's results connection to one result node: the results model keeps a list of these
 * edges, and each edge holds at most one node model. The edge adds no data of its own, so its
 * parcel form is just the node written as a nested Parcelable and read back with the node class's
 * loader. In visitor traversal it sits between the connection and the node, passing the visitor
 * down only when the visitor accepts the edge.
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
 * Edge in a pivot's results connection, pointing to one result node.
 */
@JsonDeserialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel implements FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges, Cloneable {
	/**
	 * Returns the concrete node as its interface type; the result may be null.
	 */
	@Override
	public final FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges$Node getNode() {
		// Delegates to the private typed getter, which returns the field directly with no copying.
		return getNodeModel();
	}

	@Nullable
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel getNodeModel() {
		return this.node;
	}

	/**
	 * The results model's readArrayList rebuilds edges through this creator; newArray returns an
	 * array of the requested length with every slot null.
	 */
	public static final Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel>() {
		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel[] newArray(final int i) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel[i];
		}

		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel createFromParcel(final Parcel parcel) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel(parcel);
		}
	};

	/**
	 * Serialized under the JSON name node; the edge carries no other data.
	 */
	@Nullable
	@JsonProperty("node")
	final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel node;
	public int cachedHash;

	/**
	 * Delegates to the builder constructor with a fresh builder, so the node takes that builder's
	 * starting value.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel() {
		this(new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$Builder());
	}

	/**
	 * The node is the only parcelled field; null round-trips as null.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel(final Parcel parcel) {
		super();
		this.cachedHash = 0;

		this.node = (FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel) parcel.readParcelable(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel.class.getClassLoader());
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// Passes the flags on, so the node and in turn its image are written with the same flags
		// as this edge.
		parcel.writeParcelable(this.node, n);
	}

	/**
	 * Shallow copy; the node is shared with the clone.
	 */
	@Override
	public final Object clone() {
		try {
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies the node reference from the builder with no null check; a null node stays null.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel(final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$Builder builder) {
		super();
		this.cachedHash = 0;

		this.node = builder.node;
	}

	/**
	 * Every instance returns the same static map held by the deserializer class.
	 */
	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModelDeserializer.fieldMap;
	}

	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		// Reports GraphSearchResultsEdge for every edge, whether or not a node is set.
		return GraphQLObjectType$ObjectType.GraphSearchResultsEdge;
	}

	@Override
	public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
		// A null node ends the traversal at this edge.
		if (graphQLModelVisitor.visit(this) && this.node != null) {
			this.node.accept(graphQLModelVisitor);
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
