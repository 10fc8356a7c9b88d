/*
 * Describes one photo pivot: a query_function string plus an optional query title and optional
 * results, each its own sub-model. getQueryTitle and getResults return the values of the private
 * nullable model getters typed as their interfaces, and getId returns the query_function string.
 * Fields arrive from a Builder, a Parcel or the Jackson deserializer. Parceling writes the string,
 * then the title, then the results, and reads them in that order. Visiting descends into the title
 * first and then the results.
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

@JsonDeserialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModelDeserializer.class)
@JsonSerialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPhotoPivotsGraphQLModels$PhotoPivotModel implements FetchPhotoPivotsGraphQLInterfaces$PhotoPivot, Cloneable {
	@Override
	@Nullable
	public final String getId() {
		return this.queryFunction;
	}

	@Override
	public final FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$QueryTitle getQueryTitle() {
		return getQueryTitleModel();
	}

	@Override
	public final FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results getResults() {
		return getResultsModel();
	}

	@Nullable
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel getQueryTitleModel() {
		return this.queryTitle;
	}

	@Nullable
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel getResultsModel() {
		return this.results;
	}

	/**
	 * Restores a pivot through the private Parcel constructor, so that constructor's reads must
	 * stay aligned with writeToParcel's writes.
	 */
	public static final Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel> CREATOR = new Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel>() {
		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel[] newArray(final int i) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel[i];
		}

		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel createFromParcel(final Parcel parcel) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel(parcel);
		}
	};

	/**
	 * Moved with writeString and readString, which carry a null value through a Parcel as null.
	 */
	@Nullable
	@JsonProperty("query_function")
	final String queryFunction;
	@Nullable
	@JsonProperty("query_title")
	final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel queryTitle;
	@Nullable
	@JsonProperty("results")
	final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel results;
	public int cachedHash;

	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel() {
		this(new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$Builder());
	}

	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel(final Parcel parcel) {
		super();
		this.cachedHash = 0;

		// Reads in the order writeToParcel wrote: the string first, then the title, then the
		// results, each parcelable resolved with its own model's class loader.
		this.queryFunction = parcel.readString();
		this.queryTitle = (FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel) parcel.readParcelable(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel.class.getClassLoader());
		this.results = (FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel) parcel.readParcelable(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel.class.getClassLoader());
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		parcel.writeString(this.queryFunction);
		parcel.writeParcelable(this.queryTitle, n);
		parcel.writeParcelable(this.results, n);
	}

	@Override
	public final Object clone() {
		try {
			// Shallow copy: the clone shares the title and results instances.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel(final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$Builder builder) {
		super();
		this.cachedHash = 0;

		// Copies all three fields as given; nothing is defaulted, so nulls from the Builder stay
		// null.
		this.queryFunction = builder.queryFunction;
		this.queryTitle = builder.queryTitle;
		this.results = builder.results;
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchPhotoPivotsGraphQLModels_PhotoPivotModelDeserializer.fieldMap;
	}

	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		// Reports GraphSearchQuery for every instance.
		return GraphQLObjectType$ObjectType.GraphSearchQuery;
	}

	@Override
	public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
		// When visit returns true, the title is visited before the results and null sub-models are
		// skipped; a false return skips both.
		if (graphQLModelVisitor.visit(this)) {
			if (this.queryTitle != null) {
				this.queryTitle.accept(graphQLModelVisitor);
			}
			if (this.results != null) {
				this.results.accept(graphQLModelVisitor);
			}
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
