/*
 * Callback that receives a bidding outcome as a flag and two non-null string lists.
 */
package app.callback3;

import androidx.annotation.NonNull;

import java.util.List;

public interface ResultCallback {

  public void onBiddingResult(boolean success, @NonNull List<String> list, @NonNull List<String> otherList);
}
