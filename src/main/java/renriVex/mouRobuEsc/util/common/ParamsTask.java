/*
 * Callable base that holds its input array in a package-visible field, for subclasses to read in
 * call.
 */
package renriVex.mouRobuEsc.util.common;

import java.util.concurrent.Callable;

abstract class ParamsTask<Params, Result> implements Callable<Result> {
    Params[] params;
}
