/*
 * Writes a GraphQLCurrentWeather as a JSON object and registers itself with FbSerializerProvider
 * when the class is loaded. serialize calls a static helper, which prepares the provider, writes
 * JSON null for null input, and otherwise writes the fields between the start and end of an
 * object. Of those fields, only the plain string ones are written directly. The nested ones are
 * passed along with the provider.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLCurrentWeatherSerializer extends JsonSerializer<GraphQLCurrentWeather> {
    static {
        // Registration happens in the static initializer, so it takes effect only once this class
        // is initialized.
        FbSerializerProvider.register(GraphQLCurrentWeather.class, new GraphQLCurrentWeatherSerializer());
    }

    public final void serialize(GraphQLCurrentWeather graphQLCurrentWeather, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeWeather(graphQLCurrentWeather, jsonGenerator, serializerProvider);
    }

    private static void serializeWeather(GraphQLCurrentWeather graphQLCurrentWeather, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        // A null weather value produces a JSON null, not an object with empty fields.
        if (graphQLCurrentWeather == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        writeFields(graphQLCurrentWeather, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GraphQLCurrentWeather graphQLCurrentWeather, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.writeField(jsonGenerator, "description", graphQLCurrentWeather.getDescription());
        // The high, icon, low and temperature values are handed to writeObjectField together with
        // the provider, unlike the description and url, which go through writeField without it.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "high_today", graphQLCurrentWeather.getHighToday());
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "icon", graphQLCurrentWeather.getIcon());
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "low_today", graphQLCurrentWeather.getLowToday());
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "temperature_quantity", graphQLCurrentWeather.getTemperatureQuantity());
        // The JSON key is "url", but the value comes from getUrlString.
        AutoGenJsonHelper.writeField(jsonGenerator, "url", graphQLCurrentWeather.getUrlString());
    }
}
