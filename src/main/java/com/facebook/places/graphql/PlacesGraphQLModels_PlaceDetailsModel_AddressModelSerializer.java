/*
 * Writes an AddressModel as a JSON object whose keys match the deserializer's table. An instance
 * is registered with FbSerializerProvider when this class is initialized.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$PlaceDetailsModel$AddressModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_PlaceDetailsModel_AddressModelSerializer extends JsonSerializer<PlacesGraphQLModels$PlaceDetailsModel$AddressModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$PlaceDetailsModel$AddressModel.class, new PlacesGraphQLModels_PlaceDetailsModel_AddressModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$PlaceDetailsModel$AddressModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a bare JSON null, and no object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared once, before the object starts, because each writeField call
        // receives it.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in a fixed order, giving {"street": ..., "city": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "street", model.street);
        AutoGenJsonHelper.writeField(generator, provider, "city", model.city);
        generator.writeEndObject();
    }
}
