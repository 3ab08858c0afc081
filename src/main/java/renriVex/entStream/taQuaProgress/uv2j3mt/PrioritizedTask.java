package renriVex.entStream.taQuaProgress.uv2j3mt;

import codec.StringDecoder;

/**
 * A task which can be prioritized. Intelligence should be built into the {@link #compareTo(PrioritizedTask)}.
 */
public class PrioritizedTask implements Comparable<PrioritizedTask> {

    private Runnable runnable;
    private int priority;
    private boolean urgent;
    private boolean deferrable;
    private int sequence;
    private static int sequenceCounter;
    private boolean requeued;

    public PrioritizedTask(Runnable runnable, int priority, boolean urgent, boolean deferrable, boolean isRequeued) {
        this.runnable = runnable;
        this.priority = priority;
        this.urgent = urgent;
        this.deferrable = deferrable;
        this.requeued = isRequeued;
        sequenceCounter++;
        sequence = sequenceCounter;
    }

    public void setRequeued(boolean requeued) {
        this.requeued = requeued;
    }

    /**
     * Multiple comparisons need to be made.
     * <ul>
     * <li>urgent task goes first</li>
     * <li>two urgent tasks are compared based on priority</li>
     * <li>two tasks are compared based on sequence</li>
     * </ul>
     *
     * @param other the {@link PrioritizedTask} to be compared.
     * @return  -1 if this task comes before the other task<br>
     * +1 if this task comes after the other task
     */
    @Override
    public int compareTo(PrioritizedTask other) {
        int returnvalue = 0;
        if (getUrgent() && other.getUrgent()) {
            int mythis = getPriority();
            int myother = other.getPriority();
            returnvalue = mythis < myother
                    ? -1
                    : mythis > myother
                    ? 1 : 0;
            if (returnvalue == 0){
                // same priority, go by sequence
                mythis = getSequence();
                myother = other.getSequence();
                returnvalue = mythis < myother ? -1 : mythis > myother ? 1 : 0;
            }
        } else if (getUrgent() && !other.getUrgent()) {
            return -1;
        } else if (!getUrgent() && other.getUrgent()) {
            return 1;
        } else {
            int mythis = getSequence();
            int myother = other.getSequence();
            returnvalue = mythis < myother ? -1 : mythis > myother ? 1 : 0;

        }
        return returnvalue;
    }

    public boolean getDeferrable() {
        return deferrable;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean getUrgent() {
        return urgent;
    }

    public void setDeferrable(boolean deferrable) {
        this.deferrable = deferrable;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }


    public int getPriority() {
        return priority;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeWithKey(new byte[]{}, (byte) 10, new byte[]{}) + sequence +
                StringDecoder.decodeWithKey(new byte[]{}, (byte) 10, new byte[]{}) + priority +
                StringDecoder.decodeWithKey(new byte[]{}, (byte) 10, new byte[]{}) + urgent +
                StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 10) + requeued +
                StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 10) + runnable +
                "}";
    }

    public int getSequence() {
        return sequence;
    }

    public boolean isRequeued() {
        return requeued;
    }
}
