/*
 * Writes the all-icons part of the icons model as a JSON object with "count" and then "nodes". The
 * serializer registers itself with FbSerializerProvider when the class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModel_AllIconsModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModel_AllIconsModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // For a null model, JSON null is written and nothing else happens.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // prepareProvider is called only for non-null models, right before the object opens.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys come out in call order, count before nodes. On the reading side, the deserializer
        // resolves each key through a HashMap rather than by position.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
