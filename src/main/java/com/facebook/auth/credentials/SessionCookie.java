/*
 * Jackson fills the annotated private fields of each array element and skips unknown keys. parse
 * returns the list, or null on malformed JSON, and toString renders one cookie. The class has no
 * setters, so the fields come only from deserialization.
 */
package com.facebook.auth.credentials;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

/**
 * One cookie of the web session that comes with the user's credentials (as a JSON array of
 * cookies); toString gives it in Set-Cookie form, as a web view's cookie store takes it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionCookie {
  @JsonProperty("name") private String name;
  @JsonProperty("value") private String value;
  @Nullable @JsonProperty("expires") private String expires;
  @Nullable @JsonProperty("domain") private String domain;
  @Nullable @JsonProperty("path") private String path;
  /**
   * A missing key leaves it false, so the cookie is written without the secure attribute.
   */
  @JsonProperty("secure") private boolean secure;

  /**
   * The cookies of a JSON array, or null when the string is no such array.
   */
  @Nullable
  public static ImmutableList<SessionCookie> parse(ObjectMapper objectMapper, String json) {
    try {
      List<SessionCookie> cookies =
          objectMapper.readValue(json, new TypeReference<List<SessionCookie>>() {});
      // A JSON null literal makes readValue return null, which is passed on as null instead of
      // being copied.
      return cookies == null ? null : ImmutableList.copyOf(cookies);
    } catch (IOException e) {
      return null;
    }
  }

  @Override
  public String toString() {
    StringBuilder cookie = new StringBuilder();
    // Example: name sid, value x, path /, secure true gives sid=x; path=/; secure. Unset expires
    // and domain are left out, not written empty.
    cookie.append(name).append('=').append(value);
    if (expires != null) {
      cookie.append("; expires=").append(expires);
    }
    if (domain != null) {
      cookie.append("; domain=").append(domain);
    }
    if (path != null) {
      cookie.append("; path=").append(path);
    }
    if (secure) {
      cookie.append("; secure");
    }
    return cookie.toString();
  }
}
