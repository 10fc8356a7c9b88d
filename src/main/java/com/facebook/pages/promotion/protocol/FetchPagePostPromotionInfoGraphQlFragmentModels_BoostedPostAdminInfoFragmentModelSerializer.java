/*
 * Serializes the admin-info wrapper model as {"admin_info": ...}, or as JSON null for a null
 * model. The key matches the one its deserializer maps to adminInfo.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel> {
    static {
        // Puts one shared instance under the model class when this class is first initialized.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check comes first, so neither prepareProvider nor writeStartObject runs for a
        // missing model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Only the adminInfo field is written; a new model field needs a line here and an entry in
        // the deserializer's table.
        AutoGenJsonHelper.writeField(generator, provider, "admin_info", model.adminInfo);
        generator.writeEndObject();
    }
}
