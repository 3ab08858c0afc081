package app.lib.internal.store;

/** Base type of the legacy animator API (no members are called). */
public interface Store {
}
