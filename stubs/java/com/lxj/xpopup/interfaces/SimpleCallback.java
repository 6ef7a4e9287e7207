// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: an XPopupCallback to override in part.
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
}
