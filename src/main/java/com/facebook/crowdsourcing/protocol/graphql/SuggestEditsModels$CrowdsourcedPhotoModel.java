/*
 * Wraps an optional nested photo model for a crowdsourced page photo. getPhoto exposes it through
 * the interface type, and accept walks into it. The nested model travels inside this one's Parcel
 * as a Parcelable written by writeToParcel and read back by the Parcel constructor. Jackson uses
 * the annotated deserializer and serializer. clone copies shallowly, so copies share the same
 * photo instance.
 */
package com.facebook.crowdsourcing.protocol.graphql;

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

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedPhotoModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedPhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedPhotoModel implements SuggestEditsInterfaces$CrowdsourcedPhoto, Cloneable {

	public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedPhotoModel> CREATOR;
	public int state = 0;
	@JsonProperty("photo")
	@Nullable
	final SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel photo;

	static {
		// The creator is set in the static initializer, so it exists before any unparcelling.
		CREATOR = new SuggestEditsModels$CrowdsourcedPhotoModel$1();
	}

	// Entry point for the parcel creator.
	SuggestEditsModels$CrowdsourcedPhotoModel(Parcel parcel, byte ignored) {
		// The byte only separates this package-visible overload from the private Parcel
		// constructor it forwards to.
		this(parcel);
	}

	private SuggestEditsModels$CrowdsourcedPhotoModel() {
		this(new SuggestEditsModels$CrowdsourcedPhotoModel$Builder());
	}

	private SuggestEditsModels$CrowdsourcedPhotoModel(
			SuggestEditsModels$CrowdsourcedPhotoModel$Builder builder) {
		this.photo = builder.photo;
	}

	private SuggestEditsModels$CrowdsourcedPhotoModel(Parcel parcel) {
        // readParcelable needs the nested class's loader to rebuild the PhotoModel. A null written
        // by writeToParcel reads back as null.
        this.photo = (SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel) parcel.readParcelable(
                SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel.class.getClassLoader());
    }

	@Nullable
	private SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel getPhotoModel() {
		return this.photo;
	}

	@Override
	public final SuggestEditsInterfaces$CrowdsourcedPhoto$Photo getPhoto() {
		// This returns the concrete nested model typed as the interface; it may be null even
		// though that return type has no annotation.
		return this.getPhotoModel();
	}

	@Nonnull
	public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		return SuggestEditsModels_CrowdsourcedPhotoModelDeserializer.fieldNameToJsonFieldMap;
	}

	@Override
	public final GraphQLObjectType$ObjectType getGraphQLType() {
		return GraphQLObjectType$ObjectType.CrowdsourcedPagePhoto;
	}

	@Override
	public final void accept(GraphQLModelVisitor visitor) {
		// The visitor's boolean decides whether nested models are walked. When it returns false,
		// the photo is skipped.
		boolean shouldVisitChildren = visitor.visit(this);
		if (shouldVisitChildren) {
			// The photo is optional, so the walk stops here when it is absent.
			if (this.photo != null) {
				this.photo.accept(visitor);
			}
		}
	}

	@Override
	public final Object clone() {
        try {
            // The copy is shallow, so the clone and the original point to the same PhotoModel.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// This writes the nested model's type and contents as one entry, which the Parcel
		// constructor must read back with readParcelable.
		parcel.writeParcelable(this.photo, flags);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred at the call site, so no throws clause is needed. The erased cast
		// propagates the caught throwable unchanged.
		throw (T) thrown;
	}
}
