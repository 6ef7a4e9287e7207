/*
 * Empty interface that declares no methods for implementers to provide.
 */
package eventbus;

public interface Marker { }
