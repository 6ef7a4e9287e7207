/*
 * Three singleton states; because the class is sealed, a when over them needs no else branch.
 */
package com.example.mvvm.utils

sealed class FetchStatus {
    object Fetched : FetchStatus()
    object Fetching : FetchStatus()
    object NotFetched : FetchStatus()
}
