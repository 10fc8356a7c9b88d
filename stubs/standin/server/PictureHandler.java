/*
 * Part of the server stand-in (see StandInServer): pictures. GET {id}/picture serves a photo's
 * image, a story's video's still, a sticker's image, or a person's profile picture, as a PNG: the
 * photos here hold no pixels, so a photo is a plain image of its size (an upload's, read by
 * FeedHandler, else 960x720) in a colour of its own, as are a video's still (the video's size) and
 * a sticker (a square), and a profile picture is the part of its photo that was chosen (a person
 * with none gets a grey square). POST me/picture (the crop screen's "Make profile picture") makes
 * the part x, y, width, height (fractions) of a photo that the viewer posted or is tagged in the
 * viewer's profile picture ("people" data, "profile_picture").
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.BinaryNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

final class PictureHandler implements StandInServer.Handler {
  static final int PHOTO_WIDTH = 960;
  static final int PHOTO_HEIGHT = 720;
  private static final int STICKER_SIZE = 120;
  private static final int[] COLOURS = {0x2E7D32, 0x1565C0, 0xC62828, 0xEF6C00, 0x6A1B9A};

  @Override
  public void register(final StandInServer server) {
    server.rest("GET", "{id}/picture", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        String id = request.pathPart(0);
        JsonNode person = server.state().path("people").path(id);
        if (!person.isMissingNode()) {
          JsonNode chosen = person.path("profile_picture");
          if (chosen.isMissingNode()) {
            return png(100, 100, 0x9E9E9E);
          }
          return png((int) Math.max(1, chosen.path("width").asDouble() * PHOTO_WIDTH),
              (int) Math.max(1, chosen.path("height").asDouble() * PHOTO_HEIGHT), colour(chosen.path("photo").asText()));
        }
        if (server.state().path("sticker_store").path("stickers").has(id)) {
          return png(STICKER_SIZE, STICKER_SIZE, colour(id));
        }
        for (JsonNode story : server.state().path("stories")) {
          if (story.path("video").path("id").asText().equals(id)) {
            return png(width(story.path("video")), height(story.path("video")), colour(id));
          }
        }
        JsonNode photo = findPhoto(server, id);
        return png(width(photo), height(photo), colour(id));
      }
    });
    server.rest("POST", "me/picture", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        String viewer = server.caller(request);
        JsonNode photo = findPhoto(server, request.require("photo"));
        if (!canMakeProfilePicture(photo, viewer)) {
          throw new StandInServer.Failure(403, 200, "Photo " + photo.path("id").asText() + " is not the viewer's");
        }
        ObjectNode chosen = ((ObjectNode) server.state().path("people").path(viewer)).putObject("profile_picture")
            .put("photo", photo.path("id").asText());
        for (String key : new String[] {"x", "y", "width", "height"}) {
          double value = Double.parseDouble(request.require(key));
          if (value < 0 || value > 1) {
            throw new StandInServer.Failure(400, 100, "Crop " + key + " out of the photo");
          }
          chosen.put(key, value);
        }
        server.changed();
        return JSON.createObjectNode().put("id", photo.path("id").asText());
      }
    });
  }

  /** Where a photo's or a person's picture is served. */
  static String address(StandInServer server, String id) {
    return "http://" + server.getAddress() + "/" + id + "/picture";
  }

  /** A photo's size: an upload's own where it could be read, else the default. */
  static int width(JsonNode photo) {
    return photo.path("width").asInt(PHOTO_WIDTH);
  }

  static int height(JsonNode photo) {
    return photo.path("height").asInt(PHOTO_HEIGHT);
  }

  /** A person may make a photo their profile picture if they posted it or are tagged in it. */
  static boolean canMakeProfilePicture(JsonNode photo, String person) {
    boolean tagged = false;
    for (JsonNode tag : photo.path("tags")) {
      tagged |= tag.path("id").asText().equals(person);
    }
    return tagged || photo.path("author").asText().equals(person);
  }

  private static JsonNode findPhoto(StandInServer server, String id) {
    for (JsonNode photo : server.state().path("photos")) {
      if (photo.path("id").asText().equals(id)) {
        return photo;
      }
    }
    throw new StandInServer.Failure(404, 803, "Unknown photo " + id);
  }

  private static int colour(String id) {
    return COLOURS[Math.abs(id.hashCode()) % COLOURS.length];
  }

  private static JsonNode png(int width, int height, int rgb) throws IOException {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    int[] pixels = new int[width * height];
    Arrays.fill(pixels, rgb);
    image.setRGB(0, 0, width, height, pixels, 0, width);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return BinaryNode.valueOf(out.toByteArray());
  }
}
