package unnamed;

import com.garrilix.common.bean.GoldBean;

/**
 * Hears the home tasks: a reward video's result. Every member has a default, so a listener overrides
 * only what it follows.
 */
public interface HomeTaskListener {
    default void onRewardEarned(GoldBean goldBean, String did) {
    }

    default void onRewardClosed(String did) {
    }
}
