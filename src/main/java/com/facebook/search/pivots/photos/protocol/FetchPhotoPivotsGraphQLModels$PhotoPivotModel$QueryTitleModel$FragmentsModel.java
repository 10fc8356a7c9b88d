/*
 * Holds one piece of a query title as two nullable strings, text and grammar type, and carries
 * them between a builder, JSON through the generated serializer and deserializer, and an Android
 * Parcel. The query title model keeps these fragments in an ordered list and parcels them with
 * writeList, which calls this class's writeToParcel for each one; the CREATOR reads them back
 * through the Parcel constructor. Both strings are passed through with no checks, so the parcel
 * layout is just two strings in a fixed order.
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
 * One fragment of a query title: a text piece and its grammar type.
 */
@JsonDeserialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModel_FragmentsModelDeserializer.class)
@JsonSerialize(using = FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModel_FragmentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel implements FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$QueryTitle$Fragments, Cloneable {
	/**
	 * Returns the stored text unchanged; it is null when none was set.
	 */
	@Override
	@Nullable
	public final String getText() {
		return this.text;
	}

	/**
	 * Returns the grammar_type field under the getTypeName name required by the interface.
	 */
	@Override
	@Nullable
	public final String getTypeName() {
		return this.grammarType;
	}

	/**
	 * Parcel reading, such as the readArrayList call in the query title model, rebuilds fragments
	 * through this creator; createFromParcel delegates to the Parcel constructor, so it reads
	 * exactly what writeToParcel wrote.
	 */
	public static final Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel> CREATOR = new Parcelable.Creator<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel>() {
		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel[] newArray(final int i) {
			// Returns an array of length i with every slot null, as Parcelable.Creator requires
			// for unparcelling arrays.
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel[i];
		}

		@Override
		public final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel createFromParcel(final Parcel parcel) {
			return new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel(parcel);
		}
	};

	@Nullable
	@JsonProperty("text")
	final String text;
	@Nullable
	@JsonProperty("grammar_type")
	final String grammarType;
	public int cachedHash;

	/**
	 * Delegates to the builder constructor with a new, unconfigured builder, so both strings take
	 * that builder's starting values.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel() {
		this(new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel$Builder());
	}

	/**
	 * Both strings may be null; the first string read is text and the second is grammarType,
	 * matching the write order.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel(final Parcel parcel) {
		super();
		this.cachedHash = 0;

		this.text = parcel.readString();
		this.grammarType = parcel.readString();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// Writes text then grammarType. A null string comes back as null from readString, so a
		// fragment with text "red" and no grammar type round-trips as ("red", null).
		parcel.writeString(this.text);
		parcel.writeString(this.grammarType);
	}

	@Override
	public final Object clone() {
		// The class implements Cloneable, so Object.clone copies both string references and
		// cachedHash into a new instance; the catch routes any throwable through sneakyThrow so
		// callers see no checked exception.
		try {
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies both strings from the builder without checks; later changes to the builder's fields
	 * do not reach this object, because the references are taken once into final fields.
	 */
	private FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel(final FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel$Builder builder) {
		super();
		this.cachedHash = 0;

		this.text = builder.text;
		this.grammarType = builder.grammarType;
	}

	/**
	 * Every instance returns the same static map held by the deserializer class.
	 */
	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModel_FragmentsModelDeserializer.fieldMap;
	}

	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		// Fixed type tag for this model, independent of the field values.
		return GraphQLObjectType$ObjectType.GraphSearchQueryTitleFragment;
	}

	/**
	 * This is a leaf model, so only this fragment is visited and the visitor's return value is
	 * ignored.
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
