/*
 * Serializes a list of form parts into a multipart body. Each part gets a "--boundary" line, its
 * header fields, a blank line, its content and a CRLF, and the body ends with "--boundary--".
 * writeBody is shared by writeTo and getContentLength. The length is found by running writeBody
 * against a counting sink with content left out, then adding each part's declared length, so both
 * follow the same framing. The mode decides whether every header field is written or only
 * Content-Disposition, plus Content-Type for parts with a filename.
 */
package com.facebook.http.entity.mime.apache;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;

public class HttpMultipart {

  /**
   * Fixed separators are encoded once and reused for every part.
   */
  private static final ByteArrayBuffer CRLF = encode(MIME.DEFAULT_CHARSET, "\r\n");
  private static final ByteArrayBuffer FIELD_SEP = encode(MIME.DEFAULT_CHARSET, ": ");
  private static final ByteArrayBuffer DASH_DASH = encode(MIME.DEFAULT_CHARSET, "--");

  private final String subType;
  private final Charset charset;
  private final String boundary;
  private final List<FormBodyPart> parts;
  private final HttpMultipartMode mode;

  /**
   * Only the bytes from the buffer's position up to its limit are copied, because the array behind
   * an encoder's output may be larger than the encoded text.
   */
  private static ByteArrayBuffer encode(
      final Charset charset, final String string) {
    final ByteBuffer encoded = charset.encode(CharBuffer.wrap(string));
    final ByteArrayBuffer bab = new ByteArrayBuffer(encoded.remaining());
    bab.append(encoded.array(), encoded.position(), encoded.remaining());
    return bab;
  }

  private static void writeBytes(
      final ByteArrayBuffer b, final OutputStream out) throws IOException {
    out.write(b.buffer(), 0, b.length());
  }

  private static void writeBytes(
      final String s, final Charset charset, final OutputStream out) throws IOException {
    final ByteArrayBuffer b = encode(charset, s);
    writeBytes(b, out);
  }

  private static void writeBytes(final String s, final OutputStream out) throws IOException {
    final ByteArrayBuffer b = encode(MIME.DEFAULT_CHARSET, s);
    writeBytes(b, out);
  }

  /**
   * Writes a "name: body" header line ending in CRLF, encoded with MIME.DEFAULT_CHARSET.
   */
  private static void writeBytes(final MinimalField field, final OutputStream out)
      throws IOException {
    writeBytes(field.getName(), out);
    writeBytes(FIELD_SEP, out);
    writeBytes(field.getBody(), out);
    writeBytes(CRLF, out);
  }

  /**
   * Same layout as the overload above, but the name and body are encoded with the given charset.
   */
  private static void writeBytes(
      final MinimalField field,
      final Charset charset, final OutputStream out) throws IOException {
    writeBytes(field.getName(), charset, out);
    writeBytes(FIELD_SEP, out);
    writeBytes(field.getBody(), charset, out);
    writeBytes(CRLF, out);
  }

  /**
   * Creates an instance with the specified settings.
   * @param subType mime subtype
   * @param charset ignored; {@link MIME#DEFAULT_CHARSET} is always used
   * @param boundary to use, not {@code null}
   * @param mode the mode
   * @throws IllegalArgumentException if boundary is {@code null}
   */
  public HttpMultipart(
      final String subType,
      final Charset charset,
      final String boundary,
      final HttpMultipartMode mode) {
    super();
    if (boundary == null) {
      throw new IllegalArgumentException("Multipart boundary may not be null");
    }
    this.subType = subType;
    this.charset = MIME.DEFAULT_CHARSET;
    this.boundary = boundary;
    this.parts = new ArrayList<FormBodyPart>();
    this.mode = mode;
  }

  /**
   * Returns the live list, so changes made through it also change what writeTo and
   * getContentLength produce.
   */
  public final List<FormBodyPart> getParts() {
    return parts;
  }

  /**
   * A null part is dropped without error.
   */
  public final void addPart(final FormBodyPart bodyPart) {
    if (bodyPart == null) {
      return;
    }
    this.parts.add(bodyPart);
  }

  private String getBoundary() {
    return this.boundary;
  }

  private void writeBody(
      final HttpMultipartMode mode,
      final OutputStream out,
      final boolean writeContent) throws IOException {
    // The boundary is encoded once per call and reused for each delimiter.
    final ByteArrayBuffer boundary = encode(this.charset, getBoundary());
    for (final FormBodyPart part: this.parts) {
      writeBytes(DASH_DASH, out);
      writeBytes(boundary, out);
      writeBytes(CRLF, out);

      final Header header = part.getHeader();

      // Switching on a null mode throws NullPointerException.
      switch (mode) {
      case STRICT:
        for (final MinimalField field: header) {
          writeBytes(field, out);
        }
        break;
      case BROWSER_COMPATIBLE:
        // Only write Content-Disposition, in the multipart's charset
        final MinimalField cd = part.getHeader().getField("Content-Disposition");
        writeBytes(cd, this.charset, out);
        // Only write Content-Type if the body has a file name
        if (part.getBody().getFilename() != null) {
          final MinimalField ct = part.getHeader().getField("Content-Type");
          writeBytes(ct, this.charset, out);
        }
        break;
      }

      // The empty line ends the part's header block.
      writeBytes(CRLF, out);

      // When false, only the framing is written; getContentLength uses this to measure framing
      // bytes without copying content.
      if (writeContent) {
        part.getBody().writeTo(out);
      }
      writeBytes(CRLF, out);
    }
    // The closing delimiter has trailing dashes and is written even when there are no parts.
    writeBytes(DASH_DASH, out);
    writeBytes(boundary, out);
    writeBytes(DASH_DASH, out);
    writeBytes(CRLF, out);
  }

  /**
   * Writes out the this multi-part entity into a stream.
   * @param out the output stream.
   * @throws IOException If an error occurs during writing to the stream
   */
  public final void writeTo(final OutputStream out) throws IOException {
    writeBody(this.mode, out, true);
  }


  /**
   * Determines the total length of this entity.
   *
   * @return total length of this entity, in bytes. Returns -1 if the content length
   * cannot be determined.
   */
  public final long getContentLength() {
    // For example, parts with declared lengths 10 and 20 plus F framing bytes give 30 + F. A part
    // that reports a negative length returns -1 before anything is written.
    long contentLen = 0;
    for (final FormBodyPart part: this.parts) {
      final long len = part.getBody().getContentLength();
      if (len < 0) {
        return -1;
      } else {
        contentLen += len;
      }
    }
    // This sink discards the data and only totals the lengths passed to it.
    final ByteCountingOutputStream counter = new ByteCountingOutputStream();
    try {
      writeBody(this.mode, counter, false);
      // The counted framing bytes are added to the summed content lengths.
      contentLen += counter.count;
    } catch (IOException e) {
      // Should never happen
      return -1;
    }
    return contentLen;
  }

  /**
   * Discards all data and keeps a running byte total, so framing is measured by the same code that
   * writes it.
   */
  private static final class ByteCountingOutputStream extends OutputStream {

    private long count;

    private ByteCountingOutputStream() {
      super();
    }

    @Override
    public void write(final byte[] b, int off, int len) {
      // Adds len without looking at the array or the offset.
      this.count += len;
    }

    @Override
    public void write(final byte[] b) {
      this.count += b.length;
    }

    @Override
    public void write(int b) {
      this.count++;
    }
  }
}
