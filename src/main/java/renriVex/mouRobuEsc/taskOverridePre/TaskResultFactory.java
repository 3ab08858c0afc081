package renriVex.mouRobuEsc.taskOverridePre;

import androidx.arch.core.util.Function;

import app.ads.max.AdController;

/**
 * Creates a new TaskResult; the input is not used.
 */
public class TaskResultFactory implements Function<AdController, TaskResult> {
    @Override
    public TaskResult apply(AdController ad) {
        return new TaskResult();
    }
}
