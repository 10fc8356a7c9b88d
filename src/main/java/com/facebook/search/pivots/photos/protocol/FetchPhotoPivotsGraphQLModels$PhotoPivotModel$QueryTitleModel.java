/*
 * Holds a query title as its full text plus an ordered list of fragment models, and carries them
 * between a builder, JSON and an Android Parcel. Parcelling writes the text string and then the
 * fragment list; each fragment writes itself through its own writeToParcel, and readArrayList
 * rebuilds them with the fragment class's loader. A GraphQL visitor goes from this title into each
 * fragment in list order, and the fragments are leaves. The builder constructor and getFragments
 * together keep callers from ever seeing a null list.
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
 * Query title: full text plus the ordered list of fragments that make it up.
 */
@JsonDeserialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModelDeserializer.class)
@JsonSerialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel implements FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$QueryTitle, Cloneable {
	/**
	 * Returns the full title text unchanged; no check ties it to the texts of the fragments, so
	 * the two can differ if they were set that way.
	 */
	@Override
	@Nullable
	public final String getText() {
		return this.text;
	}

	/**
	 * Never returns null; a missing fragment list reads as empty.
	 */
	@Override
	@Nonnull
	public final ImmutableList<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel> getFragments() {
		return (this.fragments == null) ? ImmutableList.of() : this.fragments;
	}

	/**
	 * Parcel reading rebuilds titles through this creator, for example when a pivot model calls
	 * readParcelable; createFromParcel delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel> CREATOR = new Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel>() {
		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel[] newArray(final int i) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel[i];
		}

		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel createFromParcel(final Parcel parcel) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel(parcel);
		}
	};

	@Nullable
	@JsonProperty("text")
	final String text;
	/**
	 * Null only when set by a path other than the builder constructor, such as the Parcel
	 * constructor; the builder constructor replaces null with an empty list.
	 */
	@Nullable
	@JsonProperty("fragments")
	final ImmutableList<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel> fragments;
	public int cachedHash;

	/**
	 * Goes through the builder constructor, so a default instance never holds a null fragment
	 * list.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel() {
		this(new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$Builder());
	}

	/**
	 * Text is read first, then the fragment list, the same order writeToParcel uses.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel(final Parcel parcel) {
		super();
		this.cachedHash = 0;

		this.text = parcel.readString();
		// If a null list was written, readArrayList returns null here; getFragments and accept
		// both handle a null field.
		this.fragments = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel.class.getClassLoader()));
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// The Parcel constructor reads the string first and the list second, so these two writes
		// must stay in this order. writeList writes the element count and then each fragment, so a
		// title with three fragments is one string, a count of 3, and three fragment entries.
		parcel.writeString(this.text);
		parcel.writeList(this.fragments);
	}

	@Override
	public final Object clone() {
		try {
			// Shallow copy: the clone shares the same fragment list instance and text reference
			// with this title.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * A null fragment list is normalized to an empty list; text may stay null.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel(final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$Builder builder) {
		super();
		this.cachedHash = 0;

		this.text = builder.text;
		if (builder.fragments == null) {
			this.fragments = ImmutableList.of();
		}
		else {
			this.fragments = builder.fragments;
		}
	}

	/**
	 * Every instance returns the same static map held by the deserializer class.
	 */
	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModelDeserializer.fieldMap;
	}

	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		// Fixed type tag, reported whether or not any fragments are present.
		return GraphQLObjectType$ObjectType.GraphSearchQueryTitle;
	}

	@Override
	public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
		// Fragments are visited in order, only after the visitor accepts this title.
		if (graphQLModelVisitor.visit(this) && this.fragments != null) {
			// Each element is cast to GraphQLVisitableModel before accept is called, so every list
			// entry must implement that type for the cast to succeed.
			final Iterator iterator = this.fragments.iterator();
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
