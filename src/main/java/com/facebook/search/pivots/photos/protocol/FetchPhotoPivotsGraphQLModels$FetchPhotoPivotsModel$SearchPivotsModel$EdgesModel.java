/*
 * Holds one edge of a search-pivots connection, carrying a single nullable PhotoPivotModel as its
 * node. Instances come from a Builder, from a Parcel through CREATOR, or from the Jackson
 * deserializer named in the annotations. writeToParcel and the Parcel constructor must handle the
 * node the same way so that a round trip restores it. accept lets a GraphQLModelVisitor walk from
 * this edge down into its node.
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

@JsonDeserialize(using = FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel implements FetchPhotoPivotsGraphQLInterfaces$FetchPhotoPivots$SearchPivots$Edges, Cloneable {
	/**
	 * Returns the node as stored, so callers must handle null; no constructor here replaces a
	 * missing node with a default.
	 */
	@Nullable
	public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel getNode() {
		return this.node;
	}

	/**
	 * Android uses this to rebuild edges from a Parcel, and createFromParcel defers to the private
	 * Parcel constructor, so what that constructor reads must mirror writeToParcel.
	 */
	public static final Parcelable.Creator<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel>() {
		@Override
		public final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel[] newArray(final int i) {
			return new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel[i];
		}

		@Override
		public final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel createFromParcel(final Parcel parcel) {
			return new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel(parcel);
		}
	};

	@Nullable
	@JsonProperty("node")
	final FetchPhotoPivotsGraphQLModels$PhotoPivotModel node;
	/**
	 * Set to 0 by both constructors; nothing in this class reads or updates it.
	 */
	public int cachedHash;

	/**
	 * Takes every field from a fresh Builder, so the node is whatever that Builder holds by
	 * default.
	 */
	private FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel() {
		this(new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel$Builder());
	}

	private FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel(final Parcel parcel) {
		super();
		this.cachedHash = 0;

		// Reads back the single parcelable written by writeToParcel, resolving its class with
		// PhotoPivotModel's loader; a new field would need its read here in the same position as
		// its write.
		this.node = (FetchPhotoPivotsGraphQLModels$PhotoPivotModel) parcel.readParcelable(FetchPhotoPivotsGraphQLModels$PhotoPivotModel.class.getClassLoader());
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		parcel.writeParcelable(this.node, n);
	}

	@Override
	public final Object clone() {
		try {
			// Object.clone makes a shallow copy, so the clone shares the same node instance;
			// because the class implements Cloneable, no CloneNotSupportedException is expected,
			// and any throwable is rethrown unchecked.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel(final FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel$Builder builder) {
		super();
		this.cachedHash = 0;

		this.node = builder.node;
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModel_EdgesModelDeserializer.fieldMap;
	}

	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.SearchPivotsEdge;
	}

	@Override
	public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
		// The node is visited only when visit returns true for this edge, which lets the visitor
		// prune the walk; a null node ends the walk here.
		if (graphQLModelVisitor.visit(this) && this.node != null) {
			this.node.accept(graphQLModelVisitor);
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
