package com.jalvilia.net

import iiLl.IL1Iii_2

class InterceptTypeToken : IL1Iii_2<Map<String, Any>>() {
}
