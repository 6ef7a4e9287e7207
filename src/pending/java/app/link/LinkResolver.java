/*
 * Hands the URI to the shared Router instance to open, then returns null.
 */
package app.link;

import java.net.URI;

import router.Router;

public abstract class LinkResolver {
    public static LinkResult resolve(URI uri) {
        Router.getInstance().open(uri);
        return null;
    }
}
