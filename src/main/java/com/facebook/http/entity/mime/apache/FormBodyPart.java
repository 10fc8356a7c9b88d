/*
 * Pairs a part's content with a header that the constructor builds once, from the part name and
 * the content's file name and MIME type.
 */
package com.facebook.http.entity.mime.apache;

/**
 * A named form part: its content and the header fields that describe it.
 */
public class FormBodyPart {

  private final Header header;
  private final ContentBody body;

  public FormBodyPart(final String name, final ContentBody body) {
    if (name == null) {
      throw new IllegalArgumentException("Name may not be null");
    }
    if (body == null) {
      throw new IllegalArgumentException("Body may not be null");
    }
    this.body = body;
    this.header = new Header();

    // For name "photo" and file name "a.jpg" this builds: form-data; name="photo";
    // filename="a.jpg". Without a file name it stops after the name.
    StringBuilder disposition = new StringBuilder("form-data; name=\"").append(name).append('"');
    if (body.getFilename() != null) {
      disposition.append("; filename=\"").append(body.getFilename()).append('"');
    }
    header.addField(new MinimalField(MIME.CONTENT_DISPOSITION, disposition.toString()));
    // Content-Type is always added, even for a plain field that has no file name.
    header.addField(new MinimalField(MIME.CONTENT_TYPE, body.getMimeType()));
  }

  public ContentBody getBody() {
    return body;
  }

  public Header getHeader() {
    return header;
  }
}
