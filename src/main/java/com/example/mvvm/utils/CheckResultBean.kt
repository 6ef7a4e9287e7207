/*
 * Pairs a mutable emulator verdict, isEmu, with a tag string; both are set at construction.
 */
package com.example.mvvm.utils

class CheckResultBean(
    var isEmu: Boolean,
    var tag: String)
