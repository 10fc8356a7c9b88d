/*
 * Writes a taggable-objects model as a JSON object with "edges" and "page_info", the keys its
 * deserializer reads. An instance is registered with FbSerializerProvider when the class is
 * initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTaggableObjectGraphQLModels_MinutiaeTaggableObjectsModelSerializer extends JsonSerializer<FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel> {
    static {
        FbSerializerProvider.register(FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel.class, new FetchTaggableObjectGraphQLModels_MinutiaeTaggableObjectsModelSerializer());
    }

    @Override
    public final void serialize(FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each nested value is passed to writeField, edges first and page info second, under the
        // keys that the deserializer maps back to edges and pageInfo.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
