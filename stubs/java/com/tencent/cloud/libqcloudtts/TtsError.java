// Stand-in for the Tencent Cloud TTS SDK, which no registry serves: a synthesis error.
package com.tencent.cloud.libqcloudtts;

public class TtsError {

    private final int code;
    private final String message;
    private final ServiceError serviceError;
    private final Throwable throwable;

    public TtsError(int code, String message, ServiceError serviceError, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.serviceError = serviceError;
        this.throwable = throwable;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The error reported by the server, or null. */
    public ServiceError getServiceError() {
        return serviceError;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public static class ServiceError {

        private final String code;
        private final String message;
        private final String response;

        public ServiceError(String code, String message, String response) {
            this.code = code;
            this.message = message;
            this.response = response;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getResponse() {
            return response;
        }
    }
}
