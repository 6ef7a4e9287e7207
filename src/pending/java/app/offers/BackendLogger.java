/*
 * Logs incoming backend responses by kind under one debug tag and turns errors into
 * HttpStatusException. handleError always throws, so a caller never gets a normal return from it:
 * it logs the error, for some values of error.a passes a key and value to l丨Li1LL on the object
 * from ILu4e28u4e28l_2, then throws.
 */
package app.offers;

import app.telemetry.EnumUtils;
import app.telemetry.StringBuilders;
import app.telemetry.StringUtils;

import io.privonor.core.net.x;
import io.privonor.sdk.internal.ILu4e28u4e28l_2;
import io.privonor.sdk.internal.llI_2;

import org.json.JSONArray;
import org.json.JSONObject;

public class BackendLogger {
   public BackendLogger() {
   }

   public void logString(String message) {
      PrivonorLogger.debug("PrivonorBackend", StringUtils.concat("String ", message));
   }

   public void logJsonObject(JSONObject message) {
      PrivonorLogger.debug("PrivonorBackend", "JSONObject " + message);
   }

   public void logJsonArray(JSONArray message) {
      PrivonorLogger.debug("PrivonorBackend", "JSONArray " + message);
   }

   /**
    * Only a fixed label is logged; the bytes themselves are never printed, whatever their length.
    */
   public void logBinary(byte[] message) {
      PrivonorLogger.debug("PrivonorBackend", "Binary Data");
   }

   public void handleError(x error) {
      PrivonorLogger.error("PrivonorBackend", StringBuilders.newBuilder("Received error: ").append(error.a).append("  ").append(error.getMessage()).toString(), error);
      llI_2 info = ILu4e28u4e28l_2.l丨Li1LL();
      // -998 becomes 806 keeping message and cause; 403 and 406 get fixed messages and no cause;
      // any other value passes through unchanged with the original message and cause.
      switch(error.a) {
      case -998:
         throw new HttpStatusException(806, error.getMessage(), error.getCause());
      case 403:
         info.l丨Li1LL("w", Boolean.TRUE);
         throw new HttpStatusException(403, "Invalid api key or disabled SDK");
      case 406:
         info.l丨Li1LL("m", EnumUtils.toZeroBased(2));
         throw new HttpStatusException(406, "not available for this user");
      default:
         throw new HttpStatusException(error.a, error.getMessage(), error.getCause());
      }
   }
}
