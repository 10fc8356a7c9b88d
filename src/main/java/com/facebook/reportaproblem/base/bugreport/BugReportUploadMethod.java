/*
 * getRequest builds a POST of name/value pairs from the report Bundle, and getResponse only checks
 * the reply. Screenshot files are read and encoded while the request is built, so an unreadable
 * file stops it with an IOException.
 */
package com.facebook.reportaproblem.base.bugreport;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.reportaproblem.base.ReportAProblem;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Posts a bug report, as the report's arguments hold it (description, category, debug info and the
 * screenshots' files), to "me/bugs"; the screenshots go as base64 PNG.
 */
public class BugReportUploadMethod implements ApiMethod<Bundle, Void> {
  @Override
  public final ApiRequest getRequest(Bundle report) throws IOException {
    List<NameValuePair> parameters = new ArrayList<NameValuePair>();
    parameters.add(new BasicNameValuePair("format", "json"));
    // A missing description or debug info is sent as an empty string rather than left out.
    parameters.add(new BasicNameValuePair("description", report.getString("param_key_bug_report_description", "")));
    parameters.add(new BasicNameValuePair("debug_info", report.getString(ReportAProblem.PARAM_KEY_DEBUG_INFO, "")));
    // The category is optional; with nothing parcelled under this key, no category parameter is
    // sent.
    BugReportCategoryInfo category = report.getParcelable("param_key_category_info");
    if (category != null) {
      parameters.add(new BasicNameValuePair("category", category.getDescription()));
    }
    // Each entry is a URI string of which only the path is used, and each adds its own screenshot
    // pair; for example, two URIs give two screenshot parameters.
    ArrayList<String> screenshots = report.getStringArrayList("param_key_bug_report_screenshot_uris");
    if (screenshots != null) {
      for (String uri : screenshots) {
        byte[] png = Files.toByteArray(new File(Uri.parse(uri).getPath()));
        // NO_WRAP keeps the base64 text on one line.
        parameters.add(new BasicNameValuePair("screenshot", Base64.encodeToString(png, Base64.NO_WRAP)));
      }
    }
    return new ApiRequest("bugReport", "POST", "me/bugs", parameters, ApiResponseType.JSON);
  }

  @Override
  public final Void getResponse(Bundle report, ApiResponse apiResponse) {
    // The reply carries nothing the caller needs, so null is returned once it has been validated.
    apiResponse.validateResponse();
    return null;
  }
}
