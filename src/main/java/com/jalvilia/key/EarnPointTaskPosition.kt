/*
 * These are task positions whose toString gives the lower-case description, so HOME_PAGE prints as
 * home_page.
 */
package com.jalvilia.key

enum class EarnPointTaskPosition (val description: String) {
    TASK_PAGE("task_page"),
    HOME_PAGE("home_page"),
    NOVEL_PAGE("novel_page"),
    VIDEO_PAGE("video_page") ;

    override fun toString(): String {
        return description
    }
}
