/*
 * Writes a full image fragment model as JSON for Jackson, registering one shared instance with
 * FbSerializerProvider at class load. serialize writes a JSON null for a null model. Otherwise it
 * writes an object with height, name, scale, uri and width, the same five names the matching
 * deserializer maps.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContextItemsQueryModels$FBFullImageFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContextItemsQueryModels_FBFullImageFragmentModelSerializer extends JsonSerializer<ContextItemsQueryModels$FBFullImageFragmentModel> {
    static {
        FbSerializerProvider.register(ContextItemsQueryModels$FBFullImageFragmentModel.class, new ContextItemsQueryModels_FBFullImageFragmentModelSerializer());
    }

    @Override
    public final void serialize(ContextItemsQueryModels$FBFullImageFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model returns before the provider is prepared or any object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields are written in alphabetical order, as in the deserializer's table; a field added
        // to the model appears in the JSON only if a line is added here too.
        AutoGenJsonHelper.writeField(generator, provider, "height", model.height);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "scale", model.scale);
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        AutoGenJsonHelper.writeField(generator, provider, "width", model.width);
        generator.writeEndObject();
    }
}
