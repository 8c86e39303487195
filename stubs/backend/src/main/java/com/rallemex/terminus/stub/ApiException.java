package com.rallemex.terminus.stub;

/** A failed call: sent as HTTP {@code status} with an {"Error": {...}} body the way BaseError reads it. */
final class ApiException extends RuntimeException {
    final int status;
    final String title;

    ApiException(int status, String title, String message) {
        super(message);
        this.status = status;
        this.title = title;
    }

    static ApiException badRequest(String message) {
        return new ApiException(400, "Invalid request", message);
    }

    static ApiException notFound(String message) {
        return new ApiException(404, "Not found", message);
    }
}
