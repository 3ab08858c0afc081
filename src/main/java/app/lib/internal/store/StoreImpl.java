package app.lib.internal.store;

/** Base class of the legacy indicator animator (no members are called). */
public class StoreImpl implements Store {
}
