/*
 * IOException that carries a string error code and extra error data alongside its detail message.
 */
package com.zalnonix.fasteight.exception;

import java.io.IOException;

public class SystemException extends IOException {
    public String errorCode;
    public String errorData;

    public SystemException(String errorCode,String detailMessage,String errorData) {
        super(detailMessage);
        this.errorCode = errorCode;
        this.errorData = errorData;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the code, so Throwable's toString shows it instead of the detail message.
     */
    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
