/*
 * Returns the parameter map held by the library singleton, or an immutable empty map when
 * MapChecks reports that map empty.
 */
package app.request;

import com.fyber.Fyber;

import java.util.Collections;
import java.util.Map;

public class FyberParamsProvider implements ParamsProvider {

   @Override
   public synchronized Map getParams() {
      Map libParams = Fyber.IL1Iii().IL1Iii.IL1Iii;
      return (Map)(MapChecks.isEmpty(libParams) ? Collections.emptyMap() : libParams);
   }
}
