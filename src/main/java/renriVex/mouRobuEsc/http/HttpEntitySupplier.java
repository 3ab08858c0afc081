/*
 * Declares one method, getEntity, for any object that can supply an Apache HttpEntity.
 */
package renriVex.mouRobuEsc.http;

import org.apache.http.HttpEntity;

public interface HttpEntitySupplier {
	public HttpEntity getEntity();
}
