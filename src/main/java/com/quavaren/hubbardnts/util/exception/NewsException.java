package com.quavaren.hubbardnts.util.exception;

/**
 * A failure to load news content; the message says what went wrong.
 */
public class NewsException extends Exception {

    public NewsException(String message) {
        super(message);
    }
}
