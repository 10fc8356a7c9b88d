/*
 * Part of the server stand-in (see StandInServer): the images that its answers point at.
 * GET photos/{id} answers a photo's image ("photos" data): the bytes uploaded with it (FeedHandler
 * keeps them), else a plain image of the photo's size; GET pictures/{id} a person's profile
 * picture, a plain square in a colour of the person's own. photoUri() and pictureUri() are the
 * addresses the other handlers serve.
 */
package standin.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.BinaryNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class ImagesHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.rest("GET", "photos/{id}", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        String id = request.pathPart(0);
        for (JsonNode photo : server.state().path("photos")) {
          if (photo.path("id").asText().equals(id)) {
            return photo.has("source") ? photo.get("source")
                : image(photo.path("width").asInt(1), photo.path("height").asInt(1), id);
          }
        }
        throw new StandInServer.Failure(404, 803, "Unknown photo " + id);
      }
    });
    server.rest("GET", "pictures/{id}", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        String id = request.pathPart(0);
        if (!server.state().path("people").has(id)) {
          throw new StandInServer.Failure(404, 803, "Unknown person " + id);
        }
        return image(100, 100, id);
      }
    });
  }

  static String photoUri(StandInServer server, String id) {
    return "http://" + server.getAddress() + "/photos/" + id;
  }

  static String pictureUri(StandInServer server, String id) {
    return "http://" + server.getAddress() + "/pictures/" + id;
  }

  /** The width and height of an uploaded image, or null where it can't be read. */
  static int[] size(byte[] image) {
    try {
      BufferedImage read = ImageIO.read(new ByteArrayInputStream(image));
      return read == null ? null : new int[] {read.getWidth(), read.getHeight()};
    } catch (IOException e) {
      return null;
    }
  }

  /** A JPEG of the size, in one colour that the id picks. */
  private static BinaryNode image(int width, int height, String id) throws IOException {
    BufferedImage image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_RGB);
    int rgb = Color.HSBtoRGB((id.hashCode() & 0xFF) / 255f, 0.5f, 0.8f);
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) {
        image.setRGB(x, y, rgb);
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", out);
    return new BinaryNode(out.toByteArray());
  }
}
