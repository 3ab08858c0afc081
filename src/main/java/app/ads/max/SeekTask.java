package app.ads.max;

class SeekTask implements Runnable {
    final ShowController owner;
    final long position;

    SeekTask(ShowController owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override public void run() {
        owner.scheduleShow3(position);
    }
}
