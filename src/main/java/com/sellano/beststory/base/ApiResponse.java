/*
 * Plain holder for a numeric error code and a message string.
 */
package com.sellano.beststory.base;

public class ApiResponse {
    public int error;
    public String msg;
}
