package com.norritia.whywhenapp;

/**
 * Thrown when a game's JSON can't be read into a WhyWhenResponseObject.
 */
public class WhyWhenException extends Exception {

    public WhyWhenException(String message, Throwable cause) {
        super(message, cause);
    }
}
