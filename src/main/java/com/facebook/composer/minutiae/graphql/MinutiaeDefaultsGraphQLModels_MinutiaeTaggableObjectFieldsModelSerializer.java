/*
 * Turns a taggable object model into JSON for Jackson. A null model becomes JSON null; any other
 * model becomes one object with seven keys, written in a fixed order. The static block hands a
 * single shared serializer to FbSerializerProvider when this class is initialized, so lookups by
 * model class can find it only after that.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes a JSON null and returns before prepareProvider or any start-object
        // call, so no empty object is produced.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "is_verified", model.isVerified);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "open_graph_composer_preview", model.openGraphComposerPreview);
        AutoGenJsonHelper.writeField(generator, provider, "page", model.page);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        // The model's graphqlObjectType goes out under the key __type__. The other keys are
        // snake_case forms of the field names, for example openGraphComposerPreview becomes
        // open_graph_composer_preview.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        generator.writeEndObject();
    }
}
