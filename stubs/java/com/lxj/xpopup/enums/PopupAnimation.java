// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: the built-in popup animations.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation, ScaleAlphaFromCenter, TranslateAlphaFromLeft, TranslateAlphaFromRight, TranslateAlphaFromTop,
    TranslateAlphaFromBottom, TranslateFromBottom
}
