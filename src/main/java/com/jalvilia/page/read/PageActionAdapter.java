/*
 * Listener with empty bodies for every callback, so subclasses override only the page actions they
 * need.
 */
package com.jalvilia.page.read;

public abstract class PageActionAdapter implements PageActionListener {
  @Override public void onIconClick(int item, int color) {

  }

  @Override public void nextPage() {

  }

  @Override public void prePage() {

  }

  @Override public void cancel() {

  }
}
