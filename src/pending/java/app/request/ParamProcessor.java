/*
 * A step that adds data to a request while RequestBuilder.build runs.
 */
package app.request;

public interface ParamProcessor {
    void process(RequestBuilder requestBuilder, Request2 requestInProcessing);
}
