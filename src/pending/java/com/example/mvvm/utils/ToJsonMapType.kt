package com.example.mvvm.utils

class ToJsonMapType : iiLl.IL1Iii_2<Map<String, Any>>()
