/*
 * String constants naming the entry point a purchase starts from, grouped by page: recharge, shop,
 * novel detail and novel reading. Every novel detail and novel reading entry comes as a pair, a
 * base value and a _MORE constant whose value is the base value with _more appended. The recharge
 * and shop entries have no such pair.
 */
package com.jalvilia.key

object PurchaseConstant {

    /******************************* 我的充值页 ********************************/
    // 我的充值页入口
    const val MY_RECHARGE = "my_recharge"

    /******************************* 店铺页 ********************************/
    // 下载店铺页入口
    const val DOWNLOAD_GET_PURCHASE_DIAMOND = "download_get_purchase_diamond"


    /******************************* 小说详情页 ********************************/
    // 小说详情页章节钻石提示栏
    const val NOVEL_DETAIL_TIP = "novel_detail_tip"
    const val NOVEL_DETAIL_TIP_MORE = "novel_detail_tip_more"

    // 小说详情页章节批量解锁
    const val NOVEL_DETAIL_CATALOG_BATCH_UNLOCK = "novel_detail_catalog_batch_unlock"
    const val NOVEL_DETAIL_CATALOG_BATCH_UNLOCK_MORE = "novel_detail_catalog_batch_unlock_more"


    /******************************* 小说阅读页 ********************************/

    // 阅读页导航栏批量解锁
    const val NOVEL_READING_TOP_APP_BAR_BATCH_UNLOCK = "novel_reading_top_app_bar_batch_unlock"
    /**
     * The value wraps onto the next line but is still one literal,
     * novel_reading_top_app_bar_batch_unlock_more.
     */
    const val NOVEL_READING_TOP_APP_BAR_BATCH_UNLOCK_MORE =
        "novel_reading_top_app_bar_batch_unlock_more"

    // 阅读页章节钻石提示栏
    const val NOVEL_READING_TIP = "novel_reading_tip"
    const val NOVEL_READING_TIP_MORE = "novel_reading_tip_more"

    // 阅读页购买钻石
    const val NOVEL_READING_PURCHASE_DIAMOND_BUTTON = "novel_reading_purchase_diamond_button"
    const val NOVEL_READING_PURCHASE_DIAMOND_BUTTON_MORE =
        "novel_reading_purchase_diamond_button_more"

    // 阅读页获取购买钻石
    const val NOVEL_READING_GET_PURCHASE_DIAMOND_BUTTON =
        "novel_reading_get_purchase_diamond_button"
    /**
     * The value differs from NOVEL_READING_PURCHASE_DIAMOND_BUTTON_MORE only by the get_ segment.
     */
    const val NOVEL_READING_GET_PURCHASE_DIAMOND_BUTTON_MORE =
        "novel_reading_get_purchase_diamond_button_more"

    // 章节购买框批量解锁
    const val NOVEL_READING_BATCH_UNLOCK = "novel_reading_batch_unlock"
    const val NOVEL_READING_BATCH_UNLOCK_MORE = "novel_reading_batch_unlock_more"

    // 章节目录批量解锁
    const val NOVEL_READING_CATALOG_BATCH_UNLOCK = "novel_reading_catalog_batch_unlock"
    /**
     * This value is kept apart from NOVEL_DETAIL_CATALOG_BATCH_UNLOCK_MORE only by its reading
     * prefix.
     */
    const val NOVEL_READING_CATALOG_BATCH_UNLOCK_MORE = "novel_reading_catalog_batch_unlock_more"
}
