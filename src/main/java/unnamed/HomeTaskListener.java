/*
 * Callbacks for a reward video's outcome (gold earned or the video closed, each with its did) and
 * for home header taps, sign-task taps and sign-in gold. Every one defaults to doing nothing, so
 * an implementer overrides only the ones it needs.
 */
package unnamed;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;

/**
 * Hears the home tasks: a reward video's result, and the home header's taps. Every member has a
 * default, so a listener overrides only what it follows.
 */
public interface HomeTaskListener {
    default void onRewardEarned(GoldBean goldBean, String did) {
    }

    default void onRewardClosed(String did) {
    }

    default void onSignTaskClick(HomeSignTask signTask) {
    }

    default void onSignGold(GoldBean goldBean, String signDay) {
    }

    default void onHeaderClick() {
    }

    default void onHeaderTaskClick(MainHeaderTaskBean task) {
    }
}
