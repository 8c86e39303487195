/*
 * Wraps a failed Retrofit call in one unchecked exception tagged as a network, HTTP or unexpected
 * failure, built through the three static factories. Only the HTTP factory keeps the URL, the
 * response and the Retrofit instance, and getErrorBodyAs needs these to decode the error body into
 * a model such as BaseError.
 */
package com.rallemex.codebase.exceptions;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {

    public enum ErrorKind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    public final String url;
    public final Response response;
    public final ErrorKind kind;
    public final Retrofit retrofit;

    public RetrofitException(String message, String url, Response response, ErrorKind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /**
     * The message is the status code and its reason phrase, so code 404 with "Not Found" gives
     * "404 Not Found". No cause is attached.
     */
    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, ErrorKind.HTTP, null, retrofit);
    }

    public Response getResponse() {
        return response;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The cause's own message becomes the message, and URL, response and Retrofit stay null.
     */
    public static RetrofitException networkError(IOException exeption) {
        return new RetrofitException(exeption.getMessage(), null, null, ErrorKind.NETWORK, exeption, null);
    }

    public static RetrofitException unexpectedError(Throwable exeption) {
        return new RetrofitException(exeption.getMessage(), null, null, ErrorKind.UNEXPECTED, exeption, null);
    }

    /**
     * Returns null when there is no response or no error body, which covers the network and
     * unexpected kinds. Otherwise it asks the stored Retrofit for the converter registered for
     * type, with no annotations, and lets a conversion IOException propagate.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }

        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);

        return converter.convert(response.errorBody());
    }

    public ErrorKind getKind() {
        return kind;
    }
}
