/*
 * Narrows the generic Formatter to Thread without adding members.
 */
package app.annotation;

import codec.Formatter;

public interface ThreadCallback extends Formatter<Thread> {
}
