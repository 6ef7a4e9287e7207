/*
 * Abstract type requiring subclasses to return a raw, untyped List from getUserInfos.
 */
package app.auth.tasks;

import java.util.List;

public abstract class UserInfoHolder {
    public abstract List getUserInfos();
}
