/*
 * Writes the activity model's all-icons part as a JSON object with the single key "count". The
 * serializer registers itself with FbSerializerProvider during class initialization.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModel_AllIconsModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModel_AllIconsModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null yields JSON null, with no braces and no provider preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // prepareProvider runs only for non-null models, before the object opens.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Unlike the icons model's all-icons serializer, this one writes only count, matching the
        // single key that this type's deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
