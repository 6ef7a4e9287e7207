// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: native ad assets.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.IATAdvertiserInfoOperate;
import java.util.List;

public interface ATNativeMaterial {
    String getTitle();
    String getDescriptionText();
    View getAdIconView();
    String getIconImageUrl();
    String getCallToActionText();
    View getAdMediaView(Object... objects);
    int getMainImageWidth();
    int getMainImageHeight();
    List<String> getImageUrlList();
    String getMainImageUrl();
    View getAdLogoView();
    String getAdChoiceIconUrl();
    Bitmap getAdLogo();
    IATAdvertiserInfoOperate getAdvertiserInfoOperate();
}
