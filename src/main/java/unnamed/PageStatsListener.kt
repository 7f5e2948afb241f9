package unnamed

/**
 * Marks a page for visit statistics (nothing in the app counts them).
 */
interface PageStatsListener
