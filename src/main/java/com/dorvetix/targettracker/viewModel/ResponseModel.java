/*
 * Wraps one result as a status, a response code, an optional payload and a message; the success
 * and error factories fix the status.
 */
package com.dorvetix.targettracker.viewModel;

import androidx.annotation.Nullable;

public class ResponseModel<T> {
    public enum Status {SUCCESS,ERROR}

    private final Status status;
    /**
     * Boxed, so the constructor accepts null; both factories take an int, so their results always
     * carry a code.
     */
    private final Integer respCode;
    private final T data;
    private final String message;

    public ResponseModel(Status status, Integer respCode, T data, String message) {
        this.status = status;
        this.respCode = respCode;
        this.data = data;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public Integer getRespCode() {
        return respCode;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static <T> ResponseModel<T> success(T data, int respCode, String message) {
        return new ResponseModel<>(Status.SUCCESS, respCode, data, message);
    }

    /**
     * Argument order differs from success: the message comes first, and data may be null, e.g.
     * error(msg, 404, null).
     */
    public static <T> ResponseModel<T> error(String message, int respCode, @Nullable T data) {
        return new ResponseModel<>(Status.ERROR, respCode, data, message);
    }
}
