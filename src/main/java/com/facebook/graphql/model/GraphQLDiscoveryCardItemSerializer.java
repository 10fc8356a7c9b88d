/*
 * Writes a discovery card item as a JSON object with id, node, recommendation_reason, subtitle and
 * url fields, or as JSON null when the item is null. The static block registers an instance with
 * FbSerializerProvider when the class loads.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLDiscoveryCardItemSerializer extends JsonSerializer<GraphQLDiscoveryCardItem> {
	static {
		FbSerializerProvider.registerSerializer(GraphQLDiscoveryCardItem.class, new GraphQLDiscoveryCardItemSerializer());
	}

	public final void serialize(GraphQLDiscoveryCardItem item, JsonGenerator generator, SerializerProvider provider) throws IOException {
		GraphQLDiscoveryCardItemSerializer.serializeItem(item, generator, provider);
	}

	private static void serializeItem(GraphQLDiscoveryCardItem item, JsonGenerator generator, SerializerProvider provider) throws IOException {
		// The provider is prepared before the null check, so preparation happens even when only
		// null is written.
		AutoGenJsonHelper.prepareProvider(provider);
		if (item == null) {
			generator.writeNull();
			return;
		}

		generator.writeStartObject();
		GraphQLDiscoveryCardItemSerializer.serializeFields(item, generator, provider);
		generator.writeEndObject();
	}

	private static void serializeFields(GraphQLDiscoveryCardItem item, JsonGenerator generator, SerializerProvider provider) throws IOException {
		AutoGenJsonHelper.writeStringField(generator, "id", item.getId());
		// Object-valued fields go through the provider, while id and url are written as plain
		// strings.
		AutoGenJsonHelper.writeObjectField(generator, provider, "node", item.getNode());
		AutoGenJsonHelper.writeObjectField(generator, provider, "recommendation_reason", item.getRecommendationReason());
		AutoGenJsonHelper.writeObjectField(generator, provider, "subtitle", item.getSubtitle());
		AutoGenJsonHelper.writeStringField(generator, "url", item.getUrlString());
	}
}
