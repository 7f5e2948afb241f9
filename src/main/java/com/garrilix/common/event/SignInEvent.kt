package com.garrilix.common.event

/** A sign-in happened ([isRefresh]: the home page should refresh), or a reward video at position [code] completed. */
class SignInEvent(val code: Int = 0, val isRefresh: Boolean = false)
