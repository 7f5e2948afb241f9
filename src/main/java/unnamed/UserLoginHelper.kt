/*
 * Both calls go to the AppSessionManager singleton; refresh calls getUserId and ignores the id it
 * returns.
 */
package unnamed

/** The signed-in user: one who has a session id. */
object UserLoginHelper {
    @JvmStatic
    fun isAllowed() = AppSessionManager.getInstance().hasUser()

    /** Signs the device's user in when no one is. */
    @JvmStatic
    fun refresh() {
        AppSessionManager.getInstance().getUserId()
    }
}
