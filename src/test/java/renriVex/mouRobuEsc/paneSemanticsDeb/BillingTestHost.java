package renriVex.mouRobuEsc.paneSemanticsDeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cydaRio.suOperatorAppl.dataIterativePrecedence.multiBackward;
import cydaRio.suOperatorAppl.dataIterativePrecedence.performanceModem;

/** Test host: the game activity as billing sees it; runs what billing hands the engine at once, and keeps it. */
public class BillingTestHost extends performanceModem {
    final List<Runnable> posted = Collections.synchronizedList(new ArrayList<>());

    @Override
    protected void runStartup() {
    }

    @Override
    protected void refreshView() {
    }

    @Override
    public multiBackward getGlView() {
        return null;
    }

    @Override
    public void post(Runnable r) {
        posted.add(r);
        r.run();
    }

    <T> List<T> posted(Class<T> type) {
        List<T> list = new ArrayList<>();
        synchronized (posted) {
            for (Runnable r : posted) {
                if (type.isInstance(r)) {
                    list.add(type.cast(r));
                }
            }
        }
        return list;
    }
}
