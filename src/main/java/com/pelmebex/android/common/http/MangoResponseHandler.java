package com.pelmebex.android.common.http;

import org.apache.http.client.ResponseHandler;

/**
 * Base of the handlers that turn a server reply into the app's data; MangoHttpClient runs the
 * request and hands the reply to the handler.
 */
public abstract class MangoResponseHandler<T> implements ResponseHandler<T> {
}
