package unnamed

/**
 * Marks a page whose visits are counted.
 */
interface PageStatsListener
