/*
 * Holds a discovery card item's id, node, recommendation reason, subtitle and url, serving each
 * from a flat buffer table attached with initFromBuffer or from values set by JSON or read from a
 * parcel. Each getter reads its buffer slot lazily while its field is still null and keeps the
 * result, and getUrl, getPrimaryKey, accept, pack and writeToParcel read fields only through these
 * getters. pack writes slots 0 to 4 in the numbering the getters read, and writeToParcel writes in
 * the order the parcel constructor reads, so both round trips rebuild the same fields.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Discovery card item model. Fields come lazily from a flat buffer after setBuffer, or are held
 * directly when set from JSON or a parcel.
 */
@JsonDeserialize(using = GraphQLDiscoveryCardItemDeserializer.class)
@JsonSerialize(using = GraphQLDiscoveryCardItemSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLDiscoveryCardItem implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {
	/**
	 * Assigned in the static initializer below; createFromParcel goes through the byte-marker
	 * constructor.
	 */
	public static final Parcelable.Creator<GraphQLDiscoveryCardItem> CREATOR;
	/**
	 * Set together with offset by initFromBuffer; while it is null, every getter returns its field
	 * unchanged.
	 */
	private ByteBuffer buffer;
	@Nullable
	private Uri cachedUri;
	@JsonProperty("id")
	@Nullable
	private String id;
	@JsonProperty("node")
	@Nullable
	private GraphQLNode node;
	@Nullable
	private GraphQLNode nodeRef;
	private int offset;
	@JsonProperty("recommendation_reason")
	@Nullable
	private GraphQLTextWithEntities recommendationReason;
	@JsonProperty("subtitle")
	@Nullable
	private GraphQLTextWithEntities subtitle;
	/**
	 * Starts at 0 in both constructors and is not written by pack, writeToParcel or the
	 * serializer, so it is not carried across those paths.
	 */
	public int trackingId;
	@JsonProperty("url")
	@Nullable
	private String urlString;

	public GraphQLDiscoveryCardItem() {
		super();
		this.nodeRef = null;
		this.trackingId = 0;
	}

	/**
	 * Parses the URL string once and keeps the Uri. A null string yields null and is not cached,
	 * so it is checked again next time.
	 */
	@Nullable
	public final Uri getUrl() {
		Uri uri;
		if (this.cachedUri != null) {
			uri = this.cachedUri;
		} else {
			// May read slot 4 from the buffer on this call.
			String urlString = this.getUrlString();
			uri = urlString == null ? null : Uri.parse(urlString);
			this.cachedUri = uri;
		}

		return uri;
	}

	@Nullable
	@JsonGetter("id")
	public final String getId() {
		// The slot is read only while the field is null. A value set from JSON or a parcel takes
		// precedence over the buffer.
		if (this.buffer != null && this.id == null) {
			this.id = FlatBuffer.getString(this.buffer, this.offset, 0);
		}

		return this.id;
	}

	@Nullable
	@JsonGetter("node")
	public final GraphQLNode getNode() {
		if (this.buffer != null && this.node == null) {
			// Slot 1 holds a reference to a nested node table, which getFlattenable wraps as a
			// GraphQLNode.
			this.node = FlatBuffer.getFlattenable(this.buffer, this.offset, 1, GraphQLNode.class);
		}

		return this.node;
	}

	@Nullable
	@JsonGetter("recommendation_reason")
	public final GraphQLTextWithEntities getRecommendationReason() {
		if (this.buffer != null && this.recommendationReason == null) {
			this.recommendationReason = FlatBuffer.getFlattenable(this.buffer, this.offset, 2, GraphQLTextWithEntities.class);
		}

		return this.recommendationReason;
	}

	@Nullable
	@JsonGetter("subtitle")
	public final GraphQLTextWithEntities getSubtitle() {
		if (this.buffer != null && this.subtitle == null) {
			this.subtitle = FlatBuffer.getFlattenable(this.buffer, this.offset, 3, GraphQLTextWithEntities.class);
		}

		return this.subtitle;
	}

	@Nullable
	@JsonGetter("url")
	public final String getUrlString() {
		if (this.buffer != null && this.urlString == null) {
			this.urlString = FlatBuffer.getString(this.buffer, this.offset, 4);
		}

		return this.urlString;
	}

	@Nullable
	public final String getPrimaryKey() {
		// The id is the primary key, so for a buffer-backed item this may read slot 0.
		return this.getId();
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return GraphQLDiscoveryCardItemDeserializer.jsonFieldMap;
	}

	public final GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.DiscoveryCardItem;
	}

	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		// Visits node, recommendation reason and subtitle only when the visitor accepts this item.
		// The id and url strings are skipped.
		if (visitor.visit(this)) {
			// The first call caches the node, so the second call returns the same object without
			// reading the buffer again.
			if (this.getNode() != null) {
				this.getNode().accept(visitor);
			}

			if (this.getRecommendationReason() != null) {
				this.getRecommendationReason().accept(visitor);
			}

			if (this.getSubtitle() != null) {
				this.getSubtitle().accept(visitor);
			}
		}
	}

	@Override
	public final Object clone() {
		try {
			// Object.clone copies fields shallowly, so the clone shares the buffer, the child
			// objects and any cached Uri with this item.
			return super.clone();
		} catch (Throwable thrown) {
			// Lets a Throwable from clone pass through unwrapped, although clone declares no
			// checked exceptions.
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

	/**
	 * Children are flattened before startObject. Slots 0 to 4 must match the indexes used by the
	 * getters.
	 */
	public final int pack(FlatBufferBuilder builder) {
		int nodeOffset = builder.flatten(this.getNode());
		int recommendationReasonOffset = builder.flatten(this.getRecommendationReason());
		int subtitleOffset = builder.flatten(this.getSubtitle());
		// Five slots, one for each field that the getters read.
		builder.startObject(5);
		builder.addString(0, this.getId());
		builder.addReference(1, nodeOffset);
		builder.addReference(2, recommendationReasonOffset);
		builder.addReference(3, subtitleOffset);
		builder.addString(4, this.getUrlString());
		// endObject returns this table's offset, which a parent table passes to addReference.
		return builder.endObject();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The order id, node, recommendation reason, subtitle, url must match the reads in the
		// parcel constructor; swapping two writes would load values into the wrong fields.
		parcel.writeString(this.getId());
		parcel.writeParcelable(this.getNode(), flags);
		parcel.writeParcelable(this.getRecommendationReason(), flags);
		parcel.writeParcelable(this.getSubtitle(), flags);
		parcel.writeString(this.getUrlString());
	}

	static {
		CREATOR = new Parcelable.Creator<GraphQLDiscoveryCardItem>() {
			public final GraphQLDiscoveryCardItem createFromParcel(Parcel parcel) {
				// The byte argument only selects the package-private constructor.
				return new GraphQLDiscoveryCardItem(parcel, ((byte) 0));
			}

			public final GraphQLDiscoveryCardItem[] newArray(int size) {
				return new GraphQLDiscoveryCardItem[size];
			}
		};
	}

	/**
	 * Reads in the same order writeToParcel writes. Without a buffer, the getters return these
	 * fields.
	 */
	private GraphQLDiscoveryCardItem(Parcel parcel) {
		super();
		this.nodeRef = null;
		this.trackingId = 0;
		this.id = parcel.readString();
		// Each read uses the class loader of the expected type so the parcel can locate that
		// type's CREATOR.
		this.node = ((GraphQLNode) parcel.readParcelable(GraphQLNode.class.getClassLoader()));
		this.recommendationReason = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		this.subtitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		this.urlString = parcel.readString();
	}

	/**
	 * The marker value is ignored; this simply forwards to the private parcel constructor.
	 */
	GraphQLDiscoveryCardItem(Parcel parcel, byte marker) {
		this(parcel);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
		// RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
