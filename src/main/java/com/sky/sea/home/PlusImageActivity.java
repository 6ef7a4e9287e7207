package com.sky.sea.home;

import com.sky.sea.base.BaseActivity;

/**
 * The picture viewer AddTopicArticleActivity opens with the picked paths ("img_list") and the
 * tapped "position" (request 10; result 11 hands back "img_list"). The first commit holds no body
 * for it.
 */
public class PlusImageActivity extends BaseActivity {
}
