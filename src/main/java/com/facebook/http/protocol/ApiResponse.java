/*
 * Wraps one HttpResponse and reads it lazily. getResponseBody reads the entity once as UTF-8 text
 * and caches it, and getResponseNode parses that cached text once. The check methods build errors
 * through readError, which reuses the same cached text. consumeResponse releases the entity;
 * SingleMethodRunnerImpl calls it after the method has read the answer.
 */
package com.facebook.http.protocol;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Throwables;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * The server API's answer to one request. The body is read once, when first asked for; an error
 * answer, an HTTP status outside 2xx or a JSON body with an "error" object ({"code", "message"}),
 * is turned into an ApiException by the check methods.
 */
public class ApiResponse {
  private final HttpResponse httpResponse;
  private final ObjectMapper objectMapper;
  private String body;
  private JsonNode responseNode;

  public ApiResponse(HttpResponse httpResponse, ObjectMapper objectMapper) {
    this.httpResponse = httpResponse;
    this.objectMapper = objectMapper;
  }

  public final int getResponseCode() {
    return httpResponse.getStatusLine().getStatusCode();
  }

  /** The body as text; empty when the response has none. */
  public final synchronized String getResponseBody() {
    // The body is cached because an entity stream may not be readable twice. The method is
    // synchronized so two threads cannot both read the stream.
    if (body == null) {
      HttpEntity entity = httpResponse.getEntity();
      try {
        body = entity == null ? "" : EntityUtils.toString(entity, "UTF-8");
      } catch (IOException e) {
        // IO errors are rethrown unchecked, so callers need no throws clause.
        throw Throwables.propagate(e);
      }
    }
    return body;
  }

  /** The body parsed as JSON. */
  public final synchronized JsonNode getResponseNode() {
    if (responseNode == null) {
      try {
        responseNode = objectMapper.readTree(getResponseBody());
      } catch (IOException e) {
        throw Throwables.propagate(e);
      }
    }
    return responseNode;
  }

  /** Releases the connection without reading the body. */
  public final void consumeResponse() {
    HttpEntity entity = httpResponse.getEntity();
    if (entity != null) {
      try {
        entity.consumeContent();
      } catch (IOException e) {
        throw Throwables.propagate(e);
      }
    }
  }

  /** Throws ApiException when the HTTP status is not a success. */
  public final void checkResponseCode() {
    int code = getResponseCode();
    // For example, 200 and 204 pass, while 304, 404 and 500 throw.
    if (code < 200 || code >= 300) {
      throw new ApiException(readError(code));
    }
  }

  /** Throws ApiException for a failed status or a JSON body that carries an error. */
  public final void validateResponse() {
    checkResponseCode();
    String text = getResponseBody().trim();
    // The body is parsed only when it looks like a JSON object. A plain-text or array body skips
    // the error check, and a malformed object throws from parsing.
    if (text.startsWith("{") && getResponseNode().has("error")) {
      throw new ApiException(readError(getResponseCode()));
    }
  }

  /**
   * Runs the same checks as validateResponse.
   */
  public final void checkResponse() {
    validateResponse();
  }

  private ApiErrorResult readError(int httpCode) {
    String text = getResponseBody();
    try {
      JsonNode error = objectMapper.readTree(text).get("error");
      if (error != null && error.isObject()) {
        // The JSON code wins over the HTTP status. A missing code falls back to the status, and a
        // missing message becomes empty text. For example, status 400 with
        // {"error":{"message":"x"}} gives code 400 and message x.
        return new ApiErrorResult(error.path("code").asInt(httpCode), error.path("message").asText());
      }
    } catch (IOException e) {
      // Not JSON: the status and the text are all there is to report.
    }
    // When there is no error object, the status and the raw body text are reported.
    return new ApiErrorResult(httpCode, text);
  }
}
