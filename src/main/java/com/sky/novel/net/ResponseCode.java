/*
 * Holds the server result code that PostEngine treats as success.
 */
package com.sky.novel.net;

public class ResponseCode {
	public static final int REQ_SUCCESS = 1000;
}
