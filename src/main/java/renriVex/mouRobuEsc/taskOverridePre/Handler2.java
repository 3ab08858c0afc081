package renriVex.mouRobuEsc.taskOverridePre;

/** The listener type that ListenerHolder keeps. */
public interface Handler2 {
}
