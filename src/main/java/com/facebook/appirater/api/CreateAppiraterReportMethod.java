/*
 * Turns a rating Bundle into a POST request that files an app rating report, and reads the JSON
 * reply as a success flag. The handler that runs it supplies the Bundle built under
 * InternalStarRatingController's keys.
 */
package com.facebook.appirater.api;

import android.os.Bundle;

import com.facebook.appirater.InternalStarRatingController;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import javax.inject.Inject;

/**
 * Sends a star rating of the app, with the user's feedback and the app version, as a report.
 */
public class CreateAppiraterReportMethod implements ApiMethod<Bundle, Boolean> {

  @Inject
  public CreateAppiraterReportMethod() {
  }

  @Override
  public final ApiRequest getRequest(Bundle report) {
    // A missing rating reads as 0, and a missing feedback or app version reads as "". Example:
    // rating 2 with feedback "slow" and no version sends rating=2, feedback=slow, app_version= and
    // format=json.
    ImmutableList<NameValuePair> parameters = ImmutableList.<NameValuePair>of(
        new BasicNameValuePair("rating", String.valueOf(report.getInt(InternalStarRatingController.RATING_KEY))),
        new BasicNameValuePair("feedback", report.getString(InternalStarRatingController.FEEDBACK_KEY, "")),
        new BasicNameValuePair("app_version", report.getString(InternalStarRatingController.APP_VERSION_KEY, "")),
        new BasicNameValuePair("format", "json"));
    return new ApiRequest("appiraterCreateReport", "POST", "me/appirater_reports", parameters,
        ApiResponseType.JSON);
  }

  @Override
  public final Boolean getResponse(Bundle report, ApiResponse response) {
    response.checkResponse();
    // With Jackson's asBoolean(true), a reply node that cannot be read as a boolean counts as
    // success.
    return Boolean.valueOf(response.getResponseNode().asBoolean(true));
  }
}
