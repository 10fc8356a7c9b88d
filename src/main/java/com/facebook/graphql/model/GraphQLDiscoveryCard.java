/*
 * Holds one discovery card that can be filled by Jackson through the annotated fields, from an
 * Android Parcel, or by attaching a FlatBuffer with initFromBuffer. Each getter returns its field
 * if it is set. Otherwise, while a buffer is attached, the getter reads the field from a fixed
 * slot of the buffer table and caches it. pack writes the same nine slots back, and writeToParcel
 * and the Parcel constructor move the same fields in one fixed order. accept walks the
 * object-valued children for a visitor, and getUrl parses the url string into a cached Uri.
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

@JsonDeserialize(using = GraphQLDiscoveryCardDeserializer.class)
@JsonSerialize(using = GraphQLDiscoveryCardSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLDiscoveryCard implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {
	public static final Parcelable.Creator<GraphQLDiscoveryCard> CREATOR;
	/**
	 * FlatBuffer backing store, with the table position kept in offset. While it is null, the
	 * getters return only what the fields already hold.
	 */
	private ByteBuffer buffer;
	@JsonProperty("cover_photo")
	@Nullable
	private GraphQLFocusedPhoto coverPhoto;
	/**
	 * Uri that getUrl derives from the url string. Neither pack nor writeToParcel writes it.
	 */
	@Nullable
	private Uri cachedUri;
	@JsonProperty("icon_image")
	@Nullable
	private GraphQLImage iconImage;
	@JsonProperty("id")
	@Nullable
	private String id;
	@Nullable
	private GraphQLNode nodeRef;
	private int offset;
	@JsonProperty("short_summary")
	@Nullable
	private GraphQLTextWithEntities shortSummary;
	@JsonProperty("subtitle")
	@Nullable
	private GraphQLTextWithEntities subtitle;
	@JsonProperty("summary")
	@Nullable
	private GraphQLTextWithEntities summary;
	@JsonProperty("title")
	@Nullable
	private GraphQLTextWithEntities title;
	@JsonProperty("token")
	@Nullable
	private String token;
	/**
	 * Starts at 0 in both constructors and is not carried through pack or the Parcel, so a card
	 * read back from either holds 0 here.
	 */
	public int trackingId;
	@JsonProperty("url")
	@Nullable
	private String urlString;

	public GraphQLDiscoveryCard() {
		super();
		this.nodeRef = null;
		this.trackingId = 0;
	}

	@Nullable
	public final Uri getUrl() {
		Uri uri;
		// A null url string leaves cachedUri null, so the string lookup runs again on every call.
		// Once a Uri is cached, it is returned without looking at the string again.
		if (this.cachedUri != null) {
			uri = this.cachedUri;
		} else {
			String urlString = this.getUrlString();
			uri = urlString == null ? null : Uri.parse(urlString);
			this.cachedUri = uri;
		}

		return uri;
	}

	@Nullable
	@JsonGetter("cover_photo")
	public final GraphQLFocusedPhoto getCoverPhoto() {
		// Reads slot 0. The slot numbers these getters use (0 to 8) must match the indices pack
		// passes to the builder, or a packed card reads back into the wrong fields. If the read
		// gives null, the field stays null and the next call reads the buffer again.
		if (this.buffer != null && this.coverPhoto == null) {
			this.coverPhoto = FlatBuffer.getFlattenable(this.buffer, this.offset, 0, GraphQLFocusedPhoto.class);
		}

		return this.coverPhoto;
	}

	@Nullable
	@JsonGetter("icon_image")
	public final GraphQLImage getIconImage() {
		if (this.buffer != null && this.iconImage == null) {
			this.iconImage = FlatBuffer.getFlattenable(this.buffer, this.offset, 1, GraphQLImage.class);
		}

		return this.iconImage;
	}

	@Nullable
	@JsonGetter("id")
	public final String getId() {
		if (this.buffer != null && this.id == null) {
			this.id = FlatBuffer.getString(this.buffer, this.offset, 2);
		}

		return this.id;
	}

	@Nullable
	@JsonGetter("short_summary")
	public final GraphQLTextWithEntities getShortSummary() {
		if (this.buffer != null && this.shortSummary == null) {
			this.shortSummary = FlatBuffer.getFlattenable(this.buffer, this.offset, 3, GraphQLTextWithEntities.class);
		}

		return this.shortSummary;
	}

	@Nullable
	@JsonGetter("subtitle")
	public final GraphQLTextWithEntities getSubtitle() {
		if (this.buffer != null && this.subtitle == null) {
			this.subtitle = FlatBuffer.getFlattenable(this.buffer, this.offset, 4, GraphQLTextWithEntities.class);
		}

		return this.subtitle;
	}

	@Nullable
	@JsonGetter("summary")
	public final GraphQLTextWithEntities getSummary() {
		if (this.buffer != null && this.summary == null) {
			this.summary = FlatBuffer.getFlattenable(this.buffer, this.offset, 5, GraphQLTextWithEntities.class);
		}

		return this.summary;
	}

	@Nullable
	@JsonGetter("title")
	public final GraphQLTextWithEntities getTitle() {
		if (this.buffer != null && this.title == null) {
			this.title = FlatBuffer.getFlattenable(this.buffer, this.offset, 6, GraphQLTextWithEntities.class);
		}

		return this.title;
	}

	@Nullable
	@JsonGetter("token")
	public final String getToken() {
		if (this.buffer != null && this.token == null) {
			this.token = FlatBuffer.getString(this.buffer, this.offset, 7);
		}

		return this.token;
	}

	@Nullable
	@JsonGetter("url")
	public final String getUrlString() {
		if (this.buffer != null && this.urlString == null) {
			this.urlString = FlatBuffer.getString(this.buffer, this.offset, 8);
		}

		return this.urlString;
	}

	@Nullable
	public final String getPrimaryKey() {
		// The key is the id, so it goes through getId's lazy buffer read and may be null.
		return this.getId();
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return GraphQLDiscoveryCardDeserializer.jsonFieldMap;
	}

	public final GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.DiscoveryCard;
	}

	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		// The visitor sees this card before its children and can return false to skip them. Only
		// the six object-valued fields are descended into; id, token and url are not visited.
		if (visitor.visit(this)) {
			if (this.getCoverPhoto() != null) {
				this.getCoverPhoto().accept(visitor);
			}

			if (this.getIconImage() != null) {
				this.getIconImage().accept(visitor);
			}

			if (this.getShortSummary() != null) {
				this.getShortSummary().accept(visitor);
			}

			if (this.getSubtitle() != null) {
				this.getSubtitle().accept(visitor);
			}

			if (this.getSummary() != null) {
				this.getSummary().accept(visitor);
			}

			if (this.getTitle() != null) {
				this.getTitle().accept(visitor);
			}
		}
	}

	@Override
	public final Object clone() {
		try {
			// Object.clone makes a shallow copy: the clone shares the buffer, the children already
			// cached and the trackingId value.
			return super.clone();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public final int getTrackingId() {
		return this.trackingId;
	}

	public final void initFromBuffer(ByteBuffer buffer, int offset) {
		// Fields that are already set are not cleared, so they keep their values over anything the
		// new buffer holds.
		this.buffer = buffer;
		this.offset = offset;
	}

	public final int pack(FlatBufferBuilder builder) {
		// Children are flattened before startObject because a FlatBuffer table can only reference
		// objects finished before it begins. These getter calls also pull any unread values out of
		// an attached buffer.
		int coverPhotoOffset = builder.flatten(this.getCoverPhoto());
		int iconImageOffset = builder.flatten(this.getIconImage());
		int shortSummaryOffset = builder.flatten(this.getShortSummary());
		int subtitleOffset = builder.flatten(this.getSubtitle());
		int summaryOffset = builder.flatten(this.getSummary());
		int titleOffset = builder.flatten(this.getTitle());
		// Nine slots, 0 to 8, numbered as the getters read them. Strings are passed by value
		// through addString rather than as offsets built beforehand.
		builder.startObject(9);
		builder.addReference(0, coverPhotoOffset);
		builder.addReference(1, iconImageOffset);
		builder.addString(2, this.getId());
		builder.addReference(3, shortSummaryOffset);
		builder.addReference(4, subtitleOffset);
		builder.addReference(5, summaryOffset);
		builder.addReference(6, titleOffset);
		builder.addString(7, this.getToken());
		builder.addString(8, this.getUrlString());
		return builder.endObject();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The write order matches the read order of the private Parcel constructor. Changing only
		// one side shifts every later field into the wrong member.
		parcel.writeParcelable(this.getCoverPhoto(), flags);
		parcel.writeParcelable(this.getIconImage(), flags);
		parcel.writeString(this.getId());
		parcel.writeParcelable(this.getShortSummary(), flags);
		parcel.writeParcelable(this.getSubtitle(), flags);
		parcel.writeParcelable(this.getSummary(), flags);
		parcel.writeParcelable(this.getTitle(), flags);
		parcel.writeString(this.getToken());
		parcel.writeString(this.getUrlString());
	}

	static {
		// Android's unparceling entry point, which goes through the byte-marker constructor to the
		// private one.
		CREATOR = new Parcelable.Creator<GraphQLDiscoveryCard>() {
			public final GraphQLDiscoveryCard createFromParcel(Parcel parcel) {
				return new GraphQLDiscoveryCard(parcel, ((byte) 0));
			}

			public final GraphQLDiscoveryCard[] newArray(int size) {
				return new GraphQLDiscoveryCard[size];
			}
		};
	}

	private GraphQLDiscoveryCard(Parcel parcel) {
		super();
		// nodeRef and trackingId are not in the parcel, so they start over as null and 0.
		this.nodeRef = null;
		this.trackingId = 0;
		this.coverPhoto = ((GraphQLFocusedPhoto) parcel.readParcelable(GraphQLFocusedPhoto.class.getClassLoader()));
		this.iconImage = ((GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader()));
		this.id = parcel.readString();
		this.shortSummary = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		this.subtitle = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		this.summary = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		this.title = ((GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader()));
		this.token = parcel.readString();
		this.urlString = parcel.readString();
	}

	GraphQLDiscoveryCard(Parcel parcel, byte marker) {
		this(parcel);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
