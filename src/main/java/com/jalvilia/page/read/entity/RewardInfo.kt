/*
 * Pairs a reward id with its gold amount; both must be given.
 */
package com.jalvilia.page.read.entity

import java.io.Serializable

data class RewardInfo(
    var rewardId: Int,
    var rewardGold: Int
) : Serializable
