/*
 * Sends a weight to walk/weight and turns the single nullable result into a call on a
 * success/failure callback pair.
 */
package unnamed;

import com.garrilix.common.model.callshow.TiZhongBean;

import java.util.Collections;

/**
 * Records the user's weight on the app server (through WalkApi.request) and returns the record.
 */
public class WeightApi {

    public interface ResultCallback<T> {
        void onSuccess(T data, int code, String msg);

        void onFailure(boolean fromNetwork, int errorCode, String msg);
    }

    public void recordWeight(String weight, ResultCallback<TiZhongBean> callback) {
        WalkApi.request("walk/weight", Collections.singletonMap("weight", weight), TiZhongBean.class,
                (TiZhongBean data) -> {
                    // Every failure, whether from the network, parsing or a non-zero code, arrives
                    // as null and is reported the same way: fromNetwork true, code -1.
                    if (data != null) callback.onSuccess(data, 0, "ok");
                    else callback.onFailure(true, -1, "request failed");
                });
    }
}
