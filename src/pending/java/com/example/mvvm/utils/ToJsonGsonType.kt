package com.example.mvvm.utils

class ToJsonGsonType : iiLl.IL1Iii_2<Map<String, Any>>()
