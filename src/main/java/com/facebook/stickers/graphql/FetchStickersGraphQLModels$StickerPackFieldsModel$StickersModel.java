/*
 * Wraps the list of sticker nodes in a pack and passes it through JSON, Android parcels and the
 * GraphQL visitor. When built from a builder, an absent list becomes an empty ImmutableList, so
 * that path never yields null. In a parcel the whole list is written with writeList, read back
 * with readArrayList using the node class's loader, and then turned into an ImmutableList. accept
 * visits this connection first and walks into each node only when the visitor asks to continue.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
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

@JsonDeserialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_StickersModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerPackFieldsModel_StickersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel implements FetchStickersGraphQLInterfaces$StickerPackFields$Stickers, Cloneable {

	public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel>() {
		public FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel createFromParcel(Parcel parcel) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel(parcel);
		}

		public FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel[] newArray(int size) {
			return new FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel[size];
		}
	};

	/**
	 * Nullable per the annotation; the builder constructor replaces null with an empty list, while
	 * the parcel constructor stores whatever ImmutableListHelper.fromList returns.
	 */
	@Nullable
	@JsonProperty("nodes")
	final ImmutableList<FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel> nodes;


	private FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel() {
		this(new FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$Builder());
	}

	private FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel(FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$Builder builder) {
		// Example: a builder with nodes unset makes getNodes() return an empty list of size 0
		// rather than null.
		this.nodes = (builder.nodes == null) ? ImmutableList.of() : builder.nodes;
	};

	@Nullable
	public final ImmutableList<FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel> getNodes() {
		return this.nodes;
	}

	private FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel(Parcel parcel) {
		// The NodesModel class loader lets the parcel locate that class and its CREATOR for each
		// element written by writeList.
		this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel.class.getClassLoader()));
	}

	public final GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.StickersInPackConnection;
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return FetchStickersGraphQLModels_StickerPackFieldsModel_StickersModelDeserializer.fieldNameToJsonFieldMap;
	}

	@Override
	public final int describeContents() { return 0; }

	@Override
        public final void writeToParcel(Parcel parcel, int flags) {
		// Each node is written as a Parcelable value tagged with its class name, which is why
		// reading needs the node class loader; element order is kept.
		parcel.writeList(this.nodes);
	}

	@Override
	public final Object clone() {
		try {
			// Shallow copy: the clone shares the same immutable node list.
			return super.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		// A false return from visit stops the walk, so no node is visited; with three nodes and a
		// true return, accept is called on each of the three in list order.
		if (visitor.visit(this)) {
			if (this.nodes != null) {
				Iterator<FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel> iterator = this.nodes.iterator();
				while (iterator.hasNext()) {
					((GraphQLVisitableModel) iterator.next()).accept(visitor);
				}
			}
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast lets a checked throwable escape unchanged, without a throws clause.
		throw (T) thrown;
	}

	public int cachedHash;
}
