/*
 * Writes the model as a JSON object with "__type__" and then "profile_picture", the keys its
 * deserializer maps. An instance is registered with FbSerializerProvider at class initialization.
 * A null model is written as JSON null, not as an object.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_UserTimelineProfilePhotoQueryModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel.class, new FetchTimelineHeaderGraphQLModels_UserTimelineProfilePhotoQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check comes first, so the field reads below never run on a null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // All field writes must fall between this call and writeEndObject to keep the object well
        // formed.
        generator.writeStartObject();
        // graphqlObjectType is written under "__type__", the same key the deserializer maps back
        // to it.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        generator.writeEndObject();
    }
}
