/*
 * Supplies a single session_id parameter whose value is a random UUID, fixed for the lifetime of
 * each provider instance.
 */
package app.request;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public class SessionParamsProvider implements ParamsProvider {

   public final Map sessionParams = Collections.singletonMap("session_id", UUID.randomUUID().toString());

   @Override
   public synchronized Map getParams() {
      return this.sessionParams;
   }
}
