/*
 * Writes a posted-item privacy scope model as a three-key JSON object, or as null when there is no
 * model. The keys match the deserializer's table, so written output can be parsed back into the
 * same fields. Registration with FbSerializerProvider happens once in the static block.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupGraphQLModels_GroupPrivacyModel_PostedItemPrivacyScopeModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel> {
    static {
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel.class, new FetchGroupGraphQLModels_GroupPrivacyModel_PostedItemPrivacyScopeModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The output order is icon_image, description, label, for example {"icon_image": {...},
        // "description": ..., "label": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "icon_image", model.iconImage);
        AutoGenJsonHelper.writeField(generator, provider, "description", model.description);
        AutoGenJsonHelper.writeField(generator, provider, "label", model.label);
        // Closes the object opened above, and both calls are needed for valid JSON.
        generator.writeEndObject();
    }
}
