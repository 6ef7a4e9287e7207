/*
 * Lists the four states a download can be in.
 */
package com.jalvilia.page.download

enum class DownloadState {
    Nothing, Downloading, Success, Fail
}
