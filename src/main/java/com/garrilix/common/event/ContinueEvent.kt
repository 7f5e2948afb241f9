package com.garrilix.common.event

/** The reward video played for [position] has completed. */
class ContinueEvent(val position: Int)
