/*
 * Writes an InlineActivityInfoModel as a single JSON object with four keys and registers itself
 * with FbSerializerProvider when the class loads. Each value passes through
 * AutoGenJsonHelper.writeField under the same key its deserializer maps back to a field.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$InlineActivityInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_InlineActivityInfoModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$InlineActivityInfoModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$InlineActivityInfoModel.class, new PhotosMetadataGraphQLModels_InlineActivityInfoModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$InlineActivityInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a bare JSON null, with no object around it and nothing else
        // written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These keys must stay identical to the deserializer's table, since that table is how each
        // value is matched back to its field on reading.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "object", model.object);
        AutoGenJsonHelper.writeField(generator, provider, "taggable_activity", model.taggableActivity);
        AutoGenJsonHelper.writeField(generator, provider, "taggable_activity_icon", model.taggableActivityIcon);
        // Closes the object opened above; every writeField call has to sit between the two.
        generator.writeEndObject();
    }
}
