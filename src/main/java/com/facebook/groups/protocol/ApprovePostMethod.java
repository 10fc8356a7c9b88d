/*
 * Sends a moderator's approve-or-reject decision for one post as a POST whose path is the post id
 * and whose only form field is is_approved. On reply it checks the response code and returns no
 * value.
 */
package com.facebook.groups.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import org.apache.http.message.BasicNameValuePair;

public class ApprovePostMethod
    implements ApiMethod<ApprovePostMethod$Params, Void>
{
  @Inject
  public ApprovePostMethod()
  {
  }

  private static ApprovePostMethod createInstance()
  {
    return new ApprovePostMethod();
  }

  public static ApprovePostMethod getInstance()
  {
    return createInstance();
  }

  public final ApiRequest getRequest(ApprovePostMethod$Params params)
  {
    return buildRequest(params);
  }

  public final Void getResponse(ApprovePostMethod$Params params, ApiResponse response)
  {
    return handleResponse(response);
  }

  private static ApiRequest buildRequest(ApprovePostMethod$Params params)
  {
    List list = Lists.newArrayList();
    // Boolean.toString sends the flag as the literal text "true" or "false".
    list.add(new BasicNameValuePair("is_approved", Boolean.toString(params.isApproved)));
    return new ApiRequest("approvePost", "POST", params.postId, list, ApiResponseType.STRING);
  }

  private static Void handleResponse(ApiResponse response)
  {
    // The body is never read, so the STRING response type only matters for the status check.
    response.checkResponseCode();
    return null;
  }
}
