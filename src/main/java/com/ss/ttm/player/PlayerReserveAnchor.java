package com.ss.ttm.player;

// Reserved, intentionally empty.
public abstract class PlayerReserveAnchor {
}
