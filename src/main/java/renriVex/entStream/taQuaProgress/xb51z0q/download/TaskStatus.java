package renriVex.entStream.taQuaProgress.xb51z0q.download;

/**  
 * 应用场景	:	定义任务的状态类型
 *  
 */  
  
public class TaskStatus {
    //  等待执行状态
    public final static int STATUS_PENDING = 0;

    //  正在执行状态
    public final static int STATUS_RUNNING = 1;

    //  执行完成状态
    public final static int STATUS_DONE = 2;

    //  执行失败状态
    public final static int STATUS_FAILED = 3;

    //  执行失败状态
    public final static int STATUS_ERROR = 4;

}
