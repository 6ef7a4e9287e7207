/*
 * Declares an empty view model on BaseViewModel that adds no members.
 */
package com.jalvilia.page.myComment

import com.example.mvvm.base.BaseViewModel

class MyCommentVM : BaseViewModel()
