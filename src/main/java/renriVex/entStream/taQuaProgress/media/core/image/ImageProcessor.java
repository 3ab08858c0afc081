/*
 * Base type for processors that map an input file path to an output string.
 */
package renriVex.entStream.taQuaProgress.media.core.image;

public abstract class ImageProcessor {

	public abstract String process(String path);
}
