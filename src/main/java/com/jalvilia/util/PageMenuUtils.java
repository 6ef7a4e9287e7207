/*
 * Looks up menu entries cached as a JSON list through SPUtils under the key GetWapPageMenuRequest.
 * Each lookup parses the whole cached JSON again with Gson, then scans for the first entry whose
 * menu code equals the one asked for.
 */
package com.jalvilia.util;

import com.google.gson.Gson;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.belsavan.ad.utils.SPUtils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public abstract class PageMenuUtils {
    public static String getLinkUrl(String menuCode) {
        GetMyPageMenuItemBean target = findMenuByCode(menuCode);
        // No cache or no match gives an empty link rather than null.
        if (target == null)
            return "";
        return target.getLinkurl();
    }

    public static GetMyPageMenuItemBean findMenuByCode(String menuCode) {
        List<GetMyPageMenuItemBean> menuList = getCachedMenuList();
        GetMyPageMenuItemBean target = null;
        if (menuList != null && menuList.size() > 0)
            for (GetMyPageMenuItemBean bean : menuList) {
                if (bean.getMenucode().equals(menuCode)) {
                    target = bean;
                    break;
                }
            }
        return target;
    }

    public static List<GetMyPageMenuItemBean> getCachedMenuList() {
        String json = SPUtils.getString("GetWapPageMenuRequest", "");
        try {
            Gson gson = new Gson();
            return gson.fromJson(json
                    , new TypeToken<List<GetMyPageMenuItemBean>>() {
                    }.getType());
        } catch (Exception ignored) {
        }
        // JSON that fails to parse is ignored and reported as null, the same as having no cache.
        return null;
    }
}
