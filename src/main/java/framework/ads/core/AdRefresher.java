package framework.ads.core;

/** The refresher of a second ad source; it tells its listener when it is ready. */
public class AdRefresher {
    public interface RefreshListener {
        void onRefresh();
    }
}
