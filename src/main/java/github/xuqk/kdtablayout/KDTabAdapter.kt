/*
 * Base adapter for tab count, tab creation and the indicator; by default it gives zero tabs and
 * null.
 */
package github.xuqk.kdtablayout

import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

abstract class KDTabAdapter {
  open fun getTabCount(): Int {
    return 0
  }

  open fun createTab(position: Int): KDTab? {
    return null
  }

  open fun createIndicator(): KDTabIndicator? {
    return null
  }
}
