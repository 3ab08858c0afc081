package renriVex.mouRobuEsc.taskOverridePre;

class NoOpTask implements Runnable {
    @Override
    public void run() {

    }
}
