/*
 * A single eagerly created instance reads, makes and forgets the user id through SpHelper;
 * getUserId is the only call that creates one.
 */
package unnamed

import kotlin.random.Random

/**
 * The signed-in session, kept in SpHelper: an id made on first use, cleared with the user's own values.
 */
class AppSessionManager private constructor() {

    @Synchronized
    fun getUserId(): String = SpHelper.getString(USER_ID).ifEmpty {
        Random.nextInt(10_000_000, 100_000_000).toString().also { SpHelper.putString(USER_ID, it) }
    }

    /**
     * Only reads; it never creates an id.
     */
    fun hasUser() = SpHelper.getString(USER_ID).isNotEmpty()

    /** Forgets the id and the user's personal values, so the app starts as a new user. */
    fun clear() = listOf(
        USER_ID, "USER_NAME", "USER_HEAD_URL", "昵称nav", "签名nav", "性别nav", "年龄nav", "身高nav", "体重nav",
        "体重nav目标", "运动目标nav", "修改信息", "问答数据", "问答已答完", "KEY_USER_GOLD"
    ).forEach { SpHelper.putValue(it, null) }

    companion object {
        private const val USER_ID = "USER_ID"
        private val instance = AppSessionManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
