/*
 * Wraps a list of discovery cards as a GraphQL connection that can be built by Jackson, from a
 * Parcel, or over a FlatBuffer. getNodes is the only accessor. On first use it reads slot 0 of the
 * buffer table as a list of cards, and when nothing is there it substitutes an empty list, so
 * callers never get null. pack, writeToParcel and accept all go through getNodes and see the same
 * list. accept visits the connection first and then passes the visitor on to every card.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonDeserialize(using = GraphQLDiscoveryCardsConnectionDeserializer.class)
@JsonSerialize(using = GraphQLDiscoveryCardsConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLDiscoveryCardsConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
	public static final Parcelable.Creator<GraphQLDiscoveryCardsConnection> CREATOR;
	/**
	 * FlatBuffer and table position set by initFromBuffer. nodes is read from them only while
	 * nodes is still null.
	 */
	private ByteBuffer buffer;
	@JsonProperty("nodes")
	@Nullable
	private ImmutableList<GraphQLDiscoveryCard> nodes;
	private int offset;
	public int trackingId;

	public GraphQLDiscoveryCardsConnection() {
		super();
		this.trackingId = 0;
	}

	@Nullable
	@JsonGetter("nodes")
	public final ImmutableList<GraphQLDiscoveryCard> getNodes() {
		if (this.buffer != null && this.nodes == null) {
			this.nodes = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(this.buffer, this.offset, 0, GraphQLDiscoveryCard.class));
		}

		// The empty list is cached as well, so later calls skip the buffer even if initFromBuffer
		// attaches a different one.
		if (this.nodes == null) {
			this.nodes = ImmutableList.of();
		}

		return this.nodes;
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return GraphQLDiscoveryCardsConnectionDeserializer.jsonFieldMap;
	}

	public final GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.DiscoveryCardsConnection;
	}

	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		if (visitor.visit(this) && this.getNodes() != null) {
			Iterator iterator = this.getNodes().iterator();
			while (iterator.hasNext()) {
				((GraphQLVisitableModel) iterator.next()).accept(visitor);
			}
		}
	}

	@Override
	public final Object clone() {
		try {
			// Shallow copy: the clone shares the buffer and the cached node list.
			return super.clone();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public final int getTrackingId() {
		return this.trackingId;
	}

	public final void initFromBuffer(ByteBuffer buffer, int offset) {
		this.buffer = buffer;
		this.offset = offset;
	}

	public final int pack(FlatBufferBuilder builder) {
		// The cards are flattened before startObject, since the table can only reference finished
		// objects. Slot 0 then holds their offsets and matches the slot getNodes reads.
		int[] nodeOffsets = builder.flattenList(this.getNodes());
		builder.startObject(1);
		builder.addReferences(0, nodeOffsets);
		return builder.endObject();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Written as a plain list. The Parcel constructor reads it back with readArrayList, using
		// the card class's loader to resolve each card.
		parcel.writeList(this.getNodes());
	}

	static {
		CREATOR = new Parcelable.Creator<GraphQLDiscoveryCardsConnection>() {
			public final GraphQLDiscoveryCardsConnection createFromParcel(Parcel parcel) {
				return new GraphQLDiscoveryCardsConnection(parcel, ((byte) 0));
			}

			public final GraphQLDiscoveryCardsConnection[] newArray(int size) {
				return new GraphQLDiscoveryCardsConnection[size];
			}
		};
	}

	private GraphQLDiscoveryCardsConnection(Parcel parcel) {
		super();
		// trackingId is not in the parcel and restarts at 0.
		this.trackingId = 0;
		this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLDiscoveryCard.class.getClassLoader()));
	}

	GraphQLDiscoveryCardsConnection(Parcel parcel, byte marker) {
		this(parcel);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
