package renriVex.mouRobuEsc.taskOverridePre;

import androidx.arch.core.util.Function;

import app.ads.max.stats.ResultSource;

/**
 * Creates a new TaskResult; the input is not used.
 */
public class TaskResultFactory implements Function<ResultSource, TaskResult> {
    @Override
    public TaskResult apply(ResultSource ad) {
        return new TaskResult();
    }
}
