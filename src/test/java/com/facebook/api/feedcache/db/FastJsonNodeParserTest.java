/*
 * Checks the parser that turns a cached feed unit's JSON text back into a Jackson tree, built on
 * the factory of a plain ObjectMapper. The first test expects nested objects and arrays intact and
 * a repeated key kept with its last value. The second expects a JsonParseException for a top-level
 * array.
 */
package com.facebook.api.feedcache.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

/** Cached feed units are read back from their JSON through this parser. */
public class FastJsonNodeParserTest {
  private final FastJsonNodeParser parser = new FastJsonNodeParser(new ObjectMapper().getFactory());

  @Test
  public void readsEachTopLevelFieldWholeAndTheLastRepeatWins() throws Exception {
    JsonNode node = parser.parse("{\"id\":\"7\",\"story\":{\"actors\":[{\"name\":\"Ann\"}]},\"seen\":false,\"seen\":true}");

    assertEquals("7", node.get("id").asText());
    assertEquals("Ann", node.get("story").get("actors").get(0).get("name").asText());
    assertEquals(true, node.get("seen").asBoolean());
    // Three keys, not four: the two "seen" entries, false then true, collapse into one key holding
    // true.
    assertEquals(3, node.size());
  }

  @Test
  public void refusesWhatIsNotAnObject() throws Exception {
    try {
      parser.parse("[{\"id\":\"7\"}]");
      fail("a cached unit is always a JSON object");
    } catch (JsonParseException expected) {
    }
  }
}
