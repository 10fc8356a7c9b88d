/*
 * Writes an InlineActivityObjectModel as a JSON object with "__type__", "id" and "name", the keys
 * its deserializer reads, and registers itself with FbSerializerProvider at class load.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$InlineActivityObjectModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_InlineActivityObjectModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$InlineActivityObjectModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$InlineActivityObjectModel.class, new PhotosMetadataGraphQLModels_InlineActivityObjectModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$InlineActivityObjectModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes a JSON null with no braces, and the method returns at once.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // graphqlObjectType goes out under "__type__", the same key the deserializer maps back to
        // that field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
