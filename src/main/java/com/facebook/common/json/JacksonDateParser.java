/*
 * Turns date text into a Date with Jackson's StdDateFormat, rethrowing parse failures as
 * IllegalArgumentException.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.databind.util.StdDateFormat;

import java.text.ParseException;
import java.util.Date;

/**
 * Parses dates as the JSON parser does: ISO-8601 ("2014-03-09T19:00:00-0800", "2014-03-09"),
 * RFC 1123, or milliseconds since the epoch.
 */
public final class JacksonDateParser {
  private JacksonDateParser() {
  }

  public static Date parse(String date) {
    try {
      // A fresh StdDateFormat on each call, since DateFormat instances hold mutable state and are
      // not thread-safe.
      return new StdDateFormat().parse(date);
    } catch (ParseException e) {
      throw new IllegalArgumentException("Unparseable date: " + date, e);
    }
  }
}
