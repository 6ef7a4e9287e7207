/*
 * A selectable category entry for a typed list. getItemType returns the type given to the
 * constructor, such as HAS_ICON or HAS_NOT_ICON, and nothing in this class ties that type to the
 * hasIcon flag.
 */
package com.sky.novel.pojo;

import lib.recycler.adapter.core.common.entity.TypedItem;

public class RecommendCategory extends BaseBean implements TypedItem {

    public static final int HAS_NOT_ICON=0;

    public static final int HAS_ICON=1;

    public String category;

    public int type;

    public boolean hasSelect;

    public boolean hasIcon;


    public RecommendCategory(String category,boolean hasIcon,int type) {
        this.category = category;
        this.type=type;
        this.hasIcon=hasIcon;
    }


    @Override
    public int getItemType() {
        return type;
    }


}
